package com.mineza.core.db.http

import com.mineza.core.db.openTestDatabase
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatementDaoHttpTest {

    @Test
    fun givenStatementsInSeveralCourses_whenStatusForStudentsRequested_thenRepliesWithListedEnrolledStudentsStatementsAndActors() {
        val db = openTestDatabase()
        db.openHelper.writableDatabase.apply {
            // Persons 10, 11, 13 and the account person 99 are enrolled in course 1, person 12 in course 2.
            execSQL("INSERT INTO ClazzEnrolment (clazzEnrolmentPersonUid, clazzEnrolmentClazzUid) " +
                "VALUES (10, 1), (11, 1), (12, 2), (13, 1), (99, 1)")
            // Actor n is person n's; actor 50 is a group with members 11 and 13.
            execSQL("INSERT INTO ActorEntity (actorUid, actorPersonUid, actorLct) " +
                "VALUES (10, 10, 0), (11, 11, 0), (12, 12, 0), (13, 13, 0), (50, 0, 0)")
            execSQL("INSERT INTO GroupMemberActorJoin (groupMemberActorJoinUid, gmajGroupActorUid, gmajMemberActorUid) " +
                "VALUES (1, 50, 11), (2, 50, 13)")
            // Only statements 1 (student 10) and 5 (the group of student 11) are by listed students in course 1.
            execSQL("INSERT INTO StatementEntity (statementEntityUid, statementActorUid, statementClazzUid) " +
                "VALUES (1, 10, 1), (2, 10, 2), (3, 12, 1), (4, 13, 1), (5, 50, 1)")
        }
        DoorHttpTestServer(db).use { server ->
            fun request(accountPersonUid: Long) = server.get("StatementDao/findStatusForStudentsInClazzAsFlow",
                mapOf("clazzUid" to "1", "studentPersonUids" to "[10,11,12]", "accountPersonUid" to "$accountPersonUid")
            ).doorMessage().entities.groupBy({ it.tableId }) { entity ->
                entity.entityJson.getValue(
                    mapOf(60 to "statementEntityUid", 4232 to "groupMemberActorJoinUid", 68 to "actorUid").getValue(entity.tableId)
                ).jsonPrimitive.long
            }.mapValues { it.value.sorted() }
            assertEquals(mapOf(60 to listOf(1L, 5L), 4232 to listOf(1L), 68 to listOf(10L, 10L, 11L, 50L)),
                request(accountPersonUid = 99))
            // An account person outside the course gets the statements but not the students' actors.
            assertEquals(mapOf(60 to listOf(1L, 5L), 4232 to listOf(1L), 68 to listOf(10L, 50L)),
                request(accountPersonUid = 12))
        }
        db.close()
    }
}
