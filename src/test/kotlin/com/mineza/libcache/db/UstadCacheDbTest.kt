/*
 * Checks that a RetentionLock row written through raw SQL survives closing and reopening the
 * cache.db file, and that clearAllTables then empties the table.
 */
package com.mineza.libcache.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UstadCacheDbTest {

    /**
     * Each call opens a new Room instance on the same file, so the second open reads the rows the
     * first one wrote.
     */
    private fun openDb(): UstadCacheDb = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), UstadCacheDb::class.java, "cache.db"
    ).allowMainThreadQueries().build()

    private fun countLocks(db: UstadCacheDb): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM RetentionLock").use {
            it.moveToFirst()
            it.getInt(0)
        }

    @Test
    fun givenRowWritten_whenReopened_thenSchemaValidatesAndRowRemainsUntilCleared() {
        val db = openDb()
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO RetentionLock (lockKey, lockRemark) VALUES (?, ?)", arrayOf("key", "remark"))
        db.close()

        // Reopening makes Room check the file's schema before the count query runs.
        val reopened = openDb()
        assertEquals(1, countLocks(reopened))
        reopened.clearAllTables()
        assertEquals(0, countLocks(reopened))
        reopened.close()
    }
}
