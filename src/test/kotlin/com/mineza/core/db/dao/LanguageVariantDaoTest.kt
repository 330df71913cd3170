/*
 * Tests the language-variant DAO's insert, update and lookup by country code on a fresh database
 * per test.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.LanguageVariant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageVariantDaoTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        db = openTestDatabase()
    }

    @After
    fun closeDatabase() = db.close()

    @Test
    fun givenVariantsStored_whenUpdatedAndFoundByCountryCode_thenReturnsThatCountrysVariant(): Unit = runBlocking {
        val dao = db.languageVariantDao()
        val ukUid = dao.insert(LanguageVariant(langUid = 1, countryCode = "GB", name = "English (UK)"))
        dao.insertAsync(LanguageVariant(langUid = 1, countryCode = "US", name = "English (US)"))
        dao.insertList(listOf(LanguageVariant(langUid = 2, countryCode = "FR", name = "French")))
        // Renames the GB variant in place under the uid returned by insert.
        dao.update(LanguageVariant(langVariantUid = ukUid, langUid = 1, countryCode = "GB", name = "British English"))

        // The lookup must return the same uid with the updated name.
        val uk = dao.findByCode("GB")!!
        assertEquals(ukUid, uk.langVariantUid)
        assertEquals("British English", uk.name)
        assertEquals("English (US)", dao.findByCode("US")?.name)
        // No variant has code "DE", so the lookup gives null.
        assertNull(dao.findByCode("DE"))
    }
}
