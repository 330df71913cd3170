/*
 * Runs the mark queries of CourseAssignmentMarkDao against the RoomDatabase given to the
 * constructor. The submitter query is exposed as a Flow that Room re-runs whenever the
 * CourseAssignmentMark table changes. The per-user flow forwards to it with the account person as
 * submitter. The marker query is a one-shot suspend call that returns each person who gave a mark
 * for that submitter and assignment, with a picture when one joins. Rows become composites by
 * hand, and a nested entity is null only when all of its columns are NULL, which is what a LEFT
 * JOIN miss produces.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.composites.CourseAssignmentMarkAndMarkerName;
import com.mineza.lib.db.composites.PersonAndPicture;
import com.mineza.lib.db.entities.CourseAssignmentMark;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonPicture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseAssignmentMarkDao_Impl extends CourseAssignmentMarkDao {
  // Set once in the constructor and used by every query in this class.
  private final RoomDatabase __db;

  public CourseAssignmentMarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // A person's own marks are those given to them as the submitter.
  @Override
  public Flow<List<CourseAssignmentMarkAndMarkerName>> getAllMarksForUserAsFlow(
      final long accountPersonUid, final long assignmentUid) {
    // The account person uid goes into the submitter slot, so for equal arguments both flows run
    // the identical query and emit identical lists.
    return getAllMarksForSubmitterAsFlow(accountPersonUid, assignmentUid);
  }

  @Override
  public Flow<List<CourseAssignmentMarkAndMarkerName>> getAllMarksForSubmitterAsFlow(
      final long submitterUid, final long assignmentUid) {
    // Selects the marks for one assignment and one submitter, newest camLct first. For example,
    // assignment 3 with submitter 11 yields only rows with camAssignmentUid 3 and camSubmitterUid
    // 11.
    final String _sql = "\n"
            + "        SELECT CourseAssignmentMark.*\n"
            + "          FROM CourseAssignmentMark\n"
            + "         WHERE CourseAssignmentMark.camAssignmentUid = ?\n"
            + "           AND CourseAssignmentMark.camSubmitterUid = ?\n"
            + "      ORDER BY CourseAssignmentMark.camLct DESC\n"
            + "    ";
    // The 2 is the number of ? placeholders; bind indexes run from 1 to that count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding follows the placeholders, not the parameter list: index 1 is assignmentUid and index
    // 2 is submitterUid, the reverse of the method signature. Swapping them would return another
    // submitter's marks without any error.
    _statement.bindLong(_argIndex, assignmentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, submitterUid);
    // createFlow observes only the CourseAssignmentMark table. Each change to that table reruns
    // the Callable on the same statement and emits a fresh list, while changes to Person or other
    // tables emit nothing.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CourseAssignmentMark"}, new Callable<List<CourseAssignmentMarkAndMarkerName>>() {
      @Override
      public List<CourseAssignmentMarkAndMarkerName> call() throws Exception {
        // Each emission opens a new cursor on the shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by name on every run; a missing column throws rather than reading
          // the wrong value.
          final int _cursorIndexOfCamUid = CursorUtil.getColumnIndexOrThrow(_cursor, "camUid");
          final int _cursorIndexOfCamAssignmentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "camAssignmentUid");
          final int _cursorIndexOfCamSubmitterUid = CursorUtil.getColumnIndexOrThrow(_cursor, "camSubmitterUid");
          final int _cursorIndexOfCamMarkerPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "camMarkerPersonUid");
          final int _cursorIndexOfCamLct = CursorUtil.getColumnIndexOrThrow(_cursor, "camLct");
          // Presized to the row count; when no mark matches, the list is empty, not null.
          final List<CourseAssignmentMarkAndMarkerName> _result = new ArrayList<CourseAssignmentMarkAndMarkerName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CourseAssignmentMarkAndMarkerName _item;
            final CourseAssignmentMark _tmpCourseAssignmentMark;
            // A mark is built unless all five columns are NULL. If any one column holds a value,
            // the mark is built and the other columns are read with getLong.
            if (! (_cursor.isNull(_cursorIndexOfCamUid) && _cursor.isNull(_cursorIndexOfCamAssignmentUid) && _cursor.isNull(_cursorIndexOfCamSubmitterUid) && _cursor.isNull(_cursorIndexOfCamMarkerPersonUid) && _cursor.isNull(_cursorIndexOfCamLct))) {
              final long _tmpCamUid;
              _tmpCamUid = _cursor.getLong(_cursorIndexOfCamUid);
              final long _tmpCamAssignmentUid;
              _tmpCamAssignmentUid = _cursor.getLong(_cursorIndexOfCamAssignmentUid);
              final long _tmpCamSubmitterUid;
              _tmpCamSubmitterUid = _cursor.getLong(_cursorIndexOfCamSubmitterUid);
              final long _tmpCamMarkerPersonUid;
              _tmpCamMarkerPersonUid = _cursor.getLong(_cursorIndexOfCamMarkerPersonUid);
              final long _tmpCamLct;
              _tmpCamLct = _cursor.getLong(_cursorIndexOfCamLct);
              // Arguments are positional and must stay in the constructor's order: camUid,
              // camAssignmentUid, camSubmitterUid, camMarkerPersonUid, camLct.
              _tmpCourseAssignmentMark = new CourseAssignmentMark(_tmpCamUid,_tmpCamAssignmentUid,_tmpCamSubmitterUid,_tmpCamMarkerPersonUid,_tmpCamLct);
            }  else  {
              _tmpCourseAssignmentMark = null;
            }
            // Every row yields one composite, even when its mark is null; the HTTP extension later
            // drops null marks with mapNotNull.
            _item = new CourseAssignmentMarkAndMarkerName(_tmpCourseAssignmentMark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired because the flow runs it
          // again on the next table change.
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when this Callable is finalized, after the
      // flow no longer reaches it, so no rerun can use a released statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllMarksForSubmitterAsFlowMarkerPersons(final long submitterUid,
      final long assignmentUid, Continuation<? super List<PersonAndPicture>> cont) {
    // Returns every person who marked this submitter on this assignment, each listed once because
    // IN tests membership, so a marker who gave two marks appears in one row. The LEFT JOIN
    // attaches a picture whose personPictureUid equals the person's uid. A person with no such
    // picture still appears, with all picture columns NULL. There is no ORDER BY, so row order is
    // whatever SQLite returns.
    final String _sql = "\n"
            + "        SELECT Person.*, PersonPicture.*\n"
            + "          FROM Person\n"
            + "               LEFT JOIN PersonPicture\n"
            + "                         ON PersonPicture.personPictureUid = Person.personUid\n"
            + "         WHERE Person.personUid IN\n"
            + "               (SELECT CourseAssignmentMark.camMarkerPersonUid\n"
            + "                  FROM CourseAssignmentMark\n"
            + "                 WHERE CourseAssignmentMark.camAssignmentUid = ?\n"
            + "                   AND CourseAssignmentMark.camSubmitterUid = ?)\n"
            + "    ";
    // The two placeholders both sit inside the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Same reversed order as the flow query: index 1 is assignmentUid and index 2 is submitterUid.
    _statement.bindLong(_argIndex, assignmentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, submitterUid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the Callable once, away from the caller's thread and outside a transaction, then
    // resumes cont with the list or with the thrown exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PersonAndPicture>>() {
      @Override
      public List<PersonAndPicture> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns of both tables share one cursor and are found by bare name, so the Person
          // names and the PersonPicture names read below have to stay distinct from each other.
          final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddr");
          final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIsPersonalAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersonalAccount");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
          final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
          final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
          final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personLct");
          final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "personCountry");
          final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
          final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personMasterChangeSeqNum");
          final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocalChangeSeqNum");
          final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastChangedBy");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
          final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
          final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherNumber");
          final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
          final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(_cursor, "motherNum");
          final int _cursorIndexOfPersonPictureUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureUid");
          final int _cursorIndexOfPersonPictureLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureLct");
          final int _cursorIndexOfPersonPictureUri = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureUri");
          final int _cursorIndexOfPersonPictureThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureThumbnailUri");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfPersonPictureActive = CursorUtil.getColumnIndexOrThrow(_cursor, "personPictureActive");
          // Presized to the row count; a submitter with no marks gives an empty list.
          final List<PersonAndPicture> _result = new ArrayList<PersonAndPicture>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonAndPicture _item;
            final Person _tmpPerson;
            // The person is null only if all 25 Person columns are NULL; a single non-NULL column
            // is enough to build it.
            if (! (_cursor.isNull(_cursorIndexOfPersonUid) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstNames) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmailAddr) && _cursor.isNull(_cursorIndexOfPhoneNum) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfIsPersonalAccount) && _cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfPersonAddress) && _cursor.isNull(_cursorIndexOfPersonOrgId) && _cursor.isNull(_cursorIndexOfPersonGroupUid) && _cursor.isNull(_cursorIndexOfPersonLct) && _cursor.isNull(_cursorIndexOfPersonCountry) && _cursor.isNull(_cursorIndexOfPersonType) && _cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLastChangedBy) && _cursor.isNull(_cursorIndexOfAdmin) && _cursor.isNull(_cursorIndexOfPersonNotes) && _cursor.isNull(_cursorIndexOfFatherName) && _cursor.isNull(_cursorIndexOfFatherNumber) && _cursor.isNull(_cursorIndexOfMotherName) && _cursor.isNull(_cursorIndexOfMotherNum))) {
              final long _tmpPersonUid;
              // Number and flag columns such as personUid are read without a NULL check; only the
              // text columns are tested first.
              _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
              final String _tmpUsername;
              // Text columns map NULL to null rather than to an empty string, so the matching
              // Person constructor parameters receive null.
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpFirstNames;
              if (_cursor.isNull(_cursorIndexOfFirstNames)) {
                _tmpFirstNames = null;
              } else {
                _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpEmailAddr;
              if (_cursor.isNull(_cursorIndexOfEmailAddr)) {
                _tmpEmailAddr = null;
              } else {
                _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
              }
              final String _tmpPhoneNum;
              if (_cursor.isNull(_cursorIndexOfPhoneNum)) {
                _tmpPhoneNum = null;
              } else {
                _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
              }
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              final boolean _tmpActive;
              // SQLite stores these flags as integers and any non-zero value reads as true: 1
              // gives true and 0 gives false. The same rule applies to isPersonalAccount, admin
              // and personPictureActive.
              _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
              final boolean _tmpIsPersonalAccount;
              _tmpIsPersonalAccount = _cursor.getInt(_cursorIndexOfIsPersonalAccount) != 0;
              final long _tmpDateOfBirth;
              _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
              final String _tmpPersonAddress;
              if (_cursor.isNull(_cursorIndexOfPersonAddress)) {
                _tmpPersonAddress = null;
              } else {
                _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
              }
              final String _tmpPersonOrgId;
              if (_cursor.isNull(_cursorIndexOfPersonOrgId)) {
                _tmpPersonOrgId = null;
              } else {
                _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
              }
              final long _tmpPersonGroupUid;
              _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
              final long _tmpPersonLct;
              _tmpPersonLct = _cursor.getLong(_cursorIndexOfPersonLct);
              final String _tmpPersonCountry;
              if (_cursor.isNull(_cursorIndexOfPersonCountry)) {
                _tmpPersonCountry = null;
              } else {
                _tmpPersonCountry = _cursor.getString(_cursorIndexOfPersonCountry);
              }
              final int _tmpPersonType;
              _tmpPersonType = _cursor.getInt(_cursorIndexOfPersonType);
              final long _tmpPersonMasterChangeSeqNum;
              _tmpPersonMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
              final long _tmpPersonLocalChangeSeqNum;
              _tmpPersonLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
              final int _tmpPersonLastChangedBy;
              _tmpPersonLastChangedBy = _cursor.getInt(_cursorIndexOfPersonLastChangedBy);
              final boolean _tmpAdmin;
              _tmpAdmin = _cursor.getInt(_cursorIndexOfAdmin) != 0;
              final String _tmpPersonNotes;
              if (_cursor.isNull(_cursorIndexOfPersonNotes)) {
                _tmpPersonNotes = null;
              } else {
                _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
              }
              final String _tmpFatherName;
              if (_cursor.isNull(_cursorIndexOfFatherName)) {
                _tmpFatherName = null;
              } else {
                _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
              }
              final String _tmpFatherNumber;
              if (_cursor.isNull(_cursorIndexOfFatherNumber)) {
                _tmpFatherNumber = null;
              } else {
                _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
              }
              final String _tmpMotherName;
              if (_cursor.isNull(_cursorIndexOfMotherName)) {
                _tmpMotherName = null;
              } else {
                _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
              }
              final String _tmpMotherNum;
              if (_cursor.isNull(_cursorIndexOfMotherNum)) {
                _tmpMotherNum = null;
              } else {
                _tmpMotherNum = _cursor.getString(_cursorIndexOfMotherNum);
              }
              // All 25 values are passed by position, so their order must match Person's
              // constructor exactly. A new column needs both an index lookup above and a slot
              // here.
              _tmpPerson = new Person(_tmpPersonUid,_tmpUsername,_tmpFirstNames,_tmpLastName,_tmpEmailAddr,_tmpPhoneNum,_tmpGender,_tmpActive,_tmpIsPersonalAccount,_tmpDateOfBirth,_tmpPersonAddress,_tmpPersonOrgId,_tmpPersonGroupUid,_tmpPersonLct,_tmpPersonCountry,_tmpPersonType,_tmpPersonMasterChangeSeqNum,_tmpPersonLocalChangeSeqNum,_tmpPersonLastChangedBy,_tmpAdmin,_tmpPersonNotes,_tmpFatherName,_tmpFatherNumber,_tmpMotherName,_tmpMotherNum);
            }  else  {
              _tmpPerson = null;
            }
            final PersonPicture _tmpPersonPicture;
            // A LEFT JOIN miss leaves all six picture columns NULL, so the picture becomes null. A
            // matched picture is built even if some of its columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfPersonPictureUid) && _cursor.isNull(_cursorIndexOfPersonPictureLct) && _cursor.isNull(_cursorIndexOfPersonPictureUri) && _cursor.isNull(_cursorIndexOfPersonPictureThumbnailUri) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfPersonPictureActive))) {
              final long _tmpPersonPictureUid;
              _tmpPersonPictureUid = _cursor.getLong(_cursorIndexOfPersonPictureUid);
              final long _tmpPersonPictureLct;
              _tmpPersonPictureLct = _cursor.getLong(_cursorIndexOfPersonPictureLct);
              final String _tmpPersonPictureUri;
              if (_cursor.isNull(_cursorIndexOfPersonPictureUri)) {
                _tmpPersonPictureUri = null;
              } else {
                _tmpPersonPictureUri = _cursor.getString(_cursorIndexOfPersonPictureUri);
              }
              final String _tmpPersonPictureThumbnailUri;
              if (_cursor.isNull(_cursorIndexOfPersonPictureThumbnailUri)) {
                _tmpPersonPictureThumbnailUri = null;
              } else {
                _tmpPersonPictureThumbnailUri = _cursor.getString(_cursorIndexOfPersonPictureThumbnailUri);
              }
              final int _tmpFileSize;
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
              final boolean _tmpPersonPictureActive;
              _tmpPersonPictureActive = _cursor.getInt(_cursorIndexOfPersonPictureActive) != 0;
              // Positional order: personPictureUid, personPictureLct, picture URI, thumbnail URI,
              // fileSize as an int, active flag.
              _tmpPersonPicture = new PersonPicture(_tmpPersonPictureUid,_tmpPersonPictureLct,_tmpPersonPictureUri,_tmpPersonPictureThumbnailUri,_tmpFileSize,_tmpPersonPictureActive);
            }  else  {
              _tmpPersonPicture = null;
            }
            // The pair keeps a null picture for a person who has none, and the HTTP extension
            // skips that null half.
            _item = new PersonAndPicture(_tmpPerson,_tmpPersonPicture);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This query runs only once, so the statement is released right after the cursor closes,
          // unlike the flow query, which keeps its statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // Returns an empty list because every column read here is a number, a flag or a string, so no
  // Room type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
