/*
 * Wraps ContentEntryVersionDao so that inserts get a primary key and a last-change time before
 * they reach the wrapped DAO. Every other method forwards straight to _dao. insertAsync changes
 * the passed entity in place, so the caller's object holds the assigned cevUid and cevLct
 * afterwards.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentEntryVersion

import kotlinx.coroutines.flow.Flow

class ContentEntryVersionDao_DoorWrapper(
    val _db: RoomDatabase,
    val _dao: ContentEntryVersionDao): ContentEntryVersionDao() {

    override suspend fun findByUidAsync(cevUid: Long): ContentEntryVersion?  {
        return _dao.findByUidAsync(cevUid)
    }

    override suspend fun insertAsync(contentEntryVersion: ContentEntryVersion): Long  {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // A cevUid of 0 means no key yet. For example, an entity with cevUid 0 gets the next id
        // from the root database's key manager, while one with cevUid 42 keeps 42.
        if(contentEntryVersion.cevUid == 0L) {
            contentEntryVersion.cevUid = _pkManager.nextIdAsync(738)
        }
        // cevLct is overwritten with the current time on every insert, even when the caller
        // already set it.
        contentEntryVersion.cevLct = systemTimeInMillis()
        _dao.insertAsync(contentEntryVersion)
        // Returns the entity's cevUid, either the given one or the newly assigned one, rather than
        // the value _dao.insertAsync returns.
        return contentEntryVersion.cevUid
    }

    override suspend fun findLatestVersionUidByContentEntryUidEntity(contentEntryUid: Long): ContentEntryVersion?  {
        return _dao.findLatestVersionUidByContentEntryUidEntity(contentEntryUid)
    }

    override fun findLatestByContentEntryUidAsFlow(contentEntryUid: Long): Flow<ContentEntryVersion?>  {
        return _dao.findLatestByContentEntryUidAsFlow(contentEntryUid)
    }

    override suspend fun updateTransferJobItemEtag(entityUid: Long, transferJobItemUid: Int)  {
        return _dao.updateTransferJobItemEtag(entityUid, transferJobItemUid)
    }

    override suspend fun findContentEntryVersionsWithoutCacheLock(): List<ContentEntryVersion>  {
        return _dao.findContentEntryVersionsWithoutCacheLock()
    }


}
