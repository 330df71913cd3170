/*
 * Wraps a HolidayCalendarDao so that writes are stamped before they reach it. Each insert path
 * gives an entity whose umCalendarUid is 0 a new key from the root database's primary key manager,
 * using table id 28. Every insert, list write and update sets umCalendarLct to the current time.
 * Paged, Flow and suspend queries go straight to the wrapped DAO.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendarWithNumEntries
import kotlinx.coroutines.flow.Flow

/**
 * This class manages adding primary keys
 */
class HolidayCalendarDao_DoorWrapper(
            val _db: RoomDatabase,
            val _dao: HolidayCalendarDao): HolidayCalendarDao() {

    override fun findAllHolidaysWithEntriesCount(): PagingSource<Int, HolidayCalendarWithNumEntries> {
        return _dao.findAllHolidaysWithEntriesCount()
    }

    override fun replaceList(list: List<HolidayCalendar>) {
        val _manager = _db.rootDatabase.doorPrimaryKeyManager
        // Only entities still at uid 0 get a key, and the rest keep theirs; for a list with uids 0
        // and 42, only the first is given a new id.
        list.filter { it.umCalendarUid == 0L }.forEach { it.umCalendarUid = _manager.nextId(28) }

        // Every entity in the list is stamped, new or not; separate clock reads may give slightly
        // different times across the list.
        list.forEach { it.umCalendarLct = systemTimeInMillis() }
        _dao.replaceList(list)
    }

    override fun findAllHolidaysLiveData(): Flow<List<HolidayCalendar>> {
        return _dao.findAllHolidaysLiveData()
    }

    override fun findByUidLive(uid: Long): Flow<HolidayCalendar?> {
        return _dao.findByUidLive(uid)
    }

    /**
     * The caller's entity object itself is changed before the update runs.
     */
    override suspend fun updateAsync(entity: HolidayCalendar): Int {
        entity.umCalendarLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

    override suspend fun findByUid(uid: Long): HolidayCalendar? {
        return _dao.findByUid(uid)
    }

    override suspend fun findByUidAsync(uid: Long): HolidayCalendar? {
        return _dao.findByUidAsync(uid)
    }

    override fun insert(entity: HolidayCalendar): Long {
        val _manager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.umCalendarUid == 0L) {
            entity.umCalendarUid = _manager.nextId(28)
        }

        entity.umCalendarLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid held on the entity rather than the wrapped insert's value, so the caller
        // also gets a key generated here.
        return entity.umCalendarUid
    }

    override suspend fun insertAsync(entity: HolidayCalendar): Long {
        val _manager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.umCalendarUid == 0L) {
            // The same uid-0 rule as insert, but the key comes from the suspending nextIdAsync.
            entity.umCalendarUid = _manager.nextIdAsync(28)
        }

        entity.umCalendarLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.umCalendarUid
    }

    override fun insertList(entityList: List<HolidayCalendar>) {
        val _manager = _db.rootDatabase.doorPrimaryKeyManager
        // Keys are assigned before the single batch insert, so every new entity in the list has
        // its uid set when it is written.
        entityList.filter { it.umCalendarUid == 0L }.forEach { it.umCalendarUid = _manager.nextId(28) }

        entityList.forEach {  it.umCalendarLct = systemTimeInMillis() }
        _dao.insertList(entityList)
    }

    override fun update(entity: HolidayCalendar) {
        entity.umCalendarLct = systemTimeInMillis()
        _dao.update(entity)
    }
}
