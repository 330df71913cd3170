package com.mineza.door.ext

import androidx.room.RoomDatabase
import kotlin.random.Random

/**
 * The node id of this database. It is made once, at random, and kept in the database's SyncNode
 * table, so it stays the same for the database file.
 */
fun RoomDatabase.getDoorWrapperNodeId(): Long {
    val sqliteDb = openHelper.writableDatabase
    sqliteDb.execSQL("INSERT OR IGNORE INTO SyncNode (syncNodeUid, nodeClientId) VALUES (1, ?)",
        arrayOf(Random.nextLong(1, Long.MAX_VALUE)))
    return sqliteDb.query("SELECT nodeClientId FROM SyncNode WHERE syncNodeUid = 1").use {
        it.moveToFirst()
        it.getLong(0)
    }
}
