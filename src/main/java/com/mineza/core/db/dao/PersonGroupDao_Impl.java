/*
 * Implements PersonGroup storage on a Room database: inserting and updating rows, looking one up
 * by uid, and resolving a display name that prefers a linked Person's first names. The constructor
 * builds two statement adapters once, and both bind the same eight columns in a fixed order. The
 * blocking methods wrap each adapter call in a transaction on the calling thread. The coroutine
 * variants hand the same work to CoroutinesRoom. The three uid lookups share one cursor-to-entity
 * mapping that yields null when no row matches, and findByUidLive re-runs it whenever the
 * PersonGroup table changes.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.PersonGroup;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonGroupDao_Impl extends PersonGroupDao {
  // Every query, transaction and adapter in this class runs against this one database, so all
  // calls share its connection pool and its table invalidation tracking.
  private final RoomDatabase __db;

  // Built once and reused for each insert, so its SQL is compiled and cached rather than rebuilt
  // per call.
  private final EntityInsertionAdapter<PersonGroup> __insertionAdapterOfPersonGroup;

  // Rewrites all eight columns of the row whose groupUid equals the entity's, so any field left
  // unset on the entity overwrites the stored value.
  private final EntityDeletionOrUpdateAdapter<PersonGroup> __updateAdapterOfPersonGroup;

  public PersonGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonGroup = new EntityInsertionAdapter<PersonGroup>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an entity with uid 0 is stored without an
        // explicit key, while uid 42 is stored as 42. With OR ABORT, a constraint conflict such as
        // a duplicate uid throws instead of replacing the row.
        return "INSERT OR ABORT INTO `PersonGroup` (`groupUid`,`groupMasterCsn`,`groupLocalCsn`,`groupLastChangedBy`,`groupLct`,`groupName`,`groupActive`,`personGroupFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PersonGroup value) {
        // Parameter numbers must follow the column order in createQuery exactly; adding a column
        // means renumbering here and in the update adapter.
        stmt.bindLong(1, value.getGroupUid());
        stmt.bindLong(2, value.getGroupMasterCsn());
        stmt.bindLong(3, value.getGroupLocalCsn());
        stmt.bindLong(4, value.getGroupLastChangedBy());
        stmt.bindLong(5, value.getGroupLct());
        // groupName is the only value here that may be null, and a null name is written as SQL
        // NULL rather than passed to bindString.
        if (value.getGroupName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupName());
        }
        final int _tmp;
        // SQLite has no boolean type, so active is stored as 1 or 0; the readers below turn any
        // nonzero value back into true.
        _tmp = value.getGroupActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getPersonGroupFlag());
      }
    };
    this.__updateAdapterOfPersonGroup = new EntityDeletionOrUpdateAdapter<PersonGroup>(__db) {
      @Override
      protected String createQuery() {
        // groupUid appears both in SET and in WHERE, and both take the same entity value, so an
        // update never moves a row to a different uid.
        return "UPDATE OR ABORT `PersonGroup` SET `groupUid` = ?,`groupMasterCsn` = ?,`groupLocalCsn` = ?,`groupLastChangedBy` = ?,`groupLct` = ?,`groupName` = ?,`groupActive` = ?,`personGroupFlag` = ? WHERE `groupUid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PersonGroup value) {
        stmt.bindLong(1, value.getGroupUid());
        stmt.bindLong(2, value.getGroupMasterCsn());
        stmt.bindLong(3, value.getGroupLocalCsn());
        stmt.bindLong(4, value.getGroupLastChangedBy());
        stmt.bindLong(5, value.getGroupLct());
        if (value.getGroupName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupName());
        }
        final int _tmp;
        _tmp = value.getGroupActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getPersonGroupFlag());
        // Parameter 9 fills the WHERE clause; if no row has this uid, nothing changes and the
        // adapter reports 0 rows.
        stmt.bindLong(9, value.getGroupUid());
      }
    };
  }

  @Override
  public long insert(final PersonGroup entity) {
    // Fails fast if the current thread is inside a suspending transaction, where a blocking
    // transaction must not be started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row; if the insert aborts, the exception skips
      // setTransactionSuccessful and endTransaction rolls back.
      long _result = __insertionAdapterOfPersonGroup.insertAndReturnId(entity);
      // Only this mark makes endTransaction commit; any exception before it leaves the transaction
      // to roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final PersonGroup entity,
      Continuation<? super Long> cont) {
    // The true flag tells CoroutinesRoom to run the callable as transactional work off the
    // caller's thread; the callable still opens and closes its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        Long _result;
        __db.beginTransaction();
        try {
          long _tmp = __insertionAdapterOfPersonGroup.insertAndReturnId(entity);
          _result = _tmp;
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // The id is returned only after endTransaction, so the caller never sees an id from a
        // transaction that has not finished.
        return _result;
      }
    }, cont);
  }

  @Override
  public void insertList(final List<? extends PersonGroup> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any entity aborts, none of the list is kept;
      // an empty list commits without writing.
      __insertionAdapterOfPersonGroup.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PersonGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded here, so updating a uid that has no row is
      // silent rather than an error.
      __updateAdapterOfPersonGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final PersonGroup entity, Continuation<? super Integer> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Number of rows changed, which is 0 when no stored row has the entity's uid; it is
          // returned from inside try, so the finally still ends the transaction first.
          int _total = __updateAdapterOfPersonGroup.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public PersonGroup findByUid(final long uid) {
    final String _sql = "SELECT * FROM PersonGroup WHERE groupUid = ?";
    // acquire takes a statement from Room's shared pool sized for one argument; it must be
    // released exactly once and not used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed because this blocking call runs to completion on the
    // caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once per query; if a column is missing from the
      // result, this throws before any row is read.
      final int _cursorIndexOfGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupUid");
      final int _cursorIndexOfGroupMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMasterCsn");
      final int _cursorIndexOfGroupLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLocalCsn");
      final int _cursorIndexOfGroupLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLastChangedBy");
      final int _cursorIndexOfGroupLct = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLct");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupActive = CursorUtil.getColumnIndexOrThrow(_cursor, "groupActive");
      final int _cursorIndexOfPersonGroupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupFlag");
      final PersonGroup _result;
      // Only the first row is read, so further matches are ignored, and an empty result yields
      // null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new PersonGroup();
        final long _tmpGroupUid;
        _tmpGroupUid = _cursor.getLong(_cursorIndexOfGroupUid);
        _result.setGroupUid(_tmpGroupUid);
        final long _tmpGroupMasterCsn;
        _tmpGroupMasterCsn = _cursor.getLong(_cursorIndexOfGroupMasterCsn);
        _result.setGroupMasterCsn(_tmpGroupMasterCsn);
        final long _tmpGroupLocalCsn;
        _tmpGroupLocalCsn = _cursor.getLong(_cursorIndexOfGroupLocalCsn);
        _result.setGroupLocalCsn(_tmpGroupLocalCsn);
        final int _tmpGroupLastChangedBy;
        _tmpGroupLastChangedBy = _cursor.getInt(_cursorIndexOfGroupLastChangedBy);
        _result.setGroupLastChangedBy(_tmpGroupLastChangedBy);
        final long _tmpGroupLct;
        _tmpGroupLct = _cursor.getLong(_cursorIndexOfGroupLct);
        _result.setGroupLct(_tmpGroupLct);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.setGroupName(_tmpGroupName);
        final boolean _tmpGroupActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGroupActive);
        // Any nonzero stored value reads as true, for example 1 or 5 gives true and only 0 gives
        // false.
        _tmpGroupActive = _tmp != 0;
        _result.setGroupActive(_tmpGroupActive);
        final int _tmpPersonGroupFlag;
        _tmpPersonGroupFlag = _cursor.getInt(_cursorIndexOfPersonGroupFlag);
        _result.setPersonGroupFlag(_tmpPersonGroupFlag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally returns both even when
      // mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object findByUidAsync(final long uid, Continuation<? super PersonGroup> cont) {
    // The query is bound on the caller's side before dispatch. The callable then maps the row with
    // the same steps as findByUid, so a column change must be applied to all three lookup copies.
    final String _sql = "SELECT * FROM PersonGroup WHERE groupUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The signal lets cancelling the calling coroutine interrupt the query while it is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersonGroup>() {
      @Override
      public PersonGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupUid");
          final int _cursorIndexOfGroupMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMasterCsn");
          final int _cursorIndexOfGroupLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLocalCsn");
          final int _cursorIndexOfGroupLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLastChangedBy");
          final int _cursorIndexOfGroupLct = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLct");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupActive = CursorUtil.getColumnIndexOrThrow(_cursor, "groupActive");
          final int _cursorIndexOfPersonGroupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupFlag");
          final PersonGroup _result;
          if(_cursor.moveToFirst()) {
            _result = new PersonGroup();
            final long _tmpGroupUid;
            _tmpGroupUid = _cursor.getLong(_cursorIndexOfGroupUid);
            _result.setGroupUid(_tmpGroupUid);
            final long _tmpGroupMasterCsn;
            _tmpGroupMasterCsn = _cursor.getLong(_cursorIndexOfGroupMasterCsn);
            _result.setGroupMasterCsn(_tmpGroupMasterCsn);
            final long _tmpGroupLocalCsn;
            _tmpGroupLocalCsn = _cursor.getLong(_cursorIndexOfGroupLocalCsn);
            _result.setGroupLocalCsn(_tmpGroupLocalCsn);
            final int _tmpGroupLastChangedBy;
            _tmpGroupLastChangedBy = _cursor.getInt(_cursorIndexOfGroupLastChangedBy);
            _result.setGroupLastChangedBy(_tmpGroupLastChangedBy);
            final long _tmpGroupLct;
            _tmpGroupLct = _cursor.getLong(_cursorIndexOfGroupLct);
            _result.setGroupLct(_tmpGroupLct);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _result.setGroupName(_tmpGroupName);
            final boolean _tmpGroupActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGroupActive);
            _tmpGroupActive = _tmp != 0;
            _result.setGroupActive(_tmpGroupActive);
            final int _tmpPersonGroupFlag;
            _tmpPersonGroupFlag = _cursor.getInt(_cursorIndexOfPersonGroupFlag);
            _result.setPersonGroupFlag(_tmpPersonGroupFlag);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, since this callable executes once per call to
          // findByUidAsync.
          _statement.release();
        }
      }
    }, cont);
  }

  @Override
  public Flow<PersonGroup> findByUidLive(final long uid) {
    final String _sql = "SELECT * FROM PersonGroup WHERE groupUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The flow watches only the PersonGroup table. Each write to it re-runs the callable and emits
    // the fresh result, including null once the row is gone, while writes to other tables trigger
    // nothing.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PersonGroup"}, new Callable<PersonGroup>() {
      @Override
      public PersonGroup call() throws Exception {
        // The same bound statement is reused for every emission, so unlike the one-shot lookups it
        // is not released after a query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupUid");
          final int _cursorIndexOfGroupMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMasterCsn");
          final int _cursorIndexOfGroupLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLocalCsn");
          final int _cursorIndexOfGroupLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLastChangedBy");
          final int _cursorIndexOfGroupLct = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLct");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupActive = CursorUtil.getColumnIndexOrThrow(_cursor, "groupActive");
          final int _cursorIndexOfPersonGroupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupFlag");
          final PersonGroup _result;
          if(_cursor.moveToFirst()) {
            _result = new PersonGroup();
            final long _tmpGroupUid;
            _tmpGroupUid = _cursor.getLong(_cursorIndexOfGroupUid);
            _result.setGroupUid(_tmpGroupUid);
            final long _tmpGroupMasterCsn;
            _tmpGroupMasterCsn = _cursor.getLong(_cursorIndexOfGroupMasterCsn);
            _result.setGroupMasterCsn(_tmpGroupMasterCsn);
            final long _tmpGroupLocalCsn;
            _tmpGroupLocalCsn = _cursor.getLong(_cursorIndexOfGroupLocalCsn);
            _result.setGroupLocalCsn(_tmpGroupLocalCsn);
            final int _tmpGroupLastChangedBy;
            _tmpGroupLastChangedBy = _cursor.getInt(_cursorIndexOfGroupLastChangedBy);
            _result.setGroupLastChangedBy(_tmpGroupLastChangedBy);
            final long _tmpGroupLct;
            _tmpGroupLct = _cursor.getLong(_cursorIndexOfGroupLct);
            _result.setGroupLct(_tmpGroupLct);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _result.setGroupName(_tmpGroupName);
            final boolean _tmpGroupActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGroupActive);
            _tmpGroupActive = _tmp != 0;
            _result.setGroupActive(_tmpGroupActive);
            final int _tmpPersonGroupFlag;
            _tmpPersonGroupFlag = _cursor.getInt(_cursorIndexOfPersonGroupFlag);
            _result.setPersonGroupFlag(_tmpPersonGroupFlag);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed, because the statement must stay valid for the next re-query
          // after a table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned when the callable is garbage-collected, when no further
        // re-query can use it.
        _statement.release();
      }
    });
  }

  @Override
  public Object findNameByGroupUid(final long uid, Continuation<? super String> cont) {
    // The LEFT JOIN keeps the group even when no Person links to it. CASE prefers that Person's
    // non-null firstNames over groupName, so a group named "G" with a person whose firstNames are
    // "F" yields "F", and without a linked person it yields "G". With several linked persons,
    // LIMIT 1 without ORDER BY leaves the chosen row unspecified.
    final String _sql = "\n"
            + "        Select CASE\n"
            + "               WHEN Person.firstNames IS NOT NULL THEN Person.firstNames\n"
            + "               ELSE PersonGroup.groupName \n"
            + "               END AS name\n"
            + "          FROM PersonGroup\n"
            + "               LEFT JOIN Person\n"
            + "                         ON Person.personGroupUid = PersonGroup.groupUid\n"
            + "         WHERE PersonGroup.groupUid = ?\n"
            + "         LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is the single computed name. It reads as null when firstNames and groupName
            // are both null, and the else branch also gives null when no group has this uid.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  // Returns an empty list, since every column here maps to a long, int, String or boolean without
  // a custom type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
