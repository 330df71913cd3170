/*
 * Serves the two submission-file queries over HTTP. Each extension reads its uid arguments from
 * query parameters and takes the first value the DAO's Flow emits. It wraps each non-null
 * submission file in a DoorMessage sent from this database's node to the requesting node. The
 * message is serialized to JSON with the server config's Json instance and returned with a
 * door-node-id header naming the local node. The two functions follow the same steps and differ
 * only in which DAO method and second parameter they use.
 */
package com.mineza.core.db.dao

import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.door.http.DoorHttpServerConfig
import com.mineza.door.http.DoorJsonRequest
import com.mineza.door.http.DoorJsonResponse
import com.mineza.door.message.DoorMessage
import com.mineza.door.replication.DoorReplicationEntity
import com.mineza.lib.db.entities.CourseAssignmentSubmissionFile
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.jsonObject

/**
 * HTTP Server DAO function invoker extension function for CourseAssignmentSubmissionFileDao.getByAssignmentUidAndPersonUid
 */
public suspend fun CourseAssignmentSubmissionFileDao.getByAssignmentUidAndPersonUid_DoorHttp(serverConfig: DoorHttpServerConfig, request: DoorJsonRequest): DoorJsonResponse {
    // Each query parameter is decoded as a JSON long, so "42" gives 42L; a missing parameter falls
    // back to 0L, and a non-numeric one makes decodeFromString throw. first() suspends until the
    // Flow emits once and then stops collecting, so the response is a single snapshot rather than
    // a stream.
    val _result = this.getByAssignmentUidAndPersonUid(accountPersonUid = request.queryParam("accountPersonUid")?.let { serverConfig.json.decodeFromString(Long.serializer(), it) } ?: 0L, assignmentUid = request.queryParam("assignmentUid")?.let { serverConfig.json.decodeFromString(Long.serializer(), it) } ?: 0L).first()
    // 90 is the replication table id of CourseAssignmentSubmissionFile, 2 the message type
    val _responseMessage = DoorMessage(what = 2, fromNodeId = request.db.getDoorWrapperNodeId(), toNodeId = request.requireNodeId(), entities = _result.mapNotNull{ slEntity ->
        slEntity.submissionFile?.let { DoorReplicationEntity(90, 0L, serverConfig.json.encodeToJsonElement(CourseAssignmentSubmissionFile.serializer(), it).jsonObject) }}.toList())

    // The outer message becomes one JSON string. The header repeats, as text, the same node id
    // used for fromNodeId.
    val _responseMessageJsonStr = serverConfig.json.encodeToString(DoorMessage.serializer(),  _responseMessage)
    return DoorJsonResponse(_responseMessageJsonStr, headers = listOf("door-node-id" to request.db.getDoorWrapperNodeId().toString()))
}

/**
 * HTTP Server DAO function invoker extension function for CourseAssignmentSubmissionFileDao.getAllSubmissionFilesFromSubmitterAsFlow
 */
public suspend fun CourseAssignmentSubmissionFileDao.getAllSubmissionFilesFromSubmitterAsFlow_DoorHttp(serverConfig: DoorHttpServerConfig, request: DoorJsonRequest): DoorJsonResponse {
    // Same steps as the function above; here the second filter is submitterUid, read from its own
    // query parameter with the same 0L default.
    val _result = this.getAllSubmissionFilesFromSubmitterAsFlow(submitterUid = request.queryParam("submitterUid")?.let { serverConfig.json.decodeFromString(Long.serializer(), it) } ?: 0L, assignmentUid = request.queryParam("assignmentUid")?.let { serverConfig.json.decodeFromString(Long.serializer(), it) } ?: 0L).first()
    // 90 is the replication table id of CourseAssignmentSubmissionFile, 2 the message type
    val _responseMessage = DoorMessage(what = 2, fromNodeId = request.db.getDoorWrapperNodeId(), toNodeId = request.requireNodeId(), entities = _result.mapNotNull{ slEntity ->
        slEntity.submissionFile?.let { DoorReplicationEntity(90, 0L, serverConfig.json.encodeToJsonElement(CourseAssignmentSubmissionFile.serializer(), it).jsonObject) }}.toList())

    val _responseMessageJsonStr = serverConfig.json.encodeToString(DoorMessage.serializer(),  _responseMessage)
    return DoorJsonResponse(_responseMessageJsonStr, headers = listOf("door-node-id" to request.db.getDoorWrapperNodeId().toString()))
}
