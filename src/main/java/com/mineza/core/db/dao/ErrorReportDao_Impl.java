/*
 * Stores and reads error reports in the `ErrorReport` table through Room, with each public method
 * run as a suspending call via `CoroutinesRoom.execute` and the caller's `Continuation`. Writes go
 * through one insertion adapter built in the constructor and reused by every `insertAsync` call,
 * wrapped in a transaction that yields the new row id. Both reads bind a single argument into a
 * pooled query, map cursor rows column by column into `ErrorReport` objects, and release the
 * cursor and statement when done. The database handle and the adapter are the only shared state,
 * both fixed at construction.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ErrorReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorReportDao_Impl extends ErrorReportDao {
  // Database that every query and transaction runs against; the insertion adapter is also bound to
  // it.
  private final RoomDatabase __db;

  // Holds the insert SQL and the field-to-placeholder binding, so each insert only supplies the
  // entity.
  private final EntityInsertionAdapter<ErrorReport> __insertionAdapterOfErrorReport;

  public ErrorReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorReport = new EntityInsertionAdapter<ErrorReport>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement
        // with an exception instead of replacing the row. `nullif(?, 0)` turns an `errUid` of 0
        // into SQL NULL, so a report built with uid 0 is inserted with no explicit key, while a
        // nonzero uid such as 42 is stored as given.
        return "INSERT OR ABORT INTO `ErrorReport` (`errUid`,`errPcsn`,`errLcsn`,`errLcb`,`errLct`,`severity`,`timestamp`,`presenterUri`,`appVersion`,`versionCode`,`errorCode`,`operatingSys`,`osVersion`,`stackTrace`,`message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ErrorReport value) {
        // Placeholder indexes 1 to 15 follow the column list in `createQuery` one for one, so
        // reordering either side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getErrUid());
        stmt.bindLong(2, value.getErrPcsn());
        stmt.bindLong(3, value.getErrLcsn());
        stmt.bindLong(4, value.getErrLcb());
        stmt.bindLong(5, value.getErrLct());
        stmt.bindLong(6, value.getSeverity());
        stmt.bindLong(7, value.getTimestamp());
        // Nullable text fields are bound with `bindNull` when absent rather than passing null to
        // `bindString`, so a missing value becomes SQL NULL.
        if (value.getPresenterUri() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPresenterUri());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAppVersion());
        }
        // `versionCode` and `errorCode` come from primitive getters and are bound as longs, so
        // these columns never receive NULL from this path.
        stmt.bindLong(10, value.getVersionCode());
        stmt.bindLong(11, value.getErrorCode());
        if (value.getOperatingSys() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOperatingSys());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOsVersion());
        }
        if (value.getStackTrace() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStackTrace());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMessage());
        }
      }
    };
  }

  @Override
  public Object insertAsync(final ErrorReport errorReport, Continuation<? super Long> continuation) {
    // The `true` flag asks Room to run the callable on its transaction executor; the method
    // returns `Object` because a suspending call hands back either the result or a suspension
    // marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, `setTransactionSuccessful` is skipped and the `endTransaction` in
        // `finally` rolls the transaction back instead of committing it.
        __db.beginTransaction();
        try {
          // Returns the row id SQLite assigned to the new row; for a report inserted with uid 0,
          // this is the only place the caller learns its new key.
          long _result = __insertionAdapterOfErrorReport.insertAndReturnId(errorReport);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUidAsync(final long uid, Continuation<? super ErrorReport> continuation) {
    // One placeholder stands for the uid, and the surrounding whitespace has no effect on the
    // query.
    final String _sql = "\n"
            + "        SELECT ErrorReport.* \n"
            + "          FROM ErrorReport\n"
            + "         WHERE errUid = ?\n"
            + "    ";
    // Takes a pooled statement with one argument slot; it must be released after use, which the
    // `finally` inside the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // Lets cancellation of the calling coroutine be forwarded to the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ErrorReport>() {
      @Override
      public ErrorReport call() throws Exception {
        // The cursor is read directly rather than copied, so it stays open until the `finally`
        // below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the table's column order does not matter; a column
          // missing from the result makes this throw before any row is read.
          final int _cursorIndexOfErrUid = CursorUtil.getColumnIndexOrThrow(_cursor, "errUid");
          final int _cursorIndexOfErrPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "errPcsn");
          final int _cursorIndexOfErrLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "errLcsn");
          final int _cursorIndexOfErrLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "errLcb");
          final int _cursorIndexOfErrLct = CursorUtil.getColumnIndexOrThrow(_cursor, "errLct");
          final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPresenterUri = CursorUtil.getColumnIndexOrThrow(_cursor, "presenterUri");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfOperatingSys = CursorUtil.getColumnIndexOrThrow(_cursor, "operatingSys");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stackTrace");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final ErrorReport _result;
          // Only the first row is mapped. When no row has the uid, the result is null rather than
          // an exception, so callers must handle a null report.
          if(_cursor.moveToFirst()) {
            _result = new ErrorReport();
            _result.setErrUid(_cursor.getLong(_cursorIndexOfErrUid));
            _result.setErrPcsn(_cursor.getLong(_cursorIndexOfErrPcsn));
            _result.setErrLcsn(_cursor.getLong(_cursorIndexOfErrLcsn));
            _result.setErrLcb(_cursor.getInt(_cursorIndexOfErrLcb));
            _result.setErrLct(_cursor.getLong(_cursorIndexOfErrLct));
            _result.setSeverity(_cursor.getInt(_cursorIndexOfSeverity));
            _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            final String _tmpPresenterUri;
            // Checking `isNull` first keeps a SQL NULL as a Java null in the entity.
            if (_cursor.isNull(_cursorIndexOfPresenterUri)) {
              _tmpPresenterUri = null;
            } else {
              _tmpPresenterUri = _cursor.getString(_cursorIndexOfPresenterUri);
            }
            _result.setPresenterUri(_tmpPresenterUri);
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            _result.setAppVersion(_tmpAppVersion);
            _result.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
            _result.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
            final String _tmpOperatingSys;
            if (_cursor.isNull(_cursorIndexOfOperatingSys)) {
              _tmpOperatingSys = null;
            } else {
              _tmpOperatingSys = _cursor.getString(_cursorIndexOfOperatingSys);
            }
            _result.setOperatingSys(_tmpOperatingSys);
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            _result.setOsVersion(_tmpOsVersion);
            final String _tmpStackTrace;
            if (_cursor.isNull(_cursorIndexOfStackTrace)) {
              _tmpStackTrace = null;
            } else {
              _tmpStackTrace = _cursor.getString(_cursorIndexOfStackTrace);
            }
            _result.setStackTrace(_tmpStackTrace);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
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
  public Object findByErrorCode(final int errorCode, Continuation<? super List<ErrorReport>> continuation) {
    // Selects every report with the given error code; with no ORDER BY, the order of the rows is
    // left to SQLite.
    final String _sql = "\n"
            + "        SELECT ErrorReport.*\n"
            + "          FROM ErrorReport\n"
            + "         WHERE errorCode = ?  \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The `int` error code widens to a long for binding; for example, 404 binds as 404L and
    // compares equal to a stored 404.
    _statement.bindLong(_argIndex, errorCode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This callable runs the same way as in `findByUidAsync`: a cancellable read outside a
    // transaction, with results delivered through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ErrorReport>>() {
      @Override
      public List<ErrorReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfErrUid = CursorUtil.getColumnIndexOrThrow(_cursor, "errUid");
          final int _cursorIndexOfErrPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "errPcsn");
          final int _cursorIndexOfErrLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "errLcsn");
          final int _cursorIndexOfErrLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "errLcb");
          final int _cursorIndexOfErrLct = CursorUtil.getColumnIndexOrThrow(_cursor, "errLct");
          final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPresenterUri = CursorUtil.getColumnIndexOrThrow(_cursor, "presenterUri");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfOperatingSys = CursorUtil.getColumnIndexOrThrow(_cursor, "operatingSys");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stackTrace");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          // Sized from the row count up front; when nothing matches, the result is an empty list,
          // never null.
          final List<ErrorReport> _result = new ArrayList<ErrorReport>(_cursor.getCount());
          // The cursor starts before the first row, so `moveToNext` visits every row once,
          // including the first, and stops after the last.
          while(_cursor.moveToNext()) {
            final ErrorReport _item;
            // A fresh entity per row, so each list element is independent of the others.
            _item = new ErrorReport();
            _item.setErrUid(_cursor.getLong(_cursorIndexOfErrUid));
            _item.setErrPcsn(_cursor.getLong(_cursorIndexOfErrPcsn));
            _item.setErrLcsn(_cursor.getLong(_cursorIndexOfErrLcsn));
            _item.setErrLcb(_cursor.getInt(_cursorIndexOfErrLcb));
            _item.setErrLct(_cursor.getLong(_cursorIndexOfErrLct));
            _item.setSeverity(_cursor.getInt(_cursorIndexOfSeverity));
            _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            final String _tmpPresenterUri;
            if (_cursor.isNull(_cursorIndexOfPresenterUri)) {
              _tmpPresenterUri = null;
            } else {
              _tmpPresenterUri = _cursor.getString(_cursorIndexOfPresenterUri);
            }
            _item.setPresenterUri(_tmpPresenterUri);
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            _item.setAppVersion(_tmpAppVersion);
            _item.setVersionCode(_cursor.getInt(_cursorIndexOfVersionCode));
            _item.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
            final String _tmpOperatingSys;
            if (_cursor.isNull(_cursorIndexOfOperatingSys)) {
              _tmpOperatingSys = null;
            } else {
              _tmpOperatingSys = _cursor.getString(_cursorIndexOfOperatingSys);
            }
            _item.setOperatingSys(_tmpOperatingSys);
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            _item.setOsVersion(_tmpOsVersion);
            final String _tmpStackTrace;
            if (_cursor.isNull(_cursorIndexOfStackTrace)) {
              _tmpStackTrace = null;
            } else {
              _tmpStackTrace = _cursor.getString(_cursorIndexOfStackTrace);
            }
            _item.setStackTrace(_tmpStackTrace);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            // Rows are appended in cursor order, so the list mirrors whatever order SQLite
            // returned.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and releases the pooled statement whether the loop finished or threw
          // partway through.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // An empty list, because every mapped field is read and written with plain long, int or string
  // cursor calls, with no type conversion needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
