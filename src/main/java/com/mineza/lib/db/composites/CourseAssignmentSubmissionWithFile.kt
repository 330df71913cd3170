/*
 * Mutable data holder with one nullable CourseAssignmentSubmissionFile, null by default.
 */
package com.mineza.lib.db.composites

import com.mineza.lib.db.entities.CourseAssignmentSubmissionFile

data class CourseAssignmentSubmissionWithFile(
    var submissionFile: CourseAssignmentSubmissionFile? = null,
)
