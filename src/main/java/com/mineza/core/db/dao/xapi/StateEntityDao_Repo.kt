/*
 * Gives access to StateEntity rows, where most reads first pull matching data from a remote
 * repository over HTTP and then answer from the local DAO. Each remote read builds a GET to a path
 * named after the DAO method, sends every argument as a JSON-encoded query parameter, and passes
 * the response to the local database before the local query runs. Writes go only to the local DAO,
 * wrapped in a change monitor tagged with the StateEntity table name. getH5PPreload skips the
 * remote step and reads local data only.
 */
package com.mineza.core.db.dao.xapi

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.ext.doorNodeIdHeader
import com.mineza.door.ext.replicateHttpRequestCatchAndLog
import com.mineza.door.ext.setRepoUrl
import com.mineza.door.replication.onClientRepoDoorMessageHttpResponse
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.composites.xapi.StateIdAndLastModified
import com.mineza.lib.db.entities.xapi.StateEntity
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Overrides StateEntityDao. _repo supplies the URL config, node id header and Json instance, while
 * _dao answers every query in the end.
 */
class StateEntityDao_Repo(
            val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
            val _dao: StateEntityDao,
            val _httpClient: HttpClient,
            val _clientId: Long,
    val _endpoint: String,
    ): StateEntityDao() {

    override suspend fun upsertAsync(stateEntities: List<StateEntity>) {
        // The upsert itself is local only, and no HTTP request is made here. The "StateEntity" tag
        // tells the repository change monitor which table the block touches.
        _repo.withRepoChangeMonitorAsync("StateEntity") {
            _dao.upsertAsync(stateEntities)
        }
    }

    /**
     * Returns whatever the local DAO finds after the remote pull, which is null when no row
     * matches.
     */
    override suspend  fun findByActorAndHash(accountPersonUid: Long, actorUid: Long, seHash: Long, includeDeleted: Boolean): StateEntity?{
        _repo.replicateHttpRequestCatchAndLog(repoPath = "StateEntityDao/findByActorAndHash") {
             val _response = _httpClient.get {
                 setRepoUrl(_repo.config, "StateEntityDao/findByActorAndHash")
                 doorNodeIdHeader(_repo)
                 // no-store is standard HTTP and asks caches not to keep the reply, so each call
                 // fetches fresh data instead of a stored copy.
                 header("cache-control", "no-store")
                 // Parameters are JSON-encoded with the repository's own Json config. For example,
                 // accountPersonUid 42 is sent as the text "42" and includeDeleted true as "true".
                 parameter("accountPersonUid", _repo.config.json.encodeToString(
                        Long.serializer(), accountPersonUid))
                 parameter("actorUid", _repo.config.json.encodeToString(
                        Long.serializer(), actorUid))
                 parameter("seHash", _repo.config.json.encodeToString(
                        Long.serializer(), seHash))
                 parameter("includeDeleted", _repo.config.json.encodeToString(
                        Boolean.serializer(), includeDeleted))
             }
             // The response is decoded with the same Json instance that encoded the request
             // parameters.
             _db.onClientRepoDoorMessageHttpResponse(_response, _repo.config.json)
        }
        // This runs after the remote block, so the local result can include rows that the response
        // just brought in.
        return _dao.findByActorAndHash(accountPersonUid, actorUid, seHash, includeDeleted)
     }

    /**
     * Follows the same pull-then-read-locally order as findByActorAndHash, with the same six
     * filters sent remotely and applied locally.
     */
    override suspend  fun findByAgentAndActivity(accountPersonUid: Long, actorUid: Long, seActivityUid: Long, registrationUuidHi: Long?, registrationUuidLo: Long?, modifiedSince: Long): List<StateEntity>{
        _repo.replicateHttpRequestCatchAndLog(repoPath = "StateEntityDao/findByAgentAndActivity") {
             val _response = _httpClient.get {
                 setRepoUrl(_repo.config, "StateEntityDao/findByAgentAndActivity")
                 doorNodeIdHeader(_repo)
                 header("cache-control", "no-store")
                 parameter("accountPersonUid", _repo.config.json.encodeToString(
                        Long.serializer(), accountPersonUid))
                 parameter("actorUid", _repo.config.json.encodeToString(
                        Long.serializer(), actorUid))
                 parameter("seActivityUid", _repo.config.json.encodeToString(
                        Long.serializer(), seActivityUid))
                 // The nullable serializer lets a null registration half be sent as the JSON
                 // literal "null" rather than causing the encoding to fail. A value of 7 is sent
                 // as "7".
                 parameter("registrationUuidHi", _repo.config.json.encodeToString(
                        Long.serializer().nullable, registrationUuidHi))
                 parameter("registrationUuidLo", _repo.config.json.encodeToString(
                        Long.serializer().nullable, registrationUuidLo))
                 parameter("modifiedSince", _repo.config.json.encodeToString(
                        Long.serializer(), modifiedSince))
             }
             _db.onClientRepoDoorMessageHttpResponse(_response, _repo.config.json)
        }
        return _dao.findByAgentAndActivity(accountPersonUid, actorUid, seActivityUid, registrationUuidHi, registrationUuidLo, modifiedSince)
     }

    /**
     * Pulls through the same remote path pattern, then returns only ids with last-modified values
     * from the local DAO, filtered the same way as findByAgentAndActivity.
     */
    override suspend  fun getStateIds(accountPersonUid: Long, actorUid: Long, seActivityUid: Long, registrationUuidHi: Long?, registrationUuidLo: Long?, modifiedSince: Long): List<StateIdAndLastModified>{
        _repo.replicateHttpRequestCatchAndLog(repoPath = "StateEntityDao/getStateIds") {
             val _response = _httpClient.get {
                 setRepoUrl(_repo.config, "StateEntityDao/getStateIds")
                 doorNodeIdHeader(_repo)
                 header("cache-control", "no-store")
                 parameter("accountPersonUid", _repo.config.json.encodeToString(
                        Long.serializer(), accountPersonUid))
                 parameter("actorUid", _repo.config.json.encodeToString(
                        Long.serializer(), actorUid))
                 parameter("seActivityUid", _repo.config.json.encodeToString(
                        Long.serializer(), seActivityUid))
                 parameter("registrationUuidHi", _repo.config.json.encodeToString(
                        Long.serializer().nullable, registrationUuidHi))
                 parameter("registrationUuidLo", _repo.config.json.encodeToString(
                        Long.serializer().nullable, registrationUuidLo))
                 parameter("modifiedSince", _repo.config.json.encodeToString(
                        Long.serializer(), modifiedSince))
             }
             _db.onClientRepoDoorMessageHttpResponse(_response, _repo.config.json)
        }
        return _dao.getStateIds(accountPersonUid, actorUid, seActivityUid, registrationUuidHi, registrationUuidLo, modifiedSince)
     }

    /**
     * Makes no HTTP request, so the result reflects only what is already stored locally.
     */
    override suspend  fun getH5PPreload(accountPersonUid: Long, actorUid: Long, seActivityUid: Long, registrationUuidHi: Long?, registrationUuidLo: Long?): List<StateEntity>{
        return _dao.getH5PPreload(accountPersonUid, actorUid, seActivityUid, registrationUuidHi, registrationUuidLo)
    }
}
