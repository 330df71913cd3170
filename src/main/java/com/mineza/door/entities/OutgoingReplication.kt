/*
 * Room entity holding a destination node id, a table id and four Long key parts, under an orUid
 * that Room generates when the row is inserted with 0.
 */
package com.mineza.door.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class OutgoingReplication(
    @PrimaryKey(autoGenerate = true)
    var orUid: Long = 0,
    var destNodeId: Long = 0,
    var orTableId: Int = 0,
    var orPk1: Long = 0,
    var orPk2: Long = 0,
    var orPk3: Long = 0,
    var orPk4: Long = 0,
)
