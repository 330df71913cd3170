/*
 * Runs two class-scoped SQL reads through Room as suspend calls, each for a caller-supplied list
 * of student person uids. Each method appends SQL fragments with one ? placeholder per uid and
 * binds its arguments in the exact order the placeholders appear. It then hands a callable to
 * CoroutinesRoom.execute, which runs it outside a transaction. The first read joins statements
 * with their actor and an optional group-member row, mapping each cursor row into three nullable
 * parts. The second read returns plain actor records. Each statement is released after its single
 * run.
 */
package com.mineza.core.db.dao.xapi;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.mineza.lib.db.composites.xapi.StatementEntityAndGroupMemberActorJoinAndActor;
import com.mineza.lib.db.entities.xapi.ActorEntity;
import com.mineza.lib.db.entities.xapi.GroupMemberActorJoin;
import com.mineza.lib.db.entities.xapi.StatementEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatementDao_Impl extends StatementDao {
  private final RoomDatabase __db;

  public StatementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the class's statements whose own actor belongs to a listed person enrolled in the
  // class. When includeGroupStatements is true, it also returns statements by a group actor that
  // has such a student as a member. Each row carries the statement, its actor, and the matching
  // group-member join or null.
  @Override
  public Object findStatusForStudentsInClazzByUidList(final long clazzUid,
      final List<Long> studentPersonUids, final boolean includeGroupStatements,
      Continuation<? super List<StatementEntityAndGroupMemberActorJoinAndActor>> cont) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    // StudentActors holds the actor uids of the listed persons who have an enrolment in the class.
    // A person with several enrolments can repeat an actor here, which does not change the IN
    // tests below.
    _stringBuilder.append("        WITH StudentActors(actorUid) AS (");
    _stringBuilder.append("\n");
    _stringBuilder.append("             SELECT ActorEntity.actorUid");
    _stringBuilder.append("\n");
    _stringBuilder.append("               FROM ActorEntity");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    JOIN ClazzEnrolment");
    _stringBuilder.append("\n");
    _stringBuilder.append("                         ON ClazzEnrolment.clazzEnrolmentPersonUid = ActorEntity.actorPersonUid");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        AND ClazzEnrolment.clazzEnrolmentClazzUid = ?");
    _stringBuilder.append("\n");
    _stringBuilder.append("              WHERE ActorEntity.actorPersonUid IN (");
    final int _inputSize = studentPersonUids.size();
    // appendPlaceholders writes one comma-separated ? per uid, so three uids give ?,?,? here. An
    // empty list leaves IN (), which matches nothing in SQLite, so the whole query then returns no
    // rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    // Columns of all three tables share one cursor, and the mapping below finds each column by
    // name with getColumnIndexOrThrow. Renaming any of these columns therefore throws at read
    // time.
    _stringBuilder.append("        SELECT StatementEntity.*, GroupMemberActorJoin.*, ActorEntity.*");
    _stringBuilder.append("\n");
    _stringBuilder.append("          FROM StatementEntity");
    _stringBuilder.append("\n");
    _stringBuilder.append("               JOIN ActorEntity");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    ON ActorEntity.actorUid = StatementEntity.statementActorUid");
    _stringBuilder.append("\n");
    _stringBuilder.append("               LEFT JOIN GroupMemberActorJoin");
    _stringBuilder.append("\n");
    // This bare ? receives the group flag as 1 or 0. With 0 the join condition is false, so every
    // group column comes back NULL and group statements are dropped by the WHERE clause.
    _stringBuilder.append("                         ON ?");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        AND GroupMemberActorJoin.gmajGroupActorUid = StatementEntity.statementActorUid");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        AND GroupMemberActorJoin.gmajMemberActorUid IN (SELECT StudentActors.actorUid FROM StudentActors)");
    _stringBuilder.append("\n");
    _stringBuilder.append("         WHERE StatementEntity.statementClazzUid = ?");
    _stringBuilder.append("\n");
    // A statement passes either because its own actor is a student or because the LEFT JOIN linked
    // its group actor to a student. A group with two listed members yields that statement twice,
    // once per matching member.
    _stringBuilder.append("           AND (StatementEntity.statementActorUid IN (SELECT StudentActors.actorUid FROM StudentActors)");
    _stringBuilder.append("\n");
    _stringBuilder.append("                OR GroupMemberActorJoin.gmajMemberActorUid IS NOT NULL)");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Placeholders run clazzUid, the uid list, the flag, then clazzUid again, so the total is 3
    // plus the list size. Two uids need 5 arguments.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2;
    for (long _item : studentPersonUids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The index is restated after the loop. With uids [7, 9], slots 2 and 3 hold 7 and 9, the flag
    // takes slot 4 and clazzUid slot 5.
    _argIndex = 2 + _inputSize;
    // SQLite has no boolean type, so the flag is bound as the integer that the ON clause tests for
    // truth.
    final int _tmp = includeGroupStatements ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, clazzUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StatementEntityAndGroupMemberActorJoinAndActor>>() {
      @Override
      public List<StatementEntityAndGroupMemberActorJoinAndActor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStatementEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "statementEntityUid");
          final int _cursorIndexOfStatementActorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "statementActorUid");
          final int _cursorIndexOfStatementClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "statementClazzUid");
          final int _cursorIndexOfGroupMemberActorJoinUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberActorJoinUid");
          final int _cursorIndexOfGmajGroupActorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "gmajGroupActorUid");
          final int _cursorIndexOfGmajMemberActorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "gmajMemberActorUid");
          final int _cursorIndexOfActorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "actorUid");
          final int _cursorIndexOfActorPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "actorPersonUid");
          final int _cursorIndexOfActorLct = CursorUtil.getColumnIndexOrThrow(_cursor, "actorLct");
          final List<StatementEntityAndGroupMemberActorJoinAndActor> _result = new ArrayList<StatementEntityAndGroupMemberActorJoinAndActor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatementEntityAndGroupMemberActorJoinAndActor _item_1;
            final StatementEntity _tmpStatementEntity;
            // A part becomes null only when all of its columns are null; otherwise it is built
            // from whatever the columns hold.
            if (! (_cursor.isNull(_cursorIndexOfStatementEntityUid) && _cursor.isNull(_cursorIndexOfStatementActorUid) && _cursor.isNull(_cursorIndexOfStatementClazzUid))) {
              final long _tmpStatementEntityUid;
              _tmpStatementEntityUid = _cursor.getLong(_cursorIndexOfStatementEntityUid);
              final long _tmpStatementActorUid;
              _tmpStatementActorUid = _cursor.getLong(_cursorIndexOfStatementActorUid);
              final long _tmpStatementClazzUid;
              _tmpStatementClazzUid = _cursor.getLong(_cursorIndexOfStatementClazzUid);
              _tmpStatementEntity = new StatementEntity(_tmpStatementEntityUid,_tmpStatementActorUid,_tmpStatementClazzUid);
            }  else  {
              _tmpStatementEntity = null;
            }
            final GroupMemberActorJoin _tmpGroupMemberActorJoin;
            // When the flag is 0, or a student's own statement has no group match, all three join
            // columns are null and this part is null.
            if (! (_cursor.isNull(_cursorIndexOfGroupMemberActorJoinUid) && _cursor.isNull(_cursorIndexOfGmajGroupActorUid) && _cursor.isNull(_cursorIndexOfGmajMemberActorUid))) {
              final long _tmpGroupMemberActorJoinUid;
              _tmpGroupMemberActorJoinUid = _cursor.getLong(_cursorIndexOfGroupMemberActorJoinUid);
              final long _tmpGmajGroupActorUid;
              _tmpGmajGroupActorUid = _cursor.getLong(_cursorIndexOfGmajGroupActorUid);
              final long _tmpGmajMemberActorUid;
              _tmpGmajMemberActorUid = _cursor.getLong(_cursorIndexOfGmajMemberActorUid);
              _tmpGroupMemberActorJoin = new GroupMemberActorJoin(_tmpGroupMemberActorJoinUid,_tmpGmajGroupActorUid,_tmpGmajMemberActorUid);
            }  else  {
              _tmpGroupMemberActorJoin = null;
            }
            final ActorEntity _tmpActorEntity;
            // ActorEntity is inner-joined on equality with the statement's actor uid, so actorUid
            // is never null here and this part is built for every row.
            if (! (_cursor.isNull(_cursorIndexOfActorUid) && _cursor.isNull(_cursorIndexOfActorPersonUid) && _cursor.isNull(_cursorIndexOfActorLct))) {
              final long _tmpActorUid;
              _tmpActorUid = _cursor.getLong(_cursorIndexOfActorUid);
              final long _tmpActorPersonUid;
              _tmpActorPersonUid = _cursor.getLong(_cursorIndexOfActorPersonUid);
              final long _tmpActorLct;
              _tmpActorLct = _cursor.getLong(_cursorIndexOfActorLct);
              _tmpActorEntity = new ActorEntity(_tmpActorUid,_tmpActorPersonUid,_tmpActorLct);
            }  else  {
              _tmpActorEntity = null;
            }
            _item_1 = new StatementEntityAndGroupMemberActorJoinAndActor(_tmpStatementEntity,_tmpGroupMemberActorJoin,_tmpActorEntity);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing and releasing in finally frees the cursor and statement even when a column
          // lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // Returns the actor records of the listed persons who are enrolled in the class, but only if
  // accountPersonUid also has an enrolment there; otherwise the result is empty.
  @Override
  public Object findActorEntitiesForStudentInClazzByUidList(final long clazzUid,
      final List<Long> studentPersonUids, final long accountPersonUid,
      Continuation<? super List<ActorEntity>> cont) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ActorEntity.*");
    _stringBuilder.append("\n");
    _stringBuilder.append("          FROM ActorEntity");
    _stringBuilder.append("\n");
    _stringBuilder.append("         WHERE ActorEntity.actorPersonUid IN (");
    final int _inputSize = studentPersonUids.size();
    // As above, an empty uid list produces IN (), so no actor matches and the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // The IN subquery is a set test, so a person with several enrolments in the class does not
    // duplicate their actor rows.
    _stringBuilder.append("           AND ActorEntity.actorPersonUid IN");
    _stringBuilder.append("\n");
    _stringBuilder.append("               (SELECT ClazzEnrolment.clazzEnrolmentPersonUid");
    _stringBuilder.append("\n");
    _stringBuilder.append("                  FROM ClazzEnrolment");
    _stringBuilder.append("\n");
    _stringBuilder.append("                 WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ?)");
    _stringBuilder.append("\n");
    // EXISTS does not refer to the outer row, so it admits either all candidate actors or none,
    // depending only on whether the account person is enrolled.
    _stringBuilder.append("           AND EXISTS");
    _stringBuilder.append("\n");
    _stringBuilder.append("               (SELECT 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("                  FROM ClazzEnrolment");
    _stringBuilder.append("\n");
    _stringBuilder.append("                 WHERE ClazzEnrolment.clazzEnrolmentClazzUid = ?");
    _stringBuilder.append("\n");
    _stringBuilder.append("                   AND ClazzEnrolment.clazzEnrolmentPersonUid = ?)");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The uid list is followed by clazzUid twice and then accountPersonUid, so two uids need 5
    // arguments.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : studentPersonUids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Here the list comes first. With uids [7, 9], slots 1 and 2 hold them, clazzUid fills slots 3
    // and 4, and accountPersonUid takes slot 5.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, clazzUid);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, accountPersonUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ActorEntity>>() {
      @Override
      public List<ActorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "actorUid");
          final int _cursorIndexOfActorPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "actorPersonUid");
          final int _cursorIndexOfActorLct = CursorUtil.getColumnIndexOrThrow(_cursor, "actorLct");
          // Rows map straight to ActorEntity with no null checks, since the SELECT reads only from
          // ActorEntity.
          final List<ActorEntity> _result = new ArrayList<ActorEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActorEntity _item_1;
            final long _tmpActorUid;
            _tmpActorUid = _cursor.getLong(_cursorIndexOfActorUid);
            final long _tmpActorPersonUid;
            _tmpActorPersonUid = _cursor.getLong(_cursorIndexOfActorPersonUid);
            final long _tmpActorLct;
            _tmpActorLct = _cursor.getLong(_cursorIndexOfActorLct);
            _item_1 = new ActorEntity(_tmpActorUid,_tmpActorPersonUid,_tmpActorLct);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
