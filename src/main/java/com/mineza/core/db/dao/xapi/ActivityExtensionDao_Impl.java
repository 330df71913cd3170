/*
 * Stores and reads ActivityExtensionEntity rows in a Room database through coroutine-style methods
 * that take a Kotlin Continuation and return Room's suspend result. The constructor builds one
 * insertion adapter on the shared database handle, and the upsert path uses it for every write.
 * The read path binds a single activity uid into a query and maps each cursor row back into an
 * entity. Both paths hand their work to CoroutinesRoom.execute, which runs the callable off the
 * caller's thread.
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

import com.mineza.lib.db.entities.xapi.ActivityExtensionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityExtensionDao_Impl extends ActivityExtensionDao {
  private final RoomDatabase db;

  // Built once per DAO and reused for every upsert, so the INSERT statement is prepared by the
  // adapter rather than per call.
  private final EntityInsertionAdapter<ActivityExtensionEntity> insertionAdapter;

  public ActivityExtensionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ActivityExtensionEntity>(__db) {
      @Override
      protected String createQuery() {
        // A row that conflicts on a unique or primary key is replaced, so re-sending the same
        // extension overwrites it; the column order here fixes the bind indices 1 to 6 used below.
        return "INSERT OR REPLACE INTO `ActivityExtensionEntity` (`aeeActivityUid`,`aeeKeyHash`,`aeeKey`,`aeeJson`,`aeeLastMod`,`aeeIsDeleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ActivityExtensionEntity value) {
        stmt.bindLong(1, value.getAeeActivityUid());
        stmt.bindLong(2, value.getAeeKeyHash());
        // Nullable text columns bind SQL NULL explicitly instead of passing null to bindString.
        if (value.getAeeKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAeeKey());
        }
        if (value.getAeeJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAeeJson());
        }
        stmt.bindLong(5, value.getAeeLastMod());
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false, and read back below as
        // nonzero meaning true.
        _tmp = value.getAeeIsDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
  }

  @Override
  public Object upsertListAsync(final List<ActivityExtensionEntity> list,
      Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable in its transaction context.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows of the list share one transaction: if any insert throws, endTransaction runs
        // without setTransactionSuccessful and every row is rolled back; an empty list commits
        // nothing.
        db.beginTransaction();
        try {
          insertionAdapter.insert(list);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAllByActivityUid(final long activityId,
      Continuation<? super List<ActivityExtensionEntity>> continuation) {
    final String _sql = "\n" +
        "        SELECT ActivityExtensionEntity.*\n" +
        "          FROM ActivityExtensionEntity\n" +
        "         WHERE ActivityExtensionEntity.aeeActivityUid = ? \n" +
        "    ";
    // Acquires a pooled statement with one argument slot; it must be released, which the finally
    // block below does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ActivityExtensionEntity>>() {
      @Override
      public List<ActivityExtensionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by name once per query, and a missing column throws instead of
          // reading the wrong data.
          final int _cursorIndexOfAeeActivityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "aeeActivityUid");
          final int _cursorIndexOfAeeKeyHash = CursorUtil.getColumnIndexOrThrow(_cursor, "aeeKeyHash");
          final int _cursorIndexOfAeeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "aeeKey");
          final int _cursorIndexOfAeeJson = CursorUtil.getColumnIndexOrThrow(_cursor, "aeeJson");
          final int _cursorIndexOfAeeLastMod = CursorUtil.getColumnIndexOrThrow(_cursor, "aeeLastMod");
          final int _cursorIndexOfAeeIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "aeeIsDeleted");
          // Sized to the row count; no matching rows yields an empty list, never null.
          final List<ActivityExtensionEntity> _result = new ArrayList<ActivityExtensionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityExtensionEntity _item;
            final long _tmpAeeActivityUid;
            _tmpAeeActivityUid = _cursor.getLong(_cursorIndexOfAeeActivityUid);
            final long _tmpAeeKeyHash;
            _tmpAeeKeyHash = _cursor.getLong(_cursorIndexOfAeeKeyHash);
            final String _tmpAeeKey;
            if (_cursor.isNull(_cursorIndexOfAeeKey)) {
              _tmpAeeKey = null;
            } else {
              _tmpAeeKey = _cursor.getString(_cursorIndexOfAeeKey);
            }
            final String _tmpAeeJson;
            if (_cursor.isNull(_cursorIndexOfAeeJson)) {
              _tmpAeeJson = null;
            } else {
              _tmpAeeJson = _cursor.getString(_cursorIndexOfAeeJson);
            }
            final long _tmpAeeLastMod;
            _tmpAeeLastMod = _cursor.getLong(_cursorIndexOfAeeLastMod);
            final boolean _tmpAeeIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAeeIsDeleted);
            // A stored 1 gives true and 0 gives false; any other nonzero value also reads as true.
            _tmpAeeIsDeleted = _tmp != 0;
            _item = new ActivityExtensionEntity(_tmpAeeActivityUid,_tmpAeeKeyHash,_tmpAeeKey,_tmpAeeJson,_tmpAeeLastMod,_tmpAeeIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor and pooled statement are never leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because no type converters are needed to map this entity's columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
