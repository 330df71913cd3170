/*
 * Checks the passkey DAO against a test database that is opened fresh before each test and closed
 * after it. Two passkeys for different persons are stored, then they are listed by their ids and
 * looked up one at a time.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.PersonPasskey
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonPasskeyDaoTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        db = openTestDatabase()
    }

    @After
    fun closeDatabase() = db.close()

    @Test
    fun givenPasskeysStored_whenListedAndFoundById_thenReturnsThePasskeyWithThatId(): Unit = runBlocking {
        val dao = db.personPasskeyDao()
        val annKeyUid = dao.insertAsync(PersonPasskey(ppPersonUid = 1, ppId = "key-a", ppRpid = "example.org", ppPublicKey = "pub-a"))
        dao.insertAsync(PersonPasskey(ppPersonUid = 2, ppId = "key-b", isRevoked = 1))

        // The listing returns every stored passkey id, including the revoked key-b.
        assertEquals(setOf("key-a", "key-b"), dao.allPasskey().toSet())
        val annKey = dao.findPersonPasskeyFromClientDataJson("key-a")!!
        // The expected uid is the value insertAsync returned. isRevoked was never set for key-a,
        // so it reads back as 0.
        assertEquals(listOf<Any?>(annKeyUid, 1L, "example.org", "pub-a", 0),
            listOf(annKey.personPasskeyUid, annKey.ppPersonUid, annKey.ppRpid, annKey.ppPublicKey, annKey.isRevoked))
        assertEquals(1, dao.findPersonPasskeyFromClientDataJson("key-b")?.isRevoked)
        // An id that matches no row yields null instead of an error.
        assertNull(dao.findPersonPasskeyFromClientDataJson("key-c"))
    }
}
