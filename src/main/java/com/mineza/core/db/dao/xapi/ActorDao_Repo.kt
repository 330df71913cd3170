/*
 * Wraps a local ActorDao so it can be used wherever an ActorDao is expected. Each of the three
 * write methods runs its delegated call inside the repository change monitor under the same table
 * name. Each of the four read methods returns the local DAO's result directly, with no monitor
 * around it. The monitor call suspends, so every write must be called from a coroutine.
 */
package com.mineza.core.db.dao.xapi

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.composites.ActorUidEtagAndLastMod
import com.mineza.lib.db.entities.xapi.ActorEntity

import io.ktor.client.HttpClient

/**
 * DAO Repository for ActorDao. Calls are passed to the local DAO; changes are
 * run inside the repository's change monitor.
 */
class ActorDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ActorDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String): ActorDao() {

    override suspend fun insertOrIgnoreListAsync(entities: List<ActorEntity>) {
        // Writes pass the table name "ActorEntity" to the change monitor.
        _repo.withRepoChangeMonitorAsync("ActorEntity") {
            _dao.insertOrIgnoreListAsync(entities)
        }
    }

    /**
     * Same wrapping as insertOrIgnoreListAsync with only the delegated call changed; a new write
     * method should keep this pattern and the same table name.
     */
    override suspend fun upsertListAsync(entities: List<ActorEntity>) {
        _repo.withRepoChangeMonitorAsync("ActorEntity") {
            _dao.upsertListAsync(entities)
        }
    }

    /**
     * The local DAO compares the name and writes updateTime; the monitor is entered on every call,
     * even when no row ends up changing.
     */
    override suspend fun updateIfNameChanged(
        uid: Long,
        name: String?,
        updateTime: Long
    ) {
        _repo.withRepoChangeMonitorAsync("ActorEntity") {
            _dao.updateIfNameChanged(uid, name, updateTime)
        }
    }

    /**
     * Reads skip the monitor, and a null from the local DAO is passed on unchanged.
     */
    override suspend fun findByUidAsync(uid: Long): ActorEntity?
         = _dao.findByUidAsync(uid)

    override suspend fun findByUidAndPersonUidAsync(actorUid: Long, accountPersonUid: Long): ActorEntity? {
        return _dao.findByUidAndPersonUidAsync(actorUid, accountPersonUid)
    }

    override suspend fun findUidAndEtagByListAsync(uidList: List<Long>): List<ActorUidEtagAndLastMod> {
        return _dao.findUidAndEtagByListAsync(uidList)
    }

    override suspend fun findGroupMembers(groupActorUid: Long): List<ActorEntity> {
        return _dao.findGroupMembers(groupActorUid)
    }

}
