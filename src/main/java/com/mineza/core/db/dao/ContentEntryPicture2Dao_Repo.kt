/*
 * Implements the repository's ContentEntryPicture2Dao writes. Each override runs the matching _dao
 * call inside _repo.withRepoChangeMonitorAsync, under the table name "ContentEntryPicture2". The
 * delegate's result is returned unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.ContentEntryPicture2

import io.ktor.client.HttpClient

class ContentEntryPicture2Dao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentEntryPicture2Dao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
): ContentEntryPicture2Dao() {

    override suspend fun upsertListAsync(entities: List<ContentEntryPicture2>) {
        return _repo.withRepoChangeMonitorAsync("ContentEntryPicture2") {
            _dao.upsertListAsync(entities)
        }
    }

    override suspend fun updateUri(
        uid: Long,
        uri: String?,
        thumbnailUri: String?,
        time: Long
    ) {
        // Uses the same table name string as upsertListAsync, so both write paths are grouped
        // under one table.
        return _repo.withRepoChangeMonitorAsync("ContentEntryPicture2") {
            _dao.updateUri(uid, uri, thumbnailUri, time)
        }
    }
}
