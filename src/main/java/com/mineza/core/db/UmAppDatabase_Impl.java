package com.mineza.core.db;

import com.mineza.core.db.dao.CacheLockJoinDao;
import com.mineza.core.db.dao.ClazzAssignmentDao;
import com.mineza.core.db.dao.ClazzDao;
import com.mineza.core.db.dao.ClazzEnrolmentDao;
import com.mineza.core.db.dao.ClazzInviteDao;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao;
import com.mineza.core.db.dao.ClazzLogDao;
import com.mineza.core.db.dao.CommentsDao;
import com.mineza.core.db.dao.ContentCategoryDao;
import com.mineza.core.db.dao.ContentCategorySchemaDao;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao;
import com.mineza.core.db.dao.ContentEntryDao;
import com.mineza.core.db.dao.ContentEntryImportJobDao;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao;
import com.mineza.core.db.dao.ContentEntryPicture2Dao;
import com.mineza.core.db.dao.ContentEntryPictureDao;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao;
import com.mineza.core.db.dao.ContentEntryVersionDao;
import com.mineza.core.db.dao.CourseAssignmentMarkDao;
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao;
import com.mineza.core.db.dao.CourseAssignmentSubmissionFileDao;
import com.mineza.core.db.dao.CourseBlockDao;
import com.mineza.core.db.dao.CourseBlockPictureDao;
import com.mineza.core.db.dao.CourseGroupMemberDao;
import com.mineza.core.db.dao.CourseGroupSetDao;
import com.mineza.core.db.dao.CoursePermissionDao;
import com.mineza.core.db.dao.CoursePictureDao;
import com.mineza.core.db.dao.CourseTerminologyDao;
import com.mineza.core.db.dao.DeletedItemDao;
import com.mineza.core.db.dao.DiscussionPostDao;
import com.mineza.core.db.dao.EnrolmentRequestDao;
import com.mineza.core.db.dao.ErrorReportDao;
import com.mineza.core.db.dao.ExternalAppPermissionDao;
import com.mineza.core.db.dao.HolidayCalendarDao;
import com.mineza.core.db.dao.HolidayDao;
import com.mineza.core.db.dao.LanguageDao;
import com.mineza.core.db.dao.LanguageVariantDao;
import com.mineza.core.db.dao.LeavingReasonDao;
import com.mineza.core.db.dao.MessageDao;
import com.mineza.core.db.dao.OfflineItemDao;
import com.mineza.core.db.dao.OutgoingReplicationDao;
import com.mineza.core.db.dao.PeerReviewerAllocationDao;
import com.mineza.core.db.dao.PersonAuth2Dao;
import com.mineza.core.db.dao.PersonAuthDao;
import com.mineza.core.db.dao.PersonDao;
import com.mineza.core.db.dao.PersonGroupDao;
import com.mineza.core.db.dao.PersonGroupMemberDao;
import com.mineza.core.db.dao.PersonParentJoinDao;
import com.mineza.core.db.dao.PersonPasskeyDao;
import com.mineza.core.db.dao.PersonPictureDao;
import com.mineza.core.db.dao.ReportDao;
import com.mineza.core.db.dao.ScheduleDao;
import com.mineza.core.db.dao.ScopedGrantDao;
import com.mineza.core.db.dao.SiteDao;
import com.mineza.core.db.dao.SiteTermsDao;
import com.mineza.core.db.dao.StudentResultDao;
import com.mineza.core.db.dao.SyncNodeDao;
import com.mineza.core.db.dao.SystemPermissionDao;
import com.mineza.core.db.dao.TransferJobDao;
import com.mineza.core.db.dao.TransferJobErrorDao;
import com.mineza.core.db.dao.TransferJobItemDao;
import com.mineza.core.db.dao.UserSessionDao;
import com.mineza.core.db.dao.xapi.ActivityEntityDao;
import com.mineza.core.db.dao.xapi.ActivityExtensionDao;
import com.mineza.core.db.dao.xapi.ActivityInteractionDao;
import com.mineza.core.db.dao.xapi.ActivityLangMapEntryDao;
import com.mineza.core.db.dao.xapi.ActorDao;
import com.mineza.core.db.dao.xapi.GroupMemberActorJoinDao;
import com.mineza.core.db.dao.xapi.StateDeleteCommandDao;
import com.mineza.core.db.dao.xapi.StateEntityDao;
import com.mineza.core.db.dao.xapi.StatementContextActivityJoinDao;
import com.mineza.core.db.dao.xapi.StatementDao;
import com.mineza.core.db.dao.xapi.StatementEntityJsonDao;
import com.mineza.core.db.dao.xapi.VerbDao;
import com.mineza.core.db.dao.xapi.VerbLangMapEntryDao;
import com.mineza.core.db.dao.xapi.XapiSessionEntityDao;

/**
 * Unchecked generic casts and calls to deprecated APIs anywhere in this class compile without
 * warnings, so new code added here gets no such warnings either. The class is final, so it cannot
 * be subclassed; any other implementation must extend UmAppDatabase directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UmAppDatabase_Impl extends UmAppDatabase {
  // Each DAO field is volatile, so a reference written by one thread is seen by other threads once
  // that write has happened. Volatile does not make a check for null followed by an assignment
  // atomic. If two threads can both find a field null, each may create and store its own instance
  // unless that step is locked. Every field stays null until it is assigned, so reads must handle
  // null.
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

  // PersonAuthDao and PersonAuth2Dao are different types held in separate fields. Assigning one
  // does not fill the other, so each needs its own handling.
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

  // ContentEntryPicture2Dao and ContentEntryPictureDao (field above) are likewise distinct types
  // with their own fields. Renaming or merging one leaves the other as it is.
  private volatile ContentEntryPicture2Dao _contentEntryPicture2Dao;

  private volatile SiteTermsDao _siteTermsDao;

  private volatile EnrolmentRequestDao _enrolmentRequestDao;

  private volatile PersonPasskeyDao _personPasskeyDao;

  private volatile OfflineItemDao _offlineItemDao;

  private volatile TransferJobErrorDao _transferJobErrorDao;

  // The xapi DAOs, from here down to StatementContextActivityJoinDao, come from the dao.xapi
  // package rather than dao. Any new field of this kind needs the matching import.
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

  // Each new DAO field should follow the same pattern: private, volatile, and one field per DAO
  // type. That way every holder keeps the same visibility rule across threads as the fields above.
  private volatile PersonAuth2Dao _personAuth2Dao;
}
