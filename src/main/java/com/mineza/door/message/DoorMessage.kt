package com.mineza.door.message

import com.mineza.door.replication.DoorReplicationEntity
import kotlinx.serialization.Serializable

/** A message between nodes: its kind, the sending and receiving node and the entities it carries. */
@Serializable
data class DoorMessage(
    val what: Int,
    val fromNodeId: Long,
    val toNodeId: Long,
    val entities: List<DoorReplicationEntity>,
)
