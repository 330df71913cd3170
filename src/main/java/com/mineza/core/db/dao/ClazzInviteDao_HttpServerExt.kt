/*
 * Serves three ClazzInviteDao queries over HTTP. Each handler decodes any query parameters as JSON
 * values, calls the matching DAO method and wraps any returned ClazzInvite rows as replication
 * entities tagged 521. It sends them in a DoorMessage addressed from this database's node id to
 * the id the request must carry. Every response also sets a door-node-id header to the local node
 * id.
 */
package com.mineza.core.db.dao

import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.door.http.DoorHttpServerConfig
import com.mineza.door.http.DoorJsonRequest
import com.mineza.door.http.DoorJsonResponse
import com.mineza.door.message.DoorMessage
import com.mineza.door.replication.DoorReplicationEntity
import com.mineza.lib.db.entities.ClazzInvite
import com.mineza.lib.db.entities.ClazzInviteWithTimeZone
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.jsonObject

suspend fun ClazzInviteDao.findInviteAsync_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest
) : DoorJsonResponse {
    val result = this.findInviteAsync()
    // Each invite is turned into its JSON object form, so the receiver gets one replication entity
    // per row.
    val entities = result.map { DoorReplicationEntity(521, 0L,
            serverConfig.json.encodeToJsonElement(ClazzInvite.serializer(), it).jsonObject)
    }

    val toNodeId = request.db.getDoorWrapperNodeId()
    val responseHeaders = listOf(Pair("door-node-id", toNodeId.toString()))
    val responseAsStr = serverConfig.json.encodeToString(DoorMessage.serializer(),
        DoorMessage(2, toNodeId, request.requireNodeId(), entities))
    return DoorJsonResponse(responseAsStr, headers = responseHeaders)
}

suspend fun ClazzInviteDao.findClazzInviteEntityForInviteToken_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest
): DoorJsonResponse {
    val result: ClazzInviteWithTimeZone? = this.findClazzInviteEntityForInviteToken(
        request.queryParam("inviteTokenUid")?.let {
            serverConfig.json.decodeFromString(String.serializer(), it)
        } ?: "")

    val outList = mutableListOf<DoorReplicationEntity>()
    // Only the nested invite is sent, not the time-zone wrapper; a null result or null invite
    // leaves the list empty.
    result?.clazzInvite?.also {
       outList += DoorReplicationEntity(521, 0L,
           serverConfig.json.encodeToJsonElement(ClazzInvite.serializer(), it).jsonObject)
    }
    val toNodeId = request.db.getDoorWrapperNodeId()
    val responseHeaders = listOf(Pair("door-node-id", toNodeId.toString()))
    val responseAsStr = serverConfig.json.encodeToString(DoorMessage.serializer(),
        DoorMessage(2, toNodeId, request.requireNodeId(), outList))
    return DoorJsonResponse(responseAsStr, headers = responseHeaders)
}

suspend fun ClazzInviteDao.updateInviteStatus_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest
): DoorJsonResponse {
    this.updateInviteStatus(
        status = request.queryParam("status")?.let {
        serverConfig.json.decodeFromString(Int.serializer(), it)
    } ?: 0, ciUid = request.queryParam("ciUid")?.let {
        serverConfig.json.decodeFromString(Long.serializer(), it)
    } ?: 0)
    // The update returns nothing, so the reply carries an empty entity list.
    val entitiesToReturn = listOf<DoorReplicationEntity>()

    val toNodeId = request.db.getDoorWrapperNodeId()
    val responseHeaders = listOf(Pair("door-node-id", toNodeId.toString()))
    val responseAsStr = serverConfig.json.encodeToString(DoorMessage.serializer(),
        DoorMessage(2, toNodeId, request.requireNodeId(), entitiesToReturn))
    return DoorJsonResponse(responseAsStr, headers = responseHeaders)
}
