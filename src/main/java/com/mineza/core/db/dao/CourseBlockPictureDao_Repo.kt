/*
 * Wraps each CourseBlockPicture write in the repository's change monitor, and inside that block
 * passes the call and its arguments unchanged to the local DAO.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.CourseBlockPicture

import io.ktor.client.HttpClient

/**
 * Repository for CourseBlockPicture: writes go to the local DAO while the repository
 * monitors changes to the CourseBlockPicture table.
 */
class CourseBlockPictureDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: CourseBlockPictureDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : CourseBlockPictureDao() {

    override suspend fun upsertListAsync(entities: List<CourseBlockPicture>) {
        // Both overrides pass the same table name string, so a change to the table name has to be
        // made in each call.
        _repo.withRepoChangeMonitorAsync("CourseBlockPicture") {
            _dao.upsertListAsync(entities)
        }
    }

    override suspend fun updateUri(
        uid: Long,
        uri: String?,
        thumbnailUri: String?,
        time: Long
    ): Unit {
        _repo.withRepoChangeMonitorAsync("CourseBlockPicture") {
            // All four values are forwarded as given; a null uri or thumbnailUri reaches the DAO
            // unchanged.
            _dao.updateUri(uid, uri, thumbnailUri, time)
        }
    }

}
