/*
 * Declares mark reads for one assignment: two flows of marks, one by account person and one by
 * submitter, plus a suspend list of the persons who marked, with their pictures.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.composites.CourseAssignmentMarkAndMarkerName
import com.mineza.lib.db.composites.PersonAndPicture
import kotlinx.coroutines.flow.Flow

abstract class CourseAssignmentMarkDao {

    abstract fun getAllMarksForUserAsFlow(accountPersonUid: Long, assignmentUid: Long): Flow<List<CourseAssignmentMarkAndMarkerName>>

    abstract fun getAllMarksForSubmitterAsFlow(submitterUid: Long, assignmentUid: Long): Flow<List<CourseAssignmentMarkAndMarkerName>>

    abstract suspend fun getAllMarksForSubmitterAsFlowMarkerPersons(submitterUid: Long, assignmentUid: Long): List<@JvmSuppressWildcards PersonAndPicture>

}
