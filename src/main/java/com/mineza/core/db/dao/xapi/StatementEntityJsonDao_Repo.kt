/*
 * Wraps StatementEntityJsonDao by handing both overridden calls to the local _dao. The bulk insert
 * runs inside withRepoChangeMonitorAsync under the "StatementEntityJson" table name. getStatements
 * reads the local database directly, using the JSON id split into high and low Long halves.
 */
package com.mineza.core.db.dao.xapi

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.xapi.StatementEntityJson

import io.ktor.client.HttpClient

class StatementEntityJsonDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: StatementEntityJsonDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : StatementEntityJsonDao() {

    override suspend fun insertOrIgnoreListAsync(entityList: List<StatementEntityJson>)
            = _repo.withRepoChangeMonitorAsync("StatementEntityJson") {
        _dao.insertOrIgnoreListAsync(entityList)
    }

    override suspend fun getStatements(
        stmtJsonIdHi: Long,
        stmtJsonIdLo: Long
    ): List<StatementEntityJson> {
        return _dao.getStatements(stmtJsonIdHi, stmtJsonIdLo)
    }
}
