/*
 * Checks three CourseTerminologyDao HTTP handlers. Before each test, three terminologies are
 * inserted with raw SQL, along with two courses: one that points at terminology 2 and one whose
 * terminology uid is 0. The tests check paging in title order, lookup through a course, and lookup
 * by uid.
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
class CourseTerminologyDaoHttpTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun givenThreeTerminologiesAndCoursesWithAndWithoutOne() {
        db = openTestDatabase()
        val sqliteDb = db.openHelper.writableDatabase
        listOf(arrayOf<Any>(1, "University"), arrayOf<Any>(2, "Primary school"), arrayOf<Any>(3, "Company")).forEach {
            sqliteDb.execSQL("INSERT INTO CourseTerminology (courseTerminologyUid, ctTitle) VALUES (?, ?)", it)
        }
        // Course 11's terminology uid of 0 matches no row, which is the case checked for no
        // result.
        listOf(arrayOf<Any>(10, 2), arrayOf<Any>(11, 0)).forEach {
            sqliteDb.execSQL("INSERT INTO Clazz (clazzUid, clazzTerminologyUid) VALUES (?, ?)", it)
        }
    }

    @After
    fun closeDatabase() = db.close()

    /**
     * Asserts that every entity is a CourseTerminology row (table id 450) and returns the uids in
     * reply order.
     */
    private fun HttpResponse<String>.terminologyUids() = doorMessage().entities.map {
        assertEquals(450, it.tableId)
        it.entityJson.getValue("courseTerminologyUid").jsonPrimitive.long
    }

    @Test
    fun givenTerminologies_whenFirstPageRequested_thenServesPageByTitleAndMorePagesFollow() {
        DoorHttpTestServer(db).use { server ->
            val response = server.get("CourseTerminologyDao/findAllCourseTerminologyPagingSource", mapOf("pagingLoadSize" to "2"))
            // In title order "Company" (3) and "Primary school" (2) come first, and "University"
            // (1) is left for the next page.
            assertEquals(listOf(3L, 2L), response.terminologyUids())
            // A third terminology remains after this page, so the header says false.
            assertEquals("false", response.headers().firstValue("door-paging-end-reached").get())
        }
    }

    @Test
    fun givenCourses_whenGetTerminologyForClazz_thenServesTheCoursesTerminologyOrNoEntity() {
        DoorHttpTestServer(db).use { server ->
            assertEquals(listOf(2L), server.get("CourseTerminologyDao/getTerminologyForClazz", mapOf("clazzUid" to "10")).terminologyUids())
            assertEquals(emptyList<Long>(), server.get("CourseTerminologyDao/getTerminologyForClazz", mapOf("clazzUid" to "11")).terminologyUids())
        }
    }

    @Test
    fun givenTerminologies_whenFindByUidAsync_thenServesThatTerminologyOrNoEntity() {
        DoorHttpTestServer(db).use { server ->
            assertEquals(listOf(1L), server.get("CourseTerminologyDao/findByUidAsync", mapOf("uid" to "1")).terminologyUids())
            // Uid 9 matches no terminology and yields an empty list.
            assertEquals(emptyList<Long>(), server.get("CourseTerminologyDao/findByUidAsync", mapOf("uid" to "9")).terminologyUids())
        }
    }
}
