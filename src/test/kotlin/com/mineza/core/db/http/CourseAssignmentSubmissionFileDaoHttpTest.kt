/*
 * Checks two CourseAssignmentSubmissionFileDao HTTP handlers. Both run over four submissions and
 * one file per submission, inserted with raw SQL before each test. One handler selects files by
 * the person who submitted them, the other by submitter, each limited to one assignment.
 */
package com.mineza.core.db.http

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.openTestDatabase
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseAssignmentSubmissionFileDaoHttpTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun setup() {
        db = openTestDatabase()
        db.openHelper.writableDatabase.apply {
            // Submissions 1 and 2 are by persons 10 and 11 of submitter 5 on assignment 1; 3 is on
            // assignment 2, 4 by another submitter. File n belongs to submission n.
            execSQL("INSERT INTO CourseAssignmentSubmission (courseAssignmentSubmissionUid, casAssignmentUid, casSubmitterUid, casSubmitterPersonUid) " +
                "VALUES (1, 1, 5, 10), (2, 1, 5, 11), (3, 2, 5, 10), (4, 1, 6, 12)")
            execSQL("INSERT INTO CourseAssignmentSubmissionFile (courseAssignmentSubmissionFileUid, casfSubmissionUid) " +
                "VALUES (1, 1), (2, 2), (3, 3), (4, 4)")
        }
    }

    @After
    fun tearDown() = db.close()

    /**
     * Returns the table id and file uid of each entity as a set, so the order of the reply does
     * not matter.
     */
    private fun DoorHttpTestServer.fileUids(path: String, params: Map<String, String>) =
        get(path, params).doorMessage().entities.map {
            it.tableId to it.entityJson["courseAssignmentSubmissionFileUid"]!!.jsonPrimitive.long
        }.toSet()

    @Test
    fun givenFilesOfSeveralSubmissions_whenFilesForPersonRequested_thenRepliesWithFilesThatPersonSubmittedForTheAssignment() {
        // Person 10 also made submission 3, but that is on assignment 2, so only file 1 matches.
        DoorHttpTestServer(db).use { server ->
            assertEquals(setOf(90 to 1L), server.fileUids("CourseAssignmentSubmissionFileDao/getByAssignmentUidAndPersonUid",
                mapOf("accountPersonUid" to "10", "assignmentUid" to "1")))
        }
    }

    @Test
    fun givenFilesOfSeveralSubmissions_whenFilesFromSubmitterRequested_thenRepliesWithFilesOfAllTheSubmittersSubmissionsForTheAssignment() {
        // Submitter 5's two submissions on assignment 1 give files 1 and 2. File 3 is on another
        // assignment and file 4 belongs to submitter 6.
        DoorHttpTestServer(db).use { server ->
            assertEquals(setOf(90 to 1L, 90 to 2L), server.fileUids("CourseAssignmentSubmissionFileDao/getAllSubmissionFilesFromSubmitterAsFlow",
                mapOf("submitterUid" to "5", "assignmentUid" to "1")))
        }
    }
}
