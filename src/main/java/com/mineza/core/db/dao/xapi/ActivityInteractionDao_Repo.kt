/*
 * Wraps an ActivityInteractionDao and sends every call on to the injected _dao; only the insert is
 * wrapped in withRepoChangeMonitorAsync, tagged with the table name, while both queries go
 * straight to _dao.
 */
package com.mineza.core.db.dao.xapi

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.xapi.ActivityInteractionEntity

import io.ktor.client.HttpClient

class ActivityInteractionDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ActivityInteractionDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String,
) : ActivityInteractionDao() {
    override suspend fun insertOrIgnoreAsync(entities: List<ActivityInteractionEntity>) {
        // The insert runs inside the monitor block, so the monitor sees this table write.
        _repo.withRepoChangeMonitorAsync("ActivityInteractionEntity") {
			_dao.insertOrIgnoreAsync(
				entities
			)
		}
    }

    /**
     * Reads return exactly what _dao returns and make no HTTP call here.
     */
    override suspend fun findActivityUidsWithInteractionEntitiesAsync(activityUids: List<Long>): List<Long> {
        return _dao.findActivityUidsWithInteractionEntitiesAsync(
			activityUids
		)
    }

    override suspend fun findAllByActivityUidAsync(activityUid: Long):
            List<ActivityInteractionEntity> {
        return _dao.findAllByActivityUidAsync(
			activityUid
		)
    }
}
