/*
 * Builds the app's SQLite schema, runs the open, create and migrate lifecycle, and serves lazily
 * built DAO implementations for UmAppDatabase. createOpenHelper wraps a RoomOpenHelper delegate;
 * the connection opened by the configured factory then runs createAllTables, dropAllTables and the
 * lifecycle hooks. onOpen stores that connection in mDatabase and attaches the invalidation
 * tracker before any user callback runs. The same table names appear, in one order, in
 * createAllTables, dropAllTables, createInvalidationTracker and clearAllTables, so adding or
 * removing a table means editing all four. Each DAO accessor builds its implementation once, under
 * a lock on this object, and caches it in a volatile field.
 */
package com.mineza.core.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mineza.core.db.dao.CacheLockJoinDao;
import com.mineza.core.db.dao.CacheLockJoinDao_Impl;
import com.mineza.core.db.dao.ClazzAssignmentDao;
import com.mineza.core.db.dao.ClazzAssignmentDao_Impl;
import com.mineza.core.db.dao.ClazzDao;
import com.mineza.core.db.dao.ClazzDao_Impl;
import com.mineza.core.db.dao.ClazzEnrolmentDao;
import com.mineza.core.db.dao.ClazzEnrolmentDao_Impl;
import com.mineza.core.db.dao.ClazzInviteDao;
import com.mineza.core.db.dao.ClazzInviteDao_Impl;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_Impl;
import com.mineza.core.db.dao.ClazzLogDao;
import com.mineza.core.db.dao.ClazzLogDao_Impl;
import com.mineza.core.db.dao.CommentsDao;
import com.mineza.core.db.dao.CommentsDao_Impl;
import com.mineza.core.db.dao.ContentCategoryDao;
import com.mineza.core.db.dao.ContentCategoryDao_Impl;
import com.mineza.core.db.dao.ContentCategorySchemaDao;
import com.mineza.core.db.dao.ContentCategorySchemaDao_Impl;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_Impl;
import com.mineza.core.db.dao.ContentEntryDao;
import com.mineza.core.db.dao.ContentEntryDao_Impl;
import com.mineza.core.db.dao.ContentEntryImportJobDao;
import com.mineza.core.db.dao.ContentEntryImportJobDao_Impl;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_Impl;
import com.mineza.core.db.dao.ContentEntryPicture2Dao;
import com.mineza.core.db.dao.ContentEntryPicture2Dao_Impl;
import com.mineza.core.db.dao.ContentEntryPictureDao;
import com.mineza.core.db.dao.ContentEntryPictureDao_Impl;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_Impl;
import com.mineza.core.db.dao.ContentEntryVersionDao;
import com.mineza.core.db.dao.ContentEntryVersionDao_Impl;
import com.mineza.core.db.dao.CourseAssignmentMarkDao;
import com.mineza.core.db.dao.CourseAssignmentMarkDao_Impl;
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao;
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao_Impl;
import com.mineza.core.db.dao.CourseAssignmentSubmissionFileDao;
import com.mineza.core.db.dao.CourseAssignmentSubmissionFileDao_Impl;
import com.mineza.core.db.dao.CourseBlockDao;
import com.mineza.core.db.dao.CourseBlockDao_Impl;
import com.mineza.core.db.dao.CourseBlockPictureDao;
import com.mineza.core.db.dao.CourseBlockPictureDao_Impl;
import com.mineza.core.db.dao.CourseGroupMemberDao;
import com.mineza.core.db.dao.CourseGroupMemberDao_Impl;
import com.mineza.core.db.dao.CourseGroupSetDao;
import com.mineza.core.db.dao.CourseGroupSetDao_Impl;
import com.mineza.core.db.dao.CoursePermissionDao;
import com.mineza.core.db.dao.CoursePermissionDao_Impl;
import com.mineza.core.db.dao.CoursePictureDao;
import com.mineza.core.db.dao.CoursePictureDao_Impl;
import com.mineza.core.db.dao.CourseTerminologyDao;
import com.mineza.core.db.dao.CourseTerminologyDao_Impl;
import com.mineza.core.db.dao.DeletedItemDao;
import com.mineza.core.db.dao.DeletedItemDao_Impl;
import com.mineza.core.db.dao.DiscussionPostDao;
import com.mineza.core.db.dao.DiscussionPostDao_Impl;
import com.mineza.core.db.dao.EnrolmentRequestDao;
import com.mineza.core.db.dao.EnrolmentRequestDao_Impl;
import com.mineza.core.db.dao.ErrorReportDao;
import com.mineza.core.db.dao.ErrorReportDao_Impl;
import com.mineza.core.db.dao.ExternalAppPermissionDao;
import com.mineza.core.db.dao.ExternalAppPermissionDao_Impl;
import com.mineza.core.db.dao.HolidayCalendarDao;
import com.mineza.core.db.dao.HolidayCalendarDao_Impl;
import com.mineza.core.db.dao.HolidayDao;
import com.mineza.core.db.dao.HolidayDao_Impl;
import com.mineza.core.db.dao.LanguageDao;
import com.mineza.core.db.dao.LanguageDao_Impl;
import com.mineza.core.db.dao.LanguageVariantDao;
import com.mineza.core.db.dao.LanguageVariantDao_Impl;
import com.mineza.core.db.dao.LeavingReasonDao;
import com.mineza.core.db.dao.LeavingReasonDao_Impl;
import com.mineza.core.db.dao.MessageDao;
import com.mineza.core.db.dao.MessageDao_Impl;
import com.mineza.core.db.dao.OfflineItemDao;
import com.mineza.core.db.dao.OfflineItemDao_Impl;
import com.mineza.core.db.dao.OutgoingReplicationDao;
import com.mineza.core.db.dao.OutgoingReplicationDao_Impl;
import com.mineza.core.db.dao.PeerReviewerAllocationDao;
import com.mineza.core.db.dao.PeerReviewerAllocationDao_Impl;
import com.mineza.core.db.dao.PersonAuth2Dao;
import com.mineza.core.db.dao.PersonAuth2Dao_Impl;
import com.mineza.core.db.dao.PersonAuthDao;
import com.mineza.core.db.dao.PersonAuthDao_Impl;
import com.mineza.core.db.dao.PersonDao;
import com.mineza.core.db.dao.PersonDao_Impl;
import com.mineza.core.db.dao.PersonGroupDao;
import com.mineza.core.db.dao.PersonGroupDao_Impl;
import com.mineza.core.db.dao.PersonGroupMemberDao;
import com.mineza.core.db.dao.PersonGroupMemberDao_Impl;
import com.mineza.core.db.dao.PersonParentJoinDao;
import com.mineza.core.db.dao.PersonParentJoinDao_Impl;
import com.mineza.core.db.dao.PersonPasskeyDao;
import com.mineza.core.db.dao.PersonPasskeyDao_Impl;
import com.mineza.core.db.dao.PersonPictureDao;
import com.mineza.core.db.dao.PersonPictureDao_Impl;
import com.mineza.core.db.dao.ReportDao;
import com.mineza.core.db.dao.ReportDao_Impl;
import com.mineza.core.db.dao.ScheduleDao;
import com.mineza.core.db.dao.ScheduleDao_Impl;
import com.mineza.core.db.dao.ScopedGrantDao;
import com.mineza.core.db.dao.ScopedGrantDao_Impl;
import com.mineza.core.db.dao.SiteDao;
import com.mineza.core.db.dao.SiteDao_Impl;
import com.mineza.core.db.dao.SiteTermsDao;
import com.mineza.core.db.dao.SiteTermsDao_Impl;
import com.mineza.core.db.dao.StudentResultDao;
import com.mineza.core.db.dao.StudentResultDao_Impl;
import com.mineza.core.db.dao.SyncNodeDao;
import com.mineza.core.db.dao.SyncNodeDao_Impl;
import com.mineza.core.db.dao.SystemPermissionDao;
import com.mineza.core.db.dao.SystemPermissionDao_Impl;
import com.mineza.core.db.dao.TransferJobDao;
import com.mineza.core.db.dao.TransferJobDao_Impl;
import com.mineza.core.db.dao.TransferJobErrorDao;
import com.mineza.core.db.dao.TransferJobErrorDao_Impl;
import com.mineza.core.db.dao.TransferJobItemDao;
import com.mineza.core.db.dao.TransferJobItemDao_Impl;
import com.mineza.core.db.dao.UserSessionDao;
import com.mineza.core.db.dao.UserSessionDao_Impl;
import com.mineza.core.db.dao.xapi.ActivityEntityDao;
import com.mineza.core.db.dao.xapi.ActivityEntityDao_Impl;
import com.mineza.core.db.dao.xapi.ActivityExtensionDao;
import com.mineza.core.db.dao.xapi.ActivityExtensionDao_Impl;
import com.mineza.core.db.dao.xapi.ActivityInteractionDao;
import com.mineza.core.db.dao.xapi.ActivityInteractionDao_Impl;
import com.mineza.core.db.dao.xapi.ActivityLangMapEntryDao;
import com.mineza.core.db.dao.xapi.ActivityLangMapEntryDao_Impl;
import com.mineza.core.db.dao.xapi.ActorDao;
import com.mineza.core.db.dao.xapi.ActorDao_Impl;
import com.mineza.core.db.dao.xapi.GroupMemberActorJoinDao;
import com.mineza.core.db.dao.xapi.GroupMemberActorJoinDao_Impl;
import com.mineza.core.db.dao.xapi.StateDeleteCommandDao;
import com.mineza.core.db.dao.xapi.StateDeleteCommandDao_Impl;
import com.mineza.core.db.dao.xapi.StateEntityDao;
import com.mineza.core.db.dao.xapi.StateEntityDao_Impl;
import com.mineza.core.db.dao.xapi.StatementContextActivityJoinDao;
import com.mineza.core.db.dao.xapi.StatementContextActivityJoinDao_Impl;
import com.mineza.core.db.dao.xapi.StatementDao;
import com.mineza.core.db.dao.xapi.StatementDao_Impl;
import com.mineza.core.db.dao.xapi.StatementEntityJsonDao;
import com.mineza.core.db.dao.xapi.StatementEntityJsonDao_Impl;
import com.mineza.core.db.dao.xapi.VerbDao;
import com.mineza.core.db.dao.xapi.VerbDao_Impl;
import com.mineza.core.db.dao.xapi.VerbLangMapEntryDao;
import com.mineza.core.db.dao.xapi.VerbLangMapEntryDao_Impl;
import com.mineza.core.db.dao.xapi.XapiSessionEntityDao;
import com.mineza.core.db.dao.xapi.XapiSessionEntityDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements UmAppDatabase by supplying what the RoomDatabase base asks for during setup and use:
 * the open helper, the invalidation tracker, the clearing routine, the converter map, the
 * auto-migration hooks and one cached DAO per accessor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UmAppDatabase_Impl extends UmAppDatabase {
  // Each DAO has one volatile field that starts null and is set once by its accessor under a lock
  // on this object. Volatile lets the accessors read the field without locking and still never see
  // a half-built instance.
  private volatile PersonDao _personDao;

  private volatile ContentEntryVersionDao _contentEntryVersionDao;

  private volatile ContentEntryDao _contentEntryDao;

  private volatile CoursePictureDao _coursePictureDao;

  private volatile ContentEntryParentChildJoinDao _contentEntryParentChildJoinDao;

  private volatile ClazzLogAttendanceRecordDao _clazzLogAttendanceRecordDao;

  private volatile LeavingReasonDao _leavingReasonDao;

  private volatile ContentEntryPictureDao _contentEntryPictureDao;

  private volatile OutgoingReplicationDao _outgoingReplicationDao;

  private volatile ClazzLogDao _clazzLogDao;

  private volatile PersonAuthDao _personAuthDao;

  private volatile HolidayCalendarDao _holidayCalendarDao;

  private volatile ContentEntryRelatedEntryJoinDao _contentEntryRelatedEntryJoinDao;

  private volatile SiteDao _siteDao;

  private volatile PersonPictureDao _personPictureDao;

  private volatile UserSessionDao _userSessionDao;

  private volatile PersonGroupMemberDao _personGroupMemberDao;

  private volatile ContentCategoryDao _contentCategoryDao;

  private volatile HolidayDao _holidayDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile ClazzEnrolmentDao _clazzEnrolmentDao;

  private volatile CourseGroupMemberDao _courseGroupMemberDao;

  private volatile PersonGroupDao _personGroupDao;

  private volatile SyncNodeDao _syncNodeDao;

  private volatile ClazzDao _clazzDao;

  private volatile TransferJobDao _transferJobDao;

  private volatile DeletedItemDao _deletedItemDao;

  private volatile LanguageVariantDao _languageVariantDao;

  private volatile CacheLockJoinDao _cacheLockJoinDao;

  private volatile TransferJobItemDao _transferJobItemDao;

  private volatile PersonParentJoinDao _personParentJoinDao;

  private volatile ScopedGrantDao _scopedGrantDao;

  private volatile SystemPermissionDao _systemPermissionDao;

  private volatile ErrorReportDao _errorReportDao;

  private volatile CourseBlockDao _courseBlockDao;

  private volatile CourseAssignmentMarkDao _courseAssignmentMarkDao;

  private volatile CourseGroupSetDao _courseGroupSetDao;

  private volatile ClazzInviteDao _clazzInviteDao;

  private volatile CoursePermissionDao _coursePermissionDao;

  private volatile ContentCategorySchemaDao _contentCategorySchemaDao;

  private volatile CommentsDao _commentsDao;

  private volatile DiscussionPostDao _discussionPostDao;

  private volatile PeerReviewerAllocationDao _peerReviewerAllocationDao;

  private volatile CourseBlockPictureDao _courseBlockPictureDao;

  private volatile StudentResultDao _studentResultDao;

  private volatile ClazzAssignmentDao _clazzAssignmentDao;

  private volatile MessageDao _messageDao;

  private volatile CourseAssignmentSubmissionDao _courseAssignmentSubmissionDao;

  private volatile ContentEntryImportJobDao _contentEntryImportJobDao;

  private volatile ExternalAppPermissionDao _externalAppPermissionDao;

  private volatile ContentEntryContentCategoryJoinDao _contentEntryContentCategoryJoinDao;

  private volatile CourseTerminologyDao _courseTerminologyDao;

  private volatile LanguageDao _languageDao;

  private volatile ReportDao _reportDao;

  private volatile CourseAssignmentSubmissionFileDao _courseAssignmentSubmissionFileDao;

  private volatile ContentEntryPicture2Dao _contentEntryPicture2Dao;

  private volatile SiteTermsDao _siteTermsDao;

  private volatile EnrolmentRequestDao _enrolmentRequestDao;

  private volatile PersonPasskeyDao _personPasskeyDao;

  private volatile OfflineItemDao _offlineItemDao;

  private volatile TransferJobErrorDao _transferJobErrorDao;

  private volatile ActivityEntityDao _activityEntityDao;

  private volatile StatementEntityJsonDao _statementEntityJsonDao;

  private volatile StateDeleteCommandDao _stateDeleteCommandDao;

  private volatile ActivityExtensionDao _activityExtensionDao;

  private volatile XapiSessionEntityDao _xapiSessionEntityDao;

  private volatile ActivityInteractionDao _activityInteractionDao;

  private volatile ActivityLangMapEntryDao _activityLangMapEntryDao;

  private volatile StatementDao _statementDao;

  private volatile VerbLangMapEntryDao _verbLangMapEntryDao;

  private volatile StateEntityDao _stateEntityDao;

  private volatile GroupMemberActorJoinDao _groupMemberActorJoinDao;

  private volatile ActorDao _actorDao;

  private volatile VerbDao _verbDao;

  private volatile StatementContextActivityJoinDao _statementContextActivityJoinDao;

  // Each field is read and written only by the accessor of the matching name, so the order of the
  // declarations carries no meaning.
  private volatile PersonAuth2Dao _personAuth2Dao;

  // The RoomDatabase base calls this with the builder's configuration. It returns the helper built
  // by the factory in config, wired to the RoomOpenHelper callback below, so schema creation and
  // the lifecycle hooks run when a connection is first opened.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares the version given to the delegate and the identity hash with what
    // the file holds, then chooses to create, migrate or just open. Both hash arguments after the
    // delegate get the same value, and createAllTables also writes that value into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs when the file is first created, and again after dropAllTables when the schema is
      // rebuilt. IF NOT EXISTS turns each statement into a no-op for a table that is already
      // present, so a rerun over a partial schema keeps the rows that exist.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // One table for each table that clearAllTables and the invalidation tracker name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzLog` (`clazzLogUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clazzLogClazzUid` INTEGER NOT NULL, `logDate` INTEGER NOT NULL, `clazzLogStatusFlag` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzLogAttendanceRecord` (`clazzLogAttendanceRecordUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clazzLogAttendanceRecordLastChangedTime` INTEGER NOT NULL)");
        // Schedule declares only its key column, so a row stored here carries nothing but its
        // scheduleUid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`scheduleUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HolidayCalendar` (`umCalendarUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `umCalendarLct` INTEGER NOT NULL)");
        // No FOREIGN KEY clause links holHolidayCalendarUid to HolidayCalendar, and no table in
        // this schema declares one. SQLite therefore accepts any value here, and deleting a
        // calendar leaves its holidays in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Holiday` (`holUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `holMasterCsn` INTEGER NOT NULL, `holLocalCsn` INTEGER NOT NULL, `holLastModBy` INTEGER NOT NULL, `holLct` INTEGER NOT NULL, `holActive` INTEGER NOT NULL, `holHolidayCalendarUid` INTEGER NOT NULL, `holStartTime` INTEGER NOT NULL, `holEndTime` INTEGER NOT NULL, `holName` TEXT)");
        // personUid is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid and
        // SQLite may give out an id again. With ids 1 to 5 and row 5 deleted, the next assigned id
        // is 5. The TEXT columns accept NULL, but every INTEGER column is NOT NULL with no default
        // and must be bound on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Person` (`personUid` INTEGER NOT NULL, `username` TEXT, `firstNames` TEXT, `lastName` TEXT, `emailAddr` TEXT, `phoneNum` TEXT, `gender` INTEGER NOT NULL, `active` INTEGER NOT NULL, `isPersonalAccount` INTEGER NOT NULL, `dateOfBirth` INTEGER NOT NULL, `personAddress` TEXT, `personOrgId` TEXT, `personGroupUid` INTEGER NOT NULL, `personLct` INTEGER NOT NULL, `personCountry` TEXT, `personType` INTEGER NOT NULL, `personMasterChangeSeqNum` INTEGER NOT NULL, `personLocalChangeSeqNum` INTEGER NOT NULL, `personLastChangedBy` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `personNotes` TEXT, `fatherName` TEXT, `fatherNumber` TEXT, `motherName` TEXT, `motherNum` TEXT, PRIMARY KEY(`personUid`))");
        // clazzTerminologyUid has DEFAULT 0, so an INSERT that leaves the column out stores 0
        // instead of failing the NOT NULL check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Clazz` (`clazzUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clazzTimeZone` TEXT, `clazzTerminologyUid` INTEGER NOT NULL DEFAULT 0)");
        // All three non-key columns default to 0. An insert that names only clazzEnrolmentUid
        // stores a row whose clazzEnrolmentPersonUid, clazzEnrolmentClazzUid and clazzEnrolmentLct
        // are all 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzEnrolment` (`clazzEnrolmentUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clazzEnrolmentPersonUid` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentClazzUid` INTEGER NOT NULL DEFAULT 0, `clazzEnrolmentLct` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LeavingReason` (`leavingReasonUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `leavingReasonTitle` TEXT, `leavingReasonLct` INTEGER NOT NULL)");
        // ciUid is the only key. inviteContact and inviteToken are nullable TEXT with no UNIQUE
        // constraint, so the schema itself lets two invites hold the same token.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzInvite` (`ciUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ciPersonUid` INTEGER NOT NULL, `ciRoleId` INTEGER NOT NULL, `ciClazzUid` INTEGER NOT NULL, `inviteType` INTEGER NOT NULL, `inviteContact` TEXT, `inviteToken` TEXT, `inviteStatus` INTEGER NOT NULL, `inviteLct` INTEGER NOT NULL)");
        // publik is NOT NULL with no default, so any insert that leaves it out fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntry` (`contentEntryUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `publik` INTEGER NOT NULL)");
        // Nothing makes the pair ceccjContentEntryUid and ceccjContentCategoryUid unique, so the
        // same pair can be stored twice under different ceccjUid values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryContentCategoryJoin` (`ceccjUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ceccjContentEntryUid` INTEGER NOT NULL, `ceccjContentCategoryUid` INTEGER NOT NULL, `ceccjLocalChangeSeqNum` INTEGER NOT NULL, `ceccjMasterChangeSeqNum` INTEGER NOT NULL, `ceccjLastChangedBy` INTEGER NOT NULL, `ceccjLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryParentChildJoin` (`contentEntryParentChildJoinUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryRelatedEntryJoin` (`cerejUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cerejLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentCategorySchema` (`contentCategorySchemaUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schemaName` TEXT, `schemaUrl` TEXT, `contentCategorySchemaLocalChangeSeqNum` INTEGER NOT NULL, `contentCategorySchemaMasterChangeSeqNum` INTEGER NOT NULL, `contentCategorySchemaLastChangedBy` INTEGER NOT NULL, `contentCategorySchemaLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentCategory` (`contentCategoryUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ctnCatContentCategorySchemaUid` INTEGER NOT NULL, `name` TEXT, `contentCategoryLocalChangeSeqNum` INTEGER NOT NULL, `contentCategoryMasterChangeSeqNum` INTEGER NOT NULL, `contentCategoryLastChangedBy` INTEGER NOT NULL, `contentCategoryLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Language` (`langUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `langLct` INTEGER NOT NULL)");
        // langUid here is a plain NOT NULL column, not a key. No constraint ties it to the
        // Language table's own langUid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageVariant` (`langVariantUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `langUid` INTEGER NOT NULL, `countryCode` TEXT, `name` TEXT, `langVariantLocalChangeSeqNum` INTEGER NOT NULL, `langVariantMasterChangeSeqNum` INTEGER NOT NULL, `langVariantLastChangedBy` INTEGER NOT NULL, `langVariantLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonAuth` (`personAuthUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonGroup` (`groupUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupMasterCsn` INTEGER NOT NULL, `groupLocalCsn` INTEGER NOT NULL, `groupLastChangedBy` INTEGER NOT NULL, `groupLct` INTEGER NOT NULL, `groupName` TEXT, `groupActive` INTEGER NOT NULL, `personGroupFlag` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonGroupMember` (`personGroupMemberUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Like Person, this table is keyed by a rowid alias without AUTOINCREMENT, so a caller can
        // insert a chosen personPictureUid. Inserting one that already exists fails the PRIMARY
        // KEY check unless the statement uses a conflict clause.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonPicture` (`personPictureUid` INTEGER NOT NULL, `personPictureLct` INTEGER NOT NULL, `personPictureUri` TEXT, `personPictureThumbnailUri` TEXT, `fileSize` INTEGER NOT NULL, `personPictureActive` INTEGER NOT NULL, PRIMARY KEY(`personPictureUid`))");
        // verbUid is the key, not verbUrlId. verbUrlId is nullable TEXT, while verbDeleted and
        // verbLct must be bound on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VerbEntity` (`verbUid` INTEGER NOT NULL, `verbUrlId` TEXT, `verbDeleted` INTEGER NOT NULL, `verbLct` INTEGER NOT NULL, PRIMARY KEY(`verbUid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityEntity` (`activityEntityUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StatementEntity` (`statementEntityUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `statementActorUid` INTEGER NOT NULL, `statementClazzUid` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActorEntity` (`actorUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actorPersonUid` INTEGER NOT NULL, `actorLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SyncNode` (`syncNodeUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nodeClientId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Comments` (`commentsUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commentsLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Report` (`reportUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Site` (`siteUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SiteTerms` (`siteTermsUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonParentJoin` (`personParentJoinUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ppjMinorPersonUid` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScopedGrant` (`scopedGrantUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // stackTrace and message are nullable TEXT, so an error with no trace can be stored.
        // severity, timestamp, versionCode and errorCode are NOT NULL with no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorReport` (`errUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `errPcsn` INTEGER NOT NULL, `errLcsn` INTEGER NOT NULL, `errLcb` INTEGER NOT NULL, `errLct` INTEGER NOT NULL, `severity` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `presenterUri` TEXT, `appVersion` TEXT, `versionCode` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `operatingSys` TEXT, `osVersion` TEXT, `stackTrace` TEXT, `message` TEXT)");
        // caClazzUid defaults to 0, so an assignment inserted without a clazz uid stores 0 rather
        // than failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClazzAssignment` (`clazzAssignmentUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caClazzUid` INTEGER NOT NULL DEFAULT 0)");
        // The three foreign uid columns each default to 0. An insert naming only the key gives
        // casAssignmentUid, casSubmitterUid and casSubmitterPersonUid the value 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseAssignmentSubmission` (`courseAssignmentSubmissionUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `casAssignmentUid` INTEGER NOT NULL DEFAULT 0, `casSubmitterUid` INTEGER NOT NULL DEFAULT 0, `casSubmitterPersonUid` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseAssignmentSubmissionFile` (`courseAssignmentSubmissionFileUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `casfSubmissionUid` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseAssignmentMark` (`camUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `camAssignmentUid` INTEGER NOT NULL, `camSubmitterUid` INTEGER NOT NULL, `camMarkerPersonUid` INTEGER NOT NULL, `camLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PeerReviewerAllocation` (`peerReviewerAllocationUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `praAssignmentUid` INTEGER NOT NULL, `praActive` INTEGER NOT NULL)");
        // Keyed on pauthUid without AUTOINCREMENT, so at most one row exists per pauthUid. Storing
        // a second row for the same uid needs a replace or an update, or the insert fails.
        // pauthMechanism and pauthAuth may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonAuth2` (`pauthUid` INTEGER NOT NULL, `pauthMechanism` TEXT, `pauthAuth` TEXT, `pauthLcsn` INTEGER NOT NULL, `pauthPcsn` INTEGER NOT NULL, `pauthLcb` INTEGER NOT NULL, `pauthLct` INTEGER NOT NULL, PRIMARY KEY(`pauthUid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserSession` (`usUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `usLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentJob` (`contentJobUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryImportJob` (`contentEntryImportJobUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseBlock` (`courseBlockUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseTerminology` (`courseTerminologyUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ctTitle` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseGroupSet` (`cgsUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cgsName` TEXT, `cgsClazzUid` INTEGER NOT NULL, `cgsLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseGroupMember` (`courseGroupMemberUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryPicture` (`contentEntryPictureUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cepTimestamp` INTEGER NOT NULL)");
        // Composite key (aieActivityUid, aieHash): rows (7, 100) and (7, 200) can coexist, while a
        // second (7, 100) fails the key unless the insert replaces. A composite key is not a rowid
        // alias, so both values must be supplied on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityInteractionEntity` (`aieActivityUid` INTEGER NOT NULL, `aieHash` INTEGER NOT NULL, `aieProp` INTEGER NOT NULL, `aieId` TEXT, `aieLastMod` INTEGER NOT NULL, `aieIsDeleted` INTEGER NOT NULL, PRIMARY KEY(`aieActivityUid`, `aieHash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoursePicture` (`coursePictureUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coursePictureLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiscussionPost` (`discussionPostUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalAppPermission` (`externalAppPermissionUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`messageUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageSenderPersonUid` INTEGER NOT NULL, `messageToPersonUid` INTEGER NOT NULL, `messageText` TEXT, `messageTimestamp` INTEGER NOT NULL, `messageLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StudentResult` (`studentResultUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryVersion` (`cevUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cevLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TransferJob` (`transferJobUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TransferJobItem` (`transferJobItemUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CacheLockJoin` (`cacheLockJoinUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineItem` (`offlineItemUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineItemPendingTransferJob` (`offlineItemPendingTransferJobUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeletedItem` (`deletedItemUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EnrolmentRequest` (`enrolmentRequestUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoursePermission` (`cpUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cpLastModified` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemPermission` (`systemPermissionUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseBlockPicture` (`courseBlockPictureUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One row per cepUid, keyed without AUTOINCREMENT. cepPictureUri and cepThumbnailUri may
        // both be NULL, so a row can exist with no picture URI at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntryPicture2` (`cepUid` INTEGER NOT NULL, `cepLct` INTEGER NOT NULL, `cepPictureUri` TEXT, `cepThumbnailUri` TEXT, PRIMARY KEY(`cepUid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TransferJobError` (`transferJobErrorUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VerbLangMapEntry` (`verbLangMapEntryUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupMemberActorJoin` (`groupMemberActorJoinUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gmajGroupActorUid` INTEGER NOT NULL, `gmajMemberActorUid` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityLangMapEntry` (`activityLangMapEntryUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Follows the same composite pattern as ActivityInteractionEntity, with one row per
        // (aeeActivityUid, aeeKeyHash). aeeKey and aeeJson are nullable TEXT, next to the NOT NULL
        // aeeLastMod and aeeIsDeleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityExtensionEntity` (`aeeActivityUid` INTEGER NOT NULL, `aeeKeyHash` INTEGER NOT NULL, `aeeKey` TEXT, `aeeJson` TEXT, `aeeLastMod` INTEGER NOT NULL, `aeeIsDeleted` INTEGER NOT NULL, PRIMARY KEY(`aeeActivityUid`, `aeeKeyHash`))");
        // The key spans three columns, so two rows are distinct when any of scajFromStatementIdHi,
        // scajFromStatementIdLo or scajToHash differs. One Hi/Lo pair can therefore join to many
        // scajToHash values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StatementContextActivityJoin` (`scajFromStatementIdHi` INTEGER NOT NULL, `scajFromStatementIdLo` INTEGER NOT NULL, `scajToHash` INTEGER NOT NULL, `scajContextType` INTEGER NOT NULL, `scajToActivityUid` INTEGER NOT NULL, `scajToActivityId` TEXT, `scajEtag` INTEGER NOT NULL, PRIMARY KEY(`scajFromStatementIdHi`, `scajFromStatementIdLo`, `scajToHash`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `XapiSessionEntity` (`xapiSessionEntityUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StatementEntityJson` (`statementEntityJsonUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The passkey fields are all nullable TEXT, while ppPersonUid, isRevoked and ppPasskeyLct
        // are NOT NULL. The key is a separate autoincrement id, so nothing in the schema limits a
        // person to one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonPasskey` (`personPasskeyUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ppPersonUid` INTEGER NOT NULL, `ppAttestationObj` TEXT, `ppClientDataJson` TEXT, `ppOriginString` TEXT, `ppRpid` TEXT, `ppId` TEXT, `ppChallengeString` TEXT, `ppPublicKey` TEXT, `isRevoked` INTEGER NOT NULL, `ppPasskeyLct` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StateEntity` (`stateEntityUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // sdcRegistrationHi and sdcRegistrationLo lack NOT NULL, so they can hold NULL where the
        // other INTEGER columns of this table cannot. The key is (sdcActorUid, sdcHash).
        db.execSQL("CREATE TABLE IF NOT EXISTS `StateDeleteCommand` (`sdcActorUid` INTEGER NOT NULL, `sdcHash` INTEGER NOT NULL, `sdcActivityUid` INTEGER NOT NULL, `sdcStateId` TEXT, `sdcLastMod` INTEGER NOT NULL, `sdcRegistrationHi` INTEGER, `sdcRegistrationLo` INTEGER, PRIMARY KEY(`sdcActorUid`, `sdcHash`))");
        // All four orPk columns are NOT NULL with no default, so every insert must bind all four
        // of them together with destNodeId and orTableId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OutgoingReplication` (`orUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `destNodeId` INTEGER NOT NULL, `orTableId` INTEGER NOT NULL, `orPk1` INTEGER NOT NULL, `orPk2` INTEGER NOT NULL, `orPk3` INTEGER NOT NULL, `orPk4` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReplicationOperation` (`replicationOperationUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PendingRepositorySession` (`pendingRepositorySessionUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DoorNode` (`doorNodeUid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table is left out of the entity table lists. dropAllTables, clearAllTables
        // and the invalidation tracker never touch it, so it survives clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the id key keeps a single row for this id however often
        // createAllTables runs. Its identity_hash equals the two hash arguments given to
        // RoomOpenHelper, which is what a later open checks against.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a79b5d3650e7e4b81d0cf07a416a9e07')");
      }

      // Drops the tables createAllTables makes, in the same order. IF EXISTS skips a table that
      // was never created instead of raising an error. Nothing here recreates the tables; that is
      // left to createAllTables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The order of the drops doesn't matter, because no table declares a FOREIGN KEY; it
        // mirrors createAllTables so the two lists are easy to compare line by line.
        db.execSQL("DROP TABLE IF EXISTS `ClazzLog`");
        db.execSQL("DROP TABLE IF EXISTS `ClazzLogAttendanceRecord`");
        db.execSQL("DROP TABLE IF EXISTS `Schedule`");
        db.execSQL("DROP TABLE IF EXISTS `HolidayCalendar`");
        db.execSQL("DROP TABLE IF EXISTS `Holiday`");
        db.execSQL("DROP TABLE IF EXISTS `Person`");
        db.execSQL("DROP TABLE IF EXISTS `Clazz`");
        db.execSQL("DROP TABLE IF EXISTS `ClazzEnrolment`");
        db.execSQL("DROP TABLE IF EXISTS `LeavingReason`");
        db.execSQL("DROP TABLE IF EXISTS `ClazzInvite`");
        db.execSQL("DROP TABLE IF EXISTS `ContentEntry`");
        db.execSQL("DROP TABLE IF EXISTS `ContentEntryContentCategoryJoin`");
        db.execSQL("DROP TABLE IF EXISTS `ContentEntryParentChildJoin`");
        db.execSQL("DROP TABLE IF EXISTS `ContentEntryRelatedEntryJoin`");
        db.execSQL("DROP TABLE IF EXISTS `ContentCategorySchema`");
        db.execSQL("DROP TABLE IF EXISTS `ContentCategory`");
        db.execSQL("DROP TABLE IF EXISTS `Language`");
        db.execSQL("DROP TABLE IF EXISTS `LanguageVariant`");
        db.execSQL("DROP TABLE IF EXISTS `PersonAuth`");
        db.execSQL("DROP TABLE IF EXISTS `PersonGroup`");
        db.execSQL("DROP TABLE IF EXISTS `PersonGroupMember`");
        db.execSQL("DROP TABLE IF EXISTS `PersonPicture`");
        db.execSQL("DROP TABLE IF EXISTS `VerbEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ActivityEntity`");
        db.execSQL("DROP TABLE IF EXISTS `StatementEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ActorEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SyncNode`");
        db.execSQL("DROP TABLE IF EXISTS `Comments`");
        db.execSQL("DROP TABLE IF EXISTS `Report`");
        db.execSQL("DROP TABLE IF EXISTS `Site`");
        db.execSQL("DROP TABLE IF EXISTS `SiteTerms`");
        db.execSQL("DROP TABLE IF EXISTS `PersonParentJoin`");
        db.execSQL("DROP TABLE IF EXISTS `ScopedGrant`");
        db.execSQL("DROP TABLE IF EXISTS `ErrorReport`");
        db.execSQL("DROP TABLE IF EXISTS `ClazzAssignment`");
        db.execSQL("DROP TABLE IF EXISTS `CourseAssignmentSubmission`");
        db.execSQL("DROP TABLE IF EXISTS `CourseAssignmentSubmissionFile`");
        db.execSQL("DROP TABLE IF EXISTS `CourseAssignmentMark`");
        db.execSQL("DROP TABLE IF EXISTS `PeerReviewerAllocation`");
        db.execSQL("DROP TABLE IF EXISTS `PersonAuth2`");
        db.execSQL("DROP TABLE IF EXISTS `UserSession`");
        db.execSQL("DROP TABLE IF EXISTS `ContentJob`");
        db.execSQL("DROP TABLE IF EXISTS `ContentEntryImportJob`");
        db.execSQL("DROP TABLE IF EXISTS `CourseBlock`");
        db.execSQL("DROP TABLE IF EXISTS `CourseTerminology`");
        db.execSQL("DROP TABLE IF EXISTS `CourseGroupSet`");
        db.execSQL("DROP TABLE IF EXISTS `CourseGroupMember`");
        db.execSQL("DROP TABLE IF EXISTS `ContentEntryPicture`");
        db.execSQL("DROP TABLE IF EXISTS `ActivityInteractionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CoursePicture`");
        db.execSQL("DROP TABLE IF EXISTS `DiscussionPost`");
        db.execSQL("DROP TABLE IF EXISTS `ExternalAppPermission`");
        db.execSQL("DROP TABLE IF EXISTS `Message`");
        db.execSQL("DROP TABLE IF EXISTS `StudentResult`");
        db.execSQL("DROP TABLE IF EXISTS `ContentEntryVersion`");
        db.execSQL("DROP TABLE IF EXISTS `TransferJob`");
        db.execSQL("DROP TABLE IF EXISTS `TransferJobItem`");
        db.execSQL("DROP TABLE IF EXISTS `CacheLockJoin`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineItem`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineItemPendingTransferJob`");
        db.execSQL("DROP TABLE IF EXISTS `DeletedItem`");
        db.execSQL("DROP TABLE IF EXISTS `EnrolmentRequest`");
        db.execSQL("DROP TABLE IF EXISTS `CoursePermission`");
        db.execSQL("DROP TABLE IF EXISTS `SystemPermission`");
        db.execSQL("DROP TABLE IF EXISTS `CourseBlockPicture`");
        db.execSQL("DROP TABLE IF EXISTS `ContentEntryPicture2`");
        db.execSQL("DROP TABLE IF EXISTS `TransferJobError`");
        db.execSQL("DROP TABLE IF EXISTS `VerbLangMapEntry`");
        db.execSQL("DROP TABLE IF EXISTS `GroupMemberActorJoin`");
        db.execSQL("DROP TABLE IF EXISTS `ActivityLangMapEntry`");
        db.execSQL("DROP TABLE IF EXISTS `ActivityExtensionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `StatementContextActivityJoin`");
        db.execSQL("DROP TABLE IF EXISTS `XapiSessionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `StatementEntityJson`");
        db.execSQL("DROP TABLE IF EXISTS `PersonPasskey`");
        db.execSQL("DROP TABLE IF EXISTS `StateEntity`");
        db.execSQL("DROP TABLE IF EXISTS `StateDeleteCommand`");
        db.execSQL("DROP TABLE IF EXISTS `OutgoingReplication`");
        db.execSQL("DROP TABLE IF EXISTS `ReplicationOperation`");
        db.execSQL("DROP TABLE IF EXISTS `PendingRepositorySession`");
        db.execSQL("DROP TABLE IF EXISTS `DoorNode`");
        // Reads mCallbacks once into a local so the null check and the loop use the same list.
        // When the list is null, no notification is sent.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Runs after every DROP has finished, so each callback learns that the stored data was
            // discarded while the schema is still empty.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs on a new file after createAllTables. It only forwards to the registered callbacks in
      // list order, so they can insert seed rows into tables that now exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration. The two statements before the loop must
      // come first, because callbacks may query through this database and need mDatabase set and
      // the tracker attached.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection in the base class field that other RoomDatabase methods read.
        mDatabase = db;
        // Attaches the invalidation tracker to this connection before callbacks run, so change
        // tracking also covers writes the callbacks make.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes the FTS sync triggers the library manages. No
      // FTS table is created in this schema.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty. With no FTS tables in this schema, there are no sync triggers to restore after
      // a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // The tables are created by createAllTables above, so the schema is taken as valid.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a79b5d3650e7e4b81d0cf07a416a9e07", "a79b5d3650e7e4b81d0cf07a416a9e07");
    // Passes the file name from config. Under SupportSQLiteOpenHelper a null name opens an
    // in-memory database, whose contents are lost when it closes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in config picks the concrete SQLite implementation. The helper is returned
    // unopened, and the callback above runs when a connection is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes the tracker watches. A table left off this list would still be
  // written, but observers of it would never be notified.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty with initial capacity 0, since this schema has no FTS shadow tables and
    // no views. Each tracked name therefore stands only for itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Repeats the tables of createAllTables in the same order and leaves out room_master_table. A
    // name added there must be added here too, or observers of that table stay silent.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ClazzLog","ClazzLogAttendanceRecord","Schedule","HolidayCalendar","Holiday","Person","Clazz","ClazzEnrolment","LeavingReason","ClazzInvite","ContentEntry","ContentEntryContentCategoryJoin","ContentEntryParentChildJoin","ContentEntryRelatedEntryJoin","ContentCategorySchema","ContentCategory","Language","LanguageVariant","PersonAuth","PersonGroup","PersonGroupMember","PersonPicture","VerbEntity","ActivityEntity","StatementEntity","ActorEntity","SyncNode","Comments","Report","Site","SiteTerms","PersonParentJoin","ScopedGrant","ErrorReport","ClazzAssignment","CourseAssignmentSubmission","CourseAssignmentSubmissionFile","CourseAssignmentMark","PeerReviewerAllocation","PersonAuth2","UserSession","ContentJob","ContentEntryImportJob","CourseBlock","CourseTerminology","CourseGroupSet","CourseGroupMember","ContentEntryPicture","ActivityInteractionEntity","CoursePicture","DiscussionPost","ExternalAppPermission","Message","StudentResult","ContentEntryVersion","TransferJob","TransferJobItem","CacheLockJoin","OfflineItem","OfflineItemPendingTransferJob","DeletedItem","EnrolmentRequest","CoursePermission","SystemPermission","CourseBlockPicture","ContentEntryPicture2","TransferJobError","VerbLangMapEntry","GroupMemberActorJoin","ActivityLangMapEntry","ActivityExtensionEntity","StatementContextActivityJoin","XapiSessionEntity","StatementEntityJson","PersonPasskey","StateEntity","StateDeleteCommand","OutgoingReplication","ReplicationOperation","PendingRepositorySession","DoorNode");
  }

  // Deletes every row of every entity table in one transaction, then checkpoints and vacuums. The
  // schema, room_master_table and the cached DAO instances stay in place.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes, the checkpoint and VACUUM all block
    // on disk I/O.
    super.assertNotMainThread();
    // Gets the writable connection through the helper. If the file is not open yet, this call can
    // trigger the create or migration path first.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // Uses the base class transaction methods rather than _db directly, so the RoomDatabase
      // transaction bookkeeping wraps the deletes.
      super.beginTransaction();
      // A plain DELETE leaves the AUTOINCREMENT counters in sqlite_sequence untouched. After
      // clearing, ClazzLog ids go on from the old highest value instead of restarting at 1.
      _db.execSQL("DELETE FROM `ClazzLog`");
      _db.execSQL("DELETE FROM `ClazzLogAttendanceRecord`");
      _db.execSQL("DELETE FROM `Schedule`");
      _db.execSQL("DELETE FROM `HolidayCalendar`");
      _db.execSQL("DELETE FROM `Holiday`");
      _db.execSQL("DELETE FROM `Person`");
      _db.execSQL("DELETE FROM `Clazz`");
      _db.execSQL("DELETE FROM `ClazzEnrolment`");
      _db.execSQL("DELETE FROM `LeavingReason`");
      _db.execSQL("DELETE FROM `ClazzInvite`");
      _db.execSQL("DELETE FROM `ContentEntry`");
      _db.execSQL("DELETE FROM `ContentEntryContentCategoryJoin`");
      _db.execSQL("DELETE FROM `ContentEntryParentChildJoin`");
      _db.execSQL("DELETE FROM `ContentEntryRelatedEntryJoin`");
      _db.execSQL("DELETE FROM `ContentCategorySchema`");
      _db.execSQL("DELETE FROM `ContentCategory`");
      _db.execSQL("DELETE FROM `Language`");
      _db.execSQL("DELETE FROM `LanguageVariant`");
      _db.execSQL("DELETE FROM `PersonAuth`");
      _db.execSQL("DELETE FROM `PersonGroup`");
      _db.execSQL("DELETE FROM `PersonGroupMember`");
      _db.execSQL("DELETE FROM `PersonPicture`");
      _db.execSQL("DELETE FROM `VerbEntity`");
      _db.execSQL("DELETE FROM `ActivityEntity`");
      _db.execSQL("DELETE FROM `StatementEntity`");
      _db.execSQL("DELETE FROM `ActorEntity`");
      _db.execSQL("DELETE FROM `SyncNode`");
      _db.execSQL("DELETE FROM `Comments`");
      _db.execSQL("DELETE FROM `Report`");
      _db.execSQL("DELETE FROM `Site`");
      _db.execSQL("DELETE FROM `SiteTerms`");
      _db.execSQL("DELETE FROM `PersonParentJoin`");
      _db.execSQL("DELETE FROM `ScopedGrant`");
      _db.execSQL("DELETE FROM `ErrorReport`");
      _db.execSQL("DELETE FROM `ClazzAssignment`");
      _db.execSQL("DELETE FROM `CourseAssignmentSubmission`");
      _db.execSQL("DELETE FROM `CourseAssignmentSubmissionFile`");
      _db.execSQL("DELETE FROM `CourseAssignmentMark`");
      _db.execSQL("DELETE FROM `PeerReviewerAllocation`");
      _db.execSQL("DELETE FROM `PersonAuth2`");
      _db.execSQL("DELETE FROM `UserSession`");
      _db.execSQL("DELETE FROM `ContentJob`");
      _db.execSQL("DELETE FROM `ContentEntryImportJob`");
      _db.execSQL("DELETE FROM `CourseBlock`");
      _db.execSQL("DELETE FROM `CourseTerminology`");
      _db.execSQL("DELETE FROM `CourseGroupSet`");
      _db.execSQL("DELETE FROM `CourseGroupMember`");
      _db.execSQL("DELETE FROM `ContentEntryPicture`");
      _db.execSQL("DELETE FROM `ActivityInteractionEntity`");
      _db.execSQL("DELETE FROM `CoursePicture`");
      _db.execSQL("DELETE FROM `DiscussionPost`");
      _db.execSQL("DELETE FROM `ExternalAppPermission`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `StudentResult`");
      _db.execSQL("DELETE FROM `ContentEntryVersion`");
      _db.execSQL("DELETE FROM `TransferJob`");
      _db.execSQL("DELETE FROM `TransferJobItem`");
      _db.execSQL("DELETE FROM `CacheLockJoin`");
      _db.execSQL("DELETE FROM `OfflineItem`");
      _db.execSQL("DELETE FROM `OfflineItemPendingTransferJob`");
      _db.execSQL("DELETE FROM `DeletedItem`");
      _db.execSQL("DELETE FROM `EnrolmentRequest`");
      _db.execSQL("DELETE FROM `CoursePermission`");
      _db.execSQL("DELETE FROM `SystemPermission`");
      _db.execSQL("DELETE FROM `CourseBlockPicture`");
      _db.execSQL("DELETE FROM `ContentEntryPicture2`");
      _db.execSQL("DELETE FROM `TransferJobError`");
      _db.execSQL("DELETE FROM `VerbLangMapEntry`");
      _db.execSQL("DELETE FROM `GroupMemberActorJoin`");
      _db.execSQL("DELETE FROM `ActivityLangMapEntry`");
      _db.execSQL("DELETE FROM `ActivityExtensionEntity`");
      _db.execSQL("DELETE FROM `StatementContextActivityJoin`");
      _db.execSQL("DELETE FROM `XapiSessionEntity`");
      _db.execSQL("DELETE FROM `StatementEntityJson`");
      _db.execSQL("DELETE FROM `PersonPasskey`");
      _db.execSQL("DELETE FROM `StateEntity`");
      _db.execSQL("DELETE FROM `StateDeleteCommand`");
      _db.execSQL("DELETE FROM `OutgoingReplication`");
      _db.execSQL("DELETE FROM `ReplicationOperation`");
      _db.execSQL("DELETE FROM `PendingRepositorySession`");
      _db.execSQL("DELETE FROM `DoorNode`");
      // Reached only if every DELETE returned. An exception skips it, so endTransaction rolls all
      // the deletes back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, which is why the checkpoint and VACUUM below also run on the
      // rollback path.
      super.endTransaction();
      // Checkpoint the WAL and reclaim the freed space
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller opened an outer transaction that is
      // still active, the space reclaim is skipped and the file keeps its current size.
      if (!_db.inTransaction()) {
        // Rebuilds the whole file without the freed pages, and needs temporary disk space while it
        // does so.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface class to the list of converter classes its implementation reports.
  // RoomDatabase reads this map to match DAOs with the converters given to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each call to the static getRequiredConverters works without building the DAO, so this map
    // can be read before any accessor runs.
    _typeConvertersMap.put(PersonDao.class, PersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClazzDao.class, ClazzDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseBlockDao.class, CourseBlockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseTerminologyDao.class, CourseTerminologyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseGroupSetDao.class, CourseGroupSetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseGroupMemberDao.class, CourseGroupMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClazzEnrolmentDao.class, ClazzEnrolmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeavingReasonDao.class, LeavingReasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEntryDao.class, ContentEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEntryContentCategoryJoinDao.class, ContentEntryContentCategoryJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEntryParentChildJoinDao.class, ContentEntryParentChildJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEntryRelatedEntryJoinDao.class, ContentEntryRelatedEntryJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentCategorySchemaDao.class, ContentCategorySchemaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentCategoryDao.class, ContentCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageVariantDao.class, LanguageVariantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonAuthDao.class, PersonAuthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonGroupDao.class, PersonGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonGroupMemberDao.class, PersonGroupMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonPictureDao.class, PersonPictureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerbDao.class, VerbDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityEntityDao.class, ActivityEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportDao.class, ReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatementDao.class, StatementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActorDao.class, ActorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClazzLogAttendanceRecordDao.class, ClazzLogAttendanceRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClazzLogDao.class, ClazzLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HolidayCalendarDao.class, HolidayCalendarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HolidayDao.class, HolidayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClazzAssignmentDao.class, ClazzAssignmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseAssignmentSubmissionDao.class, CourseAssignmentSubmissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseAssignmentSubmissionFileDao.class, CourseAssignmentSubmissionFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseAssignmentMarkDao.class, CourseAssignmentMarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentsDao.class, CommentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncNodeDao.class, SyncNodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteDao.class, SiteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteTermsDao.class, SiteTermsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonParentJoinDao.class, PersonParentJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScopedGrantDao.class, ScopedGrantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ErrorReportDao.class, ErrorReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonAuth2Dao.class, PersonAuth2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionDao.class, UserSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEntryImportJobDao.class, ContentEntryImportJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoursePictureDao.class, CoursePictureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEntryPictureDao.class, ContentEntryPictureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeerReviewerAllocationDao.class, PeerReviewerAllocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscussionPostDao.class, DiscussionPostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExternalAppPermissionDao.class, ExternalAppPermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEntryVersionDao.class, ContentEntryVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutgoingReplicationDao.class, OutgoingReplicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransferJobDao.class, TransferJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransferJobItemDao.class, TransferJobItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheLockJoinDao.class, CacheLockJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineItemDao.class, OfflineItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeletedItemDao.class, DeletedItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnrolmentRequestDao.class, EnrolmentRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoursePermissionDao.class, CoursePermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SystemPermissionDao.class, SystemPermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseBlockPictureDao.class, CourseBlockPictureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentEntryPicture2Dao.class, ContentEntryPicture2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransferJobErrorDao.class, TransferJobErrorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentResultDao.class, StudentResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerbLangMapEntryDao.class, VerbLangMapEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupMemberActorJoinDao.class, GroupMemberActorJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityLangMapEntryDao.class, ActivityLangMapEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityInteractionDao.class, ActivityInteractionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityExtensionDao.class, ActivityExtensionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatementContextActivityJoinDao.class, StatementContextActivityJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(XapiSessionEntityDao.class, XapiSessionEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatementEntityJsonDao.class, StatementEntityJsonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonPasskeyDao.class, PersonPasskeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateEntityDao.class, StateEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateDeleteCommandDao.class, StateDeleteCommandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClazzInviteDao.class, ClazzInviteDao_Impl.getRequiredConverters());
    // Builds a fresh map on every call, so a caller that changes the result does not affect later
    // calls.
    return _typeConvertersMap;
  }

  // Returns a new empty set, because this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new empty list whatever map is passed in, so no step between schema versions comes
  // from auto-migration.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the single PersonDao of this database, building PersonDao_Impl on the first call. The
  // outer null check skips the lock once the field is set. The inner check, under the lock every
  // accessor shares, stops two racing threads from each building an instance.
  @Override
  public PersonDao personDao() {
    // A non-null read of the volatile field means some thread finished construction and published
    // it, so returning it without locking is correct.
    if (_personDao != null) {
      return _personDao;
    } else {
      // Only threads that read null get here. The lock is held during construction, so a slow
      // constructor also delays first calls to the other DAO accessors.
      synchronized(this) {
        // This second check catches a thread that waited on the lock while another thread finished
        // construction. That thread finds the field set and returns the existing instance.
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        // Returning inside the lock reads the value just written, so a caller never receives null.
        return _personDao;
      }
    }
  }

  // Uses the same once-only pattern as personDao. Nothing resets _clazzDao, so the first instance
  // built is returned for the life of this object, including after clearAllTables empties the
  // tables.
  @Override
  public ClazzDao clazzDao() {
    if (_clazzDao != null) {
      return _clazzDao;
    } else {
      synchronized(this) {
        if(_clazzDao == null) {
          _clazzDao = new ClazzDao_Impl(this);
        }
        return _clazzDao;
      }
    }
  }

  // CourseBlockDao_Impl is given this database, so each UmAppDatabase_Impl builds its own
  // instance. Two database objects never share one through this field.
  @Override
  public CourseBlockDao courseBlockDao() {
    if (_courseBlockDao != null) {
      return _courseBlockDao;
    } else {
      synchronized(this) {
        if(_courseBlockDao == null) {
          _courseBlockDao = new CourseBlockDao_Impl(this);
        }
        return _courseBlockDao;
      }
    }
  }

  // The fully qualified class on the constructor is the same CourseTerminologyDao_Impl as the
  // imported one; both spellings make the same call.
  @Override
  public CourseTerminologyDao courseTerminologyDao() {
    if (_courseTerminologyDao != null) {
      return _courseTerminologyDao;
    } else {
      synchronized(this) {
        if(_courseTerminologyDao == null) {
          _courseTerminologyDao = new com.mineza.core.db.dao.CourseTerminologyDao_Impl(this);
        }
        return _courseTerminologyDao;
      }
    }
  }

  // If the CourseGroupSetDao_Impl constructor throws, the field stays null and the lock is
  // released, so the next call tries construction again.
  @Override
  public CourseGroupSetDao courseGroupSetDao() {
    if (_courseGroupSetDao != null) {
      return _courseGroupSetDao;
    } else {
      synchronized(this) {
        if(_courseGroupSetDao == null) {
          _courseGroupSetDao = new com.mineza.core.db.dao.CourseGroupSetDao_Impl(this);
        }
        return _courseGroupSetDao;
      }
    }
  }

  // Trace with threads A and B: both read null, and A takes the lock and builds the instance. B
  // then takes the lock, finds the field set at the inner check, and returns A's instance.
  @Override
  public CourseGroupMemberDao courseGroupMemberDao() {
    if (_courseGroupMemberDao != null) {
      return _courseGroupMemberDao;
    } else {
      synchronized(this) {
        if(_courseGroupMemberDao == null) {
          _courseGroupMemberDao = new com.mineza.core.db.dao.CourseGroupMemberDao_Impl(this);
        }
        return _courseGroupMemberDao;
      }
    }
  }

  // ClazzEnrolmentDao_Impl also reports its converters under the ClazzEnrolmentDao key in
  // getRequiredTypeConverters; this accessor itself does not consult that map.
  @Override
  public ClazzEnrolmentDao clazzEnrolmentDao() {
    if (_clazzEnrolmentDao != null) {
      return _clazzEnrolmentDao;
    } else {
      synchronized(this) {
        if(_clazzEnrolmentDao == null) {
          _clazzEnrolmentDao = new com.mineza.core.db.dao.ClazzEnrolmentDao_Impl(this);
        }
        return _clazzEnrolmentDao;
      }
    }
  }

  // Without volatile on _leavingReasonDao, the unlocked outer read could see a reference before
  // the object's fields were written. Volatile publication rules that out.
  @Override
  public LeavingReasonDao leavingReasonDao() {
    if (_leavingReasonDao != null) {
      return _leavingReasonDao;
    } else {
      synchronized(this) {
        if(_leavingReasonDao == null) {
          _leavingReasonDao = new com.mineza.core.db.dao.LeavingReasonDao_Impl(this);
        }
        return _leavingReasonDao;
      }
    }
  }

  // This method runs no SQL and makes no thread check, unlike clearAllTables, which asserts it is
  // off the main thread.
  @Override
  public ContentEntryDao contentEntryDao() {
    if (_contentEntryDao != null) {
      return _contentEntryDao;
    } else {
      synchronized(this) {
        if(_contentEntryDao == null) {
          _contentEntryDao = new com.mineza.core.db.dao.ContentEntryDao_Impl(this);
        }
        return _contentEntryDao;
      }
    }
  }

  // The return type is the interface, so callers depend only on ContentEntryContentCategoryJoinDao
  // and receive whatever implementation this method builds.
  @Override
  public ContentEntryContentCategoryJoinDao contentEntryContentCategoryJoinDao() {
    if (_contentEntryContentCategoryJoinDao != null) {
      return _contentEntryContentCategoryJoinDao;
    } else {
      synchronized(this) {
        if(_contentEntryContentCategoryJoinDao == null) {
          _contentEntryContentCategoryJoinDao = new com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_Impl(this);
        }
        return _contentEntryContentCategoryJoinDao;
      }
    }
  }

  // After the first call, the cost is one volatile read and a branch; the synchronized path runs
  // only while the field is still null.
  @Override
  public ContentEntryParentChildJoinDao contentEntryParentChildJoinDao() {
    if (_contentEntryParentChildJoinDao != null) {
      return _contentEntryParentChildJoinDao;
    } else {
      synchronized(this) {
        if(_contentEntryParentChildJoinDao == null) {
          _contentEntryParentChildJoinDao = new com.mineza.core.db.dao.ContentEntryParentChildJoinDao_Impl(this);
        }
        return _contentEntryParentChildJoinDao;
      }
    }
  }

  // Concurrent first calls to this accessor and to any other one contend for the same monitor,
  // because every accessor synchronizes on this database object.
  @Override
  public ContentEntryRelatedEntryJoinDao contentEntryRelatedEntryJoinDao() {
    if (_contentEntryRelatedEntryJoinDao != null) {
      return _contentEntryRelatedEntryJoinDao;
    } else {
      synchronized(this) {
        if(_contentEntryRelatedEntryJoinDao == null) {
          _contentEntryRelatedEntryJoinDao = new com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_Impl(this);
        }
        return _contentEntryRelatedEntryJoinDao;
      }
    }
  }

  // The instance is built lazily, so code that never calls contentCategorySchemaDao never
  // allocates a ContentCategorySchemaDao_Impl.
  @Override
  public ContentCategorySchemaDao contentCategorySchemaDao() {
    if (_contentCategorySchemaDao != null) {
      return _contentCategorySchemaDao;
    } else {
      synchronized(this) {
        if(_contentCategorySchemaDao == null) {
          _contentCategorySchemaDao = new com.mineza.core.db.dao.ContentCategorySchemaDao_Impl(this);
        }
        return _contentCategorySchemaDao;
      }
    }
  }

  // _contentCategoryDao is written only here, once, inside the lock. Reads outside the lock are
  // correct because the field is volatile and the write completes before the lock is released.
  @Override
  public ContentCategoryDao contentCategoryDao() {
    if (_contentCategoryDao != null) {
      return _contentCategoryDao;
    } else {
      synchronized(this) {
        if(_contentCategoryDao == null) {
          _contentCategoryDao = new com.mineza.core.db.dao.ContentCategoryDao_Impl(this);
        }
        return _contentCategoryDao;
      }
    }
  }

  // Returns the same LanguageDao on every call, so callers may keep the reference or compare it by
  // identity.
  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new com.mineza.core.db.dao.LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  // The inner null check must stay inside synchronized. Moved outside, it would let two threads
  // each construct a LanguageVariantDao_Impl, with the later write replacing the first.
  @Override
  public LanguageVariantDao languageVariantDao() {
    if (_languageVariantDao != null) {
      return _languageVariantDao;
    } else {
      synchronized(this) {
        if(_languageVariantDao == null) {
          _languageVariantDao = new com.mineza.core.db.dao.LanguageVariantDao_Impl(this);
        }
        return _languageVariantDao;
      }
    }
  }

  // While construction runs, the monitor on this database object is held, which also blocks any
  // other code that synchronizes on the same object.
  @Override
  public PersonAuthDao personAuthDao() {
    if (_personAuthDao != null) {
      return _personAuthDao;
    } else {
      synchronized(this) {
        if(_personAuthDao == null) {
          _personAuthDao = new com.mineza.core.db.dao.PersonAuthDao_Impl(this);
        }
        return _personAuthDao;
      }
    }
  }

  // The fast path reads the field twice, once for the test and once for the return. The field only
  // ever changes from null to non-null, so both reads give the same instance.
  @Override
  public PersonGroupDao personGroupDao() {
    if (_personGroupDao != null) {
      return _personGroupDao;
    } else {
      synchronized(this) {
        if(_personGroupDao == null) {
          _personGroupDao = new com.mineza.core.db.dao.PersonGroupDao_Impl(this);
        }
        return _personGroupDao;
      }
    }
  }

  // Once the field is set it never goes back to null, so the built PersonGroupMemberDao_Impl
  // persists for as long as this database object does.
  @Override
  public PersonGroupMemberDao personGroupMemberDao() {
    if (_personGroupMemberDao != null) {
      return _personGroupMemberDao;
    } else {
      synchronized(this) {
        if(_personGroupMemberDao == null) {
          _personGroupMemberDao = new com.mineza.core.db.dao.PersonGroupMemberDao_Impl(this);
        }
        return _personGroupMemberDao;
      }
    }
  }

  // The accessor takes no argument, so the one PersonPictureDao_Impl serves every caller on every
  // thread.
  @Override
  public PersonPictureDao personPictureDao() {
    if (_personPictureDao != null) {
      return _personPictureDao;
    } else {
      synchronized(this) {
        if(_personPictureDao == null) {
          _personPictureDao = new com.mineza.core.db.dao.PersonPictureDao_Impl(this);
        }
        return _personPictureDao;
      }
    }
  }

  // Builds the implementation from the xapi subpackage, named in full here; it is the same class
  // as the imported VerbDao_Impl.
  @Override
  public VerbDao verbDao() {
    if (_verbDao != null) {
      return _verbDao;
    } else {
      synchronized(this) {
        if(_verbDao == null) {
          _verbDao = new com.mineza.core.db.dao.xapi.VerbDao_Impl(this);
        }
        return _verbDao;
      }
    }
  }

  // ActivityEntityDao_Impl also comes from the xapi subpackage, and the locking sequence is the
  // same as for the other DAOs.
  @Override
  public ActivityEntityDao activityEntityDao() {
    if (_activityEntityDao != null) {
      return _activityEntityDao;
    } else {
      synchronized(this) {
        if(_activityEntityDao == null) {
          _activityEntityDao = new com.mineza.core.db.dao.xapi.ActivityEntityDao_Impl(this);
        }
        return _activityEntityDao;
      }
    }
  }

  // Both branches end in a return of the field, so once construction succeeds no path returns
  // null.
  @Override
  public ReportDao reportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new com.mineza.core.db.dao.ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  // StatementDao_Impl gets this database and also appears under the StatementDao key in
  // getRequiredTypeConverters.
  @Override
  public StatementDao statementDao() {
    if (_statementDao != null) {
      return _statementDao;
    } else {
      synchronized(this) {
        if(_statementDao == null) {
          _statementDao = new com.mineza.core.db.dao.xapi.StatementDao_Impl(this);
        }
        return _statementDao;
      }
    }
  }

  // The check, lock and recheck sequence keeps ActorDao_Impl to a single instance even when many
  // threads call at startup.
  @Override
  public ActorDao actorDao() {
    if (_actorDao != null) {
      return _actorDao;
    } else {
      synchronized(this) {
        if(_actorDao == null) {
          _actorDao = new com.mineza.core.db.dao.xapi.ActorDao_Impl(this);
        }
        return _actorDao;
      }
    }
  }

  // The first call pays for the lock and for construction; every later call takes the unlocked
  // branch.
  @Override
  public ClazzLogAttendanceRecordDao clazzLogAttendanceRecordDao() {
    if (_clazzLogAttendanceRecordDao != null) {
      return _clazzLogAttendanceRecordDao;
    } else {
      synchronized(this) {
        if(_clazzLogAttendanceRecordDao == null) {
          _clazzLogAttendanceRecordDao = new com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_Impl(this);
        }
        return _clazzLogAttendanceRecordDao;
      }
    }
  }

  // The lock is held across construction. Java monitors are reentrant, so a constructor that
  // called another accessor on this object would re-enter the monitor rather than deadlock.
  @Override
  public ClazzLogDao clazzLogDao() {
    if (_clazzLogDao != null) {
      return _clazzLogDao;
    } else {
      synchronized(this) {
        if(_clazzLogDao == null) {
          _clazzLogDao = new com.mineza.core.db.dao.ClazzLogDao_Impl(this);
        }
        return _clazzLogDao;
      }
    }
  }

  // ScheduleDao_Impl takes this database as its argument, and this accessor is the only place in
  // the class that constructs one.
  @Override
  public ScheduleDao scheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new com.mineza.core.db.dao.ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // Each accessor checks only its own field, so HolidayCalendarDao can be fetched before or after
  // any other DAO.
  @Override
  public HolidayCalendarDao holidayCalendarDao() {
    if (_holidayCalendarDao != null) {
      return _holidayCalendarDao;
    } else {
      synchronized(this) {
        if(_holidayCalendarDao == null) {
          _holidayCalendarDao = new com.mineza.core.db.dao.HolidayCalendarDao_Impl(this);
        }
        return _holidayCalendarDao;
      }
    }
  }

  // Returns the interface type, so the lazily built HolidayDao_Impl stays behind it.
  @Override
  public HolidayDao holidayDao() {
    if (_holidayDao != null) {
      return _holidayDao;
    } else {
      synchronized(this) {
        if(_holidayDao == null) {
          _holidayDao = new com.mineza.core.db.dao.HolidayDao_Impl(this);
        }
        return _holidayDao;
      }
    }
  }

  // If two threads race, exactly one ClazzAssignmentDao_Impl is built: the one made by the thread
  // that first takes the lock.
  @Override
  public ClazzAssignmentDao clazzAssignmentDao() {
    if (_clazzAssignmentDao != null) {
      return _clazzAssignmentDao;
    } else {
      synchronized(this) {
        if(_clazzAssignmentDao == null) {
          _clazzAssignmentDao = new com.mineza.core.db.dao.ClazzAssignmentDao_Impl(this);
        }
        return _clazzAssignmentDao;
      }
    }
  }

  // The unlocked read here depends on the field being volatile. Without it, a caller could observe
  // a partly built CourseAssignmentSubmissionDao_Impl.
  @Override
  public CourseAssignmentSubmissionDao courseAssignmentSubmissionDao() {
    if (_courseAssignmentSubmissionDao != null) {
      return _courseAssignmentSubmissionDao;
    } else {
      synchronized(this) {
        if(_courseAssignmentSubmissionDao == null) {
          _courseAssignmentSubmissionDao = new com.mineza.core.db.dao.CourseAssignmentSubmissionDao_Impl(this);
        }
        return _courseAssignmentSubmissionDao;
      }
    }
  }

  // Built once per database object. clearAllTables empties the rows but leaves the cached
  // CourseAssignmentSubmissionFileDao in place.
  @Override
  public CourseAssignmentSubmissionFileDao courseAssignmentSubmissionFileDao() {
    if (_courseAssignmentSubmissionFileDao != null) {
      return _courseAssignmentSubmissionFileDao;
    } else {
      synchronized(this) {
        if(_courseAssignmentSubmissionFileDao == null) {
          _courseAssignmentSubmissionFileDao = new com.mineza.core.db.dao.CourseAssignmentSubmissionFileDao_Impl(this);
        }
        return _courseAssignmentSubmissionFileDao;
      }
    }
  }

  // Once _courseAssignmentMarkDao is set no lock is taken, so steady calls from many threads do
  // not contend.
  @Override
  public CourseAssignmentMarkDao courseAssignmentMarkDao() {
    if (_courseAssignmentMarkDao != null) {
      return _courseAssignmentMarkDao;
    } else {
      synchronized(this) {
        if(_courseAssignmentMarkDao == null) {
          _courseAssignmentMarkDao = new com.mineza.core.db.dao.CourseAssignmentMarkDao_Impl(this);
        }
        return _courseAssignmentMarkDao;
      }
    }
  }

  // The lock covers only the inner check and the construction; this method runs no SQL while it
  // holds the lock.
  @Override
  public CommentsDao commentsDao() {
    if (_commentsDao != null) {
      return _commentsDao;
    } else {
      synchronized(this) {
        if(_commentsDao == null) {
          _commentsDao = new com.mineza.core.db.dao.CommentsDao_Impl(this);
        }
        return _commentsDao;
      }
    }
  }

  // Returns the cached SyncNodeDao. A null result cannot occur, because the locked branch assigns
  // the field before it returns.
  @Override
  public SyncNodeDao syncNodeDao() {
    if (_syncNodeDao != null) {
      return _syncNodeDao;
    } else {
      synchronized(this) {
        if(_syncNodeDao == null) {
          _syncNodeDao = new com.mineza.core.db.dao.SyncNodeDao_Impl(this);
        }
        return _syncNodeDao;
      }
    }
  }

  // SiteDao_Impl is constructed with this database, like every other DAO here; no connection or
  // helper is passed to it directly.
  @Override
  public SiteDao siteDao() {
    if (_siteDao != null) {
      return _siteDao;
    } else {
      synchronized(this) {
        if(_siteDao == null) {
          _siteDao = new com.mineza.core.db.dao.SiteDao_Impl(this);
        }
        return _siteDao;
      }
    }
  }

  // Several threads calling at once still end up sharing one SiteTermsDao_Impl, the one built by
  // whichever thread first holds the lock.
  @Override
  public SiteTermsDao siteTermsDao() {
    if (_siteTermsDao != null) {
      return _siteTermsDao;
    } else {
      synchronized(this) {
        if(_siteTermsDao == null) {
          _siteTermsDao = new com.mineza.core.db.dao.SiteTermsDao_Impl(this);
        }
        return _siteTermsDao;
      }
    }
  }

  // Both null checks read the same volatile field. The first decides whether locking is needed,
  // and the second decides whether construction is.
  @Override
  public PersonParentJoinDao personParentJoinDao() {
    if (_personParentJoinDao != null) {
      return _personParentJoinDao;
    } else {
      synchronized(this) {
        if(_personParentJoinDao == null) {
          _personParentJoinDao = new com.mineza.core.db.dao.PersonParentJoinDao_Impl(this);
        }
        return _personParentJoinDao;
      }
    }
  }

  // ScopedGrantDao_Impl is created at most once per database object and stays referenced until the
  // database object itself is unreachable.
  @Override
  public ScopedGrantDao scopedGrantDao() {
    if (_scopedGrantDao != null) {
      return _scopedGrantDao;
    } else {
      synchronized(this) {
        if(_scopedGrantDao == null) {
          _scopedGrantDao = new com.mineza.core.db.dao.ScopedGrantDao_Impl(this);
        }
        return _scopedGrantDao;
      }
    }
  }

  // From this accessor on, the constructors use the imported simple names; ErrorReportDao_Impl is
  // the same class the fully qualified form would name.
  @Override
  public ErrorReportDao errorReportDao() {
    if (_errorReportDao != null) {
      return _errorReportDao;
    } else {
      synchronized(this) {
        if(_errorReportDao == null) {
          _errorReportDao = new ErrorReportDao_Impl(this);
        }
        return _errorReportDao;
      }
    }
  }

  // Builds PersonAuth2Dao_Impl once. The converters it needs are those listed under PersonAuth2Dao
  // in getRequiredTypeConverters.
  @Override
  public PersonAuth2Dao personAuth2Dao() {
    if (_personAuth2Dao != null) {
      return _personAuth2Dao;
    } else {
      synchronized(this) {
        if(_personAuth2Dao == null) {
          _personAuth2Dao = new PersonAuth2Dao_Impl(this);
        }
        return _personAuth2Dao;
      }
    }
  }

  // Lazy creation keeps UserSessionDao_Impl out of memory until it is first asked for; after that,
  // every call returns the same instance.
  @Override
  public UserSessionDao userSessionDao() {
    if (_userSessionDao != null) {
      return _userSessionDao;
    } else {
      synchronized(this) {
        if(_userSessionDao == null) {
          _userSessionDao = new UserSessionDao_Impl(this);
        }
        return _userSessionDao;
      }
    }
  }

  // The field is written inside the lock before the return, so any thread that arrives later sees
  // the ContentEntryImportJobDao_Impl at its first check.
  @Override
  public ContentEntryImportJobDao contentEntryImportJobDao() {
    if (_contentEntryImportJobDao != null) {
      return _contentEntryImportJobDao;
    } else {
      synchronized(this) {
        if(_contentEntryImportJobDao == null) {
          _contentEntryImportJobDao = new ContentEntryImportJobDao_Impl(this);
        }
        return _contentEntryImportJobDao;
      }
    }
  }

  // A thread waiting for this monitor keeps waiting even if it is interrupted, because
  // synchronized does not respond to interrupts.
  @Override
  public CoursePictureDao coursePictureDao() {
    if (_coursePictureDao != null) {
      return _coursePictureDao;
    } else {
      synchronized(this) {
        if(_coursePictureDao == null) {
          _coursePictureDao = new CoursePictureDao_Impl(this);
        }
        return _coursePictureDao;
      }
    }
  }

  // Because construction happens inside the monitor, a second thread blocks rather than spins, and
  // goes on once ContentEntryPictureDao_Impl is assigned.
  @Override
  public ContentEntryPictureDao contentEntryPictureDao() {
    if (_contentEntryPictureDao != null) {
      return _contentEntryPictureDao;
    } else {
      synchronized(this) {
        if(_contentEntryPictureDao == null) {
          _contentEntryPictureDao = new ContentEntryPictureDao_Impl(this);
        }
        return _contentEntryPictureDao;
      }
    }
  }

  // MessageDao_Impl is kept in an instance field, not a static one, so separate database objects
  // hold separate message DAOs.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // The first caller to take the lock decides which instance every caller of
  // peerReviewerAllocationDao receives.
  @Override
  public PeerReviewerAllocationDao peerReviewerAllocationDao() {
    if (_peerReviewerAllocationDao != null) {
      return _peerReviewerAllocationDao;
    } else {
      synchronized(this) {
        if(_peerReviewerAllocationDao == null) {
          _peerReviewerAllocationDao = new PeerReviewerAllocationDao_Impl(this);
        }
        return _peerReviewerAllocationDao;
      }
    }
  }

  // When the field is already set the synchronized block is never entered, so repeated calls do no
  // monitor work.
  @Override
  public DiscussionPostDao discussionPostDao() {
    if (_discussionPostDao != null) {
      return _discussionPostDao;
    } else {
      synchronized(this) {
        if(_discussionPostDao == null) {
          _discussionPostDao = new DiscussionPostDao_Impl(this);
        }
        return _discussionPostDao;
      }
    }
  }

  // The only constructor argument is this database object, so every ExternalAppPermissionDao_Impl
  // built here is bound to the database that built it.
  @Override
  public ExternalAppPermissionDao externalAppPermissionDao() {
    if (_externalAppPermissionDao != null) {
      return _externalAppPermissionDao;
    } else {
      synchronized(this) {
        if(_externalAppPermissionDao == null) {
          _externalAppPermissionDao = new ExternalAppPermissionDao_Impl(this);
        }
        return _externalAppPermissionDao;
      }
    }
  }

  // The null test and the return read the volatile field separately. That is correct here because
  // the field never changes after it is first set.
  @Override
  public ContentEntryVersionDao contentEntryVersionDao() {
    if (_contentEntryVersionDao != null) {
      return _contentEntryVersionDao;
    } else {
      synchronized(this) {
        if(_contentEntryVersionDao == null) {
          _contentEntryVersionDao = new ContentEntryVersionDao_Impl(this);
        }
        return _contentEntryVersionDao;
      }
    }
  }

  // Built lazily like the rest. clearAllTables deletes the OutgoingReplication rows but keeps this
  // DAO instance.
  @Override
  public OutgoingReplicationDao outgoingReplicationDao() {
    if (_outgoingReplicationDao != null) {
      return _outgoingReplicationDao;
    } else {
      synchronized(this) {
        if(_outgoingReplicationDao == null) {
          _outgoingReplicationDao = new OutgoingReplicationDao_Impl(this);
        }
        return _outgoingReplicationDao;
      }
    }
  }

  // Once construction returns, the volatile write to the field publishes TransferJobDao_Impl to
  // all threads.
  @Override
  public TransferJobDao transferJobDao() {
    if (_transferJobDao != null) {
      return _transferJobDao;
    } else {
      synchronized(this) {
        if(_transferJobDao == null) {
          _transferJobDao = new TransferJobDao_Impl(this);
        }
        return _transferJobDao;
      }
    }
  }

  // An exception from the constructor passes straight out of this method, with the monitor
  // released and _transferJobItemDao left null so the next call can retry.
  @Override
  public TransferJobItemDao transferJobItemDao() {
    if (_transferJobItemDao != null) {
      return _transferJobItemDao;
    } else {
      synchronized(this) {
        if(_transferJobItemDao == null) {
          _transferJobItemDao = new TransferJobItemDao_Impl(this);
        }
        return _transferJobItemDao;
      }
    }
  }

  // Returns the shared CacheLockJoinDao. The lock-then-recheck sequence is what keeps it shared
  // when two threads arrive together.
  @Override
  public CacheLockJoinDao cacheLockJoinDao() {
    if (_cacheLockJoinDao != null) {
      return _cacheLockJoinDao;
    } else {
      synchronized(this) {
        if(_cacheLockJoinDao == null) {
          _cacheLockJoinDao = new CacheLockJoinDao_Impl(this);
        }
        return _cacheLockJoinDao;
      }
    }
  }

  // This method does not look at mDatabase, so a call made before the database is opened still
  // returns an OfflineItemDao_Impl.
  @Override
  public OfflineItemDao offlineItemDao() {
    if (_offlineItemDao != null) {
      return _offlineItemDao;
    } else {
      synchronized(this) {
        if(_offlineItemDao == null) {
          _offlineItemDao = new OfflineItemDao_Impl(this);
        }
        return _offlineItemDao;
      }
    }
  }

  // DeletedItemDao_Impl is built on demand. No DAO in this class is built eagerly, so startup does
  // not pay for unused ones.
  @Override
  public DeletedItemDao deletedItemDao() {
    if (_deletedItemDao != null) {
      return _deletedItemDao;
    } else {
      synchronized(this) {
        if(_deletedItemDao == null) {
          _deletedItemDao = new DeletedItemDao_Impl(this);
        }
        return _deletedItemDao;
      }
    }
  }

  // No method other than this accessor reads or writes _enrolmentRequestDao.
  @Override
  public EnrolmentRequestDao enrolmentRequestDao() {
    if (_enrolmentRequestDao != null) {
      return _enrolmentRequestDao;
    } else {
      synchronized(this) {
        if(_enrolmentRequestDao == null) {
          _enrolmentRequestDao = new EnrolmentRequestDao_Impl(this);
        }
        return _enrolmentRequestDao;
      }
    }
  }

  // The outer check only saves work. Without it the result would still be correct, but every call
  // would take the monitor.
  @Override
  public CoursePermissionDao coursePermissionDao() {
    if (_coursePermissionDao != null) {
      return _coursePermissionDao;
    } else {
      synchronized(this) {
        if(_coursePermissionDao == null) {
          _coursePermissionDao = new CoursePermissionDao_Impl(this);
        }
        return _coursePermissionDao;
      }
    }
  }

  // The concrete SystemPermissionDao_Impl class appears only in this method and in
  // getRequiredTypeConverters; callers see the interface.
  @Override
  public SystemPermissionDao systemPermissionDao() {
    if (_systemPermissionDao != null) {
      return _systemPermissionDao;
    } else {
      synchronized(this) {
        if(_systemPermissionDao == null) {
          _systemPermissionDao = new SystemPermissionDao_Impl(this);
        }
        return _systemPermissionDao;
      }
    }
  }

  // A second caller that races this one waits on the monitor, then finds
  // CourseBlockPictureDao_Impl already assigned.
  @Override
  public CourseBlockPictureDao courseBlockPictureDao() {
    if (_courseBlockPictureDao != null) {
      return _courseBlockPictureDao;
    } else {
      synchronized(this) {
        if(_courseBlockPictureDao == null) {
          _courseBlockPictureDao = new CourseBlockPictureDao_Impl(this);
        }
        return _courseBlockPictureDao;
      }
    }
  }

  // ContentEntryPicture2Dao and ContentEntryPictureDao have separate fields and separate
  // instances, so fetching one never builds the other.
  @Override
  public ContentEntryPicture2Dao contentEntryPicture2Dao() {
    if (_contentEntryPicture2Dao != null) {
      return _contentEntryPicture2Dao;
    } else {
      synchronized(this) {
        if(_contentEntryPicture2Dao == null) {
          _contentEntryPicture2Dao = new ContentEntryPicture2Dao_Impl(this);
        }
        return _contentEntryPicture2Dao;
      }
    }
  }

  // The inner check under the monitor guards the assignment, so _transferJobErrorDao is assigned
  // at most once.
  @Override
  public TransferJobErrorDao transferJobErrorDao() {
    if (_transferJobErrorDao != null) {
      return _transferJobErrorDao;
    } else {
      synchronized(this) {
        if(_transferJobErrorDao == null) {
          _transferJobErrorDao = new TransferJobErrorDao_Impl(this);
        }
        return _transferJobErrorDao;
      }
    }
  }

  // This accessor makes no main-thread assertion, so it can be called from any thread.
  @Override
  public StudentResultDao studentResultDao() {
    if (_studentResultDao != null) {
      return _studentResultDao;
    } else {
      synchronized(this) {
        if(_studentResultDao == null) {
          _studentResultDao = new StudentResultDao_Impl(this);
        }
        return _studentResultDao;
      }
    }
  }

  // The VerbLangMapEntryDao_Impl built here comes from the xapi import and is assignable to the
  // interface field, so it is a subtype of VerbLangMapEntryDao.
  @Override
  public VerbLangMapEntryDao verbLangMapEntryDao() {
    if (_verbLangMapEntryDao != null) {
      return _verbLangMapEntryDao;
    } else {
      synchronized(this) {
        if(_verbLangMapEntryDao == null) {
          _verbLangMapEntryDao = new VerbLangMapEntryDao_Impl(this);
        }
        return _verbLangMapEntryDao;
      }
    }
  }

  // GroupMemberActorJoinDao_Impl is built once and then returned on each later call without
  // locking.
  @Override
  public GroupMemberActorJoinDao groupMemberActorJoinDao() {
    if (_groupMemberActorJoinDao != null) {
      return _groupMemberActorJoinDao;
    } else {
      synchronized(this) {
        if(_groupMemberActorJoinDao == null) {
          _groupMemberActorJoinDao = new GroupMemberActorJoinDao_Impl(this);
        }
        return _groupMemberActorJoinDao;
      }
    }
  }

  // Lazy, shared across threads and never reset: this accessor keeps the same three rules as the
  // others, for ActivityLangMapEntryDao.
  @Override
  public ActivityLangMapEntryDao activityLangMapEntryDao() {
    if (_activityLangMapEntryDao != null) {
      return _activityLangMapEntryDao;
    } else {
      synchronized(this) {
        if(_activityLangMapEntryDao == null) {
          _activityLangMapEntryDao = new ActivityLangMapEntryDao_Impl(this);
        }
        return _activityLangMapEntryDao;
      }
    }
  }

  // After the volatile write, threads that take the fast path return ActivityInteractionDao_Impl
  // with no further synchronization.
  @Override
  public ActivityInteractionDao activityInteractionDao() {
    if (_activityInteractionDao != null) {
      return _activityInteractionDao;
    } else {
      synchronized(this) {
        if(_activityInteractionDao == null) {
          _activityInteractionDao = new ActivityInteractionDao_Impl(this);
        }
        return _activityInteractionDao;
      }
    }
  }

  // The monitor is released when the method leaves the synchronized block, whether construction
  // succeeded or threw.
  @Override
  public ActivityExtensionDao activityExtensionDao() {
    if (_activityExtensionDao != null) {
      return _activityExtensionDao;
    } else {
      synchronized(this) {
        if(_activityExtensionDao == null) {
          _activityExtensionDao = new ActivityExtensionDao_Impl(this);
        }
        return _activityExtensionDao;
      }
    }
  }

  // Only one thread holds the monitor at a time, so two threads can never both pass the inner null
  // check and each create a StatementContextActivityJoinDao_Impl.
  @Override
  public StatementContextActivityJoinDao statementContextActivityJoinDao() {
    if (_statementContextActivityJoinDao != null) {
      return _statementContextActivityJoinDao;
    } else {
      synchronized(this) {
        if(_statementContextActivityJoinDao == null) {
          _statementContextActivityJoinDao = new StatementContextActivityJoinDao_Impl(this);
        }
        return _statementContextActivityJoinDao;
      }
    }
  }

  // Returns the cached XapiSessionEntityDao; nothing in this class closes or replaces it.
  @Override
  public XapiSessionEntityDao xapiSessionEntityDao() {
    if (_xapiSessionEntityDao != null) {
      return _xapiSessionEntityDao;
    } else {
      synchronized(this) {
        if(_xapiSessionEntityDao == null) {
          _xapiSessionEntityDao = new XapiSessionEntityDao_Impl(this);
        }
        return _xapiSessionEntityDao;
      }
    }
  }

  // The field belongs to each database object, so a newly built database object gets a new
  // StatementEntityJsonDao_Impl.
  @Override
  public StatementEntityJsonDao statementEntityJsonDao() {
    if (_statementEntityJsonDao != null) {
      return _statementEntityJsonDao;
    } else {
      synchronized(this) {
        if(_statementEntityJsonDao == null) {
          _statementEntityJsonDao = new StatementEntityJsonDao_Impl(this);
        }
        return _statementEntityJsonDao;
      }
    }
  }

  // PersonPasskeyDao_Impl is built once under the monitor, with this database as its only
  // argument, and then served without locking.
  @Override
  public PersonPasskeyDao personPasskeyDao() {
    if (_personPasskeyDao != null) {
      return _personPasskeyDao;
    } else {
      synchronized(this) {
        if(_personPasskeyDao == null) {
          _personPasskeyDao = new PersonPasskeyDao_Impl(this);
        }
        return _personPasskeyDao;
      }
    }
  }

  // StateEntityDao and StateDeleteCommandDao use separate fields, so fetching one never builds the
  // other.
  @Override
  public StateEntityDao stateEntityDao() {
    if (_stateEntityDao != null) {
      return _stateEntityDao;
    } else {
      synchronized(this) {
        if(_stateEntityDao == null) {
          _stateEntityDao = new StateEntityDao_Impl(this);
        }
        return _stateEntityDao;
      }
    }
  }

  // Uses the same double-checked sequence as the accessor above, and the instance lives as long as
  // this database object.
  @Override
  public StateDeleteCommandDao stateDeleteCommandDao() {
    if (_stateDeleteCommandDao != null) {
      return _stateDeleteCommandDao;
    } else {
      synchronized(this) {
        if(_stateDeleteCommandDao == null) {
          _stateDeleteCommandDao = new StateDeleteCommandDao_Impl(this);
        }
        return _stateDeleteCommandDao;
      }
    }
  }

  // Builds ClazzInviteDao_Impl once, under the monitor on this object, and returns the cached
  // instance on every later call.
  @Override
  public ClazzInviteDao clazzInviteDao() {
    if (_clazzInviteDao != null) {
      return _clazzInviteDao;
    } else {
      synchronized(this) {
        if(_clazzInviteDao == null) {
          _clazzInviteDao = new ClazzInviteDao_Impl(this);
        }
        return _clazzInviteDao;
      }
    }
  }
}
