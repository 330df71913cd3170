/*
 * Checks two CourseGroupSetDao HTTP handlers over four group sets, inserted with raw SQL before
 * each test. Three sets belong to course 1 and one to course 2. The tests check text search with
 * both sort orders and lookup by uid, including a uid that matches nothing.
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
class CourseGroupSetDaoHttpTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun givenGroupSetsOfTwoCourses() {
        db = openTestDatabase()
        listOf(arrayOf<Any>(1, "Lab groups", 1), arrayOf<Any>(2, "Project groups", 1),
            arrayOf<Any>(3, "Debate teams", 1), arrayOf<Any>(4, "Reading groups", 2)).forEach {
            db.openHelper.writableDatabase.execSQL("INSERT INTO CourseGroupSet (cgsUid, cgsName, cgsClazzUid, cgsLct) VALUES (?, ?, ?, 0)", it)
        }
    }

    @After
    fun closeDatabase() = db.close()

    /**
     * Asserts that every entity is a CourseGroupSet row (table id 242) and returns the cgsUid
     * values in reply order.
     */
    private fun HttpResponse<String>.groupSetUids() = doorMessage().entities.map {
        assertEquals(242, it.tableId)
        it.entityJson.getValue("cgsUid").jsonPrimitive.long
    }

    @Test
    fun givenGroupSets_whenFindAllCourseGroupSetForClazz_thenServesCourseMatchesInRequestedNameOrder() {
        DoorHttpTestServer(db).use { server ->
            val params = mapOf("clazzUid" to "1", "searchText" to "\"groups\"", "pagingLoadSize" to "10")
            val descending = server.get("CourseGroupSetDao/findAllCourseGroupSetForClazz",
                params + ("sortOrder" to "2"))
            // Sort order 2 puts "Project groups" before "Lab groups", and sort order 1 reverses
            // that.
            assertEquals(listOf(2L, 1L), descending.groupSetUids())
            // Two matches are fewer than the load size of 10, so the first page is also the last.
            assertEquals("true", descending.headers().firstValue("door-paging-end-reached").get())
            val ascending = server.get("CourseGroupSetDao/findAllCourseGroupSetForClazz",
                params + ("sortOrder" to "1"))
            assertEquals(listOf(1L, 2L), ascending.groupSetUids())
        }
    }

    @Test
    fun givenGroupSets_whenFindByUidAsync_thenServesThatSetOrNoEntity() {
        DoorHttpTestServer(db).use { server ->
            assertEquals(listOf(3L), server.get("CourseGroupSetDao/findByUidAsync", mapOf("uid" to "3")).groupSetUids())
            // An unknown uid yields an empty entity list rather than an error.
            assertEquals(emptyList<Long>(), server.get("CourseGroupSetDao/findByUidAsync", mapOf("uid" to "9")).groupSetUids())
        }
    }
}
