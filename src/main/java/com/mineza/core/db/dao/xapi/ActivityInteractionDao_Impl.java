/*
 * Stores and reads ActivityInteractionEntity rows through Room: a batch insert that skips
 * conflicting rows, a lookup of which activity uids have any rows, and a fetch of all rows for one
 * activity uid. Each method wraps its SQL work in a Callable and passes it with the Continuation
 * to CoroutinesRoom.execute, so the caller suspends until Room has run it. The RoomDatabase and
 * the insertion adapter built once in the constructor are the only shared state. Writes bind
 * columns by position, while the full-row read maps columns by name.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.xapi.ActivityInteractionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ActivityInteractionDao_Impl extends ActivityInteractionDao {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every batch insert.
   */
  private final EntityInsertionAdapter<ActivityInteractionEntity> insertionAdapterOfActivityInteractionEntity;

  public ActivityInteractionDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfActivityInteractionEntity = new EntityInsertionAdapter<ActivityInteractionEntity>(db) {
      @Override
      protected String createQuery() {
        // OR IGNORE drops a row that conflicts with an existing row's constraint instead of
        // replacing it, so the stored row keeps its old values and no error is raised.
        return "INSERT OR IGNORE INTO `ActivityInteractionEntity` (`aieActivityUid`,`aieHash`,`aieProp`,`aieId`,`aieLastMod`,`aieIsDeleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ActivityInteractionEntity value) {
        // Bind indexes 1 to 6 follow the column order in the INSERT text above, so reordering
        // either one without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getAieActivityUid());
        stmt.bindLong(2, value.getAieHash());
        stmt.bindLong(3, value.getAieProp());
        // A null aieId is stored as SQL NULL, and findAllByActivityUidAsync reads it back as null.
        if (value.getAieId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAieId());
        }
        stmt.bindLong(5, value.getAieLastMod());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.getAieIsDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
  }

  @Override
  public Object insertOrIgnoreAsync(final List<ActivityInteractionEntity> entities,
      Continuation<? super Unit> continuation) {
    // The true flag tells Room this work runs inside a transaction.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is one transaction: if any row's insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row of the batch.
        db.beginTransaction();
        try {
          insertionAdapterOfActivityInteractionEntity.insert(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findActivityUidsWithInteractionEntitiesAsync(final List<Long> activityUids,
      Continuation<? super List<Long>> continuation) {
    // The IN list length depends on the input, so the SQL is built per call; for three uids it
    // ends in IN (?,?,?), and those three are bound at indexes 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT DISTINCT ActivityInteractionEntity.aieActivityUid");
    _stringBuilder.append("\n");
    _stringBuilder.append("          FROM ActivityInteractionEntity");
    _stringBuilder.append("\n");
    _stringBuilder.append("         WHERE ActivityInteractionEntity.aieActivityUid IN (");
    final int _inputSize = activityUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement comes from Room's pool and is returned by release in the finally block below.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : activityUids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try {
          // DISTINCT returns each matching uid once, and uids with no rows are left out, so the
          // result can be shorter than the input. With no ORDER BY, the order is not fixed.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item_1;
            // Column 0 is the only selected column, aieActivityUid.
            _item_1 = _cursor.getLong(0);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally frees them even when reading
          // a row throws.
          _cursor.close();
          _stmt.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAllByActivityUidAsync(final long activityUid,
      Continuation<? super List<ActivityInteractionEntity>> continuation) {
    final String _sql = "\n"
            + "        SELECT ActivityInteractionEntity.*\n"
            + "          FROM ActivityInteractionEntity\n"
            + "         WHERE ActivityInteractionEntity.aieActivityUid = ?"
            + " \n"
            + "    ";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, activityUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ActivityInteractionEntity>>() {
      @Override
      public List<ActivityInteractionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try {
          // Indexes are looked up by name once before the loop, and a missing column throws
          // instead of reading the wrong one.
          final int _cursorIndexOfAieActivityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "aieActivityUid");
          final int _cursorIndexOfAieHash = CursorUtil.getColumnIndexOrThrow(_cursor, "aieHash");
          final int _cursorIndexOfAieProp = CursorUtil.getColumnIndexOrThrow(_cursor, "aieProp");
          final int _cursorIndexOfAieId = CursorUtil.getColumnIndexOrThrow(_cursor, "aieId");
          final int _cursorIndexOfAieLastMod = CursorUtil.getColumnIndexOrThrow(_cursor, "aieLastMod");
          final int _cursorIndexOfAieIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "aieIsDeleted");
          final List<ActivityInteractionEntity> _result = new ArrayList<ActivityInteractionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityInteractionEntity _item;
            final long _tmpAieActivityUid;
            _tmpAieActivityUid = _cursor.getLong(_cursorIndexOfAieActivityUid);
            final long _tmpAieHash;
            _tmpAieHash = _cursor.getLong(_cursorIndexOfAieHash);
            final int _tmpAieProp;
            _tmpAieProp = _cursor.getInt(_cursorIndexOfAieProp);
            final String _tmpAieId;
            // A NULL aieId gives a null field instead of calling getString on NULL.
            if (_cursor.isNull(_cursorIndexOfAieId)) {
              _tmpAieId = null;
            } else {
              _tmpAieId = _cursor.getString(_cursorIndexOfAieId);
            }
            final long _tmpAieLastMod;
            _tmpAieLastMod = _cursor.getLong(_cursorIndexOfAieLastMod);
            final boolean _tmpAieIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAieIsDeleted);
            // Any non-zero stored value reads as true, matching the 1 and 0 that the insert binds.
            _tmpAieIsDeleted = _tmp != 0;
            _item = new ActivityInteractionEntity(_tmpAieActivityUid,_tmpAieHash,_tmpAieProp,_tmpAieId,_tmpAieLastMod,_tmpAieIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _stmt.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps directly to a long, int, String or boolean
   * without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
