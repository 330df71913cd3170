/*
 * Declares two abstract queries for one assignment. Each returns a Flow of submission-file
 * composites; one filters by the account person's uid and the other by the submitter uid.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.composites.CourseAssignmentSubmissionWithFile
import kotlinx.coroutines.flow.Flow

abstract class CourseAssignmentSubmissionFileDao {

    abstract fun getByAssignmentUidAndPersonUid(accountPersonUid: Long, assignmentUid: Long): Flow<List<CourseAssignmentSubmissionWithFile>>

    abstract fun getAllSubmissionFilesFromSubmitterAsFlow(submitterUid: Long, assignmentUid: Long): Flow<List<CourseAssignmentSubmissionWithFile>>

}
