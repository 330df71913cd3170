/*
 * Runs the three ClazzLog reads against the RoomDatabase passed to the constructor. Each method
 * acquires a pooled RoomSQLiteQuery and binds its two arguments in placeholder order. It then
 * hands the statement either to a LimitOffsetPagingSource, which pages it, or to
 * CoroutinesRoom.execute, which runs it once from a suspend call. Every path turns cursor rows
 * into ClazzLog objects through the one shared reader at the end of the class.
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

import com.mineza.lib.db.entities.ClazzLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzLogDao_Impl extends ClazzLogDao {
  private final RoomDatabase __db;

  public ClazzLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, ClazzLog> findByClazzUidAsFactory(final long clazzUid,
      final int excludeStatus) {
    // Returns rows of one class whose status flag differs from excludeStatus, newest logDate
    // first. For example, clazzUid 42 with excludeStatus 8 keeps the logs of class 42 flagged 0 or
    // 4 and drops those flagged 8.
    final String _sql = "\n"
        + "        SELECT ClazzLog.*\n"
        + "          FROM ClazzLog\n"
        + "         WHERE ClazzLog.clazzLogClazzUid = ?\n"
        + "           AND ClazzLog.clazzLogStatusFlag != ?\n"
        + "      ORDER BY ClazzLog.logDate DESC\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind indexes are 1-based and follow placeholder order: 1 is the class uid and 2 is the
    // excluded status, which is an int widened to a long.
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, excludeStatus);
    // The paging source takes over the statement, adds its own LIMIT and OFFSET for each page, and
    // watches the ClazzLog table. Any write to that table invalidates the source, so the pager
    // reloads.
    return new LimitOffsetPagingSource<ClazzLog>(_statement, __db, "ClazzLog") {
      @Override
      protected List<ClazzLog> convertRows(Cursor cursor) {
        return __readClazzLogs(cursor);
      }
    };
  }

  @Override
  public Object findByClazzUidAsync(final long clazzUid, final int excludeStatus,
      final Continuation<? super List<ClazzLog>> continuation) {
    final String _sql = "\n"
        + "        SELECT ClazzLog.*\n"
        + "          FROM ClazzLog\n"
        + "         WHERE ClazzLog.clazzLogClazzUid = ?\n"
        + "           AND ClazzLog.clazzLogStatusFlag != ?\n"
        + "      ORDER BY ClazzLog.logDate DESC\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, excludeStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the Callable away from the caller's thread and outside a transaction (false). It
    // resumes the continuation with the list, or with the exception if the query throws.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClazzLog>>() {
      @Override
      public List<ClazzLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readClazzLogs(_cursor);
        } finally {
          // The cursor is closed and the statement returned to Room's pool even if reading throws.
          // The statement is used only once, so it is never read after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAllForClazzByClazzLogUid(final long clazzLogUid, final int excludeStatus,
      final Continuation<? super List<ClazzLog>> continuation) {
    // The subquery finds the class of log clazzLogUid, and the outer query returns every log of
    // that class except those with the excluded status. If log 7 belongs to class 42, the result
    // equals findByClazzUidAsync(42, excludeStatus). An unknown log uid makes the subquery NULL,
    // which matches nothing, so the list is empty.
    final String _sql = "\n"
        + "        SELECT ClazzLog.*\n"
        + "          FROM ClazzLog\n"
        + "         WHERE ClazzLog.clazzLogClazzUid = \n"
        + "               (SELECT ClazzLogInner.clazzLogClazzUid\n"
        + "                  FROM ClazzLog ClazzLogInner\n"
        + "                 WHERE ClazzLogInner.clazzLogUid = ?)\n"
        + "           AND ClazzLog.clazzLogStatusFlag != ?\n"
        + "      ORDER BY ClazzLog.logDate DESC\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzLogUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, excludeStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClazzLog>>() {
      @Override
      public List<ClazzLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readClazzLogs(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Every query here selects ClazzLog.*, so all read their rows the same way.
  private static List<ClazzLog> __readClazzLogs(final Cursor cursor) {
    // Column indexes are found by name once, before the loop. A cursor lacking any of the four
    // columns makes the call throw rather than read a wrong column.
    final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(cursor, "clazzLogUid");
    final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(cursor, "clazzLogClazzUid");
    final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(cursor, "logDate");
    final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(cursor, "clazzLogStatusFlag");
    final List<ClazzLog> _result = new ArrayList<ClazzLog>(cursor.getCount());
    while(cursor.moveToNext()) {
      // Values go positionally to ClazzLog's constructor: uid, class uid, logDate, status flag. An
      // empty cursor yields an empty list, never null.
      _result.add(new ClazzLog(cursor.getLong(_cursorIndexOfClazzLogUid),
          cursor.getLong(_cursorIndexOfClazzLogClazzUid), cursor.getLong(_cursorIndexOfLogDate),
          cursor.getInt(_cursorIndexOfClazzLogStatusFlag)));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
