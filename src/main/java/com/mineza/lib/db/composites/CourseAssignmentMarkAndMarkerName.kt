/*
 * Mutable data holder wrapping one nullable CourseAssignmentMark that defaults to null.
 */
package com.mineza.lib.db.composites

import com.mineza.lib.db.entities.CourseAssignmentMark

data class CourseAssignmentMarkAndMarkerName(
    var courseAssignmentMark: CourseAssignmentMark? = null,
)
