/*
 * Three HTTP handlers that run a CourseTerminologyDao query and return its result as a
 * JSON-encoded DoorMessage. Each handler reads its inputs from the DoorJsonRequest and calls the
 * matching DAO method. It wraps each CourseTerminology result in a DoorReplicationEntity with
 * table id 450, addressed from this database's node id to the requesting node. Every response
 * carries a door-node-id header, and the paging handler also reports whether the end of pagination
 * was reached.
 */
package com.mineza.core.db.dao

import com.mineza.door.ext.requirePagingSourceLoadParams
import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.door.http.DoorHttpServerConfig
import com.mineza.door.http.DoorJsonRequest
import com.mineza.door.http.DoorJsonResponse
import com.mineza.door.log.DoorLogLevel
import com.mineza.door.message.DoorMessage
import com.mineza.door.paging.loadPageDataForHttp
import com.mineza.door.replication.DoorReplicationEntity
import com.mineza.lib.db.entities.CourseTerminology

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.jsonObject

/**
 * Serves one page per request, so a client walks the data by repeating calls until the
 * door-paging-end-reached header is "true".
 */
suspend fun CourseTerminologyDao.findAllCourseTerminologyPagingSource_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest
) : DoorJsonResponse {
    val json = serverConfig.json
    // The page key is parsed with a nullable Int serializer, so params.key is an Int? that is
    // handed unchanged to the paging source load.
    val params = request.requirePagingSourceLoadParams(json, Int.serializer().nullable)
    val pagingSourceLoadResult = findAllCourseTerminologyPagingSource().loadPageDataForHttp(params)
    val rows = pagingSourceLoadResult.data

    serverConfig.logger.log(DoorLogLevel.VERBOSE,
        "DoorPaging: loaded from: ${params.key} endOfPaginationReached=${pagingSourceLoadResult.endOfPaginationReached}")

    // The same node id fills both the message's fromNodeId and the door-node-id header.
    val nodeId = request.db.getDoorWrapperNodeId()
    val customFields = listOf(
        "door-node-id" to nodeId.toString(),
        "door-paging-end-reached" to
                pagingSourceLoadResult.endOfPaginationReached.toString()
    )

    return DoorJsonResponse(
        body = json.encodeToString(
            DoorMessage.Companion.serializer(), DoorMessage(
                what = 2,
                fromNodeId = nodeId,
                toNodeId = request.requireNodeId(),
                entities = rows.map {
                    // Every row gets the fixed table id 450 and pk 0L; the entity's own key
                    // travels only inside entityJson.
                    DoorReplicationEntity(
                        tableId = 450,
                        pk = 0L,
                        entityJson = json.encodeToJsonElement(CourseTerminology.serializer(), it).jsonObject
                    )
                }
            )
        ),
        headers = customFields
    )
}

suspend fun CourseTerminologyDao.getTerminologyForClazz_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest
) : DoorJsonResponse {
    val json = serverConfig.json
    // clazzUid is parsed as a JSON Long, and a missing parameter falls back to 0. For example, a
    // request without clazzUid queries getTerminologyForClazz(0), while a non-numeric value makes
    // decodeFromString throw.
    val entity = getTerminologyForClazz(request.queryParam("clazzUid")?.let {
        json.decodeFromString(Long.serializer(), it)
    } ?: 0)

    val nodeId = request.db.getDoorWrapperNodeId()
    return DoorJsonResponse(
        body = json.encodeToString(
            DoorMessage.Companion.serializer(), DoorMessage(
                what = 2,
                fromNodeId = nodeId,
                toNodeId = request.requireNodeId(),
                entities = entity?.let {
                    // A null DAO result becomes an empty entities list, so a miss still returns a
                    // normal message with zero entities.
                    listOf(
                        DoorReplicationEntity(
                            tableId = 450,
                            pk = 0L,
                            entityJson = json.encodeToJsonElement(CourseTerminology.serializer(), entity).jsonObject
                        )
                    )
                } ?: emptyList()
            )
        ),
        headers = listOf("door-node-id" to nodeId.toString())
    )
}

/**
 * Follows the same steps as getTerminologyForClazz_DoorHttp but looks the terminology up by its
 * uid.
 */
suspend fun CourseTerminologyDao.findByUidAsync_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest
) : DoorJsonResponse {
    val json = serverConfig.json
    // A missing uid parameter defaults to 0.
    val entity = findByUidAsync(request.queryParam("uid")?.let {
        json.decodeFromString(Long.serializer(), it)
    } ?: 0)

    val nodeId = request.db.getDoorWrapperNodeId()
    return DoorJsonResponse(
        body = json.encodeToString(
            DoorMessage.Companion.serializer(), DoorMessage(
                what = 2,
                fromNodeId = nodeId,
                toNodeId = request.requireNodeId(),
                entities = entity?.let {
                    listOf(
                        DoorReplicationEntity(
                            tableId = 450,
                            pk = 0L,
                            entityJson = json.encodeToJsonElement(CourseTerminology.serializer(), entity).jsonObject
                        )
                    )
                } ?: emptyList()
            )
        ),
        headers = listOf("door-node-id" to nodeId.toString())
    )
}
