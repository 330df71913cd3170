/*
 * Implements the group-set queries on a Room database. findAllCourseGroupSetForClazz binds the
 * clazz filter, search text and sort order into one statement and returns a
 * LimitOffsetPagingSource. That source pages through the matching rows and turns each page's
 * cursor into CourseGroupSet objects. findByUidAsync runs a one-row lookup as a suspending call
 * through CoroutinesRoom.execute and returns null when nothing matches. Both mappers read the same
 * four columns and keep a null name as null.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.CourseGroupSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseGroupSetDao_Impl extends CourseGroupSetDao {
  private final RoomDatabase __db;

  public CourseGroupSetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, CourseGroupSet> findAllCourseGroupSetForClazz(final long clazzUid,
      final String searchText, final int sortOrder) {
    // An empty search string turns off the name filter; otherwise LIKE matches the text anywhere
    // in cgsName, so "Lab" matches both "Lab groups" and "Wet Lab". A sortOrder of 1 sorts by name
    // ascending and 2 by name descending. Any other value makes both CASE terms the constant '',
    // so cgsUid alone orders the rows. cgsUid is always the final key, so it also breaks ties
    // between equal names.
    final String _sql = "\n"
        + "        SELECT CourseGroupSet.*\n"
        + "          FROM CourseGroupSet\n"
        + "         WHERE CourseGroupSet.cgsClazzUid = ?\n"
        + "           AND (? = '' OR CourseGroupSet.cgsName LIKE '%' || ? || '%')\n"
        + "      ORDER BY CASE(?) WHEN 1 THEN CourseGroupSet.cgsName ELSE '' END ASC,\n"
        + "               CASE(?) WHEN 2 THEN CourseGroupSet.cgsName ELSE '' END DESC,\n"
        + "               CourseGroupSet.cgsUid\n"
        + "    ";
    // There are five placeholders, filled in SQL order: clazzUid, then searchText twice, then
    // sortOrder twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    // searchText fills both the empty-string test and the LIKE pattern. If it were null, both
    // comparisons would evaluate to NULL and no row would match.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Each placeholder needs its own binding even when the value repeats, so sortOrder is bound
    // once for each CASE expression.
    _argIndex = 4;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 5;
    _statement.bindLong(_argIndex, sortOrder);
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this statement for each page and observes
    // the CourseGroupSet table, so a write there invalidates the source. convertRows maps the rows
    // of a single page only.
    return new LimitOffsetPagingSource<CourseGroupSet>(_statement, __db, "CourseGroupSet") {
      @Override
      protected List<CourseGroupSet> convertRows(Cursor cursor) {
        // Indices are resolved by column name once per page, and a missing column throws instead
        // of reading the wrong field.
        final int _cursorIndexOfCgsUid = CursorUtil.getColumnIndexOrThrow(cursor, "cgsUid");
        final int _cursorIndexOfCgsName = CursorUtil.getColumnIndexOrThrow(cursor, "cgsName");
        final int _cursorIndexOfCgsClazzUid = CursorUtil.getColumnIndexOrThrow(cursor, "cgsClazzUid");
        final int _cursorIndexOfCgsLct = CursorUtil.getColumnIndexOrThrow(cursor, "cgsLct");
        final List<CourseGroupSet> _result = new ArrayList<CourseGroupSet>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CourseGroupSet _item;
          final long _tmpCgsUid;
          _tmpCgsUid = cursor.getLong(_cursorIndexOfCgsUid);
          final String _tmpCgsName;
          // cgsName is the only column read with a null check, so a SQL NULL name stays null
          // rather than becoming a string.
          if (cursor.isNull(_cursorIndexOfCgsName)) {
            _tmpCgsName = null;
          } else {
            _tmpCgsName = cursor.getString(_cursorIndexOfCgsName);
          }
          final long _tmpCgsClazzUid;
          _tmpCgsClazzUid = cursor.getLong(_cursorIndexOfCgsClazzUid);
          final long _tmpCgsLct;
          _tmpCgsLct = cursor.getLong(_cursorIndexOfCgsLct);
          _item = new CourseGroupSet(_tmpCgsUid,_tmpCgsName,_tmpCgsClazzUid,_tmpCgsLct);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Seen from Java, the suspend function takes a Continuation and returns Object. That Object is
  // either the CourseGroupSet, which may be null, or the coroutine suspension marker.
  @Override
  public Object findByUidAsync(final long uid,
      final Continuation<? super CourseGroupSet> continuation) {
    final String _sql = "\n"
        + "        SELECT CourseGroupSet.*\n"
        + "          FROM CourseGroupSet\n"
        + "         WHERE CourseGroupSet.cgsUid = ?\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The cancellation signal lets Room abort the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the single read runs without a surrounding transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CourseGroupSet>() {
      @Override
      public CourseGroupSet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCgsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsUid");
          final int _cursorIndexOfCgsName = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsName");
          final int _cursorIndexOfCgsClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsClazzUid");
          final int _cursorIndexOfCgsLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cgsLct");
          final CourseGroupSet _result;
          // Only the first row is mapped and any later rows are ignored; when there are no rows,
          // the result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpCgsUid;
            _tmpCgsUid = _cursor.getLong(_cursorIndexOfCgsUid);
            final String _tmpCgsName;
            if (_cursor.isNull(_cursorIndexOfCgsName)) {
              _tmpCgsName = null;
            } else {
              _tmpCgsName = _cursor.getString(_cursorIndexOfCgsName);
            }
            final long _tmpCgsClazzUid;
            _tmpCgsClazzUid = _cursor.getLong(_cursorIndexOfCgsClazzUid);
            final long _tmpCgsLct;
            _tmpCgsLct = _cursor.getLong(_cursorIndexOfCgsLct);
            _result = new CourseGroupSet(_tmpCgsUid,_tmpCgsName,_tmpCgsClazzUid,_tmpCgsLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This statement runs once, unlike the Flow and paging queries, so it is released right
          // after the cursor closes, whether the read succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
