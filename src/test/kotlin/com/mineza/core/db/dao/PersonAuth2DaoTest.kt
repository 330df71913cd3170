/*
 * Tests finding a stored credential by person uid and by username on a fresh database per test.
 * Person rows are written first, since the username lookup needs them.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.insertPersonRow
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.PersonAuth2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonAuth2DaoTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        db = openTestDatabase()
    }

    @After
    fun closeDatabase() = db.close()

    @Test
    fun givenCredentialsForPeople_whenFoundByPersonUidOrUsername_thenOnlyThatPersonsCredentialComesBack(): Unit = runBlocking {
        db.insertPersonRow(1, "ann", "Ann", "Lee")
        db.insertPersonRow(2, "bob", "Bob", "Ray")
        db.insertPersonRow(3, "cat", "Cat", "Fox")
        val dao = db.personAuth2Dao()
        // Each pauthUid equals the personUid of the person it belongs to; the first credential
        // also sets a mechanism.
        dao.insertListAsync(listOf(PersonAuth2(pauthUid = 1, pauthMechanism = "PBKDF2", pauthAuth = "hash-a"),
            PersonAuth2(pauthUid = 2, pauthAuth = "hash-b")))
        // A second credential with pauthUid 2 is stored without error, and the lookup below reads
        // "hash-b2", so it replaces the earlier one.
        dao.insertAsync(PersonAuth2(pauthUid = 2, pauthAuth = "hash-b2"))

        assertEquals("PBKDF2", dao.findByPersonUid(1)?.pauthMechanism)
        // Person 3 exists but has no credential, so the lookup gives null.
        assertNull(dao.findByPersonUid(3))
        assertEquals("hash-b2", dao.findByUsername("bob")?.pauthAuth)
        // "cat" is a stored username with no credential, while "nobody" matches no person; both
        // give null.
        assertNull(dao.findByUsername("cat"))
        assertNull(dao.findByUsername("nobody"))
    }
}
