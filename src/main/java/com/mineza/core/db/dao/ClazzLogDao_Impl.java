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
    return new LimitOffsetPagingSource<ClazzLog>(_statement, __db, "ClazzLog") {
      @Override
      protected List<ClazzLog> convertRows(Cursor cursor) {
        final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(cursor, "clazzLogUid");
        final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(cursor, "clazzLogClazzUid");
        final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(cursor, "logDate");
        final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(cursor, "clazzLogStatusFlag");
        final List<ClazzLog> _result = new ArrayList<ClazzLog>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ClazzLog _item;
          final long _tmpClazzLogUid;
          _tmpClazzLogUid = cursor.getLong(_cursorIndexOfClazzLogUid);
          final long _tmpClazzLogClazzUid;
          _tmpClazzLogClazzUid = cursor.getLong(_cursorIndexOfClazzLogClazzUid);
          final long _tmpLogDate;
          _tmpLogDate = cursor.getLong(_cursorIndexOfLogDate);
          final int _tmpClazzLogStatusFlag;
          _tmpClazzLogStatusFlag = cursor.getInt(_cursorIndexOfClazzLogStatusFlag);
          _item = new ClazzLog(_tmpClazzLogUid,_tmpClazzLogClazzUid,_tmpLogDate,_tmpClazzLogStatusFlag);
          _result.add(_item);
        }
        return _result;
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClazzLog>>() {
      @Override
      public List<ClazzLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogUid");
          final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogClazzUid");
          final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
          final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogStatusFlag");
          final List<ClazzLog> _result = new ArrayList<ClazzLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClazzLog _item;
            final long _tmpClazzLogUid;
            _tmpClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogUid);
            final long _tmpClazzLogClazzUid;
            _tmpClazzLogClazzUid = _cursor.getLong(_cursorIndexOfClazzLogClazzUid);
            final long _tmpLogDate;
            _tmpLogDate = _cursor.getLong(_cursorIndexOfLogDate);
            final int _tmpClazzLogStatusFlag;
            _tmpClazzLogStatusFlag = _cursor.getInt(_cursorIndexOfClazzLogStatusFlag);
            _item = new ClazzLog(_tmpClazzLogUid,_tmpClazzLogClazzUid,_tmpLogDate,_tmpClazzLogStatusFlag);
            _result.add(_item);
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
  public Object findAllForClazzByClazzLogUid(final long clazzLogUid, final int excludeStatus,
      final Continuation<? super List<ClazzLog>> continuation) {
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
          final int _cursorIndexOfClazzLogUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogUid");
          final int _cursorIndexOfClazzLogClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogClazzUid");
          final int _cursorIndexOfLogDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logDate");
          final int _cursorIndexOfClazzLogStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzLogStatusFlag");
          final List<ClazzLog> _result = new ArrayList<ClazzLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClazzLog _item;
            final long _tmpClazzLogUid;
            _tmpClazzLogUid = _cursor.getLong(_cursorIndexOfClazzLogUid);
            final long _tmpClazzLogClazzUid;
            _tmpClazzLogClazzUid = _cursor.getLong(_cursorIndexOfClazzLogClazzUid);
            final long _tmpLogDate;
            _tmpLogDate = _cursor.getLong(_cursorIndexOfLogDate);
            final int _tmpClazzLogStatusFlag;
            _tmpClazzLogStatusFlag = _cursor.getInt(_cursorIndexOfClazzLogStatusFlag);
            _item = new ClazzLog(_tmpClazzLogUid,_tmpClazzLogClazzUid,_tmpLogDate,_tmpClazzLogStatusFlag);
            _result.add(_item);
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
