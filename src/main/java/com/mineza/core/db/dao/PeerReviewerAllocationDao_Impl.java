/*
 * Loads the PeerReviewerAllocation rows whose praAssignmentUid belongs to a ClazzAssignment with
 * the given caClazzUid, optionally keeping inactive ones. The query runs as a suspend call through
 * CoroutinesRoom outside a transaction. Each row's three columns are mapped into a
 * PeerReviewerAllocation, and the cursor is closed and the pooled statement released when done.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.PeerReviewerAllocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PeerReviewerAllocationDao_Impl extends PeerReviewerAllocationDao {
  private final RoomDatabase __db;

  public PeerReviewerAllocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getAllPeerReviewerAllocationsByClazzUid(final long clazzUid,
      final boolean includeInactive,
      final Continuation<? super List<PeerReviewerAllocation>> continuation) {
    // With includeInactive false the second argument is 0, so only rows whose praActive is true
    // pass; with true it is 1 and every matching row passes.
    final String _sql = "\n"
        + "        SELECT PeerReviewerAllocation.*\n"
        + "          FROM PeerReviewerAllocation\n"
        + "         WHERE PeerReviewerAllocation.praAssignmentUid IN\n"
        + "               (SELECT ClazzAssignment.clazzAssignmentUid\n"
        + "                  FROM ClazzAssignment\n"
        + "                 WHERE ClazzAssignment.caClazzUid = ?)\n"
        + "           AND (PeerReviewerAllocation.praActive OR ?)\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    // SQLite stores booleans as integers, so the flag is bound as 1 or 0.
    final int _tmp = includeInactive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PeerReviewerAllocation>>() {
      @Override
      public List<PeerReviewerAllocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name; a missing one throws before any row is read.
          final int _cursorIndexOfPeerReviewerAllocationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "peerReviewerAllocationUid");
          final int _cursorIndexOfPraAssignmentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "praAssignmentUid");
          final int _cursorIndexOfPraActive = CursorUtil.getColumnIndexOrThrow(_cursor, "praActive");
          // An empty result gives an empty list, never null.
          final List<PeerReviewerAllocation> _result = new ArrayList<PeerReviewerAllocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PeerReviewerAllocation _item;
            final long _tmpPeerReviewerAllocationUid;
            _tmpPeerReviewerAllocationUid = _cursor.getLong(_cursorIndexOfPeerReviewerAllocationUid);
            final long _tmpPraAssignmentUid;
            _tmpPraAssignmentUid = _cursor.getLong(_cursorIndexOfPraAssignmentUid);
            final boolean _tmpPraActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPraActive);
            // Any nonzero stored value reads as true.
            _tmpPraActive = _tmp_1 != 0;
            // Argument order must match the PeerReviewerAllocation constructor: uid, assignment
            // uid, active flag.
            _item = new PeerReviewerAllocation(_tmpPeerReviewerAllocationUid,_tmpPraAssignmentUid,_tmpPraActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws, releasing the statement after its cursor is closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty: none of the columns read here need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
