/*
 * Implements the empty base by keeping the RoomDatabase given to its constructor; it defines no
 * queries and reports an empty list of required type converters.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonPictureDao_Impl extends PersonPictureDao {
  private final RoomDatabase __db;

  public PersonPictureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
