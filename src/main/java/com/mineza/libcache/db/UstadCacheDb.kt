/*
 * Abstract RoomDatabase exposing six DAOs as abstract val properties: cache entries, requested
 * entries, retention locks, neighbor caches, neighbor cache entries and new cache entries. A
 * concrete subclass must supply each DAO.
 */
package com.mineza.libcache.db

import androidx.room.RoomDatabase
import com.mineza.libcache.db.dao.CacheEntryDao
import com.mineza.libcache.db.dao.NeighborCacheDao
import com.mineza.libcache.db.dao.NeighborCacheEntryDao
import com.mineza.libcache.db.dao.NewCacheEntryDao
import com.mineza.libcache.db.dao.RequestedEntryDao
import com.mineza.libcache.db.dao.RetentionLockDao

abstract class UstadCacheDb : RoomDatabase() {

    abstract val cacheEntryDao: CacheEntryDao

    abstract val requestedEntryDao: RequestedEntryDao

    abstract val retentionLockDao: RetentionLockDao

    abstract val neighborCacheDao: NeighborCacheDao

    abstract val neighborCacheEntryDao: NeighborCacheEntryDao

    abstract val newCacheEntryDao: NewCacheEntryDao

}
