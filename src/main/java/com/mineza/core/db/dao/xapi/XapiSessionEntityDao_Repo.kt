/*
 * Wraps a local XapiSessionEntityDao so some calls also involve the remote repository. Inserts and
 * completion updates run the local DAO call inside withRepoChangeMonitorAsync for the
 * "XapiSessionEntity" table. The lookup by uid reads only the local database. The
 * most-recent-session lookup first sends an HTTP GET to the server and passes the response to the
 * database. It then always answers from the local DAO.
 */
package com.mineza.core.db.dao.xapi

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.ext.doorNodeIdHeader
import com.mineza.door.ext.setRepoUrl
import com.mineza.door.replication.onClientRepoDoorMessageHttpResponse
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.xapi.XapiSessionEntity

import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet

import kotlinx.serialization.encodeToString

class XapiSessionEntityDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: XapiSessionEntityDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
): XapiSessionEntityDao()  {

    override suspend fun insertAsync(xapiSessionEntity: XapiSessionEntity) {
        // The DAO write runs inside the repository's change monitor, with the table name given as
        // a string.
        _repo.withRepoChangeMonitorAsync("XapiSessionEntity") { _dao.insertAsync(xapiSessionEntity) }
    }

    override suspend fun findByUidAsync(uid: Long): XapiSessionEntity? {
        // No server request is made, so this can only return rows already stored locally.
        return _dao.findByUidAsync(uid)
    }

    override suspend fun updateLatestAsComplete(
        completed: Boolean,
        time: Long,
        xseUid: Long,
    ) {
        // Wrapped the same way as insertAsync, so updates also run under the change monitor.
        _repo.withRepoChangeMonitorAsync("XapiSessionEntity") { _dao.updateLatestAsComplete(completed,time,xseUid) }
    }
    
    override suspend fun findMostRecentSessionByActorAndActivity(
        accountPersonUid: Long,
        actorUid: Long,
        xseRootActivityUid: Long,
        contentEntryVersionUid: Long,
        clazzUid: Long,
    ): XapiSessionEntity? {
        // Pull the latest data from the server first; on failure, fall back to the local database
        try {
            // The repository config supplies the base URL for setRepoUrl and the Json instance
            // used to encode parameters and read the response.
            val _just_json_encoder_52391347 = _repo.config
            val _stmt_52391347 = _httpClient.prepareGet {
            val _pathPart = "XapiSessionEntityDao/findMostRecentSessionByActorAndActivity"
            setRepoUrl(_just_json_encoder_52391347, _pathPart)
            doorNodeIdHeader(_repo)
            // no-store keeps caches from serving an old copy.
            header("cache-control", "no-store")
            // Each Long is sent as its JSON text; for example, 42 becomes "42".
            parameter("accountPersonUid", _just_json_encoder_52391347.json.encodeToString(accountPersonUid))
            parameter("actorUid", _just_json_encoder_52391347.json.encodeToString(actorUid))
            parameter("xseRootActivityUid", _just_json_encoder_52391347.json.encodeToString(xseRootActivityUid))
            parameter("contentEntryVersionUid", _just_json_encoder_52391347.json.encodeToString(contentEntryVersionUid))
            parameter("clazzUid", _just_json_encoder_52391347.json.encodeToString(clazzUid))
            }
            val _httpResp_52391347 = _stmt_52391347.execute()
            _db.onClientRepoDoorMessageHttpResponse(_httpResp_52391347, _just_json_encoder_52391347.json)
        }catch(_e510: Exception) {
                // Any Exception is only logged at verbose level, and execution falls through to
                // the local query.
                Napier.v(throwable = _e510, tag = "DoorLog") {
                    "$_repo: exception on http request XapiSessionEntityDao/findMostRecentSessionByActorAndActivity"
                }
            }
        // Runs whether or not the request succeeded, so it returns whatever the local database
        // holds at this point.
        return _dao.findMostRecentSessionByActorAndActivity(
            accountPersonUid = accountPersonUid,
            actorUid = actorUid,
            xseRootActivityUid = xseRootActivityUid,
            contentEntryVersionUid = contentEntryVersionUid,
            clazzUid = clazzUid,
        )
    }

}
