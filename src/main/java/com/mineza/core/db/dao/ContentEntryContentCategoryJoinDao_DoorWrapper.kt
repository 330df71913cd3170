/*
 * Wraps ContentEntryContentCategoryJoinDao so that writes fill in bookkeeping fields before they
 * reach the inner _dao. Inserts give a zero ceccjUid a new key from the root database's
 * doorPrimaryKeyManager. Every insert or update stamps ceccjLct with the current system time, and
 * reads pass straight through. The entity objects passed in are changed in place.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin

class ContentEntryContentCategoryJoinDao_DoorWrapper(
    private val _db: RoomDatabase,
    private val _dao: ContentEntryContentCategoryJoinDao
) : ContentEntryContentCategoryJoinDao() {

    override fun publicContentEntryContentCategoryJoins(): List<ContentEntryContentCategoryJoin> {
        return _dao.publicContentEntryContentCategoryJoins()
    }

    override fun findJoinByParentChildUuids(categoryUid: Long, contentEntry: Long): ContentEntryContentCategoryJoin? {
        return _dao.findJoinByParentChildUuids(categoryUid, contentEntry)
    }

    override fun insert(entity: ContentEntryContentCategoryJoin): Long {
        val dbKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only a uid of 0 counts as unset: an entity with ceccjUid 0 takes the manager's next id,
        // while one with 42 keeps 42.
        if(entity.ceccjUid == 0L)
            entity.ceccjUid = dbKeyManager.nextId(3)
        entity.ceccjLct = systemTimeInMillis()

        _dao.insert(entity)
        // Returns the uid held on the entity, not the inner insert's result, so callers get the
        // key that was assigned.
        return entity.ceccjUid
    }

    override suspend fun insertAsync(entity: ContentEntryContentCategoryJoin): Long {
        val dbKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.ceccjUid == 0L)
            entity.ceccjUid = dbKeyManager.nextIdAsync(3)
        entity.ceccjLct = systemTimeInMillis()

        _dao.insertAsync(entity)
        return entity.ceccjUid
    }

    override fun insertList(entityList: List<ContentEntryContentCategoryJoin>) {
        val dbKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        val pkList = entityList.mapNotNull {
            if(it.ceccjUid == 0L) {
                it.apply { ceccjUid = dbKeyManager.nextId(3) }.ceccjUid
            }else {
                null
            }
        }

        // Each entity reads the clock separately, so the times within one list can differ.
        entityList.forEach {
            it.ceccjLct = systemTimeInMillis()

        }

        _dao.insertList(entityList)
    }

    override fun update(entity: ContentEntryContentCategoryJoin) {
        entity.ceccjLct = systemTimeInMillis()

        _dao.update(entity)
    }


}
