/*
 * Serves two CourseGroupSetDao queries over HTTP. Each handler reads its arguments from
 * JSON-encoded query parameters, runs the DAO query and wraps any rows found as replication
 * entities. These go into a DoorMessage sent from this node to the requesting node. The message is
 * encoded to JSON and returned with a header carrying this node's id. The paged handler also
 * reports in a header whether the end of paging was reached.
 */
package com.mineza.core.db.dao

import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.door.ext.requirePagingSourceLoadParams
import com.mineza.door.http.DoorHttpServerConfig
import com.mineza.door.http.DoorJsonRequest
import com.mineza.door.http.DoorJsonResponse
import com.mineza.door.log.DoorLogLevel
import com.mineza.door.message.DoorMessage
import com.mineza.door.paging.loadPageDataForHttp
import com.mineza.door.replication.DoorReplicationEntity
import com.mineza.lib.db.entities.CourseGroupSet

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.jsonObject

suspend fun CourseGroupSetDao.findAllCourseGroupSetForClazz_DoorHttp(
	_serverConfig: DoorHttpServerConfig,
	_request: DoorJsonRequest
): DoorJsonResponse {
	var clazzUid:Long = 0L
	_request.queryParam("clazzUid")?.also {
		// Parameters are decoded as JSON, so clazzUid=42 becomes 42L, and a missing parameter
		// leaves the default of 0 or an empty string.
		clazzUid = _serverConfig.json.decodeFromString(it)
	}
	var searchText: String = ""
	_request.queryParam("searchText")?.also {
		// A JSON string must arrive quoted, so text sent as abc without quotes cannot decode as a
		// String.
		searchText = _serverConfig.json.decodeFromString(it)
	}
	var sortOrder:Int = 0
	_request.queryParam("sortOrder")?.also {
		sortOrder = _serverConfig.json.decodeFromString(it)
	}
	
	// The paging key is a nullable Int to match the PagingSource<Int, …> key type, and the request
	// must supply the load parameters.
	val pagingLoadParams = _request.requirePagingSourceLoadParams(_serverConfig.json, Int.serializer().nullable)
	val _result = findAllCourseGroupSetForClazz(
		clazzUid,
		searchText,
		sortOrder,
	)
	// Loads a single page from the PagingSource built above, not the whole result.
	val _loadResult = _result.loadPageDataForHttp(pagingLoadParams)
	_serverConfig.logger.log(DoorLogLevel.VERBOSE,
		"DoorPaging: loaded from: ${pagingLoadParams.key} endOfPaginationReached=${_loadResult.endOfPaginationReached}"
	)
	val _entityList = mutableListOf<DoorReplicationEntity>()
	_entityList.addAll( _loadResult.data.map {
		// Table id 242 is the same id the wrapper passes to the key manager; the second argument
		// 0L is given by position.
		DoorReplicationEntity(
			tableId = 242,
			0L,
			entityJson = _serverConfig.json.encodeToJsonElement(CourseGroupSet.serializer(), it).jsonObject,
		)
	})
	
	val _nodeId = _request.db.getDoorWrapperNodeId()
	val _headers = mutableListOf(
		"door-node-id" to _nodeId.toString(),
		"door-paging-end-reached" to _loadResult.endOfPaginationReached.toString()
	)
	
	val _doorMessage = DoorMessage(
		what = 2,
		fromNodeId = _nodeId,
		toNodeId = _request.requireNodeId(),
		entities = _entityList,
	)
	
	val _responseStr = _serverConfig.json.encodeToString(DoorMessage.serializer(), _doorMessage)
	return DoorJsonResponse(_responseStr, headers = _headers)
}
	
suspend fun CourseGroupSetDao.findByUidAsync_DoorHttp(
	_serverConfig: DoorHttpServerConfig,
	_request: DoorJsonRequest
): DoorJsonResponse {
	var uid:Long = 0L
	_request.queryParam("uid")?.also {
		uid = _serverConfig.json.decodeFromString(it)
	}
	
	val _result = findByUidAsync(
		uid,
	)
	val _entityList = mutableListOf<DoorReplicationEntity>()
	// When no row matches, the message carries an empty entity list rather than an error.
	if(_result != null) {
		_entityList.add(DoorReplicationEntity(
			tableId = 242,
			0L,
			entityJson = _serverConfig.json.encodeToJsonElement(CourseGroupSet.serializer(), _result).jsonObject
		))
	}
	
	val _nodeId = _request.db.getDoorWrapperNodeId()
	val _headers = mutableListOf(
		"door-node-id" to _nodeId.toString()
	)
	
	val _doorMessage = DoorMessage(
		what = 2,
		fromNodeId = _nodeId,
		toNodeId = _request.requireNodeId(),
		entities = _entityList,
	)
	
	val _responseStr = _serverConfig.json.encodeToString(DoorMessage.serializer(), _doorMessage)
	return DoorJsonResponse(_responseStr, headers = _headers)
}
