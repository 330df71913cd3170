/*
 * Implements the ClazzInvite data-access methods on a Room database. Writes go through three
 * insertion adapters that differ only in their SQLite conflict clause (abort, replace, ignore), an
 * update adapter keyed on ciUid, and one shared statement that changes only inviteStatus. Every
 * write runs in a transaction that is marked successful only after its statement returns, so an
 * exception rolls the work back in endTransaction. The blocking methods assert they are not inside
 * a suspending transaction, while the Continuation-taking methods pass a Callable to
 * CoroutinesRoom.execute. Reads map cursor columns by name into ClazzInvite objects, and the token
 * lookup joins Clazz to add a time zone that defaults to 'UTC'.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ClazzInvite;
import com.mineza.lib.db.entities.ClazzInviteWithTimeZone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzInviteDao_Impl extends ClazzInviteDao {
  // The database that every adapter and statement below is bound to; all transactions in this
  // class begin and end on it.
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT, so a key conflict throws, setTransactionSuccessful is skipped and the
  // transaction rolls back. insert, insertAsync and insertList use this adapter.
  private final EntityInsertionAdapter<ClazzInvite> __insertionAdapterOfClazzInvite;

  // Uses INSERT OR REPLACE, so on a conflict the existing row is deleted and the new one written.
  // Only replace uses this adapter.
  private final EntityInsertionAdapter<ClazzInvite> __insertionAdapterOfClazzInvite_1;

  // Uses INSERT OR IGNORE, so conflicting rows are skipped without an error. Only insertAll uses
  // this adapter.
  private final EntityInsertionAdapter<ClazzInvite> __insertionAdapterOfClazzInvite_2;

  // Rewrites every column of the row whose ciUid matches the entity's own ciUid. The update method
  // uses it.
  private final EntityDeletionOrUpdateAdapter<ClazzInvite> __updateAdapterOfClazzInvite;

  // Compiled once and reused; updateInviteStatus must acquire it and release it after each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInviteStatus;

  public ClazzInviteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClazzInvite = new EntityInsertionAdapter<ClazzInvite>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds SQL NULL in place of a zero ciUid. For example, ciUid 0 is sent as
        // NULL, while ciUid 42 is sent as 42.
        return "INSERT OR ABORT INTO `ClazzInvite` (`ciUid`,`ciPersonUid`,`ciRoleId`,`ciClazzUid`,`inviteType`,`inviteContact`,`inviteToken`,`inviteStatus`,`inviteLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ClazzInvite value) {
        // Bind positions must follow the column order in the query text: 1 is ciUid, 5 is
        // inviteType, 9 is inviteLct. Reordering either side silently writes values into the wrong
        // columns.
        stmt.bindLong(1, value.getCiUid());
        stmt.bindLong(2, value.getCiPersonUid());
        stmt.bindLong(3, value.getCiRoleId());
        stmt.bindLong(4, value.getCiClazzUid());
        stmt.bindLong(5, value.getInviteType());
        // Nullable text is written with bindNull when absent, so the column stores SQL NULL rather
        // than a string.
        if (value.getInviteContact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInviteContact());
        }
        if (value.getInviteToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInviteToken());
        }
        stmt.bindLong(8, value.getInviteStatus());
        stmt.bindLong(9, value.getInviteLct());
      }
    };
    this.__insertionAdapterOfClazzInvite_1 = new EntityInsertionAdapter<ClazzInvite>(__db) {
      @Override
      protected String createQuery() {
        // Same column list and binding as the abort adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `ClazzInvite` (`ciUid`,`ciPersonUid`,`ciRoleId`,`ciClazzUid`,`inviteType`,`inviteContact`,`inviteToken`,`inviteStatus`,`inviteLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ClazzInvite value) {
        stmt.bindLong(1, value.getCiUid());
        stmt.bindLong(2, value.getCiPersonUid());
        stmt.bindLong(3, value.getCiRoleId());
        stmt.bindLong(4, value.getCiClazzUid());
        stmt.bindLong(5, value.getInviteType());
        if (value.getInviteContact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInviteContact());
        }
        if (value.getInviteToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInviteToken());
        }
        stmt.bindLong(8, value.getInviteStatus());
        stmt.bindLong(9, value.getInviteLct());
      }
    };
    this.__insertionAdapterOfClazzInvite_2 = new EntityInsertionAdapter<ClazzInvite>(__db) {
      @Override
      protected String createQuery() {
        // Same column list and binding again, with OR IGNORE in place of the other conflict
        // clauses.
        return "INSERT OR IGNORE INTO `ClazzInvite` (`ciUid`,`ciPersonUid`,`ciRoleId`,`ciClazzUid`,`inviteType`,`inviteContact`,`inviteToken`,`inviteStatus`,`inviteLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ClazzInvite value) {
        stmt.bindLong(1, value.getCiUid());
        stmt.bindLong(2, value.getCiPersonUid());
        stmt.bindLong(3, value.getCiRoleId());
        stmt.bindLong(4, value.getCiClazzUid());
        stmt.bindLong(5, value.getInviteType());
        if (value.getInviteContact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInviteContact());
        }
        if (value.getInviteToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInviteToken());
        }
        stmt.bindLong(8, value.getInviteStatus());
        stmt.bindLong(9, value.getInviteLct());
      }
    };
    this.__updateAdapterOfClazzInvite = new EntityDeletionOrUpdateAdapter<ClazzInvite>(__db) {
      @Override
      protected String createQuery() {
        // ciUid appears both in SET and in WHERE. A ClazzInvite whose ciUid matches no row changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `ClazzInvite` SET `ciUid` = ?,`ciPersonUid` = ?,`ciRoleId` = ?,`ciClazzUid` = ?,`inviteType` = ?,`inviteContact` = ?,`inviteToken` = ?,`inviteStatus` = ?,`inviteLct` = ? WHERE `ciUid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ClazzInvite value) {
        stmt.bindLong(1, value.getCiUid());
        stmt.bindLong(2, value.getCiPersonUid());
        stmt.bindLong(3, value.getCiRoleId());
        stmt.bindLong(4, value.getCiClazzUid());
        stmt.bindLong(5, value.getInviteType());
        if (value.getInviteContact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInviteContact());
        }
        if (value.getInviteToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInviteToken());
        }
        stmt.bindLong(8, value.getInviteStatus());
        stmt.bindLong(9, value.getInviteLct());
        // Parameter 10 feeds the WHERE clause and comes from the same getter as parameter 1, so
        // the key is rewritten to its own value.
        stmt.bindLong(10, value.getCiUid());
      }
    };
    this.__preparedStmtOfUpdateInviteStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 is the ciUid, which matches the bind
        // order in updateInviteStatus.
        final String _query = "\n"
                + "        UPDATE ClazzInvite SET inviteStatus = ? WHERE ClazzInvite.ciUid =?\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ClazzInvite invite) {
    // Guards this blocking call against being made inside a coroutine transaction, before the
    // blocking transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted row.
      final long _result = __insertionAdapterOfClazzInvite.insertAndReturnId(invite);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ClazzInvite entity, Continuation<? super Long> cont) {
    // The true flag marks the callable as transactional for CoroutinesRoom. The callable still
    // opens and commits its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfClazzInvite.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public void insertList(final List<? extends ClazzInvite> invites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted inside one transaction. A conflict on any element aborts the
      // whole batch, including the rows already inserted.
      __insertionAdapterOfClazzInvite.insert(invites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object replace(final ClazzInvite entity, Continuation<? super Long> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With OR REPLACE, the returned id belongs to the newly written row, even when it
          // displaced an existing one.
          Long _result = __insertionAdapterOfClazzInvite_1.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object insertAll(final List<ClazzInvite> entity, Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Conflicting elements are skipped while the others are still inserted, and the caller
          // learns nothing about which rows were ignored.
          __insertionAdapterOfClazzInvite_2.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public void update(final ClazzInvite invite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows that handle returns is discarded, so the caller cannot tell
      // whether any row matched.
      __updateAdapterOfClazzInvite.handle(invite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateInviteStatus(final int status, final long ciUid,
      Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens. The outer finally returns the
        // statement to the shared slot even when the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInviteStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ciUid);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is dropped, so an unknown ciUid completes normally without
            // changing anything.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateInviteStatus.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Object findInviteAsync(Continuation<? super List<ClazzInvite>> cont) {
    final String _sql = "SELECT * FROM ClazzInvite";
    // The query takes zero bind arguments. The pooled statement is released in the callable's
    // finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets CoroutinesRoom cancel the read when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClazzInvite>>() {
      @Override
      public List<ClazzInvite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name once, before the loop. A missing column throws instead of
          // reading the wrong index.
          final int _cursorIndexOfCiUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ciUid");
          final int _cursorIndexOfCiPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ciPersonUid");
          final int _cursorIndexOfCiRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ciRoleId");
          final int _cursorIndexOfCiClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ciClazzUid");
          final int _cursorIndexOfInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteType");
          final int _cursorIndexOfInviteContact = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteContact");
          final int _cursorIndexOfInviteToken = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteToken");
          final int _cursorIndexOfInviteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteStatus");
          final int _cursorIndexOfInviteLct = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteLct");
          // The list is sized to the row count. An empty table yields an empty list, never null.
          final List<ClazzInvite> _result = new ArrayList<ClazzInvite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClazzInvite _item;
            final long _tmpCiUid;
            _tmpCiUid = _cursor.getLong(_cursorIndexOfCiUid);
            final long _tmpCiPersonUid;
            _tmpCiPersonUid = _cursor.getLong(_cursorIndexOfCiPersonUid);
            final long _tmpCiRoleId;
            _tmpCiRoleId = _cursor.getLong(_cursorIndexOfCiRoleId);
            final long _tmpCiClazzUid;
            _tmpCiClazzUid = _cursor.getLong(_cursorIndexOfCiClazzUid);
            final int _tmpInviteType;
            _tmpInviteType = _cursor.getInt(_cursorIndexOfInviteType);
            final String _tmpInviteContact;
            // Only the two text columns are checked for NULL; the numeric columns are read
            // directly.
            if (_cursor.isNull(_cursorIndexOfInviteContact)) {
              _tmpInviteContact = null;
            } else {
              _tmpInviteContact = _cursor.getString(_cursorIndexOfInviteContact);
            }
            final String _tmpInviteToken;
            if (_cursor.isNull(_cursorIndexOfInviteToken)) {
              _tmpInviteToken = null;
            } else {
              _tmpInviteToken = _cursor.getString(_cursorIndexOfInviteToken);
            }
            final int _tmpInviteStatus;
            _tmpInviteStatus = _cursor.getInt(_cursorIndexOfInviteStatus);
            final long _tmpInviteLct;
            _tmpInviteLct = _cursor.getLong(_cursorIndexOfInviteLct);
            // The constructor arguments follow the same column order as the insert binding.
            _item = new ClazzInvite(_tmpCiUid,_tmpCiPersonUid,_tmpCiRoleId,_tmpCiClazzUid,_tmpInviteType,_tmpInviteContact,_tmpInviteToken,_tmpInviteStatus,_tmpInviteLct);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  @Override
  public Object findClazzInviteEntityForInviteToken(final String inviteToken,
      Continuation<? super ClazzInviteWithTimeZone> cont) {
    // The LEFT JOIN keeps an invite whose ciClazzUid matches no Clazz row, and COALESCE then
    // yields 'UTC'. For example, an invite with ciClazzUid 7 and no Clazz 7 still returns timeZone
    // 'UTC'.
    final String _sql = "\n"
            + "    SELECT ClazzInvite.*, \n"
            + "           COALESCE(Clazz.clazzTimeZone, 'UTC') AS timeZone\n"
            + "      FROM ClazzInvite\n"
            + "           LEFT JOIN Clazz \n"
            + "                     ON Clazz.clazzUid = ClazzInvite.ciClazzUid\n"
            + "     WHERE ClazzInvite.inviteToken = ?\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The token is the only bind argument and is bound at position 1.
    _statement.bindString(_argIndex, inviteToken);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ClazzInviteWithTimeZone>() {
      @Override
      public ClazzInviteWithTimeZone call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCiUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ciUid");
          final int _cursorIndexOfCiPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ciPersonUid");
          final int _cursorIndexOfCiRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ciRoleId");
          final int _cursorIndexOfCiClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ciClazzUid");
          final int _cursorIndexOfInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteType");
          final int _cursorIndexOfInviteContact = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteContact");
          final int _cursorIndexOfInviteToken = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteToken");
          final int _cursorIndexOfInviteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteStatus");
          final int _cursorIndexOfInviteLct = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteLct");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final ClazzInviteWithTimeZone _result;
          // No matching row makes the result null. When several invites share a token, only the
          // first row the cursor yields is used, and the query sets no order.
          if(_cursor.moveToFirst()) {
            final String _tmpTimeZone;
            // COALESCE keeps timeZone from being NULL for rows returned by this query, but the
            // value is still read through the NULL check.
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final ClazzInvite _tmpClazzInvite;
            // An invite object is built unless every invite column is NULL. In that case the
            // wrapper still carries the time zone, with a null invite.
            if (! (_cursor.isNull(_cursorIndexOfCiUid) && _cursor.isNull(_cursorIndexOfCiPersonUid) && _cursor.isNull(_cursorIndexOfCiRoleId) && _cursor.isNull(_cursorIndexOfCiClazzUid) && _cursor.isNull(_cursorIndexOfInviteType) && _cursor.isNull(_cursorIndexOfInviteContact) && _cursor.isNull(_cursorIndexOfInviteToken) && _cursor.isNull(_cursorIndexOfInviteStatus) && _cursor.isNull(_cursorIndexOfInviteLct))) {
              final long _tmpCiUid;
              _tmpCiUid = _cursor.getLong(_cursorIndexOfCiUid);
              final long _tmpCiPersonUid;
              _tmpCiPersonUid = _cursor.getLong(_cursorIndexOfCiPersonUid);
              final long _tmpCiRoleId;
              _tmpCiRoleId = _cursor.getLong(_cursorIndexOfCiRoleId);
              final long _tmpCiClazzUid;
              _tmpCiClazzUid = _cursor.getLong(_cursorIndexOfCiClazzUid);
              final int _tmpInviteType;
              _tmpInviteType = _cursor.getInt(_cursorIndexOfInviteType);
              final String _tmpInviteContact;
              if (_cursor.isNull(_cursorIndexOfInviteContact)) {
                _tmpInviteContact = null;
              } else {
                _tmpInviteContact = _cursor.getString(_cursorIndexOfInviteContact);
              }
              final String _tmpInviteToken;
              if (_cursor.isNull(_cursorIndexOfInviteToken)) {
                _tmpInviteToken = null;
              } else {
                _tmpInviteToken = _cursor.getString(_cursorIndexOfInviteToken);
              }
              final int _tmpInviteStatus;
              _tmpInviteStatus = _cursor.getInt(_cursorIndexOfInviteStatus);
              final long _tmpInviteLct;
              _tmpInviteLct = _cursor.getLong(_cursorIndexOfInviteLct);
              // The object is built from the same nine columns, in the same order, as
              // findInviteAsync.
              _tmpClazzInvite = new ClazzInvite(_tmpCiUid,_tmpCiPersonUid,_tmpCiRoleId,_tmpCiClazzUid,_tmpInviteType,_tmpInviteContact,_tmpInviteToken,_tmpInviteStatus,_tmpInviteLct);
            } else {
              _tmpClazzInvite = null;
            }
            _result = new ClazzInviteWithTimeZone(_tmpClazzInvite,_tmpTimeZone);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // No type converters are required, because every column maps to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
