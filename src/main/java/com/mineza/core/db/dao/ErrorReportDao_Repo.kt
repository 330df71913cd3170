/*
 * Implements ErrorReportDao by passing every call to the wrapped _dao. The insert is wrapped in
 * withRepoChangeMonitorAsync under the "ErrorReport" table name. Both lookups return the local
 * DAO's result as is.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.ErrorReport
import io.ktor.client.HttpClient

/**
 * DAO Repository class. Inserts run under repository change monitoring; queries go straight to the DAO.
 */
class ErrorReportDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: ErrorReportDao,
        val _httpClient: HttpClient,
        val _clientId: Long,
        val _endpoint: String
) : ErrorReportDao() {

    /**
     * The expression body makes insertAsync return the monitored block's result, which is whatever
     * the wrapped insert returns.
     */
    override suspend fun insertAsync(errorReport: ErrorReport)  = _repo.withRepoChangeMonitorAsync("ErrorReport") {
        _dao.insertAsync(errorReport)
    }

    override suspend fun findByUidAsync(errUid: Long): ErrorReport? {
        return _dao.findByUidAsync(errUid)
    }
    
    override suspend fun findByErrorCode(errCode: Int): List<ErrorReport> {
        return _dao.findByErrorCode(errCode)
    }
}
