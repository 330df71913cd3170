/*
 * Stores and reads PersonPasskey rows through Room. The constructor builds an insertion adapter
 * that maps each entity field to one column of an INSERT statement, and insertAsync runs it inside
 * a write transaction. The two read methods each run their own SQL and turn cursor rows back into
 * values or a PersonPasskey. Every method hands its work to CoroutinesRoom.execute, so callers
 * suspend while the database thread does the work, and each query releases its pooled statement
 * and closes its cursor in a finally block.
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

import com.mineza.lib.db.entities.PersonPasskey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonPasskeyDao_Impl extends PersonPasskeyDao {
  // Shared database handle used by the adapter, the transactions and every query below.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the INSERT text and the
  // field-to-column binding are defined in one place.
  private final EntityInsertionAdapter<PersonPasskey> __insertionAdapterOfPersonPasskey;

  public PersonPasskeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonPasskey = new EntityInsertionAdapter<PersonPasskey>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a uid of 0 into NULL, so a new entity with uid 0 does not write 0 as its
        // key; if personPasskeyUid is an integer primary key, SQLite then assigns the next rowid.
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `PersonPasskey` (`personPasskeyUid`,`ppPersonUid`,`ppAttestationObj`,`ppClientDataJson`,`ppOriginString`,`ppRpid`,`ppId`,`ppChallengeString`,`ppPublicKey`,`isRevoked`,`ppPasskeyLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PersonPasskey entity) {
        // Placeholder indexes follow the column order in the INSERT text, from 1 for
        // personPasskeyUid to 11 for ppPasskeyLct; adding or reordering a column means changing
        // both lists together.
        stmt.bindLong(1, entity.getPersonPasskeyUid());
        stmt.bindLong(2, entity.getPpPersonUid());
        // Each nullable string is bound as SQL NULL when absent, because bindString does not take
        // null.
        if (entity.getPpAttestationObj() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getPpAttestationObj());
        }
        if (entity.getPpClientDataJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getPpClientDataJson());
        }
        if (entity.getPpOriginString() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getPpOriginString());
        }
        if (entity.getPpRpid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getPpRpid());
        }
        if (entity.getPpId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getPpId());
        }
        if (entity.getPpChallengeString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPpChallengeString());
        }
        if (entity.getPpPublicKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getPpPublicKey());
        }
        // isRevoked is an int on the entity and is widened to a long for binding, so 0 or 1 is
        // stored as is.
        stmt.bindLong(10, entity.isRevoked());
        stmt.bindLong(11, entity.getPpPasskeyLct());
      }
    };
  }

  @Override
  public Object insertAsync(final PersonPasskey personPasskey,
      Continuation<? super Long> continuation) {
    // The true argument runs the callable as a write inside a transaction context; the result is
    // delivered to the continuation as a boxed Long.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, for example on an ABORT conflict, setTransactionSuccessful
        // is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the new row id, so a caller can learn the key SQLite assigned when the uid was
          // 0.
          final Long _result = __insertionAdapterOfPersonPasskey.insertAndReturnId(personPasskey);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object allPasskey(Continuation<? super List<String>> continuation) {
    // The query has no WHERE or ORDER BY, so it returns ppId from every row, including revoked
    // ones, in whatever order SQLite produces.
    final String _sql = "\n"
            + "        SELECT PersonPasskey.ppId\n"
            + "          FROM PersonPasskey\n"
            + "              ";
    // The second argument is the number of bind placeholders, here none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A row whose ppId is NULL adds a null entry to the list.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the statement to Room's pool, so it must not be touched after this
          // point.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findPersonPasskeyFromClientDataJson(final String ppId,
      Continuation<? super PersonPasskey> continuation) {
    // Filters on ppId, not on ppClientDataJson, and matches exact text.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "          FROM PersonPasskey\n"
            + "         WHERE PersonPasskey.ppId = ? \n"
            + "              ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // ppId is bound as a string; the query is built before execute, so binding happens on the
    // caller's thread.
    _statement.bindString(_argIndex, ppId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<PersonPasskey>() {
      @Override
      public PersonPasskey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name, so the SELECT * order does not matter; a
          // missing column throws here before any row is read.
          final int _cursorIndexOfPersonPasskeyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personPasskeyUid");
          final int _cursorIndexOfPpPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ppPersonUid");
          final int _cursorIndexOfPpAttestationObj = CursorUtil.getColumnIndexOrThrow(_cursor, "ppAttestationObj");
          final int _cursorIndexOfPpClientDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "ppClientDataJson");
          final int _cursorIndexOfPpOriginString = CursorUtil.getColumnIndexOrThrow(_cursor, "ppOriginString");
          final int _cursorIndexOfPpRpid = CursorUtil.getColumnIndexOrThrow(_cursor, "ppRpid");
          final int _cursorIndexOfPpId = CursorUtil.getColumnIndexOrThrow(_cursor, "ppId");
          final int _cursorIndexOfPpChallengeString = CursorUtil.getColumnIndexOrThrow(_cursor, "ppChallengeString");
          final int _cursorIndexOfPpPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ppPublicKey");
          final int _cursorIndexOfIsRevoked = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevoked");
          final int _cursorIndexOfPpPasskeyLct = CursorUtil.getColumnIndexOrThrow(_cursor, "ppPasskeyLct");
          final PersonPasskey _result;
          // Only the first matching row is read; if several rows share a ppId, the rest are
          // ignored, and no match yields null.
          if(_cursor.moveToFirst()) {
            final long _tmpPersonPasskeyUid;
            _tmpPersonPasskeyUid = _cursor.getLong(_cursorIndexOfPersonPasskeyUid);
            final long _tmpPpPersonUid;
            _tmpPpPersonUid = _cursor.getLong(_cursorIndexOfPpPersonUid);
            final String _tmpPpAttestationObj;
            if (_cursor.isNull(_cursorIndexOfPpAttestationObj)) {
              _tmpPpAttestationObj = null;
            } else {
              _tmpPpAttestationObj = _cursor.getString(_cursorIndexOfPpAttestationObj);
            }
            final String _tmpPpClientDataJson;
            if (_cursor.isNull(_cursorIndexOfPpClientDataJson)) {
              _tmpPpClientDataJson = null;
            } else {
              _tmpPpClientDataJson = _cursor.getString(_cursorIndexOfPpClientDataJson);
            }
            final String _tmpPpOriginString;
            if (_cursor.isNull(_cursorIndexOfPpOriginString)) {
              _tmpPpOriginString = null;
            } else {
              _tmpPpOriginString = _cursor.getString(_cursorIndexOfPpOriginString);
            }
            final String _tmpPpRpid;
            if (_cursor.isNull(_cursorIndexOfPpRpid)) {
              _tmpPpRpid = null;
            } else {
              _tmpPpRpid = _cursor.getString(_cursorIndexOfPpRpid);
            }
            final String _tmpPpId;
            if (_cursor.isNull(_cursorIndexOfPpId)) {
              _tmpPpId = null;
            } else {
              _tmpPpId = _cursor.getString(_cursorIndexOfPpId);
            }
            final String _tmpPpChallengeString;
            if (_cursor.isNull(_cursorIndexOfPpChallengeString)) {
              _tmpPpChallengeString = null;
            } else {
              _tmpPpChallengeString = _cursor.getString(_cursorIndexOfPpChallengeString);
            }
            final String _tmpPpPublicKey;
            if (_cursor.isNull(_cursorIndexOfPpPublicKey)) {
              _tmpPpPublicKey = null;
            } else {
              _tmpPpPublicKey = _cursor.getString(_cursorIndexOfPpPublicKey);
            }
            final int _tmpIsRevoked;
            // The stored 0 or 1 is read back as an int to match the constructor parameter.
            _tmpIsRevoked = _cursor.getInt(_cursorIndexOfIsRevoked);
            final long _tmpPpPasskeyLct;
            _tmpPpPasskeyLct = _cursor.getLong(_cursorIndexOfPpPasskeyLct);
            // Arguments go to the constructor positionally in the same column order used by the
            // insert binding.
            _result = new PersonPasskey(_tmpPersonPasskeyUid,_tmpPpPersonUid,_tmpPpAttestationObj,_tmpPpClientDataJson,_tmpPpOriginString,_tmpPpRpid,_tmpPpId,_tmpPpChallengeString,_tmpPpPublicKey,_tmpIsRevoked,_tmpPpPasskeyLct);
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

  // Returns an empty list because none of the columns in this code need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
