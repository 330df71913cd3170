/*
 * Wraps ContentEntryRelatedEntryJoinDao so that queries pass straight through, while writes stamp
 * fields on the entity first. Before an insert, an entity whose cerejUid is 0 gets a key from the
 * root database's doorPrimaryKeyManager through nextId(8). Every insert and update also sets
 * cerejLct to the current system time before delegating. The caller's objects are changed in
 * place, so the caller sees the assigned uid and timestamp.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLangName
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage

class ContentEntryRelatedEntryJoinDao_DoorWrapper(
    private val _db: RoomDatabase,
    private val _dao: ContentEntryRelatedEntryJoinDao
) : ContentEntryRelatedEntryJoinDao() {

    override fun publicContentEntryRelatedEntryJoins(): List<ContentEntryRelatedEntryJoin> {
        return _dao.publicContentEntryRelatedEntryJoins()
    }

    override fun findPrimaryByTranslation(contentEntryUid: Long): ContentEntryRelatedEntryJoin? {
        return _dao.findPrimaryByTranslation(contentEntryUid)
    }

    override suspend fun findAllTranslationsForContentEntryAsync(contentEntryUid: Long): List<ContentEntryRelatedEntryJoinWithLangName> {
        return _dao.findAllTranslationsForContentEntryAsync(contentEntryUid)
    }

    override fun findAllTranslationsWithContentEntryUid(contentEntryUid: Long): PagingSource<Int, ContentEntryRelatedEntryJoinWithLanguage> {
        return _dao.findAllTranslationsWithContentEntryUid(contentEntryUid)
    }

    override fun update(entity: ContentEntryRelatedEntryJoin) {
        // Update refreshes only cerejLct. Unlike insert, it never assigns cerejUid.
        entity.cerejLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override fun insert(entity: ContentEntryRelatedEntryJoin): Long {
        val doorPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        // A uid of 0 counts as unset. For example, cerejUid 0 takes nextId(8), while cerejUid 42
        // is kept, inserted and returned as 42.
        if(entity.cerejUid == 0L) {
            entity.cerejUid = doorPrimaryKeyManager.nextId(8)
        }
        entity.cerejLct = systemTimeInMillis()
        _dao.insert(entity)
        // This returns the entity's uid, not any value that _dao.insert produces.
        return entity.cerejUid
    }

    override suspend fun insertAsync(entity: ContentEntryRelatedEntryJoin): Long {
        val doorPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.cerejUid == 0L) {
            // The suspending nextIdAsync is used so that this async path does not call the
            // blocking key generator.
            entity.cerejUid = doorPrimaryKeyManager.nextIdAsync(8)
        }
        entity.cerejLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.cerejUid
    }


    override fun insertList(entityList: List<ContentEntryRelatedEntryJoin>) {
        val doorPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        // Each item is stamped separately, and systemTimeInMillis is read once per item. Entries
        // in one list can therefore get different cerejLct values.
        entityList.forEach {
            if(it.cerejUid == 0L) {
                it.cerejUid = doorPrimaryKeyManager.nextId(8)
            }
            it.cerejLct = systemTimeInMillis()
        }
        // The list is delegated in a single call after every item is stamped. Nothing is returned,
        // so the new uids are available only on the list's objects.
        _dao.insertList(entityList)
    }


}
