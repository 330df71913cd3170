/*
 * Two suspend extension functions on SiteDao answer HTTP requests with the current Site row,
 * wrapped in a replication message encoded as JSON. After fetching the row, both follow the same
 * path. They wrap a non-null Site as a DoorReplicationEntity, then read the local node id from the
 * request's database. That id goes into a "door-node-id" header, and a DoorMessage addressed to
 * the requesting node becomes the response body. All encoding uses serverConfig.json.
 */
package com.mineza.core.db.dao

import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.door.http.DoorHttpServerConfig
import com.mineza.door.http.DoorJsonRequest
import com.mineza.door.http.DoorJsonResponse
import com.mineza.door.message.DoorMessage
import com.mineza.door.replication.DoorReplicationEntity
import com.mineza.lib.db.entities.Site
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.jsonObject

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST",
        "USELESS_CAST",
        "UNUSED_ANONYMOUS_PARAMETER"
    )
suspend fun SiteDao.getSiteAsync_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest,
): DoorJsonResponse {
    val _json = serverConfig.json
    // The Site is fetched once, before any header or message is built.
    val _result = getSiteAsync()
    val _replEntities = mutableListOf<DoorReplicationEntity>()
    // A null Site gives an empty entities list, so the response is still a valid message that
    // simply carries no entities.
    if(_result != null) {
        _replEntities += DoorReplicationEntity(
            tableId = 189,
                entityJson = _json.encodeToJsonElement(
                    Site.serializer(),
                    _result
                ).jsonObject
            )
    }
    val _replEntitiesList = _replEntities.toList()
    val _fromNodeId = request.db.getDoorWrapperNodeId()
    val _headers = mutableListOf<Pair<String, String>>()
    // The node id sent in this header is the same value used as fromNodeId in the message below.
    _headers += Pair("door-node-id", _fromNodeId.toString())
    val _headersList = _headers.toList()
    val _outgoingReplMessage = DoorMessage(
        what = 2,
        fromNodeId = _fromNodeId,
        toNodeId = request.requireNodeId(),
        entities = _replEntitiesList,
    )
    return DoorJsonResponse(
        headers = _headersList,
        body = _json.encodeToString(DoorMessage.serializer(), _outgoingReplMessage),
        )
}

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST",
        "USELESS_CAST",
        "UNUSED_ANONYMOUS_PARAMETER"
    )
suspend fun SiteDao.getSiteAsFlow_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest,
): DoorJsonResponse {
    val _json = serverConfig.json
    // first() suspends until the flow emits and then stops collecting, so this handler returns one
    // snapshot rather than streaming later changes.
    val _result = getSiteAsFlow().first()
    val _replEntities = mutableListOf<DoorReplicationEntity>()
    if(_result != null) {
        _replEntities += DoorReplicationEntity(
            tableId = 189,
                entityJson = _json.encodeToJsonElement(
                    Site.serializer(),
                    _result
                ).jsonObject
            )
    }
    val _replEntitiesList = _replEntities.toList()
    val _fromNodeId = request.db.getDoorWrapperNodeId()
    val _headers = mutableListOf<Pair<String, String>>()
    _headers += Pair("door-node-id", _fromNodeId.toString())
    val _headersList = _headers.toList()
    val _outgoingReplMessage = DoorMessage(
        what = 2,
        fromNodeId = _fromNodeId,
        toNodeId = request.requireNodeId(),
        entities = _replEntitiesList,
    )
    return DoorJsonResponse(
        headers = _headersList,
        body = _json.encodeToString(DoorMessage.serializer(), _outgoingReplMessage),
        )
}
