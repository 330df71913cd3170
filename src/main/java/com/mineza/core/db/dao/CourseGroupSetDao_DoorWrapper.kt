/*
 * Wraps a CourseGroupSetDao. Reads pass straight through to the inner DAO, while writes are
 * stamped first and then delegated. Each insert or upsert gives an entity whose cgsUid is 0 a key
 * from the root database's primary key manager, then sets cgsLct to the current time, then calls
 * the inner DAO; updates only set cgsLct. The entities passed in are changed in place, so callers
 * see the assigned key and time afterwards.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CourseGroupSet

import kotlinx.coroutines.flow.Flow

/**
 * The database is used only to reach the key manager; every query and write is done by the inner
 * DAO.
 */
class CourseGroupSetDao_DoorWrapper(
	private val _db: RoomDatabase,
	private val _dao: CourseGroupSetDao,
) : CourseGroupSetDao() {

	override suspend fun updateAsync(entity: CourseGroupSet): Int {
		// Record the time of the last change before writing
		entity.cgsLct = systemTimeInMillis()
		return _dao.updateAsync(entity)
	}

	/**
	 * The query goes to the inner DAO unchanged; no read is stamped.
	 */
	override fun findAllCourseGroupSetForClazz(
		clazzUid: Long,
		searchText: String,
		sortOrder: Int
	): PagingSource<Int, CourseGroupSet> = _dao.findAllCourseGroupSetForClazz(clazzUid, searchText, sortOrder)

	override fun findAllCourseGroupSetForClazzList(
		clazzUid: Long
	): List<CourseGroupSet> = _dao.findAllCourseGroupSetForClazzList(clazzUid)

	override suspend fun findAllCourseGroupSetForClazzListAsync(
		clazzUid: Long
	): List<CourseGroupSet> = _dao.findAllCourseGroupSetForClazzListAsync(clazzUid)

	override suspend fun findByUidAsync(uid: Long): CourseGroupSet? = _dao.findByUidAsync(uid)

	override fun findByUidAsFlow(uid: Long): Flow<CourseGroupSet?> = _dao.findByUidAsFlow(uid)

	override suspend fun upsertAsync(entity: CourseGroupSet) {
		// The key manager is looked up from the root database on every call.
		val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
		// Assign a new primary key (table 242) when none is set yet
		if(entity.cgsUid == 0L) {
			entity.cgsUid = _pkManager.nextIdAsync(242)
		}
		entity.cgsLct = systemTimeInMillis()
		_dao.upsertAsync(entity)
	}

	override fun insert(entity: CourseGroupSet): Long {
		val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
		if(entity.cgsUid == 0L) {
			// The blocking path uses nextId, and the suspend variants use nextIdAsync. A nonzero
			// uid from the caller is kept, so a uid of 7 stays 7.
			entity.cgsUid = _pkManager.nextId(242)
		}
		entity.cgsLct = systemTimeInMillis()
		_dao.insert(entity)
		// The uid comes from the entity, not from the inner insert, so a preset key is returned as
		// given.
		return entity.cgsUid
	}

	override suspend fun insertAsync(entity: CourseGroupSet): Long {
		val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
		if(entity.cgsUid == 0L) {
			entity.cgsUid = _pkManager.nextIdAsync(242)
		}
		entity.cgsLct = systemTimeInMillis()
		_dao.insertAsync(entity)
		return entity.cgsUid
	}

	override fun insertList(entityList: List<CourseGroupSet>) {
		val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
		entityList.forEach {
			if(it.cgsUid == 0L) {
				it.cgsUid = _pkManager.nextId(242)
			}
			// Each list member gets its own clock read, so stamps within one batch may differ
			// slightly.
			it.cgsLct = systemTimeInMillis()
		}
		_dao.insertList(entityList)
	}

	/**
	 * An update assigns no key, so an entity with uid 0 is passed on as it is.
	 */
	override fun update(entity: CourseGroupSet) {
		entity.cgsLct = systemTimeInMillis()
		_dao.update(entity)
	}
}
