/*
 * Defines the app's Room database as an abstract subclass of RoomDatabase whose only members are
 * abstract accessors, one per DAO, so callers get DAOs from these methods rather than building
 * them. Each DAO implementation in this package takes a RoomDatabase in its constructor and keeps
 * it in a private field for its queries. Many DAOs, such as CacheLockJoinDao and ContentEntryDao,
 * declare no members. ClazzLogDao and CourseAssignmentMarkDao carry real queries.
 * CourseAssignmentMarkDao is also the receiver of functions that answer HTTP requests with
 * replication messages.
 */
package com.mineza.core.db

import androidx.room.RoomDatabase
import com.mineza.core.db.dao.CacheLockJoinDao
import com.mineza.core.db.dao.ClazzAssignmentDao
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ClazzInviteDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.ContentCategoryDao
import com.mineza.core.db.dao.ContentCategorySchemaDao
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao
import com.mineza.core.db.dao.ContentEntryDao
import com.mineza.core.db.dao.ContentEntryImportJobDao
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao
import com.mineza.core.db.dao.ContentEntryPicture2Dao
import com.mineza.core.db.dao.ContentEntryPictureDao
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao
import com.mineza.core.db.dao.ContentEntryVersionDao
import com.mineza.core.db.dao.CourseAssignmentMarkDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao
import com.mineza.core.db.dao.CourseAssignmentSubmissionFileDao
import com.mineza.core.db.dao.CourseBlockDao
import com.mineza.core.db.dao.CourseBlockPictureDao
import com.mineza.core.db.dao.CourseGroupMemberDao
import com.mineza.core.db.dao.CourseGroupSetDao
import com.mineza.core.db.dao.CoursePermissionDao
import com.mineza.core.db.dao.CoursePictureDao
import com.mineza.core.db.dao.CourseTerminologyDao
import com.mineza.core.db.dao.DeletedItemDao
import com.mineza.core.db.dao.DiscussionPostDao
import com.mineza.core.db.dao.EnrolmentRequestDao
import com.mineza.core.db.dao.ErrorReportDao
import com.mineza.core.db.dao.ExternalAppPermissionDao
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.MessageDao
import com.mineza.core.db.dao.OfflineItemDao
import com.mineza.core.db.dao.OutgoingReplicationDao
import com.mineza.core.db.dao.PeerReviewerAllocationDao
import com.mineza.core.db.dao.PersonAuth2Dao
import com.mineza.core.db.dao.PersonAuthDao
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonParentJoinDao
import com.mineza.core.db.dao.PersonPasskeyDao
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.ScopedGrantDao
import com.mineza.core.db.dao.SiteDao
import com.mineza.core.db.dao.SiteTermsDao
import com.mineza.core.db.dao.StudentResultDao
import com.mineza.core.db.dao.SyncNodeDao
import com.mineza.core.db.dao.SystemPermissionDao
import com.mineza.core.db.dao.TransferJobDao
import com.mineza.core.db.dao.TransferJobErrorDao
import com.mineza.core.db.dao.TransferJobItemDao
import com.mineza.core.db.dao.UserSessionDao
import com.mineza.core.db.dao.xapi.ActivityEntityDao
import com.mineza.core.db.dao.xapi.ActivityExtensionDao
import com.mineza.core.db.dao.xapi.ActivityInteractionDao
import com.mineza.core.db.dao.xapi.ActivityLangMapEntryDao
import com.mineza.core.db.dao.xapi.ActorDao
import com.mineza.core.db.dao.xapi.GroupMemberActorJoinDao
import com.mineza.core.db.dao.xapi.StateDeleteCommandDao
import com.mineza.core.db.dao.xapi.StateEntityDao
import com.mineza.core.db.dao.xapi.StatementContextActivityJoinDao
import com.mineza.core.db.dao.xapi.StatementDao
import com.mineza.core.db.dao.xapi.StatementEntityJsonDao
import com.mineza.core.db.dao.xapi.VerbDao
import com.mineza.core.db.dao.xapi.VerbLangMapEntryDao
import com.mineza.core.db.dao.xapi.XapiSessionEntityDao

/**
 * Being abstract, this class cannot be built directly: a concrete subclass must implement every
 * accessor below. None of the accessors takes arguments, so what each returns depends only on the
 * database instance it is called on.
 */
abstract class UmAppDatabase : RoomDatabase() {

    abstract fun personDao(): PersonDao

    abstract fun clazzDao(): ClazzDao

    abstract fun courseBlockDao(): CourseBlockDao

    abstract fun courseTerminologyDao(): CourseTerminologyDao

    abstract fun courseGroupSetDao(): CourseGroupSetDao

    abstract fun courseGroupMemberDao(): CourseGroupMemberDao

    abstract fun clazzEnrolmentDao(): ClazzEnrolmentDao

    abstract fun leavingReasonDao(): LeavingReasonDao

    abstract fun contentEntryDao(): ContentEntryDao

    /**
     * The three content category accessors work as a set. ContentEntryContentCategoryJoinDao finds
     * a join by category uid and entry uid, ContentCategorySchemaDao finds a schema by URL, and
     * ContentCategoryDao finds a category by schema id and name. Each of these lookups returns a
     * nullable result.
     */
    abstract fun contentEntryContentCategoryJoinDao(): ContentEntryContentCategoryJoinDao

    abstract fun contentEntryParentChildJoinDao(): ContentEntryParentChildJoinDao

    abstract fun contentEntryRelatedEntryJoinDao(): ContentEntryRelatedEntryJoinDao

    abstract fun contentCategorySchemaDao(): ContentCategorySchemaDao

    abstract fun contentCategoryDao(): ContentCategoryDao

    abstract fun languageDao(): LanguageDao

    abstract fun languageVariantDao(): LanguageVariantDao

    abstract fun personAuthDao(): PersonAuthDao

    abstract fun personGroupDao(): PersonGroupDao

    abstract fun personGroupMemberDao(): PersonGroupMemberDao

    abstract fun personPictureDao(): PersonPictureDao

    abstract fun verbDao(): VerbDao

    abstract fun activityEntityDao(): ActivityEntityDao

    abstract fun reportDao(): ReportDao

    abstract fun statementDao(): StatementDao

    abstract fun actorDao(): ActorDao

    abstract fun clazzLogAttendanceRecordDao(): ClazzLogAttendanceRecordDao

    /**
     * ClazzLogDao_Impl binds a class uid, or a log uid, together with a status to exclude, and
     * returns logs with the newest logDate first, either paged or as a full list.
     */
    abstract fun clazzLogDao(): ClazzLogDao

    abstract fun scheduleDao(): ScheduleDao

    abstract fun holidayCalendarDao(): HolidayCalendarDao

    abstract fun holidayDao(): HolidayDao

    abstract fun clazzAssignmentDao(): ClazzAssignmentDao

    abstract fun courseAssignmentSubmissionDao(): CourseAssignmentSubmissionDao

    abstract fun courseAssignmentSubmissionFileDao(): CourseAssignmentSubmissionFileDao

    /**
     * Besides its own Room queries, the returned CourseAssignmentMarkDao is the receiver of the
     * _DoorHttp extension functions. Those functions read marks, marker persons and pictures and
     * wrap them in a replication message.
     */
    abstract fun courseAssignmentMarkDao(): CourseAssignmentMarkDao

    abstract fun commentsDao(): CommentsDao

    abstract fun syncNodeDao(): SyncNodeDao

    abstract fun siteDao(): SiteDao

    abstract fun siteTermsDao(): SiteTermsDao

    abstract fun personParentJoinDao(): PersonParentJoinDao

    abstract fun scopedGrantDao(): ScopedGrantDao

    abstract fun errorReportDao(): ErrorReportDao

    abstract fun personAuth2Dao(): PersonAuth2Dao

    abstract fun userSessionDao(): UserSessionDao

    abstract fun contentEntryImportJobDao(): ContentEntryImportJobDao

    abstract fun coursePictureDao(): CoursePictureDao

    abstract fun contentEntryPictureDao(): ContentEntryPictureDao

    abstract fun messageDao(): MessageDao

    abstract fun peerReviewerAllocationDao(): PeerReviewerAllocationDao

    abstract fun discussionPostDao(): DiscussionPostDao

    abstract fun externalAppPermissionDao(): ExternalAppPermissionDao

    abstract fun contentEntryVersionDao(): ContentEntryVersionDao

    abstract fun outgoingReplicationDao(): OutgoingReplicationDao

    abstract fun transferJobDao(): TransferJobDao

    abstract fun transferJobItemDao(): TransferJobItemDao

    /**
     * CacheLockJoinDao declares no members, like several other DAOs here, so this accessor yields
     * an object that only holds the database.
     */
    abstract fun cacheLockJoinDao(): CacheLockJoinDao

    abstract fun offlineItemDao(): OfflineItemDao

    abstract fun deletedItemDao(): DeletedItemDao

    abstract fun enrolmentRequestDao(): EnrolmentRequestDao

    abstract fun coursePermissionDao(): CoursePermissionDao

    abstract fun systemPermissionDao(): SystemPermissionDao

    abstract fun courseBlockPictureDao(): CourseBlockPictureDao

    /**
     * ContentEntryPicture2Dao offers only a suspend list upsert and an update of picture URIs
     * keyed by cepUid.
     */
    abstract fun contentEntryPicture2Dao(): ContentEntryPicture2Dao

    abstract fun transferJobErrorDao(): TransferJobErrorDao

    abstract fun studentResultDao(): StudentResultDao

    abstract fun verbLangMapEntryDao(): VerbLangMapEntryDao

    abstract fun groupMemberActorJoinDao(): GroupMemberActorJoinDao

    abstract fun activityLangMapEntryDao(): ActivityLangMapEntryDao

    abstract fun activityInteractionDao(): ActivityInteractionDao

    abstract fun activityExtensionDao(): ActivityExtensionDao

    abstract fun statementContextActivityJoinDao(): StatementContextActivityJoinDao

    abstract fun xapiSessionEntityDao(): XapiSessionEntityDao

    abstract fun statementEntityJsonDao(): StatementEntityJsonDao

    abstract fun personPasskeyDao(): PersonPasskeyDao

    abstract fun stateEntityDao(): StateEntityDao

    abstract fun stateDeleteCommandDao(): StateDeleteCommandDao

    /**
     * ClazzInviteDao declares blocking and suspend inserts, a replace, updates and a lookup by
     * invite token whose result may be null.
     */
    abstract fun clazzInviteDao(): ClazzInviteDao

}
