/*
 * Serializable Room entity with a single nullable ctTitle, keyed by a courseTerminologyUid that
 * Room generates when it is 0.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class CourseTerminology(
    @PrimaryKey(autoGenerate = true)
    var courseTerminologyUid: Long = 0,
    var ctTitle: String? = null,
)
