/*
 * Maps PersonAuth2 rows to and from the PersonAuth2 table through Room, exposing
 * coroutine-friendly insert and lookup operations. The constructor builds two insertion adapters
 * that bind the same seven columns in the same order and differ only in their conflict clause: the
 * bulk insert aborts on a conflict, while the single insert replaces the conflicting row. Writes
 * run inside a database transaction, and reads hand a cancellable callable to CoroutinesRoom. Both
 * lookups return the first matching row or null.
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

import com.mineza.lib.db.entities.PersonAuth2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonAuth2Dao_Impl extends PersonAuth2Dao {
  // The shared database handle used by both adapters and by every query and transaction below.
  private final RoomDatabase __db;

  // Builds statements with INSERT OR ABORT, so a constraint conflict fails the statement instead
  // of overwriting existing data; only insertListAsync uses it.
  private final EntityInsertionAdapter<PersonAuth2> __insertionAdapterOfPersonAuth2;

  // Builds statements with INSERT OR REPLACE, so a conflicting row is removed and the new values
  // are written in its place; only insertAsync uses it.
  private final EntityInsertionAdapter<PersonAuth2> __replaceAdapterOfPersonAuth2;

  public PersonAuth2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonAuth2 = new EntityInsertionAdapter<PersonAuth2>(__db) {
      @Override
      protected String createQuery() {
        // The placeholder order here must match the bind indices 1 to 7 below; adding or
        // reordering a column means changing both together.
        return "INSERT OR ABORT INTO `PersonAuth2` (`pauthUid`,`pauthMechanism`,`pauthAuth`,`pauthLcsn`,`pauthPcsn`,`pauthLcb`,`pauthLct`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PersonAuth2 value) {
        // Numeric fields are bound directly, while the two string fields are checked for null
        // first and bound as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.getPauthUid());
        if (value.getPauthMechanism() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPauthMechanism());
        }
        if (value.getPauthAuth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPauthAuth());
        }
        // Columns 4 to 7 are longs and are always bound as numbers, so they are never stored as
        // NULL by this adapter.
        stmt.bindLong(4, value.getPauthLcsn());
        stmt.bindLong(5, value.getPauthPcsn());
        stmt.bindLong(6, value.getPauthLcb());
        stmt.bindLong(7, value.getPauthLct());
      }
    };
    this.__replaceAdapterOfPersonAuth2 = new EntityInsertionAdapter<PersonAuth2>(__db) {
      @Override
      protected String createQuery() {
        // Apart from the REPLACE clause, this query and its bind method repeat the abort adapter
        // exactly, so a column change has to be made in both places.
        return "INSERT OR REPLACE INTO `PersonAuth2` (`pauthUid`,`pauthMechanism`,`pauthAuth`,`pauthLcsn`,`pauthPcsn`,`pauthLcb`,`pauthLct`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PersonAuth2 value) {
        stmt.bindLong(1, value.getPauthUid());
        if (value.getPauthMechanism() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPauthMechanism());
        }
        if (value.getPauthAuth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPauthAuth());
        }
        stmt.bindLong(4, value.getPauthLcsn());
        stmt.bindLong(5, value.getPauthPcsn());
        stmt.bindLong(6, value.getPauthLcb());
        stmt.bindLong(7, value.getPauthLct());
      }
    };
  }

  @Override
  public Object insertListAsync(final List<PersonAuth2> entityList,
      Continuation<? super Unit> continuation) {
    // The true flag marks this as a transactional write for CoroutinesRoom, which runs the
    // callable off the calling thread and resumes the continuation with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction, so a conflict on any entity aborts the
        // statement, skips setTransactionSuccessful and rolls back rows already inserted from the
        // same list.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonAuth2.insert(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful was reached; otherwise the
          // work is rolled back before the exception propagates.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAsync(final PersonAuth2 entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite rowid of the written row; because of REPLACE,
          // inserting an entity whose key already exists gives back a fresh row instead of
          // failing.
          Long _result = __replaceAdapterOfPersonAuth2.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByPersonUid(final long personUid,
      Continuation<? super PersonAuth2> continuation) {
    // The leading and trailing newlines and spaces only format the SQL text and do not change the
    // query.
    final String _sql = "\n" +
            "        SELECT PersonAuth2.*\n" +
            "          FROM PersonAuth2\n" +
            "         WHERE PersonAuth2.pauthUid = ? \n" +
            "    ";
    // acquire takes a pooled query object sized for one argument; it is handed back with release
    // in the finally block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    // The signal lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonAuth2>() {
      @Override
      public PersonAuth2 call() throws Exception {
        // The false argument means the cursor is not wrapped to copy rows, which is acceptable
        // because only the first row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name and throw if a column is absent, so schema
          // changes surface here instead of as wrong values.
          final int _cursorIndexOfPauthUid = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthUid");
          final int _cursorIndexOfPauthMechanism = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthMechanism");
          final int _cursorIndexOfPauthAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthAuth");
          final int _cursorIndexOfPauthLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthLcsn");
          final int _cursorIndexOfPauthPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthPcsn");
          final int _cursorIndexOfPauthLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthLcb");
          final int _cursorIndexOfPauthLct = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthLct");
          final PersonAuth2 _result;
          // Only the first row is mapped; when the cursor is empty the method resolves to null
          // instead of throwing.
          if(_cursor.moveToFirst()) {
            _result = new PersonAuth2();
            final long _tmpPauthUid;
            _tmpPauthUid = _cursor.getLong(_cursorIndexOfPauthUid);
            _result.setPauthUid(_tmpPauthUid);
            final String _tmpPauthMechanism;
            // isNull is checked so a stored NULL stays null in the entity rather than being read
            // through getString.
            if (_cursor.isNull(_cursorIndexOfPauthMechanism)) {
              _tmpPauthMechanism = null;
            } else {
              _tmpPauthMechanism = _cursor.getString(_cursorIndexOfPauthMechanism);
            }
            _result.setPauthMechanism(_tmpPauthMechanism);
            final String _tmpPauthAuth;
            if (_cursor.isNull(_cursorIndexOfPauthAuth)) {
              _tmpPauthAuth = null;
            } else {
              _tmpPauthAuth = _cursor.getString(_cursorIndexOfPauthAuth);
            }
            _result.setPauthAuth(_tmpPauthAuth);
            final long _tmpPauthLcsn;
            _tmpPauthLcsn = _cursor.getLong(_cursorIndexOfPauthLcsn);
            _result.setPauthLcsn(_tmpPauthLcsn);
            final long _tmpPauthPcsn;
            _tmpPauthPcsn = _cursor.getLong(_cursorIndexOfPauthPcsn);
            _result.setPauthPcsn(_tmpPauthPcsn);
            final long _tmpPauthLcb;
            _tmpPauthLcb = _cursor.getLong(_cursorIndexOfPauthLcb);
            _result.setPauthLcb(_tmpPauthLcb);
            final long _tmpPauthLct;
            _tmpPauthLct = _cursor.getLong(_cursorIndexOfPauthLct);
            _result.setPauthLct(_tmpPauthLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if mapping throws, so neither leaks
          // on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUsername(final String username,
      Continuation<? super PersonAuth2> continuation) {
    // The join matches PersonAuth2.pauthUid to Person.personUid and filters on Person.username; if
    // several persons share a username, only the first joined row returned is used.
    final String _sql = "\n" +
            "        SELECT PersonAuth2.*\n" +
            "          FROM PersonAuth2\n" +
            "               JOIN Person ON PersonAuth2.pauthUid = Person.personUid\n" +
            "         WHERE Person.username = ?\n" +
            "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The username is bound as the single string argument, keeping it out of the SQL text.
    _statement.bindString(_argIndex, username);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonAuth2>() {
      @Override
      public PersonAuth2 call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPauthUid = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthUid");
          final int _cursorIndexOfPauthMechanism = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthMechanism");
          final int _cursorIndexOfPauthAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthAuth");
          final int _cursorIndexOfPauthLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthLcsn");
          final int _cursorIndexOfPauthPcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthPcsn");
          final int _cursorIndexOfPauthLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthLcb");
          final int _cursorIndexOfPauthLct = CursorUtil.getColumnIndexOrThrow(_cursor, "pauthLct");
          final PersonAuth2 _result;
          // Mapping is the same as in findByPersonUid: the first row becomes the result, and no
          // match, either because no Person has that username or because that person has no
          // PersonAuth2 row, yields null.
          if(_cursor.moveToFirst()) {
            _result = new PersonAuth2();
            final long _tmpPauthUid;
            _tmpPauthUid = _cursor.getLong(_cursorIndexOfPauthUid);
            _result.setPauthUid(_tmpPauthUid);
            final String _tmpPauthMechanism;
            if (_cursor.isNull(_cursorIndexOfPauthMechanism)) {
              _tmpPauthMechanism = null;
            } else {
              _tmpPauthMechanism = _cursor.getString(_cursorIndexOfPauthMechanism);
            }
            _result.setPauthMechanism(_tmpPauthMechanism);
            final String _tmpPauthAuth;
            if (_cursor.isNull(_cursorIndexOfPauthAuth)) {
              _tmpPauthAuth = null;
            } else {
              _tmpPauthAuth = _cursor.getString(_cursorIndexOfPauthAuth);
            }
            _result.setPauthAuth(_tmpPauthAuth);
            final long _tmpPauthLcsn;
            _tmpPauthLcsn = _cursor.getLong(_cursorIndexOfPauthLcsn);
            _result.setPauthLcsn(_tmpPauthLcsn);
            final long _tmpPauthPcsn;
            _tmpPauthPcsn = _cursor.getLong(_cursorIndexOfPauthPcsn);
            _result.setPauthPcsn(_tmpPauthPcsn);
            final long _tmpPauthLcb;
            _tmpPauthLcb = _cursor.getLong(_cursorIndexOfPauthLcb);
            _result.setPauthLcb(_tmpPauthLcb);
            final long _tmpPauthLct;
            _tmpPauthLct = _cursor.getLong(_cursorIndexOfPauthLct);
            _result.setPauthLct(_tmpPauthLct);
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

  // This DAO declares no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
