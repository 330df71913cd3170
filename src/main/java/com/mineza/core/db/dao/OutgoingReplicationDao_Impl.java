/*
 * Writes and reads OutgoingReplication rows through Room. The constructor builds one reusable
 * insert adapter over the given database. insert runs that adapter for a whole list inside a
 * single transaction, and listReplications reads every row back into new objects. Both methods
 * hand a Callable to CoroutinesRoom.execute, which runs it and resumes the given Continuation with
 * the result.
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

import com.mineza.door.entities.OutgoingReplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutgoingReplicationDao_Impl extends OutgoingReplicationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OutgoingReplication> __insertionAdapterOfOutgoingReplication;

  public OutgoingReplicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutgoingReplication = new EntityInsertionAdapter<OutgoingReplication>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL in place of an orUid of 0, while any other value, say 42, is
        // stored as given. OR ABORT makes a constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `OutgoingReplication` (`orUid`,`destNodeId`,`orTableId`,`orPk1`,`orPk2`,`orPk3`,`orPk4`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OutgoingReplication value) {
        // Bind indexes follow the column order in createQuery, 1 for orUid through 7 for orPk4, so
        // the two must change together.
        stmt.bindLong(1, value.getOrUid());
        stmt.bindLong(2, value.getDestNodeId());
        stmt.bindLong(3, value.getOrTableId());
        stmt.bindLong(4, value.getOrPk1());
        stmt.bindLong(5, value.getOrPk2());
        stmt.bindLong(6, value.getOrPk3());
        stmt.bindLong(7, value.getOrPk4());
      }
    };
  }

  @Override
  public Object insert(final List<OutgoingReplication> outgoing,
      Continuation<? super Unit> continuation) {
    // The true flag tells Room this work runs in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // With all rows in one transaction, a failure such as an ABORT on the third of five rows
        // skips setTransactionSuccessful, and endTransaction then rolls back the first two as
        // well.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOutgoingReplication.insert(outgoing);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object listReplications(Continuation<? super List<OutgoingReplication>> continuation) {
    final String _sql = "\n"
            + "        SELECT OutgoingReplication.*\n"
            + "          FROM OutgoingReplication\n"
            + "    ";
    // The query has no placeholders, so it is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OutgoingReplication>>() {
      @Override
      public List<OutgoingReplication> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name before the loop, and a missing column
          // throws here rather than giving wrong values per row.
          final int _cursorIndexOfOrUid = CursorUtil.getColumnIndexOrThrow(_cursor, "orUid");
          final int _cursorIndexOfDestNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "destNodeId");
          final int _cursorIndexOfOrTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "orTableId");
          final int _cursorIndexOfOrPk1 = CursorUtil.getColumnIndexOrThrow(_cursor, "orPk1");
          final int _cursorIndexOfOrPk2 = CursorUtil.getColumnIndexOrThrow(_cursor, "orPk2");
          final int _cursorIndexOfOrPk3 = CursorUtil.getColumnIndexOrThrow(_cursor, "orPk3");
          final int _cursorIndexOfOrPk4 = CursorUtil.getColumnIndexOrThrow(_cursor, "orPk4");
          // The list is presized from the cursor count, and an empty table yields an empty list,
          // not null.
          final List<OutgoingReplication> _result = new ArrayList<OutgoingReplication>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OutgoingReplication _item;
            final long _tmpOrUid;
            _tmpOrUid = _cursor.getLong(_cursorIndexOfOrUid);
            final long _tmpDestNodeId;
            _tmpDestNodeId = _cursor.getLong(_cursorIndexOfDestNodeId);
            final int _tmpOrTableId;
            _tmpOrTableId = _cursor.getInt(_cursorIndexOfOrTableId);
            final long _tmpOrPk1;
            _tmpOrPk1 = _cursor.getLong(_cursorIndexOfOrPk1);
            final long _tmpOrPk2;
            _tmpOrPk2 = _cursor.getLong(_cursorIndexOfOrPk2);
            final long _tmpOrPk3;
            _tmpOrPk3 = _cursor.getLong(_cursorIndexOfOrPk3);
            final long _tmpOrPk4;
            _tmpOrPk4 = _cursor.getLong(_cursorIndexOfOrPk4);
            _item = new OutgoingReplication(_tmpOrUid,_tmpDestNodeId,_tmpOrTableId,_tmpOrPk1,_tmpOrPk2,_tmpOrPk3,_tmpOrPk4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally frees both even when
          // reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps directly to a primitive, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
