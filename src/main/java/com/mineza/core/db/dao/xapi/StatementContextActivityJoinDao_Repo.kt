/*
 * Wraps StatementContextActivityJoinDao by handing both overridden calls to the local _dao. The
 * insert runs inside withRepoChangeMonitorAsync under the "StatementContextActivityJoin" table
 * name, while the lookup reads the local database directly.
 */
package com.mineza.core.db.dao.xapi

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.xapi.StatementContextActivityJoin

import io.ktor.client.HttpClient

class StatementContextActivityJoinDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: StatementContextActivityJoinDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : StatementContextActivityJoinDao() {

    override suspend fun insertOrIgnoreListAsync(entities: List<StatementContextActivityJoin>)
            = _repo.withRepoChangeMonitorAsync("StatementContextActivityJoin") {
        _dao.insertOrIgnoreListAsync(entities)
    }

    /**
     * The statement id arrives as two Long halves (hi and lo) plus the context type, all passed
     * unchanged to the local query with no change-monitor wrapper.
     */
    override suspend fun findAllByStatementId(
        statementIdHi: Long,
        statementIdLo: Long,
        scajContextType: Int
    ): List<StatementContextActivityJoin> {
        return _dao.findAllByStatementId(statementIdHi, statementIdLo, scajContextType)

    }
}
