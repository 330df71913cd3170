/*
 * Serves HTTP requests for three ClazzLogDao queries. Each handler decodes its query parameters as
 * JSON, runs the matching DAO query, and wraps every returned ClazzLog as a DoorReplicationEntity.
 * The entities go into a DoorMessage from this server's node to the requesting node, encoded as
 * the response body with a door-node-id header. The paging handler loads just one page from the
 * PagingSource and also reports whether the end of pagination was reached in a header.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import com.mineza.door.ext.requirePagingSourceLoadParams
import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.door.http.DoorHttpServerConfig
import com.mineza.door.http.DoorJsonRequest
import com.mineza.door.http.DoorJsonResponse
import com.mineza.door.log.DoorLogLevel
import com.mineza.door.message.DoorMessage
import com.mineza.door.paging.loadPageDataForHttp
import com.mineza.door.replication.DoorReplicationEntity
import com.mineza.lib.db.entities.ClazzLog
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.jsonObject

/**
 * Paged handler: one request returns one page, and the client steps through pages by sending new
 * load params each time.
 */
suspend fun ClazzLogDao.findByClazzUidAsFactory_DoorHttp(
    _serverConfig: DoorHttpServerConfig,
    _request: DoorJsonRequest,
): DoorJsonResponse {
    // A missing parameter falls back to 0L. A present one is parsed as JSON text, so "5" gives 5L,
    // and non-numeric text makes decodeFromString throw.
    val clazzUid: Long = _request.queryParam("clazzUid")?.let { _serverConfig.json.decodeFromString(Long.serializer(), it) } ?: 0L
    val excludeStatus: Int = _request.queryParam("excludeStatus")?.let { _serverConfig.json.decodeFromString(Int.serializer(), it) } ?: 0
    // Load params are required rather than defaulted. The key type is a nullable Int, so a request
    // for the first page can carry a null key.
    val _pagingParams: PagingSource.LoadParams<Int> = _request.requirePagingSourceLoadParams(_serverConfig.json, Int.serializer().nullable)
    val _pagingSource: PagingSource<Int, ClazzLog> = findByClazzUidAsFactory(clazzUid, excludeStatus)
    // Only the single page described by _pagingParams is loaded from the fresh source. Nothing is
    // cached between requests.
    val _result = _pagingSource.loadPageDataForHttp(_pagingParams)
    _serverConfig.logger.log(DoorLogLevel.VERBOSE, "DoorPaging: loaded from: ${_pagingParams.key} endOfPaginationReached=${_result.endOfPaginationReached}")
    val _entityList = _result.data
    val _endOfPaginationReached = _result.endOfPaginationReached
    val workingList: MutableList<DoorReplicationEntity> = mutableListOf()
    workingList.addAll(
        _entityList.map {
            // Every entity gets the constant 14 and pk = 0. The row itself travels only inside
            // entityJson.
            DoorReplicationEntity(14,
                pk = 0,
                entityJson = _serverConfig.json.encodeToJsonElement(ClazzLog.serializer(), it).jsonObject)
        }
    )

    // The same local node id fills fromNodeId in the body and the door-node-id header.
    val _nodeId = _request.db.getDoorWrapperNodeId()
    return DoorJsonResponse(
        body = _serverConfig.json.encodeToString(DoorMessage.serializer(),
            DoorMessage(what = 2, entities = workingList,
                fromNodeId = _nodeId, toNodeId = _request.requireNodeId())),
        headers = listOf("door-node-id" to _nodeId.toString(), "door-paging-end-reached" to _endOfPaginationReached.toString()),
    )
}

/**
 * Unpaged variant: it returns the whole list from findByClazzUidAsync in one message and sends no
 * paging header.
 */
suspend fun ClazzLogDao.findByClazzUidAsync_DoorHttp(
    _serverConfig: DoorHttpServerConfig,
    _request: DoorJsonRequest,
): DoorJsonResponse {
    val clazzUid: Long = _request.queryParam("clazzUid")?.let { _serverConfig.json.decodeFromString(Long.serializer(), it) } ?: 0L
    val excludeStatus: Int = _request.queryParam("excludeStatus")?.let { _serverConfig.json.decodeFromString(Int.serializer(), it) } ?: 0
    val _result = findByClazzUidAsync(clazzUid, excludeStatus)
    val workingList: MutableList<DoorReplicationEntity> = mutableListOf()
    workingList.addAll(
        _result.map {
            DoorReplicationEntity(14,
                pk = 0,
                entityJson = _serverConfig.json.encodeToJsonElement(ClazzLog.serializer(), it).jsonObject)
        }
    )

    val _nodeId = _request.db.getDoorWrapperNodeId()
    return DoorJsonResponse(
        body = _serverConfig.json.encodeToString(DoorMessage.serializer(),
            DoorMessage(what = 2, entities = workingList,
                fromNodeId = _nodeId, toNodeId = _request.requireNodeId())),
        headers = listOf("door-node-id" to _nodeId.toString()),
    )
}

/**
 * Keyed by clazzLogUid rather than clazzUid. Otherwise it decodes, wraps and responds exactly like
 * findByClazzUidAsync_DoorHttp.
 */
suspend fun ClazzLogDao.findAllForClazzByClazzLogUid_DoorHttp(
    _serverConfig: DoorHttpServerConfig,
    _request: DoorJsonRequest,
): DoorJsonResponse {
    val clazzLogUid: Long = _request.queryParam("clazzLogUid")?.let { _serverConfig.json.decodeFromString(Long.serializer(), it) } ?: 0L
    val excludeStatus: Int = _request.queryParam("excludeStatus")?.let { _serverConfig.json.decodeFromString(Int.serializer(), it) } ?: 0
    val _result = findAllForClazzByClazzLogUid(clazzLogUid, excludeStatus)
    val workingList: MutableList<DoorReplicationEntity> = mutableListOf()
    workingList.addAll(
        _result.map {
            DoorReplicationEntity(14,
                pk = 0,
                entityJson = _serverConfig.json.encodeToJsonElement(ClazzLog.serializer(), it).jsonObject)
        }
    )

    val _nodeId = _request.db.getDoorWrapperNodeId()
    return DoorJsonResponse(
        body = _serverConfig.json.encodeToString(DoorMessage.serializer(),
            DoorMessage(what = 2, entities = workingList,
                fromNodeId = _nodeId, toNodeId = _request.requireNodeId())),
        headers = listOf("door-node-id" to _nodeId.toString()),
    )
}
