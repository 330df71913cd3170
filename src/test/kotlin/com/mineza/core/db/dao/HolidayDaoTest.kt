/*
 * Tests the Holiday DAO on a fresh database per test. It covers rows written through each insert
 * and update method, listing by calendar uid and the active-flag update. It also checks that
 * insertList keeps none of its rows when one of them clashes with a stored key.
 */
package com.mineza.core.db.dao

import android.database.sqlite.SQLiteConstraintException
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.Holiday
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HolidayDaoTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        db = openTestDatabase()
    }

    @After
    fun closeDatabase() = db.close()

    @Test
    fun givenHolidaysInsertedEachWay_whenUpdatedAndListedByCalendar_thenOnlyThatCalendarsRowsComeBack(): Unit = runBlocking {
        val dao = db.holidayDao()
        val newYearUid = dao.insert(Holiday(holName = "New year", holHolidayCalendarUid = 1))
        // insert and insertAsync return generated uids; the list inserts below give explicit uids
        // 10 and 11.
        val springUid = dao.insertAsync(Holiday(holName = "Spring", holHolidayCalendarUid = 1))
        dao.insertList(listOf(Holiday(holUid = 10, holName = "Summer", holHolidayCalendarUid = 1)))
        dao.insertListAsync(listOf(Holiday(holUid = 11, holName = "Other calendar", holHolidayCalendarUid = 2)))
        dao.update(Holiday(holUid = newYearUid, holName = "New year's day", holHolidayCalendarUid = 1))
        // Marks only the Spring holiday active and sets its last-change time to 500.
        dao.updateActiveByUid(springUid, true, 500)

        // Keyed by uid so the checks below do not rest on row order.
        val byUid = dao.findByHolidayCalendaUid(1).associateBy { it.holUid }
        assertEquals(setOf(newYearUid, springUid, 10L), byUid.keys)
        assertEquals("New year's day", byUid.getValue(newYearUid).holName)
        assertTrue(byUid.getValue(springUid).holActive)
        assertEquals(500L, byUid.getValue(springUid).holLct)
        // Holiday 10 was stored with no active flag and never updated, so it reads false.
        assertFalse(byUid.getValue(10).holActive)
        // Calendar 2 holds only the "Other calendar" row, which the calendar 1 listing above must
        // not include.
        assertEquals(listOf("Other calendar"), dao.findByHolidayCalendaUidAsync(2).map { it.holName })
    }

    @Test
    fun givenStoredHolidays_whenUpdatedAsync_thenRowsChangeInPlace(): Unit = runBlocking {
        val dao = db.holidayDao()
        dao.insertList(listOf(Holiday(holUid = 1, holName = "Spring", holHolidayCalendarUid = 1),
            Holiday(holUid = 2, holName = "Autumn", holHolidayCalendarUid = 1)))
        // Both updates match rows by uid and change them in place; no new row is added.
        dao.updateAsync(Holiday(holUid = 1, holName = "Spring break", holHolidayCalendarUid = 1))
        dao.updateListAsync(listOf(Holiday(holUid = 2, holName = "Autumn break", holHolidayCalendarUid = 1)))
        assertEquals(listOf("Spring break", "Autumn break"),
            dao.findByHolidayCalendaUid(1).sortedBy { it.holUid }.map { it.holName })
    }

    @Test
    fun givenListWithClashingUid_whenInserted_thenThrowsAndKeepsNoRowOfTheList() {
        val dao = db.holidayDao()
        dao.insert(Holiday(holUid = 1, holHolidayCalendarUid = 1))
        assertThrows(SQLiteConstraintException::class.java) {
            // The list's second row reuses uid 1, which is already stored, so the insert fails
            // with a constraint error.
            dao.insertList(listOf(Holiday(holUid = 2, holHolidayCalendarUid = 1), Holiday(holUid = 1, holHolidayCalendarUid = 1)))
        }
        // Uid 2, the first row of the failed list, is not kept either, so the list is rolled back
        // as a whole.
        assertEquals(listOf(1L), dao.findByHolidayCalendaUid(1).map { it.holUid })
    }
}
