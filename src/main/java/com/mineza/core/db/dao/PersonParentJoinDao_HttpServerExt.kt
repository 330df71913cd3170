/*
 * Two suspend extension functions answer HTTP requests by running a PersonParentJoinDao query and
 * returning the rows as a JSON-encoded DoorMessage. Each one reads a Long query parameter, calls
 * the DAO, and wraps every returned entity in a DoorReplicationEntity holding its JSON object. The
 * message is sent from this database's node id to the requesting node. The same node id is also
 * returned in a door-node-id header.
 */
package com.mineza.core.db.dao

import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.door.http.DoorHttpServerConfig
import com.mineza.door.http.DoorJsonRequest
import com.mineza.door.http.DoorJsonResponse
import com.mineza.door.message.DoorMessage
import com.mineza.door.replication.DoorReplicationEntity
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonParentJoin
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.jsonObject

suspend fun PersonParentJoinDao.findByUidWithMinorAsync_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest,
): DoorJsonResponse {
    val json = serverConfig.json
    // A missing uid parameter makes the query run with 0, while a value that is not a valid JSON
    // Long makes decodeFromString throw.
    val _uid  = request.queryParam("uid")?.let { json.decodeFromString(Long.serializer(), it) } ?: 0L
    val _result = findByUidWithMinorAsync(_uid)
    // A null result gives an empty list. Otherwise the list holds zero to two entries, with the
    // join row first, and any null part is left out.
    val receivedItemReplications = buildList {
        if(_result != null) {
            _result.personParentJoin?.also {
                add(DoorReplicationEntity(
                    512,
                    0L,
                    json.encodeToJsonElement(PersonParentJoin.serializer(), it)
                        .jsonObject,
                ))
            }
        }
        if(_result != null) {
            _result.minorPerson?.also {
                add(DoorReplicationEntity(
                    9,
                    0L,
                    json.encodeToJsonElement(Person.serializer(), it).jsonObject,
                ))
            }
        }
    }
    // This id is used both as the message sender and as the header value, so the two always match.
    val doorNodeId = request.db.getDoorWrapperNodeId()

    val responseHeaders = buildList {
       add("door-node-id" to doorNodeId.toString())
    }

    val responseMessage = DoorMessage(
        2,
        doorNodeId,
        request.requireNodeId(),
        receivedItemReplications,
    )

    return DoorJsonResponse(
        json.encodeToString(
            DoorMessage.serializer(),
            responseMessage,
        ),
        headers = responseHeaders,
    )
}

suspend fun PersonParentJoinDao.isMinorApproved_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest,
): DoorJsonResponse {
    val json = serverConfig.json
    val _uid  = request.queryParam("minorPersonUid")?.let { json.decodeFromString(Long.serializer(), it) } ?: 0L
    val _result = findByMinorPersonUid(_uid)
    val receivedItemReplications = buildList {
        // One replication entity is added per row, in the order the query returns them. An empty
        // query result sends a message with no entities.
        addAll(_result.map {
            DoorReplicationEntity(
                512,
                0L,
                json.encodeToJsonElement(PersonParentJoin.serializer(), it).jsonObject,
            )
        })
    }
    val doorNodeId = request.db.getDoorWrapperNodeId()

    val responseHeaders = buildList {
       add("door-node-id" to doorNodeId.toString())
    }

    val responseMessage = DoorMessage(
        2,
        doorNodeId,
        request.requireNodeId(),
        receivedItemReplications,
    )

    return DoorJsonResponse(
        json.encodeToString(
            DoorMessage.serializer(),
            responseMessage,
        ),
        headers = responseHeaders,
    )
}
