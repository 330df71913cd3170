/*
 * Tests the ClazzInvite DAO on a database opened before each test and closed after it. The first
 * test writes invites through each insert and update method. It then checks that a token lookup
 * pairs the invite with its course's time zone, falling back to "UTC" when the course has no zone
 * or no row. The second test checks insert, replace and insertAll when a stored primary key is
 * written again.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.ClazzInvite
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClazzInviteDaoTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        db = openTestDatabase()
    }

    @After
    fun closeDatabase() = db.close()

    @Test
    fun givenInvitesToCourses_whenFoundByToken_thenCarriesCourseTimeZoneOrUtc(): Unit = runBlocking {
        val dao = db.clazzInviteDao()
        // Courses go in by raw SQL with only uid and time zone. Course 7 has a zone, course 8 has
        // null, and course 9 gets no row at all.
        db.openHelper.writableDatabase.execSQL("INSERT INTO Clazz (clazzUid, clazzTimeZone) VALUES (?, ?)", arrayOf<Any?>(7L, "Asia/Dubai"))
        db.openHelper.writableDatabase.execSQL("INSERT INTO Clazz (clazzUid, clazzTimeZone) VALUES (?, ?)", arrayOf<Any?>(8L, null))
        val dubaiUid = dao.insert(ClazzInvite(ciClazzUid = 7, inviteToken = "dubai"))
        dao.insertAsync(ClazzInvite(ciClazzUid = 8, inviteToken = "no-zone"))
        dao.insertList(listOf(ClazzInvite(ciClazzUid = 9, inviteToken = "no-course")))
        // Updating by ciUid rewrites the whole row, here adding a contact that the lookup below
        // must return.
        dao.update(ClazzInvite(ciUid = dubaiUid, ciClazzUid = 7, inviteToken = "dubai", inviteContact = "a@example.org"))
        // Sets status 2 on the dubai invite only; the last assertion checks the other two rows
        // stay at 0.
        dao.updateInviteStatus(2, dubaiUid)

        val dubai = dao.findClazzInviteEntityForInviteToken("dubai")!!
        assertEquals("Asia/Dubai", dubai.timeZone)
        assertEquals(dubaiUid, dubai.clazzInvite?.ciUid)
        assertEquals("a@example.org", dubai.clazzInvite?.inviteContact)
        assertEquals(2, dubai.clazzInvite?.inviteStatus)
        // Course 8 exists but its zone is null, so the lookup reports "UTC".
        assertEquals("UTC", dao.findClazzInviteEntityForInviteToken("no-zone")?.timeZone)
        // Course 9 has no row, and the lookup still finds the invite and reports "UTC".
        assertEquals("UTC", dao.findClazzInviteEntityForInviteToken("no-course")?.timeZone)
        assertNull(dao.findClazzInviteEntityForInviteToken("unknown"))
        // Filters out the updated invite; the two remaining rows keep status 0, so
        // updateInviteStatus touched only the given uid.
        assertEquals(listOf(0, 0), dao.findInviteAsync().filter { it.ciUid != dubaiUid }.map { it.inviteStatus })
    }

    @Test
    fun givenStoredInvite_whenWrittenAgainWithItsUid_thenInsertAbortsReplaceOverwritesInsertAllSkips(): Unit = runBlocking {
        val dao = db.clazzInviteDao()
        dao.insert(ClazzInvite(ciUid = 1, inviteToken = "first"))
        // A plain insert with an existing ciUid aborts with a constraint error and leaves the row
        // as "first".
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(ClazzInvite(ciUid = 1, inviteToken = "clash")) }
        // replace overwrites the clashing row and returns its row id, 1.
        assertEquals(1L, dao.replace(ClazzInvite(ciUid = 1, inviteToken = "replaced")))
        // insertAll skips the row that clashes with uid 1 but still stores uid 2, so "ignored"
        // never appears.
        dao.insertAll(listOf(ClazzInvite(ciUid = 1, inviteToken = "ignored"), ClazzInvite(ciUid = 2, inviteToken = "second")))
        // Sorted by uid so the comparison does not rest on the query's row order.
        assertEquals(listOf("replaced", "second"), dao.findInviteAsync().sortedBy { it.ciUid }.map { it.inviteToken })
    }
}
