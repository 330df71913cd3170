/*
 * Two server-side handlers each serve one page of a DAO paging query over HTTP. Each decodes its
 * query parameters from JSON, reads the paging load params, loads a single page from the DAO's
 * paging source and logs it. It then packs the page's rows as replication entities into a
 * DoorMessage sent from this database's node to the requesting node. The message goes back as the
 * JSON body, with the node id and the end-of-pagination flag as headers. The same
 * serverConfig.json instance is used both to decode the parameters and to encode the entities and
 * body.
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
import com.mineza.lib.db.composites.MessageAndOtherPerson
import com.mineza.lib.db.entities.Message
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonPicture
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.jsonObject

suspend fun MessageDao.messagesFromOtherUserAsPagingSource_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest
): DoorJsonResponse {
    val json = serverConfig.json
    // Each parameter is itself JSON, so a Long arrives as plain digits; an absent parameter
    // becomes 0L rather than an error.
    val accountPersonUid: Long = request.queryParam("accountPersonUid")?.let { json.decodeFromString(Long.serializer(), it) } ?: 0L
    val otherPersonUid: Long = request.queryParam("otherPersonUid")?.let { json.decodeFromString(Long.serializer(), it) } ?: 0L

    // The page key is decoded with a nullable Int serializer, so a request may carry a null key.
    val loadParams = request.requirePagingSourceLoadParams(json, Int.serializer().nullable)
    val pagingSource = messagesFromOtherUserAsPagingSource(accountPersonUid, otherPersonUid)

    // Only one page is loaded per call; its endOfPaginationReached value is returned later as a
    // header.
    val loadResult = pagingSource.loadPageDataForHttp(loadParams)

    serverConfig.logger.log(DoorLogLevel.VERBOSE, "DoorPaging: loaded from: ${loadParams.key} endOfPaginationReached=${loadResult.endOfPaginationReached}")

    val endOfPaginationReached = loadResult.endOfPaginationReached

    // The sender is this database's node id and the receiver is the node id taken from the
    // request.
    val receiveMessage = DoorMessage(
        what = 2,
        fromNodeId = request.db.getDoorWrapperNodeId(),
        toNodeId = request.requireNodeId(),
        entities = mutableListOf<DoorReplicationEntity>().also {
            // Each loaded row becomes exactly one entity with table id 126 and pk 0L, holding the
            // row as a JSON object, so a page of 20 messages gives 20 entities.
            it.addAll(loadResult.data.map {
                DoorReplicationEntity(
                    tableId = 126,
                    pk = 0L,
                    entityJson = json.encodeToJsonElement(
                        serializer = Message.serializer(),
                        value = it
                    ).jsonObject
                )
            })
            
        }
    )

    // The headers carry the flag as the text "true" or "false" alongside this node's id.
    return DoorJsonResponse(
        body = json.encodeToString(DoorMessage.serializer(), receiveMessage),
        headers = listOf(
            "door-node-id" to request.db.getDoorWrapperNodeId().toString(),
            "door-paging-end-reached" to endOfPaginationReached.toString()
        )
    )
}




suspend fun MessageDao.conversationsForUserAsPagingSource_DoorHttp(
    serverConfig: DoorHttpServerConfig,
    request: DoorJsonRequest
): DoorJsonResponse {
    val json = serverConfig.json
    // Because the value is decoded as a JSON string, it must arrive quoted; when it is absent the
    // search falls back to "".
    val searchQuery: String = request.queryParam("searchQuery")?.let { json.decodeFromString(String.serializer(), it) } ?: ""
    val accountPersonUid: Long = request.queryParam("accountPersonUid")?.let { json.decodeFromString(Long.serializer(), it) } ?: 0L

    val loadParams = request.requirePagingSourceLoadParams(json, Int.serializer().nullable)
    val pagingSource = conversationsForUserAsPagingSource(searchQuery, accountPersonUid)

    val loadResult = pagingSource.loadPageDataForHttp(loadParams)

    serverConfig.logger.log(DoorLogLevel.VERBOSE, "DoorPaging: loaded from: ${loadParams.key} endOfPaginationReached=${loadResult.endOfPaginationReached}")

    val endOfPaginationReached = loadResult.endOfPaginationReached

    val receiveMessage = DoorMessage(
        what = 2,
        fromNodeId = request.db.getDoorWrapperNodeId(),
        toNodeId = request.requireNodeId(),
        entities = mutableListOf<DoorReplicationEntity>().also {
            // Each composite row is split into up to three entities, and a null part is dropped by
            // mapNotNull. With 10 rows where 3 lack a picture (and none lack a message or person),
            // the list holds 10 message, 10 person and 7 picture entities. They are grouped by
            // kind rather than kept per row.
            it.addAll(loadResult.data.mapNotNull {
                it.message?.let {
                    DoorReplicationEntity(
                        tableId = 126,
                        pk = 0L,
                        entityJson = json.encodeToJsonElement(
                            serializer = Message.serializer(),
                            value = it
                        ).jsonObject
                    )
                }
                
            })
            it.addAll(loadResult.data.mapNotNull {
                // People use table id 9 and are serialized with Person's serializer.
                it.otherPerson?.let {
                    DoorReplicationEntity(
                        tableId = 9,
                        pk = 0L,
                        entityJson = json.encodeToJsonElement(
                            serializer = Person.serializer(),
                            value = it
                        ).jsonObject
                    )
                }
                
            })
            it.addAll(loadResult.data.mapNotNull {
                // Pictures use table id 50, and every entity here keeps pk 0L like the others.
                it.personPicture?.let {
                    DoorReplicationEntity(
                        tableId = 50,
                        pk = 0L,
                        entityJson = json.encodeToJsonElement(
                            serializer = PersonPicture.serializer(),
                            value = it
                        ).jsonObject
                    )
                }
                
            })
            
        }
    )

    // The response has the same shape as the message handler's, so one client path can read both.
    return DoorJsonResponse(
        body = json.encodeToString(DoorMessage.serializer(), receiveMessage),
        headers = listOf(
            "door-node-id" to request.db.getDoorWrapperNodeId().toString(),
            "door-paging-end-reached" to endOfPaginationReached.toString()
        )
    )
}
