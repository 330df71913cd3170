/*
 * Serializable Room entity tying an assignment uid, a submitter uid and a marker person uid
 * together, keyed by a generated camUid.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class CourseAssignmentMark(
    @PrimaryKey(autoGenerate = true)
    var camUid: Long = 0,
    var camAssignmentUid: Long = 0,
    var camSubmitterUid: Long = 0,
    var camMarkerPersonUid: Long = 0,
    var camLct: Long = 0,
)
