package com.mineza.core.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

/**
 * Room database implementation that tracks changes to each entity table and can wipe all of their
 * rows in one step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UmAppDatabase_Impl extends UmAppDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are tracked, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are only notified about changes to tables named here. This list must match the
    // tables cleared in clearAllTables, or changes to a missing table go unreported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ClazzLog","ClazzLogAttendanceRecord","Schedule","HolidayCalendar","Holiday","Person","Clazz","ClazzEnrolment","LeavingReason","ClazzInvite","ContentEntry","ContentEntryContentCategoryJoin","ContentEntryParentChildJoin","ContentEntryRelatedEntryJoin","ContentCategorySchema","ContentCategory","Language","LanguageVariant","PersonAuth","PersonGroup","PersonGroupMember","PersonPicture","VerbEntity","ActivityEntity","StatementEntity","ActorEntity","SyncNode","Comments","Report","Site","SiteTerms","PersonParentJoin","ScopedGrant","ErrorReport","ClazzAssignment","CourseAssignmentSubmission","CourseAssignmentSubmissionFile","CourseAssignmentMark","PeerReviewerAllocation","PersonAuth2","UserSession","ContentJob","ContentEntryImportJob","CourseBlock","CourseTerminology","CourseGroupSet","CourseGroupMember","ContentEntryPicture","ActivityInteractionEntity","CoursePicture","DiscussionPost","ExternalAppPermission","Message","StudentResult","ContentEntryVersion","TransferJob","TransferJobItem","CacheLockJoin","OfflineItem","OfflineItemPendingTransferJob","DeletedItem","EnrolmentRequest","CoursePermission","SystemPermission","CourseBlockPicture","ContentEntryPicture2","TransferJobError","VerbLangMapEntry","GroupMemberActorJoin","ActivityLangMapEntry","ActivityExtensionEntity","StatementContextActivityJoin","XapiSessionEntity","StatementEntityJson","PersonPasskey","StateEntity","StateDeleteCommand","OutgoingReplication","ReplicationOperation","PendingRepositorySession","DoorNode");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when this is called on the main thread, unless main-thread queries are
    // allowed. Clearing every table is too slow for the UI thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so the tables end up either all emptied or all
      // untouched.
      super.beginTransaction();
      // A DELETE with no WHERE removes every row but keeps the table and its schema, so the
      // database stays usable at the current version.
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
      super.setTransactionSuccessful();
    } finally {
      // This runs in finally so the transaction is always closed. If any DELETE threw,
      // setTransactionSuccessful was never reached and ending the transaction rolls back every
      // delete.
      super.endTransaction();
      // Checkpoint the WAL and reclaim the freed space
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. If a caller still holds an outer
      // transaction, this call's endTransaction leaves it open, so VACUUM is skipped. The rows are
      // still gone, but the file does not shrink.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

}
