/*
 * Serializable Room entity whose only data is casfSubmissionUid; Room generates its key when the
 * row is inserted as 0.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class CourseAssignmentSubmissionFile(
    @PrimaryKey(autoGenerate = true)
    var courseAssignmentSubmissionFileUid: Long = 0,
    var casfSubmissionUid: Long = 0,
)
