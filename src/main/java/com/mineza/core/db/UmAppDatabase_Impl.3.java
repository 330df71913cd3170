package com.mineza.core.db;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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
 * Room-generated implementation of the application database: required type converters,
 * auto-migration hooks and lazily created, cached DAO instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UmAppDatabase_Impl extends UmAppDatabase {
  // Volatile is what makes the unlocked read in personDao() sound: a thread that sees a non-null
  // value also sees the fully built DAO. Without it, a racing caller could get a reference to a
  // half-built object.
  private volatile PersonDao _personDao;

  // Cached by clazzDao() under the same double-checked pattern, so it must stay volatile for the
  // same reason as _personDao.
  private volatile ClazzDao _clazzDao;

  // Cached by courseBlockDao(). It stays null until the first call, and after that it is never
  // reset or replaced.
  private volatile CourseBlockDao _courseBlockDao;

  // Maps each DAO interface to the converter classes its implementation needs. Room compares this
  // against the converter instances given to the database builder, so a DAO whose converter was
  // not supplied fails at startup rather than at query time.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on every call, so callers may change it without affecting later calls.
    // Entry order does not matter because lookup is by DAO class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are DAO interfaces, not the _Impl classes, and each key appears once. A second put for
    // the same interface would silently replace the first list.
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
    // The DAO getters below do not read this map. It only describes converter needs, so adding a
    // DAO getter without an entry here would go unnoticed until Room's check runs.
    return _typeConvertersMap;
  }

  // An empty set means this database declares no auto-migration spec classes, so the builder is
  // not required to supply any spec instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh mutable set is returned each time rather than a shared constant, so a caller that
    // adds to it cannot affect another call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Always returns an empty list and never reads autoMigrationSpecs. Any schema upgrade must
  // therefore come from migrations registered on the builder, not from this method.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazily creates one PersonDao_Impl per database instance and returns that same object on every
  // later call, from any thread.
  @Override
  public PersonDao personDao() {
    // This fast path takes no lock once the DAO exists, which keeps repeated lookups cheap. It
    // relies on the field being volatile.
    if (_personDao != null) {
      return _personDao;
    } else {
      // Locks on the database object itself, so all three getters share one monitor, and so does
      // any other code that synchronizes on this instance. Two threads creating different DAOs at
      // the same moment will wait on each other.
      synchronized(this) {
        // The second check is needed because another thread may have created the DAO between the
        // unlocked read and getting the lock. Without it, two instances could be built and one
        // caller would keep a DAO that is no longer cached.
        if(_personDao == null) {
          // The DAO is bound to this database instance. A DAO taken from one database must not be
          // used with another.
          _personDao = new PersonDao_Impl(this);
        }
        // Returning inside the lock reads the value that was just published, so the caller never
        // sees null here.
        return _personDao;
      }
    }
  }

  // Same lazy, double-checked creation as personDao(). One ClazzDao_Impl is kept per database
  // instance, guarded by the shared monitor.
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

  // Same lazy, double-checked creation as personDao(). Only the first caller builds
  // CourseBlockDao_Impl, and every caller after that gets the cached instance.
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
}
