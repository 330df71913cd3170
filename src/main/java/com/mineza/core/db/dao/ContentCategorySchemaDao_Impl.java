/*
 * Stores and loads ContentCategorySchema rows through Room. The constructor creates one insert
 * adapter and one update adapter, and each binds the entity's fields into numbered placeholders in
 * the same column order. insert, insertList and update each run their adapter call inside a
 * transaction that commits only if the call returns, and insertAsync runs the same insert as a
 * coroutine through CoroutinesRoom. publicContentCategorySchemas and findBySchemaUrl borrow a
 * pooled query, copy cursor rows into new entities, and close the cursor and release the query in
 * finally. Every blocking method asserts it is not called from inside a suspending transaction.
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

import com.mineza.lib.db.entities.ContentCategorySchema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ContentCategorySchemaDao_Impl extends ContentCategorySchemaDao {
  /**
   * The one database handle used by both adapters and by every query in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentCategorySchema> __insertionAdapterOfContentCategorySchema;

  private final EntityDeletionOrUpdateAdapter<ContentCategorySchema> __updateAdapterOfContentCategorySchema;

  public ContentCategorySchemaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentCategorySchema = new EntityInsertionAdapter<ContentCategorySchema>(__db) {
      @Override
      protected String createQuery() {
        // nullif maps a uid of 0 to NULL so that SQLite picks the key, as it does for an integer
        // primary key. For example, inserting uid 0 into an empty table returns 1 from
        // insertAndReturnId, while uid 42 is stored as 42. Under OR ABORT, a uid that already
        // exists fails the insert.
        return "INSERT OR ABORT INTO `ContentCategorySchema` (`contentCategorySchemaUid`,`schemaName`,`schemaUrl`,`contentCategorySchemaLocalChangeSeqNum`,`contentCategorySchemaMasterChangeSeqNum`,`contentCategorySchemaLastChangedBy`,`contentCategorySchemaLct`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContentCategorySchema value) {
        // The positions here follow the column list in createQuery: 1 is the uid, 2 and 3 are the
        // name and URL, and 4 to 7 are the change fields.
        stmt.bindLong(1, value.getContentCategorySchemaUid());
        // schemaName and schemaUrl can both be null, so each is bound as SQL NULL rather than
        // passed to bindString.
        if (value.getSchemaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchemaName());
        }
        if (value.getSchemaUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchemaUrl());
        }
        stmt.bindLong(4, value.getContentCategorySchemaLocalChangeSeqNum());
        stmt.bindLong(5, value.getContentCategorySchemaMasterChangeSeqNum());
        stmt.bindLong(6, value.getContentCategorySchemaLastChangedBy());
        stmt.bindLong(7, value.getContentCategorySchemaLct());
      }
    };
    this.__updateAdapterOfContentCategorySchema = new EntityDeletionOrUpdateAdapter<ContentCategorySchema>(__db) {
      @Override
      protected String createQuery() {
        // Every column is rewritten, the key included, on the row whose key equals the eighth
        // placeholder.
        return "UPDATE OR ABORT `ContentCategorySchema` SET `contentCategorySchemaUid` = ?,`schemaName` = ?,`schemaUrl` = ?,`contentCategorySchemaLocalChangeSeqNum` = ?,`contentCategorySchemaMasterChangeSeqNum` = ?,`contentCategorySchemaLastChangedBy` = ?,`contentCategorySchemaLct` = ? WHERE `contentCategorySchemaUid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContentCategorySchema value) {
        stmt.bindLong(1, value.getContentCategorySchemaUid());
        if (value.getSchemaName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchemaName());
        }
        if (value.getSchemaUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchemaUrl());
        }
        stmt.bindLong(4, value.getContentCategorySchemaLocalChangeSeqNum());
        stmt.bindLong(5, value.getContentCategorySchemaMasterChangeSeqNum());
        stmt.bindLong(6, value.getContentCategorySchemaLastChangedBy());
        stmt.bindLong(7, value.getContentCategorySchemaLct());
        // The eighth placeholder is the WHERE key. It repeats the uid from placeholder 1, so an
        // update cannot move a row to a new key. A uid with no matching row changes nothing.
        stmt.bindLong(8, value.getContentCategorySchemaUid());
      }
    };
  }

  @Override
  public long insert(ContentCategorySchema category) {
    // A blocking call made inside a suspending transaction throws here, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert and its commit happen together. An exception skips setTransactionSuccessful,
      // and endTransaction then rolls the insert back.
      long _result = __insertionAdapterOfContentCategorySchema.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ContentCategorySchema entity,
      Continuation<? super Long> continuation) {
    // The flag true makes CoroutinesRoom run the callable as a transaction. The resulting id is
    // delivered through the continuation, and the method returns whatever execute gives back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfContentCategorySchema.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(List<? extends ContentCategorySchema> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every schema in the list is inserted in one transaction, so a single aborted row rolls
      // back the rows already inserted.
      __insertionAdapterOfContentCategorySchema.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ContentCategorySchema category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle matches on contentCategorySchemaUid and ignores how many rows changed, so a missing
      // row raises no error.
      __updateAdapterOfContentCategorySchema.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ContentCategorySchema> publicContentCategorySchemas() {
    // The query has no filter, so it returns all stored schemas.
    final String _sql = "SELECT ContentCategorySchema.* FROM ContentCategorySchema";
    // The zero means this query binds no arguments. The statement is returned to the pool in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks an expected column, before any row
      // is read.
      final int _cursorIndexOfContentCategorySchemaUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaUid");
      final int _cursorIndexOfSchemaName = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaName");
      final int _cursorIndexOfSchemaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaUrl");
      final int _cursorIndexOfContentCategorySchemaLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaLocalChangeSeqNum");
      final int _cursorIndexOfContentCategorySchemaMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaMasterChangeSeqNum");
      final int _cursorIndexOfContentCategorySchemaLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaLastChangedBy");
      final int _cursorIndexOfContentCategorySchemaLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaLct");
      // Capacity comes from getCount. Zero rows yield an empty list rather than null.
      final List<ContentCategorySchema> _result = new ArrayList<ContentCategorySchema>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentCategorySchema _item;
        _item = new ContentCategorySchema();
        _item.setContentCategorySchemaUid(_cursor.getLong(_cursorIndexOfContentCategorySchemaUid));
        // A NULL column becomes a null field rather than an empty string.
        final String _tmpSchemaName;
        if (_cursor.isNull(_cursorIndexOfSchemaName)) {
          _tmpSchemaName = null;
        } else {
          _tmpSchemaName = _cursor.getString(_cursorIndexOfSchemaName);
        }
        _item.setSchemaName(_tmpSchemaName);
        final String _tmpSchemaUrl;
        if (_cursor.isNull(_cursorIndexOfSchemaUrl)) {
          _tmpSchemaUrl = null;
        } else {
          _tmpSchemaUrl = _cursor.getString(_cursorIndexOfSchemaUrl);
        }
        _item.setSchemaUrl(_tmpSchemaUrl);
        _item.setContentCategorySchemaLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfContentCategorySchemaLocalChangeSeqNum));
        _item.setContentCategorySchemaMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfContentCategorySchemaMasterChangeSeqNum));
        // The change-author column is narrowed to int with getInt to fit the setter, although it
        // is written with bindLong.
        _item.setContentCategorySchemaLastChangedBy(_cursor.getInt(_cursorIndexOfContentCategorySchemaLastChangedBy));
        _item.setContentCategorySchemaLct(_cursor.getLong(_cursorIndexOfContentCategorySchemaLct));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContentCategorySchema findBySchemaUrl(String schemaUrl) {
    // Because the comparison is schemaUrl = ?, rows with a NULL schemaUrl can never be found by
    // this query.
    final String _sql = "SELECT * FROM ContentCategorySchema WHERE schemaUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // schemaUrl goes to bindString unchecked, whereas the adapters bind a null URL as NULL.
    _statement.bindString(_argIndex, schemaUrl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentCategorySchemaUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaUid");
      final int _cursorIndexOfSchemaName = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaName");
      final int _cursorIndexOfSchemaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaUrl");
      final int _cursorIndexOfContentCategorySchemaLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaLocalChangeSeqNum");
      final int _cursorIndexOfContentCategorySchemaMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaMasterChangeSeqNum");
      final int _cursorIndexOfContentCategorySchemaLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaLastChangedBy");
      final int _cursorIndexOfContentCategorySchemaLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaLct");
      final ContentCategorySchema _result;
      // Only the first matching row becomes the result. Nothing here keeps URLs unique, so with
      // duplicates the returned row is whichever SQLite yields first. If nothing matches, the
      // method returns null.
      if(_cursor.moveToFirst()) {
        _result = new ContentCategorySchema();
        _result.setContentCategorySchemaUid(_cursor.getLong(_cursorIndexOfContentCategorySchemaUid));
        final String _tmpSchemaName;
        if (_cursor.isNull(_cursorIndexOfSchemaName)) {
          _tmpSchemaName = null;
        } else {
          _tmpSchemaName = _cursor.getString(_cursorIndexOfSchemaName);
        }
        _result.setSchemaName(_tmpSchemaName);
        final String _tmpSchemaUrl;
        if (_cursor.isNull(_cursorIndexOfSchemaUrl)) {
          _tmpSchemaUrl = null;
        } else {
          _tmpSchemaUrl = _cursor.getString(_cursorIndexOfSchemaUrl);
        }
        _result.setSchemaUrl(_tmpSchemaUrl);
        _result.setContentCategorySchemaLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfContentCategorySchemaLocalChangeSeqNum));
        _result.setContentCategorySchemaMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfContentCategorySchemaMasterChangeSeqNum));
        _result.setContentCategorySchemaLastChangedBy(_cursor.getInt(_cursorIndexOfContentCategorySchemaLastChangedBy));
        _result.setContentCategorySchemaLct(_cursor.getLong(_cursorIndexOfContentCategorySchemaLct));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed: every column maps to a long, an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
