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
  private final RoomDatabase __db;

  public CourseTerminologyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, CourseTerminology> findAllCourseTerminologyPagingSource() {
    final String _sql = "\n"
        + "        SELECT CourseTerminology.*\n"
        + "          FROM CourseTerminology\n"
        + "      ORDER BY CourseTerminology.ctTitle, CourseTerminology.courseTerminologyUid\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<CourseTerminology>(_statement, __db, "CourseTerminology") {
      @Override
      protected List<CourseTerminology> convertRows(Cursor cursor) {
        final int _cursorIndexOfCourseTerminologyUid = CursorUtil.getColumnIndexOrThrow(cursor, "courseTerminologyUid");
        final int _cursorIndexOfCtTitle = CursorUtil.getColumnIndexOrThrow(cursor, "ctTitle");
        final List<CourseTerminology> _result = new ArrayList<CourseTerminology>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CourseTerminology _item;
          final long _tmpCourseTerminologyUid;
          _tmpCourseTerminologyUid = cursor.getLong(_cursorIndexOfCourseTerminologyUid);
          final String _tmpCtTitle;
          if (cursor.isNull(_cursorIndexOfCtTitle)) {
            _tmpCtTitle = null;
          } else {
            _tmpCtTitle = cursor.getString(_cursorIndexOfCtTitle);
          }
          _item = new CourseTerminology(_tmpCourseTerminologyUid,_tmpCtTitle);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getTerminologyForClazz(final long clazzUid,
      final Continuation<? super CourseTerminology> continuation) {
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CourseTerminology>() {
      @Override
      public CourseTerminology call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCourseTerminologyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTerminologyUid");
          final int _cursorIndexOfCtTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ctTitle");
          final CourseTerminology _result;
          if(_cursor.moveToFirst()) {
            final long _tmpCourseTerminologyUid;
            _tmpCourseTerminologyUid = _cursor.getLong(_cursorIndexOfCourseTerminologyUid);
            final String _tmpCtTitle;
            if (_cursor.isNull(_cursorIndexOfCtTitle)) {
              _tmpCtTitle = null;
            } else {
              _tmpCtTitle = _cursor.getString(_cursorIndexOfCtTitle);
            }
            _result = new CourseTerminology(_tmpCourseTerminologyUid,_tmpCtTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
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
          final int _cursorIndexOfCourseTerminologyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTerminologyUid");
          final int _cursorIndexOfCtTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ctTitle");
          final CourseTerminology _result;
          if(_cursor.moveToFirst()) {
            final long _tmpCourseTerminologyUid;
            _tmpCourseTerminologyUid = _cursor.getLong(_cursorIndexOfCourseTerminologyUid);
            final String _tmpCtTitle;
            if (_cursor.isNull(_cursorIndexOfCtTitle)) {
              _tmpCtTitle = null;
            } else {
              _tmpCtTitle = _cursor.getString(_cursorIndexOfCtTitle);
            }
            _result = new CourseTerminology(_tmpCourseTerminologyUid,_tmpCtTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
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
