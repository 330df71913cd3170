/*
 * Runs the two submission-file queries against the Room database and exposes each as an observable
 * Flow. Each method binds an assignment uid and a person filter into a two-argument statement,
 * then passes a Callable to CoroutinesRoom.createFlow, which reruns it whenever either joined
 * table changes. Both Callables map rows through the shared __readSubmissionsWithFile helper,
 * which wraps a file entity built from two columns in a composite. The bound statement is reused
 * across reruns and is released only when its Callable is finalized.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.composites.CourseAssignmentSubmissionWithFile;
import com.mineza.lib.db.entities.CourseAssignmentSubmissionFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseAssignmentSubmissionFileDao_Impl extends CourseAssignmentSubmissionFileDao {
  private final RoomDatabase __db;

  public CourseAssignmentSubmissionFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<CourseAssignmentSubmissionWithFile>> getByAssignmentUidAndPersonUid(
      final long accountPersonUid, final long assignmentUid) {
    // The inner join keeps only files whose casfSubmissionUid matches a submission row, and the
    // WHERE clause limits results to one assignment and one submitting person; with no ORDER BY,
    // row order is whatever SQLite returns.
    final String _sql = "\n"
            + "        SELECT CourseAssignmentSubmissionFile.*\n"
            + "          FROM CourseAssignmentSubmissionFile\n"
            + "               JOIN CourseAssignmentSubmission\n"
            + "                    ON CourseAssignmentSubmission.courseAssignmentSubmissionUid = CourseAssignmentSubmissionFile.casfSubmissionUid\n"
            + "         WHERE CourseAssignmentSubmission.casAssignmentUid = ?\n"
            + "           AND CourseAssignmentSubmission.casSubmitterPersonUid = ?\n"
            + "    ";
    // Placeholders are filled in the order they appear in the SQL. Slot 1 takes assignmentUid and
    // slot 2 takes accountPersonUid, the reverse of the method's parameter order; swapping the
    // binds would filter each column by the other's value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignmentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountPersonUid);
    // false means no transaction wraps each read. Both tables the join touches are listed, so a
    // write to either one makes the Flow run the query again and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CourseAssignmentSubmissionFile","CourseAssignmentSubmission"}, new Callable<List<CourseAssignmentSubmissionWithFile>>() {
      @Override
      public List<CourseAssignmentSubmissionWithFile> call() throws Exception {
        // Each emission opens a fresh cursor on the same bound statement, and the finally block
        // closes it even if row mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readSubmissionsWithFile(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive every call because the Flow may rerun it many times, so it
      // returns to Room's pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CourseAssignmentSubmissionWithFile>> getAllSubmissionFilesFromSubmitterAsFlow(
      final long submitterUid, final long assignmentUid) {
    // Same join as the first query, but filtered on casSubmitterUid rather than
    // casSubmitterPersonUid.
    final String _sql = "\n"
            + "        SELECT CourseAssignmentSubmissionFile.*\n"
            + "          FROM CourseAssignmentSubmissionFile\n"
            + "               JOIN CourseAssignmentSubmission\n"
            + "                    ON CourseAssignmentSubmission.courseAssignmentSubmissionUid = CourseAssignmentSubmissionFile.casfSubmissionUid\n"
            + "         WHERE CourseAssignmentSubmission.casAssignmentUid = ?\n"
            + "           AND CourseAssignmentSubmission.casSubmitterUid = ?\n"
            + "    ";
    // Slot 1 again takes assignmentUid and slot 2 takes submitterUid, following the placeholders'
    // order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignmentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, submitterUid);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CourseAssignmentSubmissionFile","CourseAssignmentSubmission"}, new Callable<List<CourseAssignmentSubmissionWithFile>>() {
      @Override
      public List<CourseAssignmentSubmissionWithFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readSubmissionsWithFile(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Both queries select CourseAssignmentSubmissionFile.* of an inner join, so each row holds a file.
  private static List<CourseAssignmentSubmissionWithFile> __readSubmissionsWithFile(final Cursor cursor) {
    // Column indices are looked up by name once per cursor, and getColumnIndexOrThrow throws if
    // either column is absent from the result.
    final int _cursorIndexOfCourseAssignmentSubmissionFileUid = CursorUtil.getColumnIndexOrThrow(cursor, "courseAssignmentSubmissionFileUid");
    final int _cursorIndexOfCasfSubmissionUid = CursorUtil.getColumnIndexOrThrow(cursor, "casfSubmissionUid");
    // The list is presized to the row count; an empty result gives an empty list, not null.
    final List<CourseAssignmentSubmissionWithFile> _result = new ArrayList<CourseAssignmentSubmissionWithFile>(cursor.getCount());
    while(cursor.moveToNext()) {
      // Only these two columns feed the file constructor, and every row yields a composite that
      // wraps a non-null file.
      _result.add(new CourseAssignmentSubmissionWithFile(new CourseAssignmentSubmissionFile(
          cursor.getLong(_cursorIndexOfCourseAssignmentSubmissionFileUid), cursor.getLong(_cursorIndexOfCasfSubmissionUid))));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
