/*
 * Wraps a local GroupMemberActorJoinDao so that each of its three write methods runs inside the
 * repository change monitor under the table name GroupMemberActorJoin. The class overrides no read
 * methods. Its list parameters are nullable and are forwarded as given, so null handling rests
 * with the local DAO.
 */
package com.mineza.core.db.dao.xapi

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.xapi.GroupMemberActorJoin

import io.ktor.client.HttpClient

/**
 * DAO Repository for GroupMemberActorJoinDao. Calls are passed to the local DAO;
 * changes are run inside the repository's change monitor.
 */
class GroupMemberActorJoinDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: GroupMemberActorJoinDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String): GroupMemberActorJoinDao() {

    override suspend fun insertOrIgnoreListAsync(entities: List<GroupMemberActorJoin>?) {
        _repo.withRepoChangeMonitorAsync("GroupMemberActorJoin") {
            _dao.insertOrIgnoreListAsync(entities)
        }
    }

    override suspend fun upsertListAsync(entities: List<GroupMemberActorJoin>?) {
        _repo.withRepoChangeMonitorAsync("GroupMemberActorJoin") {
            _dao.upsertListAsync(entities)
        }
    }

    /**
     * The arguments go to the local DAO in the same order, and that DAO decides whether the stored
     * time needs changing; the monitor wraps the call either way.
     */
    override suspend fun updateLastModifiedTimeIfNeededAsync(
        gmajGroupActorUid: Long,
        gmajMemberActorUid: Long,
        lastModTime: Long
    ) {
        _repo.withRepoChangeMonitorAsync("GroupMemberActorJoin") {
            _dao.updateLastModifiedTimeIfNeededAsync(gmajGroupActorUid, gmajMemberActorUid,
                lastModTime)
        }
    }

}
