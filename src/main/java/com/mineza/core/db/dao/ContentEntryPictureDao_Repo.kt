/*
 * Implements ContentEntryPictureDao for a repository by forwarding every call to _dao. The five
 * write methods run their delegate call inside _repo's change monitor, named with the table
 * ContentEntryPicture. Read queries go straight to _dao without the monitor.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitor
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.ContentEntryPicture

import io.ktor.client.HttpClient

import kotlinx.coroutines.flow.Flow

class ContentEntryPictureDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentEntryPictureDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String,
) : ContentEntryPictureDao() {
    override suspend fun updateAsync(picture: ContentEntryPicture) {
        // The suspending monitor variant is needed here because the wrapped _dao.updateAsync call
        // is itself suspending.
        return _repo.withRepoChangeMonitorAsync("ContentEntryPicture") {
            _dao.updateAsync(picture)
        }
    }


    override suspend fun findByContentEntryUidAsync(entryUid: Long): ContentEntryPicture? {
        // The nullable result from _dao is returned unchanged, with no monitor involved.
        return _dao.findByContentEntryUidAsync(entryUid)
    }


    override fun findByContentEntryUidLive(entryUid: Long):
            Flow<ContentEntryPicture?> {
        // The Flow from _dao is handed back as is, so collectors observe the underlying query
        // directly.
        return _dao.findByContentEntryUidLive(entryUid)
    }


    override fun insert(entity: ContentEntryPicture): Long {
        // The Long returned is the monitor's result for the block that runs _dao.insert.
        return _repo.withRepoChangeMonitor("ContentEntryPicture") {
            _dao.insert(entity)
        }
    }


    override suspend fun insertAsync(entity: ContentEntryPicture): Long {
        return _repo.withRepoChangeMonitorAsync("ContentEntryPicture") {
            _dao.insertAsync(entity)
        }

    }


    override fun insertList(entityList: List<ContentEntryPicture>) {
        // The whole list is handed to _dao in one call inside a single monitor block.
        return _repo.withRepoChangeMonitor("ContentEntryPicture") {
            _dao.insertList(entityList)
        }

    }


    override fun update(entity: ContentEntryPicture) {
        return _repo.withRepoChangeMonitor("ContentEntryPicture") {
            _dao.update(entity)
        }

    }



}
