/*
 * Fills in the empty base by keeping the RoomDatabase given to its constructor; it defines no
 * queries of its own and reports an empty list of required type converters.
 */
package com.mineza.core.db.dao.xapi;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityLangMapEntryDao_Impl extends ActivityLangMapEntryDao {
  private final RoomDatabase __db;

  public ActivityLangMapEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
