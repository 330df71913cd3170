/*
 * Tests initPreloadedLeavingReasons against LeavingReason.FIXED_UIDS, a map from title to uid.
 * Running it twice must store each fixed reason once. A row already stored under a fixed uid keeps
 * its own title while the missing reasons are added. Each test opens and closes its own database.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.openTestDatabase
import com.mineza.lib.db.entities.LeavingReason
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeavingReasonDaoExtTest {

    /**
     * Reads the table straight with raw SQL into a uid-to-title map, so the checks see exactly
     * what was stored.
     */
    private fun titlesByUid(db: UmAppDatabase): Map<Long, String> =
        db.openHelper.readableDatabase.query("SELECT leavingReasonUid, leavingReasonTitle FROM LeavingReason").use {
            buildMap { while (it.moveToNext()) put(it.getLong(0), it.getString(1)) }
        }

    @Test
    fun givenEmptyDatabase_whenInitRunTwice_thenEachFixedReasonStoredOnce() = runBlocking {
        val db = openTestDatabase()
        db.leavingReasonDao().initPreloadedLeavingReasons()
        db.leavingReasonDao().initPreloadedLeavingReasons()

        // Inverts FIXED_UIDS to uid-to-title so it matches titlesByUid. Map equality after two
        // runs shows no reason is missing and none is added twice.
        assertEquals(LeavingReason.FIXED_UIDS.entries.associate { it.value to it.key }, titlesByUid(db))
        db.close()
    }

    @Test
    fun givenFixedUidStoredUnderOtherTitle_whenInit_thenKeepsThatTitleAndAddsTheRest() = runBlocking {
        val db = openTestDatabase()
        val (firstTitle, firstUid) = LeavingReason.FIXED_UIDS.entries.first().toPair()
        // Stores the first fixed uid under a different title before init runs.
        db.leavingReasonDao().replaceList(listOf(LeavingReason(firstUid, "Renamed by admin")))

        db.leavingReasonDao().initPreloadedLeavingReasons()

        val stored = titlesByUid(db)
        assertEquals("Renamed by admin", stored[firstUid])
        // The row count equals the number of fixed reasons, so init added no second row for the
        // first title.
        assertEquals(LeavingReason.FIXED_UIDS.size, stored.size)
        // Removing the renamed row's title and the first fixed title leaves the same set, so every
        // other fixed reason was stored under its own title.
        assertEquals(LeavingReason.FIXED_UIDS.keys - firstTitle, stored.values.toSet() - "Renamed by admin")
        db.close()
    }
}
