/*
 * Stores and reads links from a statement, keyed by a high and a low long, to activities, through
 * Room on the RoomDatabase passed to the constructor. A list insert goes through one shared
 * insertion adapter inside a single write transaction, so the batch is kept whole or rolled back,
 * and rows that break a constraint are skipped. A read binds the statement key and context type
 * into a pooled query, runs it through CoroutinesRoom so the caller suspends, and maps each cursor
 * row back into an entity.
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

import com.mineza.lib.db.entities.xapi.StatementContextActivityJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatementContextActivityJoinDao_Impl extends StatementContextActivityJoinDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it prepares the statement from
  // createQuery and calls bind once per entity.
  private final EntityInsertionAdapter<StatementContextActivityJoin> __insertionAdapterOfStatementContextActivityJoin;

  public StatementContextActivityJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatementContextActivityJoin = new EntityInsertionAdapter<StatementContextActivityJoin>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE drops a row that breaks a constraint, such as a duplicate key, instead of
        // failing the statement, so a repeated link is silently kept as it was.
        return "INSERT OR IGNORE INTO `StatementContextActivityJoin` (`scajFromStatementIdHi`,`scajFromStatementIdLo`,`scajToHash`,`scajContextType`,`scajToActivityUid`,`scajToActivityId`,`scajEtag`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StatementContextActivityJoin value) {
        // Bind positions 1 to 7 follow the column order in createQuery; changing either one
        // without the other shifts values into the wrong columns.
        stmt.bindLong(1, value.getScajFromStatementIdHi());
        stmt.bindLong(2, value.getScajFromStatementIdLo());
        stmt.bindLong(3, value.getScajToHash());
        stmt.bindLong(4, value.getScajContextType());
        stmt.bindLong(5, value.getScajToActivityUid());
        // The activity id is the one nullable value here, so a null is written as SQL NULL with
        // bindNull rather than passed to bindString.
        if (value.getScajToActivityId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScajToActivityId());
        }
        stmt.bindLong(7, value.getScajEtag());
      }
    };
  }

  @Override
  public Object insertOrIgnoreListAsync(final List<StatementContextActivityJoin> entities,
      Continuation<? super Unit> continuation) {
    // Passing true runs the block as a transaction on Room's transaction executor; the caller
    // suspends until it finishes and receives Unit through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is never reached and endTransaction rolls
        // back every row of the list already inserted.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStatementContextActivityJoin.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAllByStatementId(long statementIdHi, long statementIdLo, int contextType,
      Continuation<? super List<StatementContextActivityJoin>> continuation) {
    final String _sql = "\n"
            + "        SELECT StatementContextActivityJoin.*\n"
            + "          FROM StatementContextActivityJoin\n"
            + "         WHERE StatementContextActivityJoin.scajFromStatementIdHi = ?\n"
            + "           AND StatementContextActivityJoin.scajFromStatementIdLo = ?\n"
            + "           AND StatementContextActivityJoin.scajContextType = ?\n"
            + "    ";
    // Takes a query object from Room's shared pool sized for three arguments; it must be released
    // once the cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, statementIdHi);
    _argIndex = 2;
    _statement.bindLong(_argIndex, statementIdLo);
    _argIndex = 3;
    _statement.bindLong(_argIndex, contextType);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StatementContextActivityJoin>>() {
      @Override
      public List<StatementContextActivityJoin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name once, before the loop; a missing column throws
          // instead of reading a wrong one.
          final int _cursorIndexOfScajFromStatementIdHi = CursorUtil.getColumnIndexOrThrow(_cursor, "scajFromStatementIdHi");
          final int _cursorIndexOfScajFromStatementIdLo = CursorUtil.getColumnIndexOrThrow(_cursor, "scajFromStatementIdLo");
          final int _cursorIndexOfScajToHash = CursorUtil.getColumnIndexOrThrow(_cursor, "scajToHash");
          final int _cursorIndexOfScajContextType = CursorUtil.getColumnIndexOrThrow(_cursor, "scajContextType");
          final int _cursorIndexOfScajToActivityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "scajToActivityUid");
          final int _cursorIndexOfScajToActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "scajToActivityId");
          final int _cursorIndexOfScajEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "scajEtag");
          // Sized from the row count; when no row matches, the result is an empty list, never
          // null.
          final List<StatementContextActivityJoin> _result = new ArrayList<StatementContextActivityJoin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatementContextActivityJoin _item;
            final long _tmpScajFromStatementIdHi;
            _tmpScajFromStatementIdHi = _cursor.getLong(_cursorIndexOfScajFromStatementIdHi);
            final long _tmpScajFromStatementIdLo;
            _tmpScajFromStatementIdLo = _cursor.getLong(_cursorIndexOfScajFromStatementIdLo);
            final long _tmpScajToHash;
            _tmpScajToHash = _cursor.getLong(_cursorIndexOfScajToHash);
            final int _tmpScajContextType;
            _tmpScajContextType = _cursor.getInt(_cursorIndexOfScajContextType);
            final long _tmpScajToActivityUid;
            _tmpScajToActivityUid = _cursor.getLong(_cursorIndexOfScajToActivityUid);
            final String _tmpScajToActivityId;
            // A NULL activity id becomes a null String, matching how bind writes it.
            if (_cursor.isNull(_cursorIndexOfScajToActivityId)) {
              _tmpScajToActivityId = null;
            } else {
              _tmpScajToActivityId = _cursor.getString(_cursorIndexOfScajToActivityId);
            }
            final long _tmpScajEtag;
            _tmpScajEtag = _cursor.getLong(_cursorIndexOfScajEtag);
            _item = new StatementContextActivityJoin(_tmpScajFromStatementIdHi,_tmpScajFromStatementIdLo,_tmpScajToHash,_tmpScajContextType,_tmpScajToActivityUid,_tmpScajToActivityId,_tmpScajEtag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception, so the cursor is closed and the pooled query goes
          // back to the pool every time.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column maps directly to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
