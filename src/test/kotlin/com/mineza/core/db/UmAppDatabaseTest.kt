/*
 * Checks the whole app database that openTestDatabase builds. It verifies that the schema holds
 * the expected tables, that DAO getters return one cached instance, and that clearAllTables
 * removes stored rows. It also checks that the node id from getDoorWrapperNodeId is kept with the
 * database file. Each test opens its own database.
 */
package com.mineza.core.db

import com.mineza.door.ext.getDoorWrapperNodeId
import com.mineza.lib.db.entities.Holiday
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UmAppDatabaseTest {

    @Test
    fun givenNewDatabase_whenOpened_thenEveryTableExistsAndGettersAreStableAndClearEmptiesRows() {
        val db = openTestDatabase()
        // Reads every table name from sqlite_master into a set, so the checks below test
        // membership and count, not order.
        val tableNames = db.openHelper.readableDatabase
            .query("SELECT name FROM sqlite_master WHERE type = 'table'").use { cursor ->
                buildSet { while (cursor.moveToNext()) add(cursor.getString(0)) }
            }
        assertTrue(tableNames.containsAll(listOf("ClazzLog", "Holiday", "Person", "ClazzInvite",
            "Message", "VerbEntity", "StatementContextActivityJoin", "OutgoingReplication", "DoorNode")))
        // The 81 tables that clearAllTables empties, and Room's own room_master_table.
        assertEquals(82, tableNames.count { it != "android_metadata" && it != "sqlite_sequence" })

        // assertSame, not assertEquals, because the getter must hand back the same DAO object on
        // each call.
        assertSame(db.holidayDao(), db.holidayDao())
        assertSame(db.clazzInviteDao(), db.clazzInviteDao())

        // The row goes under calendar 1, so the lookup by calendar 1 after the clear shows whether
        // clearAllTables reached the Holiday table.
        db.holidayDao().insert(Holiday(holName = "Spring break", holHolidayCalendarUid = 1))
        db.clearAllTables()
        assertEquals(0, db.holidayDao().findByHolidayCalendaUid(1).size)
        db.close()
    }

    @Test
    fun givenDatabaseFile_whenReopened_thenNodeIdStaysTheSame() {
        val db = openTestDatabase()
        // Reading the id twice in one session must give the same value.
        val nodeId = db.getDoorWrapperNodeId()
        assertEquals(nodeId, db.getDoorWrapperNodeId())
        db.close()

        // Opens the default file name again, so the id has to come from what the file stored, not
        // from the closed instance.
        val reopened = openTestDatabase()
        assertEquals(nodeId, reopened.getDoorWrapperNodeId())
        reopened.close()
        // A different file name gives a new database, so its id must differ.
        assertNotEquals(nodeId, openTestDatabase("other.db").getDoorWrapperNodeId())
    }
}
