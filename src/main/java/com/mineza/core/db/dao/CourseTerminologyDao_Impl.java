/*
 * Reads CourseTerminology rows from a RoomDatabase three ways: as a paging source over the whole
 * table ordered by title, as the row that a Clazz's clazzTerminologyUid points to, and as the row
 * with a given uid. All three select CourseTerminology.* and map rows through one shared reader
 * that builds each CourseTerminology from courseTerminologyUid and ctTitle. The two single-row
 * lookups are suspend calls run through CoroutinesRoom outside a transaction. Each returns the
 * first mapped row or null, then closes its cursor and releases its pooled statement.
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

import com.mineza.lib.db.entities.CourseTerminology;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseTerminologyDao_Impl extends CourseTerminologyDao {
  // Used by every query; the paging source also watches the CourseTerminology table through it, so
  // pages reload after that table changes.
  private final RoomDatabase __db;

  public CourseTerminologyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, CourseTerminology> findAllCourseTerminologyPagingSource() {
    // The uid tiebreaker fixes the order of rows that share a title, so LIMIT/OFFSET pages neither
    // skip nor repeat them.
    final String _sql = "\n"
        + "        SELECT CourseTerminology.*\n"
        + "          FROM CourseTerminology\n"
        + "      ORDER BY CourseTerminology.ctTitle, CourseTerminology.courseTerminologyUid\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the paging source which table's changes invalidate it.
    return new LimitOffsetPagingSource<CourseTerminology>(_statement, __db, "CourseTerminology") {
      @Override
      protected List<CourseTerminology> convertRows(Cursor cursor) {
        return __readCourseTerminologies(cursor);
      }
    };
  }

  @Override
  public Object getTerminologyForClazz(final long clazzUid,
      final Continuation<? super CourseTerminology> continuation) {
    // If no Clazz has the uid, the subquery yields NULL and the equality matches nothing, so the
    // method returns null.
    final String _sql = "\n"
        + "        SELECT CourseTerminology.*\n"
        + "          FROM CourseTerminology\n"
        + "         WHERE CourseTerminology.courseTerminologyUid = \n"
        + "               (SELECT Clazz.clazzTerminologyUid\n"
        + "                  FROM Clazz\n"
        + "                 WHERE Clazz.clazzUid = ?)\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the query outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CourseTerminology>() {
      @Override
      public CourseTerminology call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CourseTerminology> _rows = __readCourseTerminologies(_cursor);
          // Rows after the first are ignored; an empty cursor gives null.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          // Runs even when mapping throws; the statement is released only after its cursor is
          // closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUidAsync(final long uid,
      final Continuation<? super CourseTerminology> continuation) {
    final String _sql = "\n"
        + "        SELECT CourseTerminology.*\n"
        + "          FROM CourseTerminology\n"
        + "         WHERE CourseTerminology.courseTerminologyUid = ?\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CourseTerminology>() {
      @Override
      public CourseTerminology call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CourseTerminology> _rows = __readCourseTerminologies(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Every query here selects CourseTerminology.*, so all read their rows the same way.
  private static List<CourseTerminology> __readCourseTerminologies(final Cursor cursor) {
    // Columns are found by name, so their order in the SELECT does not matter; a missing one
    // throws before any row is read.
    final int _cursorIndexOfCourseTerminologyUid = CursorUtil.getColumnIndexOrThrow(cursor, "courseTerminologyUid");
    final int _cursorIndexOfCtTitle = CursorUtil.getColumnIndexOrThrow(cursor, "ctTitle");
    final List<CourseTerminology> _result = new ArrayList<CourseTerminology>(cursor.getCount());
    while(cursor.moveToNext()) {
      // A NULL ctTitle is kept as null; the uid is read as a plain long.
      final String _tmpCtTitle = cursor.isNull(_cursorIndexOfCtTitle) ? null : cursor.getString(_cursorIndexOfCtTitle);
      _result.add(new CourseTerminology(cursor.getLong(_cursorIndexOfCourseTerminologyUid), _tmpCtTitle));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
