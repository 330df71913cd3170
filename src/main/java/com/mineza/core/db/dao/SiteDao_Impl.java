/*
 * Reads the first row of the Site table through Room, either once from a suspend call or as a Flow
 * that Room re-runs when the Site table changes. Both paths run the same query, map the siteUid
 * column into a Site and yield null when the table is empty. The one-shot path releases its
 * statement after its single run. The Flow keeps its statement for repeated runs.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Site;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteDao_Impl extends SiteDao {
  private final RoomDatabase __db;

  public SiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getSiteAsync(final Continuation<? super Site> continuation) {
    // LIMIT 1 returns at most one row, so extra Site rows are ignored rather than raising an
    // error. With no ORDER BY, SQLite decides which row comes first.
    final String _sql = "SELECT * FROM Site LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the callable outside a transaction. The cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Site>() {
      @Override
      public Site call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSiteUid = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUid");
          final Site _result;
          if(_cursor.moveToFirst()) {
            final long _tmpSiteUid;
            _tmpSiteUid = _cursor.getLong(_cursorIndexOfSiteUid);
            // Only siteUid is read, so the Site built here carries just that value.
            _result = new Site(_tmpSiteUid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this statement serves exactly one execution.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Site> getSiteAsFlow() {
    final String _sql = "SELECT * FROM Site LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the Site table named here and re-runs the callable after writes to it, so each
    // change produces a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Site"}, new Callable<Site>() {
      @Override
      public Site call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSiteUid = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUid");
          final Site _result;
          if(_cursor.moveToFirst()) {
            final long _tmpSiteUid;
            _tmpSiteUid = _cursor.getLong(_cursorIndexOfSiteUid);
            _result = new Site(_tmpSiteUid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement has to survive every re-run of the query, so it is released only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
