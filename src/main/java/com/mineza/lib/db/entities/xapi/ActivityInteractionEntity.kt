/*
 * Room entity keyed by aieActivityUid plus aieHash, so each activity holds at most one row per
 * hash; deletion is kept as the aieIsDeleted flag.
 */
package com.mineza.lib.db.entities.xapi

import androidx.room.Entity

@Entity(primaryKeys = ["aieActivityUid", "aieHash"])
open class ActivityInteractionEntity(
    var aieActivityUid: Long = 0,
    var aieHash: Long = 0,
    var aieProp: Int = 0,
    var aieId: String? = null,
    var aieLastMod: Long = 0,
    var aieIsDeleted: Boolean = false,
)
