/*
 * Serves a DAO query over HTTP. It reads clazzUid and includeInactive from the query string and
 * runs getAllPeerReviewerAllocationsByClazzUid. Each resulting PeerReviewerAllocation is encoded
 * as a JSON object inside a DoorReplicationEntity, and the list is returned in a DoorMessage sent
 * from this database's node id to the requesting node.
 */
package com.mineza.core.db.dao

import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.door.http.DoorHttpServerConfig
import com.mineza.door.http.DoorJsonRequest
import com.mineza.door.http.DoorJsonResponse
import com.mineza.door.message.DoorMessage
import com.mineza.door.replication.DoorReplicationEntity
import com.mineza.lib.db.entities.PeerReviewerAllocation
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.jsonObject

suspend fun PeerReviewerAllocationDao.getAllPeerReviewerAllocationsByClazzUid_DoorHttp(serverConfig: DoorHttpServerConfig, request: DoorJsonRequest): DoorJsonResponse {
	val stringParam_clazzUid = request.queryParam("clazzUid")
	// A missing clazzUid falls back to 0L, but a value that is present and not a number makes
	// decodeFromString throw instead of defaulting.
	val _paramClazzUid = if(stringParam_clazzUid != null) {
		serverConfig.json.decodeFromString(Long.serializer(), stringParam_clazzUid)
	}else {
		0L
	}
	val stringParam_includeInactive = request.queryParam("includeInactive")
	// includeInactive defaults to false when absent, and when present it must decode as JSON true
	// or false.
	val _paramIncludeInactive = if(stringParam_includeInactive != null) {
		serverConfig.json.decodeFromString(Boolean.serializer(), stringParam_includeInactive)
	}else {
		false
	}
	val __daoResult = getAllPeerReviewerAllocationsByClazzUid(_paramClazzUid, _paramIncludeInactive)
	
	val __replicationWrapperList = __daoResult.map { DoorReplicationEntity(140,
	        0L,
	        serverConfig.json.encodeToJsonElement(PeerReviewerAllocation.serializer(),
	        it).jsonObject) } 
	
	val __myNodeId = request.db.getDoorWrapperNodeId()
	// The same node id goes into both the door-node-id header and the DoorMessage sender field.
	return DoorJsonResponse(
	    headers = listOf("door-node-id" to __myNodeId.toString()),
	    body = serverConfig.json.encodeToString(DoorMessage.serializer(),
	            DoorMessage(2, __myNodeId,
	                request.requireNodeId(), __replicationWrapperList)))
}
