/*
 * Implements EnrolmentRequestDao by keeping the RoomDatabase passed in; getRequiredConverters
 * returns an empty list, so no type converters are needed.
 */
package com.mineza.core.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnrolmentRequestDao_Impl extends EnrolmentRequestDao {
  private final RoomDatabase __db;

  public EnrolmentRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
