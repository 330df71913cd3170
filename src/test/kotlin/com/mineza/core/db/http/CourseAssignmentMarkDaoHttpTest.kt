/*
 * Checks two CourseAssignmentMarkDao HTTP handlers. Both run over marks inserted with raw SQL for
 * several submitters and assignments, plus Person rows for the four markers and a picture for
 * marker 100. The first test checks that only one user's marks for one assignment are returned.
 * The second checks that the marks come with their markers' Person and PersonPicture entities.
 */
package com.mineza.core.db.http

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.insertPersonRow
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
class CourseAssignmentMarkDaoHttpTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun setup() {
        db = openTestDatabase()
        db.openHelper.writableDatabase.apply {
            // Marks 1 and 2 are for submitter 10 on assignment 1; 3 is another submitter's, 4 another assignment's.
            execSQL("INSERT INTO CourseAssignmentMark (camUid, camAssignmentUid, camSubmitterUid, camMarkerPersonUid, camLct) " +
                "VALUES (1, 1, 10, 100, 5), (2, 1, 10, 101, 9), (3, 1, 11, 102, 7), (4, 2, 10, 103, 8)")
            execSQL("INSERT INTO PersonPicture (personPictureUid, personPictureLct, fileSize, personPictureActive) VALUES (100, 0, 0, 1)")
        }
        // Only these markers get Person rows. Submitter 10 gets no Person row, and marker 100
        // alone has a picture.
        for (personUid in 100L..103L) db.insertPersonRow(personUid, "marker$personUid", "Marker", "$personUid")
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun givenMarksOfSeveralSubmitters_whenMarksForUserRequested_thenRepliesWithThatUsersMarksForTheAssignmentNewestFirst() {
        DoorHttpTestServer(db).use { server ->
            val message = server.get("CourseAssignmentMarkDao/getAllMarksForUserAsFlow",
                mapOf("accountPersonUid" to "10", "assignmentUid" to "1")).doorMessage()
            // Marks 3 (another submitter) and 4 (another assignment) are left out. Mark 2, whose
            // camLct is 9, comes before mark 1, whose camLct is 5.
            assertEquals(listOf(523 to 2L, 523 to 1L),
                message.entities.map { it.tableId to it.entityJson["camUid"]!!.jsonPrimitive.long })
        }
    }

    @Test
    fun givenMarksOfSeveralSubmitters_whenMarksForSubmitterRequested_thenRepliesWithMarksAndMarkerPersonsAndTheirPictures() {
        DoorHttpTestServer(db).use { server ->
            val message = server.get("CourseAssignmentMarkDao/getAllMarksForSubmitterAsFlow",
                mapOf("submitterUid" to "10", "assignmentUid" to "1")).doorMessage()
            // The result is compared as a set, so the order is ignored. Markers 102 and 103 are
            // missing because their marks do not match. The only picture is marker 100's.
            assertEquals(setOf(523 to 2L, 523 to 1L, 9 to 100L, 9 to 101L, 50 to 100L),
                message.entities.mapTo(mutableSetOf()) { entity ->
                    entity.tableId to entity.entityJson.getValue(
                        mapOf(523 to "camUid", 9 to "personUid", 50 to "personPictureUid").getValue(entity.tableId)
                    ).jsonPrimitive.long
                })
        }
    }
}
