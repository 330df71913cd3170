/*
 * Supplies a final concrete subclass of the empty abstract DAO, which keeps the RoomDatabase
 * passed to its constructor.
 */
package com.mineza.libcache.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewCacheEntryDao_Impl extends NewCacheEntryDao {
  private final RoomDatabase __db;

  public NewCacheEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Static, and returns an empty list, so this DAO declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
