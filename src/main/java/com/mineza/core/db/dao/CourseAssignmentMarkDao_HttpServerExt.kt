/*
 * Serves CourseAssignmentMarkDao queries over HTTP for Door replication. Each function decodes its
 * uid query parameters from JSON and takes the current result of the Room flow with first(). It
 * turns every non-null entity into a DoorReplicationEntity tagged with its table id. It returns
 * the list inside a JSON DoorMessage sent from this node to the node that request.requireNodeId()
 * gives. The submitter variant also runs the marker-person query, so persons and pictures travel
 * with the marks.
 */
package com.mineza.core.db.dao

import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.door.http.DoorHttpServerConfig
import com.mineza.door.http.DoorJsonRequest
import com.mineza.door.http.DoorJsonResponse
import com.mineza.door.message.DoorMessage
import com.mineza.door.replication.DoorReplicationEntity
import com.mineza.lib.db.entities.CourseAssignmentMark
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonPicture
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.jsonObject

suspend fun CourseAssignmentMarkDao.getAllMarksForUserAsFlow_DoorHttp(serverConfig: DoorHttpServerConfig, request: DoorJsonRequest): DoorJsonResponse {
    val _json = serverConfig.json
    // A missing parameter becomes 0L. A present one is decoded as JSON, so the text 42 gives 42L
    // and a non-numeric value makes decoding throw.
    val _result = getAllMarksForUserAsFlow(
        request.queryParam("accountPersonUid")?.let { _json.decodeFromString(Long.serializer(), it) } ?: 0L,
        request.queryParam("assignmentUid")?.let { _json.decodeFromString(Long.serializer(), it) } ?: 0L
    ).first()

    // Table ids: 523 = CourseAssignmentMark
    val _replicationEntities = buildList {
        // mapNotNull drops rows whose mark is null, so the message can hold fewer entities than
        // the query returned rows.
        addAll(_result.mapNotNull { result ->
            result.courseAssignmentMark?.let {
                DoorReplicationEntity(523, 0L,
                    _json.encodeToJsonElement(CourseAssignmentMark.serializer(), it).jsonObject)
            }
        })
    }

    val _nodeId = request.db.getDoorWrapperNodeId()
    val _headers = buildList {
        // The door-node-id header carries this node's id as decimal text, the same id that is the
        // sender inside the message.
        add("door-node-id" to _nodeId.toString())
    }
    return DoorJsonResponse(
        _json.encodeToString(DoorMessage.serializer(),
            DoorMessage(2, _nodeId, request.requireNodeId(), _replicationEntities)),
        headers = _headers
    )
}

suspend fun CourseAssignmentMarkDao.getAllMarksForSubmitterAsFlow_DoorHttp(serverConfig: DoorHttpServerConfig, request: DoorJsonRequest): DoorJsonResponse {
    val _json = serverConfig.json
    val _submitterUid = request.queryParam("submitterUid")?.let { _json.decodeFromString(Long.serializer(), it) } ?: 0L
    val _assignmentUid = request.queryParam("assignmentUid")?.let { _json.decodeFromString(Long.serializer(), it) } ?: 0L
    val _result = getAllMarksForSubmitterAsFlow(_submitterUid, _assignmentUid).first()
    // This second query is one-shot and uses the same two uids; its rows are not linked to the
    // marks by position.
    val _resultMarkerPersons = getAllMarksForSubmitterAsFlowMarkerPersons(_submitterUid, _assignmentUid)

    // Table ids: 523 = CourseAssignmentMark, 9 = Person, 50 = PersonPicture
    val _replicationEntities = buildList {
        addAll(_result.mapNotNull { result ->
            result.courseAssignmentMark?.let {
                DoorReplicationEntity(523, 0L,
                    _json.encodeToJsonElement(CourseAssignmentMark.serializer(), it).jsonObject)
            }
        })
        // Persons and pictures are added in separate passes after the marks, so a person and their
        // picture become two entities, and a null half is skipped.
        addAll(_resultMarkerPersons.mapNotNull { result ->
            result.person?.let {
                DoorReplicationEntity(9, 0L,
                    _json.encodeToJsonElement(Person.serializer(), it).jsonObject)
            }
        })
        addAll(_resultMarkerPersons.mapNotNull { result ->
            result.picture?.let {
                DoorReplicationEntity(50, 0L,
                    _json.encodeToJsonElement(PersonPicture.serializer(), it).jsonObject)
            }
        })
    }

    val _nodeId = request.db.getDoorWrapperNodeId()
    val _headers = buildList {
        add("door-node-id" to _nodeId.toString())
    }
    return DoorJsonResponse(
        _json.encodeToString(DoorMessage.serializer(),
            DoorMessage(2, _nodeId, request.requireNodeId(), _replicationEntities)),
        headers = _headers
    )
}
