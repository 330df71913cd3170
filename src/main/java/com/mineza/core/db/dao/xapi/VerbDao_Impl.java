/*
 * Stores and loads verb rows through Room on the RoomDatabase passed to the constructor. A list
 * insert runs as one write transaction through a single reusable insertion adapter, and rows that
 * break a constraint are skipped. A lookup by verbUid maps the first matching row back into an
 * entity, or yields null when none exists. The deleted flag is kept as an integer: it is written
 * as 1 or 0, and any non-zero value reads back as true.
 */
package com.mineza.core.db.dao.xapi;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.xapi.VerbEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerbDao_Impl extends VerbDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VerbEntity> __insertionAdapterOfVerbEntity;

  public VerbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerbEntity = new EntityInsertionAdapter<VerbEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips a row that breaks a constraint, such as an existing verbUid, so an
        // insert never overwrites a stored verb.
        return "INSERT OR IGNORE INTO `VerbEntity` (`verbUid`,`verbUrlId`,`verbDeleted`,`verbLct`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VerbEntity value) {
        stmt.bindLong(1, value.getVerbUid());
        // A null URL id is written as SQL NULL through bindNull rather than passed to bindString.
        if (value.getVerbUrlId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVerbUrlId());
        }
        final int _tmp;
        // SQLite has no boolean column type, so true is stored as 1 and false as 0.
        _tmp = value.getVerbDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getVerbLct());
      }
    };
  }

  @Override
  public Object insertOrIgnoreAsync(final List<VerbEntity> entities,
      Continuation<? super Unit> continuation) {
    // Runs as a transaction on Room's transaction executor; if insert throws, endTransaction rolls
    // back the whole list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVerbEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUid(long verbUid, Continuation<? super VerbEntity> continuation) {
    final String _sql = "\n"
            + "        SELECT VerbEntity.*\n"
            + "          FROM VerbEntity\n"
            + "         WHERE VerbEntity.verbUid = ? \n"
            + "    ";
    // Pooled query with one argument slot; it must be released in the finally block once the
    // cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, verbUid);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VerbEntity>() {
      @Override
      public VerbEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVerbUid = CursorUtil.getColumnIndexOrThrow(_cursor, "verbUid");
          final int _cursorIndexOfVerbUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "verbUrlId");
          final int _cursorIndexOfVerbDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "verbDeleted");
          final int _cursorIndexOfVerbLct = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLct");
          final VerbEntity _result;
          // Only the first row is read; with no matching row the method returns null instead of
          // throwing.
          if(_cursor.moveToFirst()) {
            final long _tmpVerbUid;
            _tmpVerbUid = _cursor.getLong(_cursorIndexOfVerbUid);
            final String _tmpVerbUrlId;
            if (_cursor.isNull(_cursorIndexOfVerbUrlId)) {
              _tmpVerbUrlId = null;
            } else {
              _tmpVerbUrlId = _cursor.getString(_cursorIndexOfVerbUrlId);
            }
            final boolean _tmpVerbDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVerbDeleted);
            // Any non-zero value counts as deleted, for example 1 or 2 give true and 0 gives
            // false.
            _tmpVerbDeleted = _tmp != 0;
            final long _tmpVerbLct;
            _tmpVerbLct = _cursor.getLong(_cursorIndexOfVerbLct);
            _result = new VerbEntity(_tmpVerbUid,_tmpVerbUrlId,_tmpVerbDeleted,_tmpVerbLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on exception, closing the cursor and returning the query to the
          // pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column maps to a long, a String or a boolean stored as an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
