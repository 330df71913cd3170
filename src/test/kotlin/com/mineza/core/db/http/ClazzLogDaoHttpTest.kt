/*
 * Checks three ClazzLogDao HTTP handlers over the same five logs, which are inserted with raw SQL
 * before each test. Every handler is asked to leave out status 4. The tests check which log uids
 * come back and in what order, including the paged handler's page boundaries and its end-reached
 * header.
 */
package com.mineza.core.db.http

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.openTestDatabase
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.http.HttpResponse

@RunWith(RobolectricTestRunner::class)
class ClazzLogDaoHttpTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun givenLogsOfTwoCoursesOneCancelled() {
        db = openTestDatabase()
        // clazzLogUid, clazzLogClazzUid, logDate, clazzLogStatusFlag: log 4 has the excluded status, log 5 is another course's.
        listOf(arrayOf<Any>(1, 1, 100, 0), arrayOf<Any>(2, 1, 200, 1), arrayOf<Any>(3, 1, 300, 0),
            arrayOf<Any>(4, 1, 400, 4), arrayOf<Any>(5, 2, 500, 0)).forEach {
            db.openHelper.writableDatabase.execSQL("INSERT INTO ClazzLog (clazzLogUid, clazzLogClazzUid, logDate, clazzLogStatusFlag) VALUES (?, ?, ?, ?)", it)
        }
    }

    @After
    fun closeDatabase() = db.close()

    /**
     * Asserts that every entity is a ClazzLog row (table id 14) and returns the uids in reply
     * order.
     */
    private fun HttpResponse<String>.logUids() = doorMessage().entities.map {
        assertEquals(14, it.tableId)
        it.entityJson.getValue("clazzLogUid").jsonPrimitive.long
    }

    @Test
    fun givenLogs_whenFindByClazzUidAsFactoryPaged_thenServesCourseLogsNewestFirstOverTwoPages() {
        DoorHttpTestServer(db).use { server ->
            val params = mapOf("clazzUid" to "1", "excludeStatus" to "4", "pagingLoadSize" to "2")
            val firstPage = server.get("ClazzLogDao/findByClazzUidAsFactory", params)
            // Newest first by logDate: log 3 (300), then log 2 (200).
            assertEquals(listOf(3L, 2L), firstPage.logUids())
            // More rows remain after the first page, so the header says false.
            assertEquals("false", firstPage.headers().firstValue("door-paging-end-reached").get())
            // The paging key 2 equals the number of rows the first page served, and the next page
            // holds the one remaining log.
            val lastPage = server.get("ClazzLogDao/findByClazzUidAsFactory", params + ("pagingKey" to "2"))
            assertEquals(listOf(1L), lastPage.logUids())
            assertEquals("true", lastPage.headers().firstValue("door-paging-end-reached").get())
        }
    }

    @Test
    fun givenLogs_whenFindByClazzUidAsync_thenServesCourseLogsLeavingOutExcludedStatus() {
        DoorHttpTestServer(db).use { server ->
            val response = server.get("ClazzLogDao/findByClazzUidAsync", mapOf("clazzUid" to "1", "excludeStatus" to "4"))
            // Log 2's status flag is 1, so it is kept. Only flag 4 is left out.
            assertEquals(listOf(3L, 2L, 1L), response.logUids())
        }
    }

    @Test
    fun givenLogs_whenFindAllForClazzByClazzLogUid_thenServesLogsOfThatLogsCourse() {
        DoorHttpTestServer(db).use { server ->
            val response = server.get("ClazzLogDao/findAllForClazzByClazzLogUid", mapOf("clazzLogUid" to "2", "excludeStatus" to "4"))
            assertEquals(listOf(3L, 2L, 1L), response.logUids())
        }
    }
}
