/*
 * Tests three content-category DAOs on a fresh database per test. It covers the schema DAO's
 * listing and URL lookup and the category DAO's lookup by schema uid and name. It also covers the
 * join DAO's listing, which keeps only joins to public content entries, and its lookup by category
 * and entry uid. Each test writes rows through insert, insertAsync, insertList and update before
 * querying.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.ContentCategory
import com.mineza.lib.db.entities.ContentCategorySchema
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentCategoryDaoTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        db = openTestDatabase()
    }

    @After
    fun closeDatabase() = db.close()

    @Test
    fun givenSchemasStored_whenListedAndFoundByUrl_thenOnlyTheSchemaWithThatUrlIsFound(): Unit = runBlocking {
        val dao = db.contentCategorySchemaDao()
        val levelsUid = dao.insert(ContentCategorySchema(schemaName = "Levels", schemaUrl = "https://example.org/levels"))
        dao.insertAsync(ContentCategorySchema(schemaName = "Subjects", schemaUrl = "https://example.org/subjects"))
        dao.insertList(listOf(ContentCategorySchema(schemaName = "Languages", schemaUrl = "https://example.org/languages")))
        // Renames the Levels schema but keeps its URL, so the URL lookup below must return the
        // same uid with the new name.
        dao.update(ContentCategorySchema(contentCategorySchemaUid = levelsUid, schemaName = "Grade levels",
            schemaUrl = "https://example.org/levels"))

        // Compared as a set because the listing's order is not checked; all three schemas come
        // back.
        assertEquals(setOf("Grade levels", "Subjects", "Languages"), dao.publicContentCategorySchemas().map { it.schemaName }.toSet())
        val levels = dao.findBySchemaUrl("https://example.org/levels")!!
        assertEquals(levelsUid, levels.contentCategorySchemaUid)
        assertEquals("Grade levels", levels.schemaName)
        // No schema has this URL, so the lookup gives null rather than throwing.
        assertNull(dao.findBySchemaUrl("https://example.org/other"))
    }

    @Test
    fun givenSameCategoryNameInTwoSchemas_whenFoundBySchemaAndName_thenReturnsThatSchemasCategory(): Unit = runBlocking {
        val dao = db.contentCategoryDao()
        val primaryUid = dao.insert(ContentCategory(ctnCatContentCategorySchemaUid = 1, name = "Primary"))
        // Same name under schema 2, so the lookup must match on both schema uid and name to tell
        // the two apart.
        val otherSchemaUid = dao.insertAsync(ContentCategory(ctnCatContentCategorySchemaUid = 2, name = "Primary"))
        dao.insertList(listOf(ContentCategory(ctnCatContentCategorySchemaUid = 1, name = "Secondary")))
        // Only the schema 1 "Primary" row gets contentCategoryLct 5, which lets the next check
        // tell which row the lookup returned.
        dao.update(ContentCategory(contentCategoryUid = primaryUid, ctnCatContentCategorySchemaUid = 1, name = "Primary",
            contentCategoryLct = 5))

        assertEquals(3, dao.publicContentCategories().size)
        assertEquals(5L, dao.findCategoryBySchemaIdAndName(1, "Primary")?.contentCategoryLct)
        assertEquals(otherSchemaUid, dao.findCategoryBySchemaIdAndName(2, "Primary")?.contentCategoryUid)
        // "Secondary" exists only under schema 1, so asking under schema 2 gives null.
        assertNull(dao.findCategoryBySchemaIdAndName(2, "Secondary"))
    }

    @Test
    fun givenJoinsToPublicPrivateAndMissingEntries_whenListedAndLookedUp_thenOnlyPublicEntrysJoinIsListed(): Unit = runBlocking {
        val sqlDb = db.openHelper.writableDatabase
        // Content entries go in by raw SQL: entry 1 public, entry 2 private. Entries 3 and 10 get
        // no row.
        sqlDb.execSQL("INSERT INTO ContentEntry (contentEntryUid, publik) VALUES (?, ?)", arrayOf(1L, 1))
        sqlDb.execSQL("INSERT INTO ContentEntry (contentEntryUid, publik) VALUES (?, ?)", arrayOf(2L, 0))
        val dao = db.contentEntryContentCategoryJoinDao()
        val publicJoinUid = dao.insert(ContentEntryContentCategoryJoin(ceccjContentEntryUid = 1, ceccjContentCategoryUid = 10))
        dao.insertAsync(ContentEntryContentCategoryJoin(ceccjContentEntryUid = 2, ceccjContentCategoryUid = 10))
        // One join points to entry 3, which has no row. The other reverses the pair, with entry 10
        // and category 1, and is used by the lookup checks.
        dao.insertList(listOf(ContentEntryContentCategoryJoin(ceccjContentEntryUid = 3, ceccjContentCategoryUid = 10),
            ContentEntryContentCategoryJoin(ceccjContentEntryUid = 10, ceccjContentCategoryUid = 1)))
        // Moves the public entry's join from category 10 to category 11.
        dao.update(ContentEntryContentCategoryJoin(ceccjUid = publicJoinUid, ceccjContentEntryUid = 1, ceccjContentCategoryUid = 11))

        // Only the join to public entry 1 is listed. Joins to private entry 2 and to entries 3 and
        // 10, which have no rows, are left out.
        assertEquals(listOf(publicJoinUid), dao.publicContentEntryContentCategoryJoins().map { it.ceccjUid })
        // The first argument is the category uid and the second the entry uid; category 11 with
        // entry 1 finds the updated join.
        assertEquals(publicJoinUid, dao.findJoinByParentChildUuids(11, 1)?.ceccjUid)
        // Finds the join to entry 10 even though entry 10 has no ContentEntry row, so the lookup
        // does not depend on the entry existing.
        assertEquals(10L, dao.findJoinByParentChildUuids(1, 10)?.ceccjContentEntryUid)
        // Category 10 with entry 1 held the public join before the update moved it to 11, so
        // nothing is found now.
        assertNull(dao.findJoinByParentChildUuids(10, 1))
    }
}
