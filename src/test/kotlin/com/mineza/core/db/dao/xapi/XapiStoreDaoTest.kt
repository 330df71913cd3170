/*
 * Checks five xAPI-related DAOs, each against a fresh test database. Each test writes rows through
 * the DAO, writes a second batch that clashes on a key, and then reads rows back. This shows
 * whether the DAO ignores or replaces a clashing row, and which rows each finder selects. One test
 * reads the table with raw SQL because its DAO offers no finder.
 */
package com.mineza.core.db.dao.xapi

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.xapi.ActivityExtensionEntity
import com.mineza.lib.db.entities.xapi.ActivityInteractionEntity
import com.mineza.lib.db.entities.xapi.StateDeleteCommand
import com.mineza.lib.db.entities.xapi.StatementContextActivityJoin
import com.mineza.lib.db.entities.xapi.VerbEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XapiStoreDaoTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        db = openTestDatabase()
    }

    @After
    fun closeDatabase() = db.close()

    @Test
    fun givenVerbsInsertedOrIgnored_whenFoundByUid_thenFirstStoredVerbIsKept(): Unit = runBlocking {
        val dao = db.verbDao()
        dao.insertOrIgnoreAsync(listOf(VerbEntity(1, "https://example.org/verbs/completed"),
            VerbEntity(2, "https://example.org/verbs/attempted", verbDeleted = true)))
        // Verb uid 1 already exists, so insert-or-ignore drops this row and keeps the completed
        // URL.
        dao.insertOrIgnoreAsync(listOf(VerbEntity(1, "https://example.org/verbs/changed")))

        assertEquals("https://example.org/verbs/completed", dao.findByUid(1)?.verbUrlId)
        // The deleted flag is stored and returned as given, not used to hide the verb from
        // findByUid.
        assertEquals(true, dao.findByUid(2)?.verbDeleted)
        assertNull(dao.findByUid(3))
    }

    @Test
    fun givenExtensionsUpserted_whenListedByActivity_thenOnlyThatActivitysLatestExtensions(): Unit = runBlocking {
        val dao = db.activityExtensionDao()
        dao.upsertListAsync(listOf(ActivityExtensionEntity(1, 10, "https://example.org/ext/a", "1"),
            ActivityExtensionEntity(1, 11, "https://example.org/ext/b", "2"),
            ActivityExtensionEntity(2, 10, "https://example.org/ext/a", "3")))
        // Upserting (1, 10) again replaces its earlier value "1" with "4" and the deleted flag.
        // Row (1, 11) is left untouched.
        dao.upsertListAsync(listOf(ActivityExtensionEntity(1, 10, "https://example.org/ext/a", "4", aeeIsDeleted = true)))

        // The rows are sorted by key hash, 10 then 11, so the list is stable. Activity 2's row
        // with value "3" is not included, and the deleted row is still returned.
        assertEquals(listOf("4" to true, "2" to false),
            dao.findAllByActivityUid(1).sortedBy { it.aeeKeyHash }.map { it.aeeJson to it.aeeIsDeleted })
    }

    @Test
    fun givenInteractions_whenLookedUpByActivities_thenEachActivityWithRowsOnceAndFirstRowKept(): Unit = runBlocking {
        val dao = db.activityInteractionDao()
        dao.insertOrIgnoreAsync(listOf(ActivityInteractionEntity(1, 100, 1, "choice-a"),
            ActivityInteractionEntity(1, 101, 1, "choice-b"), ActivityInteractionEntity(2, 100, 2, "source-a")))
        // Activity 1 with hash 100 already exists, so this row is ignored and "choice-a" survives.
        dao.insertOrIgnoreAsync(listOf(ActivityInteractionEntity(1, 100, 1, "changed")))

        // Activity 1 has two rows but appears once, and 3 has none, so the answer is [1, 2].
        assertEquals(listOf(1L, 2L), dao.findActivityUidsWithInteractionEntitiesAsync(listOf(1L, 2L, 3L)).sorted())
        assertEquals(listOf("choice-a", "choice-b"), dao.findAllByActivityUidAsync(1).sortedBy { it.aieHash }.map { it.aieId })
    }

    @Test
    fun givenDeleteCommands_whenInsertedWithSameKey_thenLaterReplacesAndMissingRegistrationStaysNull(): Unit = runBlocking {
        val dao = db.stateDeleteCommandDao()
        dao.insertAsync(StateDeleteCommand(sdcActorUid = 1, sdcHash = 10, sdcStateId = "a", sdcRegistrationHi = 7, sdcRegistrationLo = 8))
        dao.insertAsync(StateDeleteCommand(sdcActorUid = 2, sdcHash = 10, sdcStateId = "b"))
        // This shares actor 1 and hash 10 with the first command and differs in state id and
        // registration. It replaces that row, while actor 2's row with the same hash stays.
        dao.insertAsync(StateDeleteCommand(sdcActorUid = 1, sdcHash = 10, sdcStateId = "c", sdcRegistrationHi = 7, sdcRegistrationLo = 9))

        // The rows are read back with raw SQL ordered by actor, so the expected list has a fixed
        // order.
        val rows = db.openHelper.readableDatabase
            .query("SELECT sdcActorUid, sdcStateId, sdcRegistrationHi, sdcRegistrationLo FROM StateDeleteCommand ORDER BY sdcActorUid")
            .use { c -> buildList { while (c.moveToNext()) add("${c.getLong(0)} ${c.getString(1)} ${c.getString(2)} ${c.getString(3)}") } }
        // getString turns the registration columns that were never set into the text "null".
        assertEquals(listOf("1 c 7 9", "2 b null null"), rows)
    }

    @Test
    fun givenContextJoins_whenFoundByStatementIdAndType_thenOnlyRowsMatchingAllThree(): Unit = runBlocking {
        val dao = db.statementContextActivityJoinDao()
        dao.insertOrIgnoreListAsync(listOf(StatementContextActivityJoin(1, 2, 100, 1, 50, "act-a"),
            StatementContextActivityJoin(1, 2, 101, 1, 51, "act-b"),
            StatementContextActivityJoin(1, 2, 102, 2, 52, "other-type"),
            StatementContextActivityJoin(1, 3, 100, 1, 53, "other-lo"),
            StatementContextActivityJoin(9, 2, 100, 1, 54, "other-hi")))
        // The first three constructor arguments match act-a's row, so insert-or-ignore keeps
        // "act-a" rather than "changed".
        dao.insertOrIgnoreListAsync(listOf(StatementContextActivityJoin(1, 2, 100, 1, 60, "changed")))

        // Each of the last three stored rows differs from (1, 2, 1) in exactly one of the first,
        // second or fourth constructor arguments, so only act-a and act-b match.
        assertEquals(listOf("act-a", "act-b"),
            dao.findAllByStatementId(1, 2, 1).sortedBy { it.scajToHash }.map { it.scajToActivityId })
    }
}
