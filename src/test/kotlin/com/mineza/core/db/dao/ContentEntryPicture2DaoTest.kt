/*
 * Tests the picture DAO's list upsert and its URI update on a fresh database per test. Rows are
 * read back with raw SQL so every column, null thumbnails included, is checked.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.ContentEntryPicture2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentEntryPicture2DaoTest {

    private lateinit var db: UmAppDatabase

    @Before
    fun openDatabase() {
        db = openTestDatabase()
    }

    @After
    fun closeDatabase() = db.close()

    @Test
    fun givenPicturesUpserted_whenUriUpdated_thenOnlyThatRowChangesAndUpsertReplacesWholeRow(): Unit = runBlocking {
        val dao = db.contentEntryPicture2Dao()
        dao.upsertListAsync(listOf(ContentEntryPicture2(1, 10, "pic1.png", "thumb1.png"),
            ContentEntryPicture2(2, 10, "pic2.png", "thumb2.png")))
        // The second upsert for uid 2 sets no thumbnail, and the row ends with a null thumbnail,
        // so upsert replaces the whole row instead of merging fields.
        dao.upsertListAsync(listOf(ContentEntryPicture2(cepUid = 2, cepLct = 20, cepPictureUri = "pic2b.png")))
        // Changes only row 1: new picture URI, thumbnail cleared to null, and last-change time 30.
        dao.updateUri(1, "pic1b.png", null, 30)

        val rows = db.openHelper.readableDatabase
            .query("SELECT cepUid, cepLct, cepPictureUri, cepThumbnailUri FROM ContentEntryPicture2 ORDER BY cepUid")
            .use { c -> buildList { while (c.moveToNext()) add("${c.getLong(0)} ${c.getLong(1)} ${c.getString(2)} ${c.getString(3)}") } }
        // Row 1 shows the updateUri values. Row 2 shows its second upsert, with lct 20 and no
        // thumbnail.
        assertEquals(listOf("1 30 pic1b.png null", "2 20 pic2b.png null"), rows)
    }
}
