package com.mineza.door.replication

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** One entity in a DoorMessage: the id of its table, its primary key and the entity as JSON. */
@Serializable
data class DoorReplicationEntity(
    val tableId: Int,
    val pk: Long = 0,
    val entityJson: JsonObject,
)
