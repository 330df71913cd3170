/*
 * Stores chat messages and reads them back through Room: one insert and two paged queries, the
 * first listing the messages between two people and the second listing one row per conversation
 * partner with the latest message and an optional picture. The insert hands a prebuilt insertion
 * adapter to Room's coroutine executor and wraps it in a transaction. Each query binds its
 * arguments into a RoomSQLiteQuery and returns a LimitOffsetPagingSource, which runs the query a
 * page at a time and maps each page's cursor to objects in convertRows. All of this shares the
 * single RoomDatabase given to the constructor, so the adapter, the transactions and the paging
 * sources all work against the same connection pool and invalidation tracker.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.composites.MessageAndOtherPerson;
import com.mineza.lib.db.entities.Message;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonPicture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract MessageDao over Room; the unchecked suppression covers the generic
 * Callable and PagingSource types used below.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl extends MessageDao {
  /**
   * The database every statement, transaction and paging source in this class runs against; it is
   * set once and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert, so the INSERT text is not rebuilt
   * per call and only the values are rebound for each Message.
   */
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  /**
   * The adapter is created here rather than lazily so that it is bound to the same database as the
   * queries before any method can be called.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as a messageUid that already exists,
        // fail the statement with an exception instead of replacing the old row. nullif(?, 0)
        // turns a messageUid of 0 into NULL, so a Message with uid 0 is inserted with no uid
        // given, while any other value, such as 42, is stored as it is.
        return "INSERT OR ABORT INTO `Message` (`messageUid`,`messageSenderPersonUid`,`messageToPersonUid`,`messageText`,`messageTimestamp`,`messageLct`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Message value) {
        // Placeholder indexes are 1-based and must follow the column order in createQuery: uid,
        // sender, recipient, text, timestamp, lct.
        stmt.bindLong(1, value.getMessageUid());
        stmt.bindLong(2, value.getMessageSenderPersonUid());
        stmt.bindLong(3, value.getMessageToPersonUid());
        // Message text is the only column here that may be null, so a null value is bound as SQL
        // NULL instead of being passed to bindString.
        if (value.getMessageText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageText());
        }
        stmt.bindLong(5, value.getMessageTimestamp());
        stmt.bindLong(6, value.getMessageLct());
      }
    };
  }

  /**
   * Kotlin suspend function seen from Java: the continuation is the coroutine to resume, and the
   * returned Object is either Unit or the suspension marker from CoroutinesRoom.
   */
  @Override
  public Object insert(final Message message, final Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor, off the caller's thread, and
    // resumes the continuation with its result or exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is never reached, so endTransaction in
        // the finally block rolls the insert back and the exception passes on to the suspended
        // caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessage.insert(message);
          // Marking success must come after the insert and before endTransaction; without it the
          // finally block would roll back even a successful insert.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the messages exchanged between two people in either direction, newest first, as pages
   * for a paging adapter.
   */
  @Override
  public PagingSource<Integer, Message> messagesFromOtherUserAsPagingSource(long activeUserId,
      long otherUserId) {
    final String _sql = "\n"
        + "        SELECT Message.*\n"
        + "          FROM Message\n"
        + "         WHERE (Message.messageSenderPersonUid = ?\n"
        + "                AND Message.messageToPersonUid = ?)\n"
        + "            OR (Message.messageSenderPersonUid = ?\n"
        + "                AND Message.messageToPersonUid = ?) \n"
        + "      ORDER BY Message.messageTimestamp DESC          \n"
        + "    ";
    // The 4 must equal the number of ? placeholders in _sql; each one below is bound by index
    // before the query is handed to the paging source.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The first pair of placeholders matches messages sent by activeUserId to otherUserId, and the
    // second pair matches the reverse. With active 5 and other 9, the filter reads sender 5 to 9,
    // or sender 9 to 5. If both ids are equal, the two branches coincide and only messages a
    // person sent to themselves are returned.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activeUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, otherUserId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, otherUserId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, activeUserId);
    // Naming the Message table makes the paging source invalidate itself when that table changes,
    // so a newly inserted message leads to a fresh load that includes it.
    return new LimitOffsetPagingSource<Message>(_statement, __db, "Message") {
      @Override
      protected List<Message> convertRows(Cursor cursor) {
        // Column positions are looked up once per page, not once per row. getColumnIndexOrThrow
        // throws if a column is missing, so the six Message columns selected by Message.* must
        // keep these names.
        final int _cursorIndexOfMessageUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageUid");
        final int _cursorIndexOfMessageSenderPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageSenderPersonUid");
        final int _cursorIndexOfMessageToPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageToPersonUid");
        final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(cursor, "messageText");
        final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "messageTimestamp");
        final int _cursorIndexOfMessageLct = CursorUtil.getColumnIndexOrThrow(cursor, "messageLct");
        // The cursor holds only the current LIMIT/OFFSET page, so getCount sizes the list to that
        // page.
        final List<Message> _result = new ArrayList<Message>(cursor.getCount());
        // moveToNext starts before the first row and returns false after the last one, so an empty
        // page yields an empty list.
        while(cursor.moveToNext()) {
          final Message _item;
          final long _tmpMessageUid;
          _tmpMessageUid = cursor.getLong(_cursorIndexOfMessageUid);
          final long _tmpMessageSenderPersonUid;
          _tmpMessageSenderPersonUid = cursor.getLong(_cursorIndexOfMessageSenderPersonUid);
          final long _tmpMessageToPersonUid;
          _tmpMessageToPersonUid = cursor.getLong(_cursorIndexOfMessageToPersonUid);
          final String _tmpMessageText;
          // Only the text column is null-checked; the other five are read as longs straight from
          // the cursor.
          if (cursor.isNull(_cursorIndexOfMessageText)) {
            _tmpMessageText = null;
          } else {
            _tmpMessageText = cursor.getString(_cursorIndexOfMessageText);
          }
          final long _tmpMessageTimestamp;
          _tmpMessageTimestamp = cursor.getLong(_cursorIndexOfMessageTimestamp);
          final long _tmpMessageLct;
          _tmpMessageLct = cursor.getLong(_cursorIndexOfMessageLct);
          // Constructor arguments follow the entity's column order, the same order the insert
          // binds them in.
          _item = new Message(_tmpMessageUid,_tmpMessageSenderPersonUid,_tmpMessageToPersonUid,_tmpMessageText,_tmpMessageTimestamp,_tmpMessageLct);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns one row per other person who has exchanged at least one message with personUid,
   * carrying that person, the newest message between them and any picture, ordered by that
   * message's time, newest first. The inner JOIN drops people with no messages, because the
   * subquery then yields NULL and no messageUid equals NULL. The LEFT JOIN keeps people without a
   * picture row and fills the picture columns with NULL. Passing exactly '%' as personNameQuery
   * skips the name filter. Any other value is used as a LIKE pattern on "firstNames lastName", so
   * '%ann%' matches "Joanne Smith". A NULL in either name part makes the concatenation NULL, and
   * that person fails the match.
   */
  @Override
  public PagingSource<Integer, MessageAndOtherPerson> conversationsForUserAsPagingSource(
      String personNameQuery, long personUid) {
    final String _sql = "\n"
        + "        SELECT Person.*, LatestMessage.*, PersonPicture.*\n"
        + "          FROM Person\n"
        + "               JOIN Message LatestMessage\n"
        + "                    ON LatestMessage.messageUid = \n"
        + "                       (SELECT Message.messageUid\n"
        + "                          FROM Message\n"
        + "                         WHERE (Message.messageSenderPersonUid = ?\n"
        + "                                AND Message.messageToPersonUid = Person.personUid)\n"
        + "                            OR (Message.messageSenderPersonUid = Person.personUid\n"
        + "                                AND Message.messageToPersonUid = ?)\n"
        + "                       ORDER BY Message.messageTimestamp DESC\n"
        + "                          LIMIT 1)\n"
        + "                          \n"
        + "                LEFT JOIN PersonPicture\n"
        + "                          ON PersonPicture.personPictureUid = Person.personUid\n"
        + "         WHERE ? = '%' \n"
        + "               OR (Person.firstNames || ' ' || Person.lastName) LIKE ?\n"
        + "      ORDER BY LatestMessage.messageTimestamp DESC\n"
        + "    ";
    // There are four placeholders: the user id twice for the two directions of the subquery, then
    // the name query twice, once for the '%' shortcut and once for the LIKE pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 3;
    _statement.bindString(_argIndex, personNameQuery);
    _argIndex = 4;
    _statement.bindString(_argIndex, personNameQuery);
    // All three joined tables are observed, so a new message, a changed person or a changed
    // picture invalidates the source and reorders or refreshes the list.
    return new LimitOffsetPagingSource<MessageAndOtherPerson>(_statement, __db, "Person", "Message", "PersonPicture") {
      @Override
      protected List<MessageAndOtherPerson> convertRows(Cursor cursor) {
        // Columns are resolved by name across the combined SELECT Person.*, LatestMessage.*,
        // PersonPicture.* result. This works only while the three tables keep distinct column
        // names, as they do for the 37 names looked up here.
        final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "personUid");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(cursor, "firstNames");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
        final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(cursor, "emailAddr");
        final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNum");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
        final int _cursorIndexOfIsPersonalAccount = CursorUtil.getColumnIndexOrThrow(cursor, "isPersonalAccount");
        final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfBirth");
        final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(cursor, "personAddress");
        final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "personOrgId");
        final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(cursor, "personGroupUid");
        final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(cursor, "personLct");
        final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(cursor, "personCountry");
        final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(cursor, "personType");
        final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "personMasterChangeSeqNum");
        final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "personLocalChangeSeqNum");
        final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "personLastChangedBy");
        final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "admin");
        final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(cursor, "personNotes");
        final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(cursor, "fatherName");
        final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(cursor, "fatherNumber");
        final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(cursor, "motherName");
        final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(cursor, "motherNum");
        final int _cursorIndexOfMessageUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageUid");
        final int _cursorIndexOfMessageSenderPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageSenderPersonUid");
        final int _cursorIndexOfMessageToPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "messageToPersonUid");
        final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(cursor, "messageText");
        final int _cursorIndexOfMessageTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "messageTimestamp");
        final int _cursorIndexOfMessageLct = CursorUtil.getColumnIndexOrThrow(cursor, "messageLct");
        final int _cursorIndexOfPersonPictureUid = CursorUtil.getColumnIndexOrThrow(cursor, "personPictureUid");
        final int _cursorIndexOfPersonPictureLct = CursorUtil.getColumnIndexOrThrow(cursor, "personPictureLct");
        final int _cursorIndexOfPersonPictureUri = CursorUtil.getColumnIndexOrThrow(cursor, "personPictureUri");
        final int _cursorIndexOfPersonPictureThumbnailUri = CursorUtil.getColumnIndexOrThrow(cursor, "personPictureThumbnailUri");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
        final int _cursorIndexOfPersonPictureActive = CursorUtil.getColumnIndexOrThrow(cursor, "personPictureActive");
        // One MessageAndOtherPerson is built per cursor row, so the list size matches the page
        // size.
        final List<MessageAndOtherPerson> _result = new ArrayList<MessageAndOtherPerson>(cursor.getCount());
        while(cursor.moveToNext()) {
          final MessageAndOtherPerson _item;
          final Person _tmpPerson;
          // Person is set to null only when all 25 of its columns are NULL; if any single column
          // has a value, the object is built, and its nullable string fields stay null
          // individually.
          if (! (cursor.isNull(_cursorIndexOfPersonUid) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfFirstNames) && cursor.isNull(_cursorIndexOfLastName) && cursor.isNull(_cursorIndexOfEmailAddr) && cursor.isNull(_cursorIndexOfPhoneNum) && cursor.isNull(_cursorIndexOfGender) && cursor.isNull(_cursorIndexOfActive) && cursor.isNull(_cursorIndexOfIsPersonalAccount) && cursor.isNull(_cursorIndexOfDateOfBirth) && cursor.isNull(_cursorIndexOfPersonAddress) && cursor.isNull(_cursorIndexOfPersonOrgId) && cursor.isNull(_cursorIndexOfPersonGroupUid) && cursor.isNull(_cursorIndexOfPersonLct) && cursor.isNull(_cursorIndexOfPersonCountry) && cursor.isNull(_cursorIndexOfPersonType) && cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && cursor.isNull(_cursorIndexOfPersonLastChangedBy) && cursor.isNull(_cursorIndexOfAdmin) && cursor.isNull(_cursorIndexOfPersonNotes) && cursor.isNull(_cursorIndexOfFatherName) && cursor.isNull(_cursorIndexOfFatherNumber) && cursor.isNull(_cursorIndexOfMotherName) && cursor.isNull(_cursorIndexOfMotherNum))) {
            final long _tmpPersonUid;
            _tmpPersonUid = cursor.getLong(_cursorIndexOfPersonUid);
            final String _tmpUsername;
            if (cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpFirstNames;
            if (cursor.isNull(_cursorIndexOfFirstNames)) {
              _tmpFirstNames = null;
            } else {
              _tmpFirstNames = cursor.getString(_cursorIndexOfFirstNames);
            }
            final String _tmpLastName;
            if (cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpEmailAddr;
            if (cursor.isNull(_cursorIndexOfEmailAddr)) {
              _tmpEmailAddr = null;
            } else {
              _tmpEmailAddr = cursor.getString(_cursorIndexOfEmailAddr);
            }
            final String _tmpPhoneNum;
            if (cursor.isNull(_cursorIndexOfPhoneNum)) {
              _tmpPhoneNum = null;
            } else {
              _tmpPhoneNum = cursor.getString(_cursorIndexOfPhoneNum);
            }
            final int _tmpGender;
            // Gender and personType are read as raw integers with no mapping in this class.
            _tmpGender = cursor.getInt(_cursorIndexOfGender);
            final boolean _tmpActive;
            // Booleans are stored as integers; any non-zero value reads as true, so 1 becomes true
            // and 0 becomes false.
            _tmpActive = cursor.getInt(_cursorIndexOfActive) != 0;
            final boolean _tmpIsPersonalAccount;
            _tmpIsPersonalAccount = cursor.getInt(_cursorIndexOfIsPersonalAccount) != 0;
            final long _tmpDateOfBirth;
            _tmpDateOfBirth = cursor.getLong(_cursorIndexOfDateOfBirth);
            final String _tmpPersonAddress;
            if (cursor.isNull(_cursorIndexOfPersonAddress)) {
              _tmpPersonAddress = null;
            } else {
              _tmpPersonAddress = cursor.getString(_cursorIndexOfPersonAddress);
            }
            final String _tmpPersonOrgId;
            if (cursor.isNull(_cursorIndexOfPersonOrgId)) {
              _tmpPersonOrgId = null;
            } else {
              _tmpPersonOrgId = cursor.getString(_cursorIndexOfPersonOrgId);
            }
            final long _tmpPersonGroupUid;
            _tmpPersonGroupUid = cursor.getLong(_cursorIndexOfPersonGroupUid);
            final long _tmpPersonLct;
            _tmpPersonLct = cursor.getLong(_cursorIndexOfPersonLct);
            final String _tmpPersonCountry;
            if (cursor.isNull(_cursorIndexOfPersonCountry)) {
              _tmpPersonCountry = null;
            } else {
              _tmpPersonCountry = cursor.getString(_cursorIndexOfPersonCountry);
            }
            final int _tmpPersonType;
            _tmpPersonType = cursor.getInt(_cursorIndexOfPersonType);
            final long _tmpPersonMasterChangeSeqNum;
            _tmpPersonMasterChangeSeqNum = cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
            final long _tmpPersonLocalChangeSeqNum;
            _tmpPersonLocalChangeSeqNum = cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
            final int _tmpPersonLastChangedBy;
            _tmpPersonLastChangedBy = cursor.getInt(_cursorIndexOfPersonLastChangedBy);
            final boolean _tmpAdmin;
            _tmpAdmin = cursor.getInt(_cursorIndexOfAdmin) != 0;
            final String _tmpPersonNotes;
            if (cursor.isNull(_cursorIndexOfPersonNotes)) {
              _tmpPersonNotes = null;
            } else {
              _tmpPersonNotes = cursor.getString(_cursorIndexOfPersonNotes);
            }
            final String _tmpFatherName;
            if (cursor.isNull(_cursorIndexOfFatherName)) {
              _tmpFatherName = null;
            } else {
              _tmpFatherName = cursor.getString(_cursorIndexOfFatherName);
            }
            final String _tmpFatherNumber;
            if (cursor.isNull(_cursorIndexOfFatherNumber)) {
              _tmpFatherNumber = null;
            } else {
              _tmpFatherNumber = cursor.getString(_cursorIndexOfFatherNumber);
            }
            final String _tmpMotherName;
            if (cursor.isNull(_cursorIndexOfMotherName)) {
              _tmpMotherName = null;
            } else {
              _tmpMotherName = cursor.getString(_cursorIndexOfMotherName);
            }
            final String _tmpMotherNum;
            if (cursor.isNull(_cursorIndexOfMotherNum)) {
              _tmpMotherNum = null;
            } else {
              _tmpMotherNum = cursor.getString(_cursorIndexOfMotherNum);
            }
            // Argument order must match the Person constructor exactly; a reordered column in the
            // entity would need the same change here.
            _tmpPerson = new Person(_tmpPersonUid,_tmpUsername,_tmpFirstNames,_tmpLastName,_tmpEmailAddr,_tmpPhoneNum,_tmpGender,_tmpActive,_tmpIsPersonalAccount,_tmpDateOfBirth,_tmpPersonAddress,_tmpPersonOrgId,_tmpPersonGroupUid,_tmpPersonLct,_tmpPersonCountry,_tmpPersonType,_tmpPersonMasterChangeSeqNum,_tmpPersonLocalChangeSeqNum,_tmpPersonLastChangedBy,_tmpAdmin,_tmpPersonNotes,_tmpFatherName,_tmpFatherNumber,_tmpMotherName,_tmpMotherNum);
          }  else  {
            _tmpPerson = null;
          }
          final Message _tmpMessage;
          // The inner JOIN on LatestMessage.messageUid means each row carries a non-null
          // messageUid, so this check never yields a null Message for this query.
          if (! (cursor.isNull(_cursorIndexOfMessageUid) && cursor.isNull(_cursorIndexOfMessageSenderPersonUid) && cursor.isNull(_cursorIndexOfMessageToPersonUid) && cursor.isNull(_cursorIndexOfMessageText) && cursor.isNull(_cursorIndexOfMessageTimestamp) && cursor.isNull(_cursorIndexOfMessageLct))) {
            final long _tmpMessageUid;
            _tmpMessageUid = cursor.getLong(_cursorIndexOfMessageUid);
            final long _tmpMessageSenderPersonUid;
            _tmpMessageSenderPersonUid = cursor.getLong(_cursorIndexOfMessageSenderPersonUid);
            final long _tmpMessageToPersonUid;
            _tmpMessageToPersonUid = cursor.getLong(_cursorIndexOfMessageToPersonUid);
            final String _tmpMessageText;
            if (cursor.isNull(_cursorIndexOfMessageText)) {
              _tmpMessageText = null;
            } else {
              _tmpMessageText = cursor.getString(_cursorIndexOfMessageText);
            }
            final long _tmpMessageTimestamp;
            _tmpMessageTimestamp = cursor.getLong(_cursorIndexOfMessageTimestamp);
            final long _tmpMessageLct;
            _tmpMessageLct = cursor.getLong(_cursorIndexOfMessageLct);
            _tmpMessage = new Message(_tmpMessageUid,_tmpMessageSenderPersonUid,_tmpMessageToPersonUid,_tmpMessageText,_tmpMessageTimestamp,_tmpMessageLct);
          }  else  {
            _tmpMessage = null;
          }
          final PersonPicture _tmpPersonPicture;
          // A person with no PersonPicture row reaches this point with all six picture columns
          // NULL from the LEFT JOIN, which makes _tmpPersonPicture null instead of an object full
          // of zeroes.
          if (! (cursor.isNull(_cursorIndexOfPersonPictureUid) && cursor.isNull(_cursorIndexOfPersonPictureLct) && cursor.isNull(_cursorIndexOfPersonPictureUri) && cursor.isNull(_cursorIndexOfPersonPictureThumbnailUri) && cursor.isNull(_cursorIndexOfFileSize) && cursor.isNull(_cursorIndexOfPersonPictureActive))) {
            final long _tmpPersonPictureUid;
            _tmpPersonPictureUid = cursor.getLong(_cursorIndexOfPersonPictureUid);
            final long _tmpPersonPictureLct;
            _tmpPersonPictureLct = cursor.getLong(_cursorIndexOfPersonPictureLct);
            final String _tmpPersonPictureUri;
            if (cursor.isNull(_cursorIndexOfPersonPictureUri)) {
              _tmpPersonPictureUri = null;
            } else {
              _tmpPersonPictureUri = cursor.getString(_cursorIndexOfPersonPictureUri);
            }
            final String _tmpPersonPictureThumbnailUri;
            if (cursor.isNull(_cursorIndexOfPersonPictureThumbnailUri)) {
              _tmpPersonPictureThumbnailUri = null;
            } else {
              _tmpPersonPictureThumbnailUri = cursor.getString(_cursorIndexOfPersonPictureThumbnailUri);
            }
            final int _tmpFileSize;
            // fileSize is read as an int, so the value must fit in 32 bits when read here.
            _tmpFileSize = cursor.getInt(_cursorIndexOfFileSize);
            final boolean _tmpPersonPictureActive;
            _tmpPersonPictureActive = cursor.getInt(_cursorIndexOfPersonPictureActive) != 0;
            _tmpPersonPicture = new PersonPicture(_tmpPersonPictureUid,_tmpPersonPictureLct,_tmpPersonPictureUri,_tmpPersonPictureThumbnailUri,_tmpFileSize,_tmpPersonPictureActive);
          }  else  {
            _tmpPersonPicture = null;
          }
          // The composite takes the message first, then the person, then the optional picture.
          _item = new MessageAndOtherPerson(_tmpMessage,_tmpPerson,_tmpPersonPicture);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns an empty list because every column in this class is read and bound directly as a long,
   * int, boolean or String, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
