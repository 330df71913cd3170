/*
 * Writes and checks LeavingReason rows in a RoomDatabase. replaceList pushes a whole list through
 * one INSERT OR REPLACE adapter inside a single transaction. findByUidList builds an IN query with
 * one placeholder per uid and returns which of the given uids exist. Both are suspend calls run
 * through CoroutinesRoom, and only the write runs in a transaction.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.LeavingReason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LeavingReasonDao_Impl extends LeavingReasonDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every replaceList call.
  private final EntityInsertionAdapter<LeavingReason> __insertionAdapterOfLeavingReason;

  public LeavingReasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeavingReason = new EntityInsertionAdapter<LeavingReason>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL for a uid of 0 and the uid itself otherwise, e.g. 0 → NULL, 7 →
        // 7; OR REPLACE overwrites a row whose key already exists.
        return "INSERT OR REPLACE INTO `LeavingReason` (`leavingReasonUid`,`leavingReasonTitle`,`leavingReasonLct`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LeavingReason value) {
        // Positions 1 to 3 follow the column list in the INSERT above.
        stmt.bindLong(1, value.getLeavingReasonUid());
        if (value.getLeavingReasonTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLeavingReasonTitle());
        }
        stmt.bindLong(3, value.getLeavingReasonLct());
      }
    };
  }

  @Override
  public Object replaceList(final List<? extends LeavingReason> entityList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLeavingReason.insert(entityList);
          // If any insert throws, this is skipped and endTransaction rolls back the whole list.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUidList(final List<Long> uidList,
      final Continuation<? super List<Long>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT leavingReasonUid FROM LeavingReason WHERE leavingReasonUid IN (");
    final int _inputSize = uidList.size();
    // For uidList [4, 9, 12] this appends ?,?,? and the loop below binds 4, 9 and 12 at positions
    // 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Each element is unboxed, so a null in the list throws NullPointerException.
    for (long _item : uidList) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Only the one selected column exists, at index 0; uids not in the table are simply
            // absent, and a uid listed twice still matches its row once.
            _result.add(_cursor.getLong(0));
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
