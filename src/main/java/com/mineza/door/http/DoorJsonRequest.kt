package com.mineza.door.http

import androidx.room.RoomDatabase

/**
 * One HTTP request to a DAO handler: the database it runs against, its query parameters (each a
 * JSON-encoded argument) and its headers, keyed in lower case.
 */
class DoorJsonRequest(
    val db: RoomDatabase,
    private val queryParams: Map<String, String>,
    private val headers: Map<String, String>,
) {

    fun queryParam(name: String): String? = queryParams[name]

    /** The node id that the requesting node sends in its door-node-id header. */
    fun requireNodeId(): Long = headers[HEADER_NODE_ID]?.toLongOrNull()
        ?: throw IllegalArgumentException("Request has no valid $HEADER_NODE_ID header")

    companion object {
        const val HEADER_NODE_ID = "door-node-id"
    }
}
