/*
 * Answers an HTTP request for the status of students in a class. It decodes the query parameters,
 * runs two StatementDao queries and packs the results into one DoorMessage of replication
 * entities. Each statement join adds up to three rows (statement, group member actor join and
 * actor), followed by the actors found for the students. Everything is JSON-encoded with
 * serverConfig.json, and the local node id goes both into the message and into a door-node-id
 * header.
 */
package com.mineza.core.db.dao.xapi

import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.door.http.DoorHttpServerConfig
import com.mineza.door.http.DoorJsonRequest
import com.mineza.door.http.DoorJsonResponse
import com.mineza.door.message.DoorMessage
import com.mineza.door.replication.DoorReplicationEntity
import com.mineza.lib.db.entities.xapi.ActorEntity
import com.mineza.lib.db.entities.xapi.GroupMemberActorJoin
import com.mineza.lib.db.entities.xapi.StatementEntity

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.jsonObject

suspend fun StatementDao.findStatusForStudentsInClazzAsFlow_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest,
): DoorJsonResponse {

    // Each query parameter carries JSON. A missing one falls back to 0 or an empty list, but a
    // present value that is not valid JSON makes decodeFromString throw.
    val clazzUid = request.queryParam("clazzUid")
        ?.let { serverConfig.json.decodeFromString(Long.serializer(), it) } ?: 0L
    val studentPersonUids = request.queryParam("studentPersonUids")
        ?.let { serverConfig.json.decodeFromString(ListSerializer(Long.serializer()), it) } ?: mutableListOf()
    val accountPersonUid = request.queryParam("accountPersonUid")
        ?.let { serverConfig.json.decodeFromString(Long.serializer(), it) } ?: 0L

    // The statement query gets a fixed true flag, while accountPersonUid is used only by the actor
    // query below.
    val statements = findStatusForStudentsInClazzByUidList(
        clazzUid, studentPersonUids, true)
    val actorEntitiesForStudent = findActorEntitiesForStudentInClazzByUidList(
        clazzUid, studentPersonUids, accountPersonUid)

    // Rows are grouped by type in a fixed order: statements, then group member joins, then actors
    // from the joins, then the student actors. mapNotNull drops joins whose field is null, so 3
    // joins with one null actor and no group joins give 3 + 0 + 2 rows before the student actors
    // are added.
    val outRows = buildList {
        val statementVersionId = 60

        addAll(statements.mapNotNull { statementJoin  ->
            statementJoin.statementEntity
        }.map { statement: StatementEntity  ->
            DoorReplicationEntity(
                statementVersionId,
                entityJson = serverConfig.json.encodeToJsonElement(StatementEntity.serializer(), statement).jsonObject
            )
        })


        // Each block tags its rows with its own id, passed as the first DoorReplicationEntity
        // argument.
        val gmajVersionId = 4232
        addAll(statements.mapNotNull { statementJoin ->
            statementJoin.groupMemberActorJoin
        }.map { groupActorJoin: GroupMemberActorJoin ->
            DoorReplicationEntity(
                gmajVersionId,
                entityJson = serverConfig.json.encodeToJsonElement(GroupMemberActorJoin.serializer(), groupActorJoin).jsonObject
            )
        })


        val actorEntityVersionId = 68
        addAll(statements.mapNotNull { statementJoin ->
            statementJoin.actorEntity
        }.map { actorEntity: ActorEntity ->
            DoorReplicationEntity(
                actorEntityVersionId,
                entityJson = serverConfig.json.encodeToJsonElement(ActorEntity.serializer(), actorEntity).jsonObject
            )
        })

        // Actors from the second query reuse actorEntityVersionId, so they share a tag with the
        // actors taken from the joins.
        addAll(actorEntitiesForStudent.map { actorEntity: ActorEntity ->
            DoorReplicationEntity(
                actorEntityVersionId,
                entityJson = serverConfig.json.encodeToJsonElement(ActorEntity.serializer(), actorEntity).jsonObject
            )
        })

    }

    // The node id comes from the request's database. fromNodeId carries it as a number and the
    // header carries its string form, while toNodeId must be present on the request for
    // requireNodeId to succeed.
    val nodeId = request.db.getDoorWrapperNodeId()
    val clientNodeId = nodeId.toString()
    return DoorJsonResponse(
        body = serverConfig.json.encodeToString(
            DoorMessage.serializer(),
            DoorMessage(
                what = 2,
                fromNodeId = nodeId,
                toNodeId = request.requireNodeId(),
                entities = outRows,
            )
        ),
        headers = listOf(
            "door-node-id" to clientNodeId
        )
    )
}
