/*
 * Serializable Room entity with a nullable cgsName, a cgsClazzUid and a cgsLct, keyed by a
 * generated cgsUid.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class CourseGroupSet(
    @PrimaryKey(autoGenerate = true)
    var cgsUid: Long = 0,
    var cgsName: String? = null,
    var cgsClazzUid: Long = 0,
    var cgsLct: Long = 0,
)
