/*
 * Stores and updates picture rows for content entries in the `ContentEntryPicture2` table through
 * a Room database. The constructor prepares two statements: an insertion adapter that writes whole
 * entities, and a reusable UPDATE that changes only the URIs and the timestamp of one row. Both
 * suspend methods run their work through `CoroutinesRoom.execute` inside a transaction and finish
 * with `Unit`.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ContentEntryPicture2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ContentEntryPicture2Dao_Impl extends ContentEntryPicture2Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentEntryPicture2> __insertionAdapterOfContentEntryPicture2;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUri;

  public ContentEntryPicture2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a unique key is replaced instead of making the
    // insert fail.
    this.__insertionAdapterOfContentEntryPicture2 = new EntityInsertionAdapter<ContentEntryPicture2>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ContentEntryPicture2` (`cepUid`,`cepLct`,`cepPictureUri`,`cepThumbnailUri`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContentEntryPicture2 value) {
        stmt.bindLong(1, value.getCepUid());
        stmt.bindLong(2, value.getCepLct());
        // A null URI is written as SQL NULL through `bindNull` rather than being passed to
        // `bindString`.
        if (value.getCepPictureUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCepPictureUri());
        }
        if (value.getCepThumbnailUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCepThumbnailUri());
        }
      }
    };
    // The same compiled statement is shared between calls, so each call must acquire it and then
    // release it.
    this.__preparedStmtOfUpdateUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n" +
        "        UPDATE ContentEntryPicture2\n" +
        "           SET cepPictureUri = ?,\n" +
        "               cepThumbnailUri = ?,\n" +
        "               cepLct = ?\n" +
        "         WHERE cepUid = ?  \n" +
        "    ";
        return _query;
      }
    };
  }

  @Override
  public Object upsertListAsync(final List<ContentEntryPicture2> entities,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes a list all-or-nothing: if one insert throws,
        // `setTransactionSuccessful` is never reached and `endTransaction` rolls every row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentEntryPicture2.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateUri(final long cepUid, final String pictureUri, final String thumnailUri,
      final long lastModTime, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding order follows the SQL placeholders: picture URI, thumbnail URI, timestamp, then
        // the uid for the WHERE clause. For example, `updateUri(42, "a", null, 1000)` sets
        // `cepPictureUri` to 'a', `cepThumbnailUri` to NULL and `cepLct` to 1000 on row 42.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUri.acquire();
        int _argIndex = 1;
        if (pictureUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pictureUri);
        }
        _argIndex = 2;
        if (thumnailUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, thumnailUri);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, lastModTime);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, cepUid);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so a uid with no row changes nothing and adds no
            // row.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in `finally` returns the shared statement even when the update throws.
          __preparedStmtOfUpdateUri.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed because every bound column is a long or a nullable string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
