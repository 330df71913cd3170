/*
 * Tests the PersonGroup DAO on a fresh database per test. It covers inserts and updates with their
 * lookups by uid and the live Flow that emits again after a change. It also covers the name
 * lookup, which gives a linked person's first names before the group name.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.insertPersonRow
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.PersonGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonGroupDaoTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        db = openTestDatabase()
    }

    @After
    fun closeDatabase() = db.close()

    @Test
    fun givenGroupsStored_whenUpdatedAndFoundByUid_thenEachFindReturnsTheChangedGroup(): Unit = runBlocking {
        val dao = db.personGroupDao()
        val classAUid = dao.insert(PersonGroup(groupName = "Class A", personGroupFlag = 2))
        val classBUid = dao.insertAsync(PersonGroup(groupName = "Class B"))
        dao.insertList(listOf(PersonGroup(groupUid = 50, groupName = "Class C")))
        dao.update(PersonGroup(groupUid = classAUid, groupName = "Class A1", groupActive = true, personGroupFlag = 2))
        // updateAsync returns the number of rows changed: 1 for the stored group here.
        assertEquals(1, dao.updateAsync(PersonGroup(groupUid = classBUid, groupName = "Class B1")))
        // A uid with no row changes nothing and returns 0 without an error.
        assertEquals(0, dao.updateAsync(PersonGroup(groupUid = 99, groupName = "Missing")))

        val classA = dao.findByUid(classAUid)!!
        // All three fields set by the update must come back from the lookup.
        assertEquals(listOf<Any?>("Class A1", true, 2), listOf(classA.groupName, classA.groupActive, classA.personGroupFlag))
        assertEquals("Class B1", dao.findByUidAsync(classBUid)?.groupName)
        assertNull(dao.findByUid(99))
        assertNull(dao.findByUidAsync(99))
    }

    @Test
    fun givenGroupObserved_whenUpdated_thenLiveFlowEmitsAgainWithTheChange(): Unit = runBlocking {
        val dao = db.personGroupDao()
        dao.insertList(listOf(PersonGroup(groupUid = 1, groupName = "Before"), PersonGroup(groupUid = 2, groupName = "Other")))
        // The timeout fails the test after ten seconds if the flow never emits its second value,
        // instead of hanging.
        val names = withTimeout(10_000) {
            // take(2) stops collecting after two values. When the first value, "Before", arrives,
            // the row is updated, which must make the flow emit "After".
            dao.findByUidLive(1).take(2).map { it?.groupName }
                .onEach { if (it == "Before") dao.update(PersonGroup(groupUid = 1, groupName = "After")) }
                .toList()
        }
        assertEquals(listOf("Before", "After"), names)
        // A live lookup of a uid with no row emits null as its first value.
        assertNull(withTimeout(10_000) { dao.findByUidLive(99).first() })
    }

    @Test
    fun givenGroupsWithAndWithoutPerson_whenNameFound_thenPersonFirstNamesElseGroupName(): Unit = runBlocking {
        val dao = db.personGroupDao()
        dao.insertList(listOf(PersonGroup(groupUid = 1, groupName = "Ann's group"), PersonGroup(groupUid = 2, groupName = "Class B")))
        // The person is linked to group 1 through personGroupUid; group 2 has no linked person.
        db.insertPersonRow(7, "ann", "Ann", "Lee", personGroupUid = 1)
        // Group 1 has a linked person, so her first names come back instead of the group name.
        assertEquals("Ann", dao.findNameByGroupUid(1))
        assertEquals("Class B", dao.findNameByGroupUid(2))
        // No group 3 exists, so the lookup gives null.
        assertNull(dao.findNameByGroupUid(3))
    }
}
