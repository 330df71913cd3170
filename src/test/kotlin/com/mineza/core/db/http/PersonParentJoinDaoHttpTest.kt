/*
 * Checks two PersonParentJoinDao HTTP handlers over three joins, inserted with raw SQL before each
 * test, and one minor's Person row. One handler returns a join together with its minor's Person
 * row only when that row exists. The other returns all joins of one minor.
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
class PersonParentJoinDaoHttpTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun setup() {
        db = openTestDatabase()
        db.openHelper.writableDatabase.apply {
            // Joins 1 and 2 are for minor 10, join 3 for minor 11, which has no Person row.
            execSQL("INSERT INTO PersonParentJoin (personParentJoinUid, ppjMinorPersonUid) VALUES (1, 10), (2, 10), (3, 11)")
        }
        // Only minor 10 gets a Person row, so the lookup for join 3 has no person to attach.
        db.insertPersonRow(10, "minor", "Minor", "Person")
    }

    @After
    fun tearDown() = db.close()

    /**
     * Returns each entity's table id and uid in reply order. It reads personParentJoinUid when
     * present and otherwise personUid, covering both joins (512) and persons (9).
     */
    private fun DoorHttpTestServer.entityUids(path: String, params: Map<String, String>) =
        get(path, params).doorMessage().entities.map {
            it.tableId to (it.entityJson["personParentJoinUid"] ?: it.entityJson["personUid"])!!.jsonPrimitive.long
        }

    @Test
    fun givenJoins_whenFindByUidWithMinorRequested_thenRepliesWithTheJoinAndMinorOnlyWherePresent() {
        DoorHttpTestServer(db).use { server ->
            val path = "PersonParentJoinDao/findByUidWithMinorAsync"
            // Join 1 comes first, followed by its minor's Person row.
            assertEquals(listOf(512 to 1L, 9 to 10L), server.entityUids(path, mapOf("uid" to "1")))
            // Minor 11 has no Person row, so only the join is returned.
            assertEquals(listOf(512 to 3L), server.entityUids(path, mapOf("uid" to "3")))
            // Join uid 4 does not exist, so nothing is returned.
            assertEquals(emptyList<Pair<Int, Long>>(), server.entityUids(path, mapOf("uid" to "4")))
        }
    }

    @Test
    fun givenJoinsForTwoMinors_whenIsMinorApprovedRequested_thenRepliesWithEveryJoinOfThatMinor() {
        // Both of minor 10's joins are returned, and join 3 for minor 11 is not. The comparison is
        // a set, so order is ignored.
        DoorHttpTestServer(db).use { server ->
            assertEquals(setOf(512 to 1L, 512 to 2L), server.entityUids("PersonParentJoinDao/isMinorApproved",
                mapOf("minorPersonUid" to "10")).toSet())
        }
    }
}
