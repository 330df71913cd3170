/*
 * Maps LanguageVariant objects to rows of the LanguageVariant table through Room. An insertion
 * adapter and an update adapter, built once in the constructor, write whole rows, and findByCode
 * reads at most one row by country code. Blocking writes assert they are not inside a suspending
 * transaction and run in their own transaction, so a thrown exception rolls the write back.
 * insertAsync does the same insert through CoroutinesRoom.execute, and both adapters bind columns
 * in the same order their SQL lists them.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.LanguageVariant;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class LanguageVariantDao_Impl extends LanguageVariantDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LanguageVariant> __insertionAdapterOfLanguageVariant;

  private final EntityDeletionOrUpdateAdapter<LanguageVariant> __updateAdapterOfLanguageVariant;

  public LanguageVariantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageVariant = new EntityInsertionAdapter<LanguageVariant>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a langVariantUid of 0 into NULL so SQLite can choose the key for an INTEGER
        // PRIMARY KEY column; OR ABORT makes a conflicting row throw rather than replace the
        // existing one.
        return "INSERT OR ABORT INTO `LanguageVariant` (`langVariantUid`,`langUid`,`countryCode`,`name`,`langVariantLocalChangeSeqNum`,`langVariantMasterChangeSeqNum`,`langVariantLastChangedBy`,`langVariantLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LanguageVariant value) {
        stmt.bindLong(1, value.getLangVariantUid());
        stmt.bindLong(2, value.getLangUid());
        // Null strings are bound as SQL NULL because the framework's bindString rejects null; the
        // same applies to name below.
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getLangVariantLocalChangeSeqNum());
        stmt.bindLong(6, value.getLangVariantMasterChangeSeqNum());
        // Stored with bindLong, but findByCode reads this column back with getInt.
        stmt.bindLong(7, value.getLangVariantLastChangedBy());
        stmt.bindLong(8, value.getLangVariantLct());
      }
    };
    this.__updateAdapterOfLanguageVariant = new EntityDeletionOrUpdateAdapter<LanguageVariant>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites every column, the uid included, for the row whose langVariantUid matches;
        // binding 9 supplies that key from the entity itself.
        return "UPDATE OR ABORT `LanguageVariant` SET `langVariantUid` = ?,`langUid` = ?,`countryCode` = ?,`name` = ?,`langVariantLocalChangeSeqNum` = ?,`langVariantMasterChangeSeqNum` = ?,`langVariantLastChangedBy` = ?,`langVariantLct` = ? WHERE `langVariantUid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LanguageVariant value) {
        stmt.bindLong(1, value.getLangVariantUid());
        stmt.bindLong(2, value.getLangUid());
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getLangVariantLocalChangeSeqNum());
        stmt.bindLong(6, value.getLangVariantMasterChangeSeqNum());
        stmt.bindLong(7, value.getLangVariantLastChangedBy());
        stmt.bindLong(8, value.getLangVariantLct());
        stmt.bindLong(9, value.getLangVariantUid());
      }
    };
  }

  @Override
  public long insert(final LanguageVariant langVariant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; a conflict throws before setTransactionSuccessful, so the finally
      // block rolls back.
      long _result = __insertionAdapterOfLanguageVariant.insertAndReturnId(langVariant);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final LanguageVariant entity,
      final Continuation<? super Long> continuation) {
    // true runs the insert inside Room's transaction handling for coroutines; the Object return is
    // the row id or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfLanguageVariant.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends LanguageVariant> langVariants) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements share one transaction, so one failing insert discards the whole list.
      __insertionAdapterOfLanguageVariant.insert(langVariants);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LanguageVariant langVariant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose uid matches no row is a no-op; the changed-row count is discarded.
      __updateAdapterOfLanguageVariant.handle(langVariant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LanguageVariant findByCode(final String code) {
    // LIMIT 1 returns a single row even when several share a code, and with no ORDER BY, which one
    // comes back is not fixed. A row whose countryCode is NULL never matches, because = with NULL
    // is never true in SQL.
    final String _sql = "SELECT * FROM LanguageVariant WHERE countryCode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    // Throws if called from inside a coroutine-held transaction on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLangVariantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantUid");
      final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLangVariantLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantLocalChangeSeqNum");
      final int _cursorIndexOfLangVariantMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantMasterChangeSeqNum");
      final int _cursorIndexOfLangVariantLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantLastChangedBy");
      final int _cursorIndexOfLangVariantLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langVariantLct");
      final LanguageVariant _result;
      // No matching row leaves moveToFirst false, and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new LanguageVariant();
        final long _tmpLangVariantUid;
        _tmpLangVariantUid = _cursor.getLong(_cursorIndexOfLangVariantUid);
        _result.setLangVariantUid(_tmpLangVariantUid);
        final long _tmpLangUid;
        _tmpLangUid = _cursor.getLong(_cursorIndexOfLangUid);
        _result.setLangUid(_tmpLangUid);
        final String _tmpCountryCode;
        // isNull is checked first so a NULL column becomes a null field, not a string read.
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final long _tmpLangVariantLocalChangeSeqNum;
        _tmpLangVariantLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfLangVariantLocalChangeSeqNum);
        _result.setLangVariantLocalChangeSeqNum(_tmpLangVariantLocalChangeSeqNum);
        final long _tmpLangVariantMasterChangeSeqNum;
        _tmpLangVariantMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfLangVariantMasterChangeSeqNum);
        _result.setLangVariantMasterChangeSeqNum(_tmpLangVariantMasterChangeSeqNum);
        final int _tmpLangVariantLastChangedBy;
        _tmpLangVariantLastChangedBy = _cursor.getInt(_cursorIndexOfLangVariantLastChangedBy);
        _result.setLangVariantLastChangedBy(_tmpLangVariantLastChangedBy);
        final long _tmpLangVariantLct;
        _tmpLangVariantLct = _cursor.getLong(_cursorIndexOfLangVariantLct);
        _result.setLangVariantLct(_tmpLangVariantLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object goes back only after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every LanguageVariant column maps to a long, int or
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
