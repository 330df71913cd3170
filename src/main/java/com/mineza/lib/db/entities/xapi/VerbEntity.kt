/*
 * Room entity keyed by a caller-set verbUid, with a nullable verbUrlId, a deleted flag and
 * verbLct.
 */
package com.mineza.lib.db.entities.xapi

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class VerbEntity(
    @PrimaryKey
    var verbUid: Long = 0,
    var verbUrlId: String? = null,
    var verbDeleted: Boolean = false,
    var verbLct: Long = 0,
)
