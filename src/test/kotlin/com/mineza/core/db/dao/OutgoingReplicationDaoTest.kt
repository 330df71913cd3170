/*
 * Tests that a list insert of OutgoingReplication rows stores every field and gives each row its
 * own generated key, on a fresh database per test.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.openTestDatabase
import com.mineza.door.entities.OutgoingReplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OutgoingReplicationDaoTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        db = openTestDatabase()
    }

    @After
    fun closeDatabase() = db.close()

    @Test
    fun givenReplicationsInsertedAsList_whenListed_thenEachComesBackWithItsOwnKey(): Unit = runBlocking {
        val dao = db.outgoingReplicationDao()
        // orUid is left unset on both rows, so the database assigns it.
        dao.insert(listOf(OutgoingReplication(destNodeId = 5, orTableId = 99, orPk1 = 1),
            OutgoingReplication(destNodeId = 6, orTableId = 14, orPk1 = 2, orPk2 = 3, orPk3 = 4, orPk4 = 5)))

        // Sorted by orPk1 so listed[0] and listed[1] are the first and second inserted rows.
        val listed = dao.listReplications().sortedBy { it.orPk1 }
        // Both generated keys are nonzero and differ from each other.
        assertTrue(listed.all { it.orUid != 0L } && listed[0].orUid != listed[1].orUid)
        assertEquals(listOf(5L, 6L), listed.map { it.destNodeId })
        assertEquals(listOf(99, 14), listed.map { it.orTableId })
        // The second row keeps all four key parts as given.
        assertEquals(listOf(2L, 3L, 4L, 5L), listed[1].let { listOf(it.orPk1, it.orPk2, it.orPk3, it.orPk4) })
    }
}
