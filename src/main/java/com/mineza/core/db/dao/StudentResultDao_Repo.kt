/*
 * Wraps a StudentResultDao so that writes and one query pass through repository logic before
 * reaching the local database. Both write methods call _dao inside
 * _repo.withRepoChangeMonitorAsync with the name "StudentResult". findByClazzAndStudent first
 * sends a GET to the server, hands the response to _db, and then returns the local query result.
 * The remaining lookups read _dao directly.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.ext.doorNodeIdHeader
import com.mineza.door.ext.replicateHttpRequestCatchAndLog
import com.mineza.door.ext.setRepoUrl
import com.mineza.door.replication.onClientRepoDoorMessageHttpResponse
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.composites.StudentResultAndCourseBlockSourcedId
import com.mineza.lib.db.entities.StudentResult

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter

import kotlinx.serialization.builtins.serializer

class StudentResultDao_Repo (
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: StudentResultDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
): StudentResultDao() {

    override suspend fun insertListAsync(list: List<StudentResult>){
        _repo.withRepoChangeMonitorAsync("StudentResult") {
            _dao.insertListAsync(list)
        }
    }

    override suspend fun upsertAsync(studentResult: StudentResult){
        // Uses the same "StudentResult" name as insertListAsync, so both writes are reported under
        // one table name.
        _repo.withRepoChangeMonitorAsync("StudentResult") {
            _dao.upsertAsync(studentResult)
        }
    }

    override suspend fun findByClazzAndStudent(clazzUid: Long, studentPersonUid: Long, accountPersonUid: Long): List<StudentResultAndCourseBlockSourcedId> {
            // Pull the latest data from the server; failures are logged and the local data is used
            _repo.replicateHttpRequestCatchAndLog("StudentResultDao/findByClazzAndStudent") {
                val _response = _httpClient.get {
                    setRepoUrl(_repo.config, "StudentResultDao/findByClazzAndStudent")
                    doorNodeIdHeader(_repo)
                    // The no-store cache directive keeps HTTP caches from storing the response, so
                    // each call asks the server for current data.
                    header("cache-control", "no-store")
                    // Each Long is encoded with the repository's JSON settings, so a clazzUid of
                    // 42 is sent as the text 42.
                    parameter("clazzUid", _repo.config.json.encodeToString(Long.serializer(), clazzUid))
                    parameter("studentPersonUid", _repo.config.json.encodeToString(Long.serializer(), studentPersonUid))
                    parameter("accountPersonUid", _repo.config.json.encodeToString(Long.serializer(), accountPersonUid))
                }
                // The response is applied to the local database before the read below, so that
                // read can include rows that just arrived.
                _db.onClientRepoDoorMessageHttpResponse(_response, _repo.config.json)
            }
            // Runs even when the request fails, because the wrapper catches and logs the error.
            return _dao.findByClazzAndStudent(clazzUid, studentPersonUid, accountPersonUid)
    }

    /**
     * Local lookup only, with no server request.
     */
    override suspend fun findUidBySourcedId(sourcedId: String): Long {
        return _dao.findUidBySourcedId(sourcedId)
    }

    override suspend fun existsByUid(srUid: Long): Boolean {
        return _dao.existsByUid(srUid)
    }

}
