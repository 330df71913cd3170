/*
 * Checks one PeerReviewerAllocationDao HTTP handler, which finds allocations by course through
 * their assignments. Assignments and allocations are inserted with raw SQL. The test checks that
 * the inactive allocation appears only when it is asked for.
 */
package com.mineza.core.db.http

import com.mineza.core.db.openTestDatabase
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.http.HttpResponse

@RunWith(RobolectricTestRunner::class)
class PeerReviewerAllocationDaoHttpTest {

    /**
     * Asserts that every entity is a PeerReviewerAllocation row (table id 140) and returns the
     * uids in reply order.
     */
    private fun HttpResponse<String>.allocationUids() = doorMessage().entities.map {
        assertEquals(140, it.tableId)
        it.entityJson.getValue("peerReviewerAllocationUid").jsonPrimitive.long
    }

    @Test
    fun givenAllocationsOfTwoCourses_whenRequestedByClazzUid_thenServesCourseAllocationsAndInactiveOnlyWhenAsked() {
        val db = openTestDatabase()
        val sqliteDb = db.openHelper.writableDatabase
        // Assignment 1 belongs to course 1 and assignment 2 to course 2. An allocation reaches its
        // course only through these rows.
        listOf(arrayOf<Any>(1, 1), arrayOf<Any>(2, 2)).forEach {
            sqliteDb.execSQL("INSERT INTO ClazzAssignment (clazzAssignmentUid, caClazzUid) VALUES (?, ?)", it)
        }
        // peerReviewerAllocationUid, praAssignmentUid, praActive: allocation 3 belongs to the other course.
        listOf(arrayOf<Any>(1, 1, 1), arrayOf<Any>(2, 1, 0), arrayOf<Any>(3, 2, 1)).forEach {
            sqliteDb.execSQL("INSERT INTO PeerReviewerAllocation (peerReviewerAllocationUid, praAssignmentUid, praActive) VALUES (?, ?, ?)", it)
        }
        DoorHttpTestServer(db).use { server ->
            val path = "PeerReviewerAllocationDao/getAllPeerReviewerAllocationsByClazzUid"
            // When includeInactive is not sent, inactive allocation 2 is left out, and allocation
            // 3 is from the other course.
            assertEquals(listOf(1L), server.get(path, mapOf("clazzUid" to "1")).allocationUids())
            // With includeInactive set to true, the inactive allocation 2 is added. Allocation 3
            // is still excluded by course.
            assertEquals(listOf(1L, 2L), server.get(path, mapOf("clazzUid" to "1", "includeInactive" to "true")).allocationUids())
        }
        db.close()
    }
}
