/*
 * Wraps a ContentEntryPictureDao and forwards reads to it unchanged. Before an insert, a cepUid of
 * zero is replaced with an id from the root database's primary key manager, using table id 138.
 * Every insert and update sets cepTimestamp to the current time and then delegates.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentEntryPicture

import kotlinx.coroutines.flow.Flow

@Suppress("UNUSED_PARAMETER")
class ContentEntryPictureDao_DoorWrapper(
    private val _db: RoomDatabase,
    private val _dao: ContentEntryPictureDao
) : ContentEntryPictureDao() {

    override suspend fun findByContentEntryUidAsync(entryUid: Long): ContentEntryPicture ? {
        return _dao.findByContentEntryUidAsync(entryUid)
    }


    override fun findByContentEntryUidLive(entryUid: Long): Flow<ContentEntryPicture?> {
        return _dao.findByContentEntryUidLive(entryUid)
    }

    override suspend fun updateAsync(picture: ContentEntryPicture) {
        picture.cepTimestamp = systemTimeInMillis()
        return _dao.updateAsync(picture)
    }

    override fun insert(entity: ContentEntryPicture): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // 138 is the table id used for primary key generation
        if(entity.cepUid == 0L) {
            entity.cepUid = _pkManager.nextId(138)
        }
        entity.cepTimestamp = systemTimeInMillis()
            _dao.insert(entity)
        // Returns the uid stored on the entity, not the delegate's return value.
        return entity.cepUid
    }


    override suspend fun insertAsync(entity: ContentEntryPicture): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.cepUid == 0L) {
            // Follows the same rule as insert, but gets the id through the suspending nextIdAsync.
            entity.cepUid = _pkManager.nextIdAsync(138)
        }
        entity.cepTimestamp = systemTimeInMillis()
            _dao.insertAsync(entity)
        return entity.cepUid
    }


    override fun insertList(entityList: List<ContentEntryPicture>){
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
            // Elements are changed in place before the single insertList call. Each element gets
            // its own systemTimeInMillis call, so timestamps within one list can differ.
            entityList.forEach {
                if(it.cepUid == 0L) {
                    it.cepUid = _pkManager.nextId(138)
                }
                it.cepTimestamp = systemTimeInMillis()
            }
        _dao.insertList(entityList)
    }

    override fun update(entity: ContentEntryPicture) {
        entity.cepTimestamp = systemTimeInMillis()
        _dao.update(entity)
    }

}
