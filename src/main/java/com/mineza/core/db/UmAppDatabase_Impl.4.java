package com.mineza.core.db;
import com.mineza.core.db.dao.ClazzAssignmentDao;
import com.mineza.core.db.dao.ClazzEnrolmentDao;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao;
import com.mineza.core.db.dao.ClazzLogDao;
import com.mineza.core.db.dao.CommentsDao;
import com.mineza.core.db.dao.ContentCategoryDao;
import com.mineza.core.db.dao.ContentCategorySchemaDao;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao;
import com.mineza.core.db.dao.ContentEntryDao;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao;
import com.mineza.core.db.dao.CourseAssignmentMarkDao;
import com.mineza.core.db.dao.CourseAssignmentSubmissionDao;
import com.mineza.core.db.dao.CourseAssignmentSubmissionFileDao;
import com.mineza.core.db.dao.CourseGroupMemberDao;
import com.mineza.core.db.dao.CourseGroupSetDao;
import com.mineza.core.db.dao.CourseTerminologyDao;
import com.mineza.core.db.dao.HolidayCalendarDao;
import com.mineza.core.db.dao.HolidayDao;
import com.mineza.core.db.dao.LanguageDao;
import com.mineza.core.db.dao.LanguageVariantDao;
import com.mineza.core.db.dao.LeavingReasonDao;
import com.mineza.core.db.dao.PersonAuthDao;
import com.mineza.core.db.dao.PersonGroupDao;
import com.mineza.core.db.dao.PersonGroupMemberDao;
import com.mineza.core.db.dao.PersonParentJoinDao;
import com.mineza.core.db.dao.PersonPictureDao;
import com.mineza.core.db.dao.ReportDao;
import com.mineza.core.db.dao.ScheduleDao;
import com.mineza.core.db.dao.ScopedGrantDao;
import com.mineza.core.db.dao.SiteDao;
import com.mineza.core.db.dao.SiteTermsDao;
import com.mineza.core.db.dao.SyncNodeDao;
import com.mineza.core.db.dao.xapi.ActivityEntityDao;
import com.mineza.core.db.dao.xapi.ActorDao;
import com.mineza.core.db.dao.xapi.StatementDao;
import com.mineza.core.db.dao.xapi.VerbDao;

/**
 * Concrete database that hands out one lazily created DAO per type. Every getter follows the same
 * steps: a volatile field, a null test outside the lock, a second null test inside it, and
 * construction with this database. A new DAO getter needs all of these steps to keep the
 * one-instance guarantee.
 */
public final class UmAppDatabase_Impl extends UmAppDatabase {
  /**
   * All DAO fields are volatile so that the unlocked read at the top of each getter sees a fully
   * constructed DAO. Without volatile, the Java memory model lets another thread see the reference
   * before the constructor's writes are visible. Each field starts null and is assigned at most
   * once, inside the lock. Nothing in this class sets a field back to null, so a created DAO lasts
   * as long as this database object.
   */
  private volatile ActivityEntityDao _activityEntityDao;

  private volatile ActorDao _actorDao;

  private volatile ClazzAssignmentDao _clazzAssignmentDao;

  private volatile ClazzEnrolmentDao _clazzEnrolmentDao;

  private volatile ClazzLogAttendanceRecordDao _clazzLogAttendanceRecordDao;

  private volatile ClazzLogDao _clazzLogDao;

  private volatile CommentsDao _commentsDao;

  private volatile ContentCategoryDao _contentCategoryDao;

  private volatile ContentCategorySchemaDao _contentCategorySchemaDao;

  private volatile ContentEntryContentCategoryJoinDao _contentEntryContentCategoryJoinDao;

  private volatile ContentEntryDao _contentEntryDao;

  private volatile ContentEntryParentChildJoinDao _contentEntryParentChildJoinDao;

  private volatile ContentEntryRelatedEntryJoinDao _contentEntryRelatedEntryJoinDao;

  private volatile CourseAssignmentMarkDao _courseAssignmentMarkDao;

  private volatile CourseAssignmentSubmissionDao _courseAssignmentSubmissionDao;

  private volatile CourseAssignmentSubmissionFileDao _courseAssignmentSubmissionFileDao;

  private volatile CourseGroupMemberDao _courseGroupMemberDao;

  private volatile CourseGroupSetDao _courseGroupSetDao;

  private volatile CourseTerminologyDao _courseTerminologyDao;

  private volatile HolidayCalendarDao _holidayCalendarDao;

  private volatile HolidayDao _holidayDao;

  private volatile LanguageDao _languageDao;

  private volatile LanguageVariantDao _languageVariantDao;

  private volatile LeavingReasonDao _leavingReasonDao;

  private volatile PersonAuthDao _personAuthDao;

  private volatile PersonGroupDao _personGroupDao;

  private volatile PersonGroupMemberDao _personGroupMemberDao;

  private volatile PersonParentJoinDao _personParentJoinDao;

  private volatile PersonPictureDao _personPictureDao;

  private volatile ReportDao _reportDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile ScopedGrantDao _scopedGrantDao;

  private volatile SiteDao _siteDao;

  private volatile SiteTermsDao _siteTermsDao;

  private volatile StatementDao _statementDao;

  private volatile SyncNodeDao _syncNodeDao;

  private volatile VerbDao _verbDao;

  /**
   * Returns the single CourseTerminologyDao for this database and builds it on the first call.
   * Later callers and concurrent callers get that same instance.
   */
  @Override
  public CourseTerminologyDao courseTerminologyDao() {
    // Fast path: once the DAO exists, callers return without taking the lock. Reading the field
    // twice here is only safe because it never goes back to null after being set.
    if (_courseTerminologyDao != null) {
      return _courseTerminologyDao;
    } else {
      // Locking on this means every getter in the class shares one monitor. A thread building one
      // DAO briefly blocks threads building any other DAO, and so does outside code that
      // synchronizes on the database object. Calls that take the fast path above never wait here.
      synchronized(this) {
        // Check again under the lock because two threads can both see null above. Without this
        // second test, each thread would construct its own instance and the later write would
        // replace the earlier one. Callers would then hold different DAO objects for the same
        // database.
        if(_courseTerminologyDao == null) {
          // The DAO is given this database, so it belongs to this instance. Another database
          // object builds its own DAOs.
          _courseTerminologyDao = new com.mineza.core.db.dao.CourseTerminologyDao_Impl(this);
        }
        // The return is inside the block, so the field is read while the lock is still held. The
        // caller gets whichever instance this thread or an earlier one stored.
        return _courseTerminologyDao;
      }
    }
  }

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

  /**
   * The xapi DAO getters follow the same pattern. The only difference is that their
   * implementations come from the dao.xapi package, matching where their interfaces are imported
   * from.
   */
  @Override
  public VerbDao verbDao() {
    if (_verbDao != null) {
      return _verbDao;
    } else {
      synchronized(this) {
        if(_verbDao == null) {
          // Constructed from the dao.xapi package, like VerbDao's interface; the other non-xapi
          // DAOs come from the plain dao package.
          _verbDao = new com.mineza.core.db.dao.xapi.VerbDao_Impl(this);
        }
        return _verbDao;
      }
    }
  }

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

  /**
   * StatementDao is created on first use, like the other xapi DAOs.
   */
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

  /**
   * SyncNodeDao is created lazily, like the rest. Nothing here builds it ahead of other DAOs, so
   * the first caller pays the construction cost.
   */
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
}
