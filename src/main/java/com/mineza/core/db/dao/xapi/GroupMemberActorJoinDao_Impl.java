/*
 * Implements the empty base around the RoomDatabase handed to its constructor; it declares no
 * queries of its own and returns an empty list of required type converters.
 */
package com.mineza.core.db.dao.xapi;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupMemberActorJoinDao_Impl extends GroupMemberActorJoinDao {
  private final RoomDatabase __db;

  public GroupMemberActorJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
