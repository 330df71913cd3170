/*
 * Wraps another HolidayDao and passes every call through to _dao, stamping Holiday entities in
 * place before writes. Insert methods, and updateAsync, give a holUid of 0 a new id from the root
 * database's primary key manager. All insert and update methods set holLct to the current time.
 * Queries and updateActiveByUid pass through unchanged. Callers therefore see the new uid and
 * timestamp on the objects they passed in.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Holiday

class HolidayDao_DoorWrapper(
        private val _db: RoomDatabase,
        private val _dao: HolidayDao): HolidayDao() {

	/**
	 * Unlike update and updateListAsync, this also fills in a zero holUid before delegating.
	 */
	override suspend fun updateAsync(entity: Holiday) {
		val _doorWrapperPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
		if(entity.holUid == 0L) {
			entity.holUid = _doorWrapperPrimaryKeyManager.nextIdAsync(99)
		}
		entity.holLct = systemTimeInMillis()
		_dao.updateAsync(entity)
	}

	override fun update(entity: Holiday) {
		entity.holLct = systemTimeInMillis()
		_dao.update(entity)
	}

	override suspend fun insertAsync(entity: Holiday):Long {
		val _doorWrapperPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
		if(entity.holUid == 0L) {
			entity.holUid = _doorWrapperPrimaryKeyManager.nextIdAsync(99)
		}
		entity.holLct = systemTimeInMillis()
		_dao.insertAsync(entity)
		// Returns entity.holUid, not the inner insert's result, so the caller gets either the
		// newly assigned id or the id the entity already had.
		return entity.holUid
	}

	override fun insert(entity: Holiday):Long {
		val _doorWrapperPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
		if(entity.holUid == 0L) {
			entity.holUid = _doorWrapperPrimaryKeyManager.nextId(99)
		}
		entity.holLct = systemTimeInMillis()
		_dao.insert(entity)
		return entity.holUid
	}

	override suspend fun insertListAsync(entityList: List<Holiday>) {
		val _doorWrapperPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
		entityList.forEach {
			if(it.holUid == 0L) {
				it.holUid = _doorWrapperPrimaryKeyManager.nextIdAsync(99)
			}
			// systemTimeInMillis is called once per entity, so entities in the same list may get
			// slightly different holLct values.
			it.holLct = systemTimeInMillis()
		}
		_dao.insertListAsync(entityList)
	}

	override fun insertList(entityList: List<Holiday>) {
		val _doorWrapperPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
		entityList.forEach {
			if(it.holUid == 0L) {
				it.holUid = _doorWrapperPrimaryKeyManager.nextId(99)
			}
			it.holLct = systemTimeInMillis()
		}
		_dao.insertList(entityList)
	}

	override suspend fun updateListAsync(entityList: List<Holiday>) {
		entityList.forEach {
			it.holLct = systemTimeInMillis()
		}
		_dao.updateListAsync(entityList)
	}

	override fun findByHolidayCalendaUid(holidayCalendarUid: Long): List<Holiday> {
		return _dao.findByHolidayCalendaUid(holidayCalendarUid)
	}

	override suspend fun findByHolidayCalendaUidAsync(holidayCalendarUid: Long): List<Holiday> {
		return _dao.findByHolidayCalendaUidAsync(holidayCalendarUid)
	}

	/**
	 * The entity timestamp is not set here; the caller's changeTime is passed on as is.
	 */
	override fun updateActiveByUid(holidayUid: Long, active: Boolean, changeTime: Long) {
		_dao.updateActiveByUid(holidayUid, active, changeTime)
	}

}
