/*
 * Stores and loads ContentCategory rows through Room. The constructor builds one insert adapter
 * and one update adapter, and each binds the entity's fields by position into its SQL. The write
 * methods wrap a single adapter call in a transaction that commits only if the call returns. The
 * read methods borrow a pooled query, bind its arguments, copy each cursor row into a new entity,
 * and close the cursor and release the query in finally. The blocking methods first assert that
 * the caller is not inside a suspending transaction; insertAsync runs the same insert through
 * CoroutinesRoom instead.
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

import com.mineza.lib.db.entities.ContentCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ContentCategoryDao_Impl extends ContentCategoryDao {
  /**
   * Shared by every method here and passed to both adapters, so all reads and writes go to the
   * same database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentCategory> __insertionAdapterOfContentCategory;

  private final EntityDeletionOrUpdateAdapter<ContentCategory> __updateAdapterOfContentCategory;

  public ContentCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentCategory = new EntityInsertionAdapter<ContentCategory>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a uid of 0 into NULL, so the key is left for SQLite to assign, as it does
        // for an integer primary key. Any other uid is inserted as given. With OR ABORT, a
        // duplicate key fails the statement instead of replacing the row.
        return "INSERT OR ABORT INTO `ContentCategory` (`contentCategoryUid`,`ctnCatContentCategorySchemaUid`,`name`,`contentCategoryLocalChangeSeqNum`,`contentCategoryMasterChangeSeqNum`,`contentCategoryLastChangedBy`,`contentCategoryLct`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContentCategory value) {
        // The bind indexes must follow the column order in createQuery above: 1 is the uid and 7
        // is contentCategoryLct. Reordering one side without the other writes values into the
        // wrong columns.
        stmt.bindLong(1, value.getContentCategoryUid());
        stmt.bindLong(2, value.getCtnCatContentCategorySchemaUid());
        // The name is the only field that can be null. It is bound as SQL NULL explicitly rather
        // than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getContentCategoryLocalChangeSeqNum());
        stmt.bindLong(5, value.getContentCategoryMasterChangeSeqNum());
        stmt.bindLong(6, value.getContentCategoryLastChangedBy());
        stmt.bindLong(7, value.getContentCategoryLct());
      }
    };
    this.__updateAdapterOfContentCategory = new EntityDeletionOrUpdateAdapter<ContentCategory>(__db) {
      @Override
      protected String createQuery() {
        // All seven columns are set, the key included, and the row is found by its old key in the
        // eighth placeholder.
        return "UPDATE OR ABORT `ContentCategory` SET `contentCategoryUid` = ?,`ctnCatContentCategorySchemaUid` = ?,`name` = ?,`contentCategoryLocalChangeSeqNum` = ?,`contentCategoryMasterChangeSeqNum` = ?,`contentCategoryLastChangedBy` = ?,`contentCategoryLct` = ? WHERE `contentCategoryUid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContentCategory value) {
        stmt.bindLong(1, value.getContentCategoryUid());
        stmt.bindLong(2, value.getCtnCatContentCategorySchemaUid());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getContentCategoryLocalChangeSeqNum());
        stmt.bindLong(5, value.getContentCategoryMasterChangeSeqNum());
        stmt.bindLong(6, value.getContentCategoryLastChangedBy());
        stmt.bindLong(7, value.getContentCategoryLct());
        // The eighth placeholder fills the WHERE clause with the same uid as placeholder 1, so the
        // key is rewritten with its own value. A uid that has no row matches nothing.
        stmt.bindLong(8, value.getContentCategoryUid());
      }
    };
  }

  @Override
  public long insert(ContentCategory category) {
    // Throws if this blocking call is made inside a coroutine-suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, for example on an aborted duplicate key,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls back.
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row. For an entity with uid 0 this is the key that SQLite
      // assigned.
      long _result = __insertionAdapterOfContentCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ContentCategory entity, Continuation<? super Long> continuation) {
    // The flag true asks CoroutinesRoom to run the callable as a transaction. The returned Object
    // is whatever execute hands back for the suspending call, and the id reaches the caller
    // through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfContentCategory.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(List<? extends ContentCategory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so if any row aborts, none of them are kept. An
      // empty list commits an empty transaction.
      __insertionAdapterOfContentCategory.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ContentCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched by uid. The count of changed rows is discarded, so updating a row that
      // does not exist passes silently.
      __updateAdapterOfContentCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ContentCategory> publicContentCategories() {
    // There is no WHERE clause, so every row of the table is returned.
    final String _sql = "SELECT ContentCategory.* FROM ContentCategory";
    // Borrows a pooled query with zero arguments; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop, and the lookup throws if a column is
      // missing from the result.
      final int _cursorIndexOfContentCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategoryUid");
      final int _cursorIndexOfCtnCatContentCategorySchemaUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ctnCatContentCategorySchemaUid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContentCategoryLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategoryLocalChangeSeqNum");
      final int _cursorIndexOfContentCategoryMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategoryMasterChangeSeqNum");
      final int _cursorIndexOfContentCategoryLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategoryLastChangedBy");
      final int _cursorIndexOfContentCategoryLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategoryLct");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<ContentCategory> _result = new ArrayList<ContentCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentCategory _item;
        _item = new ContentCategory();
        _item.setContentCategoryUid(_cursor.getLong(_cursorIndexOfContentCategoryUid));
        _item.setCtnCatContentCategorySchemaUid(_cursor.getLong(_cursorIndexOfCtnCatContentCategorySchemaUid));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _item.setContentCategoryLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfContentCategoryLocalChangeSeqNum));
        _item.setContentCategoryMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfContentCategoryMasterChangeSeqNum));
        // contentCategoryLastChangedBy is read with getInt although the adapters bind it with
        // bindLong, because the setter takes an int.
        _item.setContentCategoryLastChangedBy(_cursor.getInt(_cursorIndexOfContentCategoryLastChangedBy));
        _item.setContentCategoryLct(_cursor.getLong(_cursorIndexOfContentCategoryLct));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContentCategory findCategoryBySchemaIdAndName(long schemaId, String categoryName) {
    // In SQL, name = ? never matches a row whose name is NULL.
    final String _sql = "SELECT * FROM ContentCategory WHERE ctnCatContentCategorySchemaUid = ? AND name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schemaId);
    _argIndex = 2;
    // categoryName is passed to bindString with no null check, unlike the adapters' handling of
    // name.
    _statement.bindString(_argIndex, categoryName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategoryUid");
      final int _cursorIndexOfCtnCatContentCategorySchemaUid = CursorUtil.getColumnIndexOrThrow(_cursor, "ctnCatContentCategorySchemaUid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContentCategoryLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategoryLocalChangeSeqNum");
      final int _cursorIndexOfContentCategoryMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategoryMasterChangeSeqNum");
      final int _cursorIndexOfContentCategoryLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategoryLastChangedBy");
      final int _cursorIndexOfContentCategoryLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategoryLct");
      final ContentCategory _result;
      // Only the first row is read. With no ORDER BY, if several rows share the schema and the
      // name, which one comes back is not fixed. No match returns null.
      if(_cursor.moveToFirst()) {
        _result = new ContentCategory();
        _result.setContentCategoryUid(_cursor.getLong(_cursorIndexOfContentCategoryUid));
        _result.setCtnCatContentCategorySchemaUid(_cursor.getLong(_cursorIndexOfCtnCatContentCategorySchemaUid));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        _result.setContentCategoryLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfContentCategoryLocalChangeSeqNum));
        _result.setContentCategoryMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfContentCategoryMasterChangeSeqNum));
        _result.setContentCategoryLastChangedBy(_cursor.getInt(_cursorIndexOfContentCategoryLastChangedBy));
        _result.setContentCategoryLct(_cursor.getLong(_cursorIndexOfContentCategoryLct));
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
   * Returns an empty list: this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
