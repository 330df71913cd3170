/*
 * Runs each CoursePictureDao write inside _repo.withRepoChangeMonitorAsync, tagged with the table
 * name "CoursePicture", and performs the write itself on the wrapped _dao within that block.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.CoursePicture

import io.ktor.client.HttpClient

class CoursePictureDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository, val _dao: CoursePictureDao, val _httpClient: HttpClient, val _clientId: Long, val _endpoint: String): CoursePictureDao() {
  override suspend fun upsertAsync(coursePicture: CoursePicture) {
    // The table name passed here must match the entity this DAO writes.
    _repo.withRepoChangeMonitorAsync("CoursePicture") {
      _dao.upsertAsync(coursePicture)
    }
  }

  override suspend fun updateUri(uid: Long, uri: String?, thumbnailUri: String?, time: Long) {
    _repo.withRepoChangeMonitorAsync("CoursePicture") {
      _dao.updateUri(uid, uri, thumbnailUri, time)
    }
  }
}
