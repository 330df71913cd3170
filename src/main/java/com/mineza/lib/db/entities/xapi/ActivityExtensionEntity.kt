/*
 * Room entity with the composite key aeeActivityUid plus aeeKeyHash, so each activity holds at
 * most one row per key hash.
 */
package com.mineza.lib.db.entities.xapi

import androidx.room.Entity

@Entity(primaryKeys = ["aeeActivityUid", "aeeKeyHash"])
open class ActivityExtensionEntity(
    var aeeActivityUid: Long = 0,
    var aeeKeyHash: Long = 0,
    var aeeKey: String? = null,
    var aeeJson: String? = null,
    var aeeLastMod: Long = 0,
    var aeeIsDeleted: Boolean = false,
)
