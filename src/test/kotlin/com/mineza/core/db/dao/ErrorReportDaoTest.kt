/*
 * Tests storing error reports and finding them by uid and by error code on a fresh database per
 * test.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.ErrorReport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorReportDaoTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        db = openTestDatabase()
    }

    @After
    fun closeDatabase() = db.close()

    @Test
    fun givenReportsStored_whenFoundByUidAndErrorCode_thenOnlyMatchingReportsComeBack(): Unit = runBlocking {
        val dao = db.errorReportDao()
        // insertAsync returns the new row's uid, which the lookup by uid below uses.
        val notFoundUid = dao.insertAsync(ErrorReport(errorCode = 404, severity = 2, appVersion = "1.0",
            stackTrace = "at Main", message = "Not found"))
        dao.insertAsync(ErrorReport(errorCode = 404, message = "Missing"))
        dao.insertAsync(ErrorReport(errorCode = 500, message = "Server"))

        val notFound = dao.findByUidAsync(notFoundUid)!!
        // All five set fields must come back unchanged from the stored row.
        assertEquals(listOf<Any?>(404, 2, "1.0", "at Main", "Not found"),
            listOf(notFound.errorCode, notFound.severity, notFound.appVersion, notFound.stackTrace, notFound.message))
        // Uid 99 was never stored, so the lookup returns null.
        assertNull(dao.findByUidAsync(99))
        // Both 404 reports come back and the 500 one is left out; a set is used because order is
        // not checked.
        assertEquals(setOf("Not found", "Missing"), dao.findByErrorCode(404).map { it.message }.toSet())
    }
}
