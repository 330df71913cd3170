package com.mineza.core.db;

import com.mineza.core.db.dao.CacheLockJoinDao;
import com.mineza.core.db.dao.CacheLockJoinDao_Impl;
import com.mineza.core.db.dao.ClazzInviteDao;
import com.mineza.core.db.dao.ClazzInviteDao_Impl;
import com.mineza.core.db.dao.ContentEntryImportJobDao;
import com.mineza.core.db.dao.ContentEntryImportJobDao_Impl;
import com.mineza.core.db.dao.ContentEntryPicture2Dao;
import com.mineza.core.db.dao.ContentEntryPicture2Dao_Impl;
import com.mineza.core.db.dao.ContentEntryPictureDao;
import com.mineza.core.db.dao.ContentEntryPictureDao_Impl;
import com.mineza.core.db.dao.ContentEntryVersionDao;
import com.mineza.core.db.dao.ContentEntryVersionDao_Impl;
import com.mineza.core.db.dao.CourseBlockPictureDao;
import com.mineza.core.db.dao.CourseBlockPictureDao_Impl;
import com.mineza.core.db.dao.CoursePermissionDao;
import com.mineza.core.db.dao.CoursePermissionDao_Impl;
import com.mineza.core.db.dao.CoursePictureDao;
import com.mineza.core.db.dao.CoursePictureDao_Impl;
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
import com.mineza.core.db.dao.PersonPasskeyDao;
import com.mineza.core.db.dao.PersonPasskeyDao_Impl;
import com.mineza.core.db.dao.StudentResultDao;
import com.mineza.core.db.dao.StudentResultDao_Impl;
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
import com.mineza.core.db.dao.xapi.ActivityExtensionDao;
import com.mineza.core.db.dao.xapi.ActivityExtensionDao_Impl;
import com.mineza.core.db.dao.xapi.ActivityInteractionDao;
import com.mineza.core.db.dao.xapi.ActivityInteractionDao_Impl;
import com.mineza.core.db.dao.xapi.ActivityLangMapEntryDao;
import com.mineza.core.db.dao.xapi.ActivityLangMapEntryDao_Impl;
import com.mineza.core.db.dao.xapi.GroupMemberActorJoinDao;
import com.mineza.core.db.dao.xapi.GroupMemberActorJoinDao_Impl;
import com.mineza.core.db.dao.xapi.StateDeleteCommandDao;
import com.mineza.core.db.dao.xapi.StateDeleteCommandDao_Impl;
import com.mineza.core.db.dao.xapi.StateEntityDao;
import com.mineza.core.db.dao.xapi.StateEntityDao_Impl;
import com.mineza.core.db.dao.xapi.StatementContextActivityJoinDao;
import com.mineza.core.db.dao.xapi.StatementContextActivityJoinDao_Impl;
import com.mineza.core.db.dao.xapi.StatementEntityJsonDao;
import com.mineza.core.db.dao.xapi.StatementEntityJsonDao_Impl;
import com.mineza.core.db.dao.xapi.VerbLangMapEntryDao;
import com.mineza.core.db.dao.xapi.VerbLangMapEntryDao_Impl;
import com.mineza.core.db.dao.xapi.XapiSessionEntityDao;
import com.mineza.core.db.dao.xapi.XapiSessionEntityDao_Impl;

/**
 * Each DAO accessor creates its implementation lazily, using double-checked
 * locking on this database instance.
 */
public final class UmAppDatabase_Impl extends UmAppDatabase {
  /**
   * Every DAO field is volatile because the accessors read it outside any lock. Without volatile,
   * a thread on the unlocked path could see a non-null reference before the constructor's writes
   * are visible and use a half-built DAO.
   */
  private volatile ErrorReportDao _errorReportDao;

  private volatile PersonAuth2Dao _personAuth2Dao;

  private volatile UserSessionDao _userSessionDao;

  private volatile ContentEntryImportJobDao _contentEntryImportJobDao;

  private volatile CoursePictureDao _coursePictureDao;

  private volatile ContentEntryPictureDao _contentEntryPictureDao;

  private volatile MessageDao _messageDao;

  private volatile PeerReviewerAllocationDao _peerReviewerAllocationDao;

  private volatile DiscussionPostDao _discussionPostDao;

  private volatile ExternalAppPermissionDao _externalAppPermissionDao;

  private volatile ContentEntryVersionDao _contentEntryVersionDao;

  private volatile OutgoingReplicationDao _outgoingReplicationDao;

  private volatile TransferJobDao _transferJobDao;

  private volatile TransferJobItemDao _transferJobItemDao;

  private volatile CacheLockJoinDao _cacheLockJoinDao;

  private volatile OfflineItemDao _offlineItemDao;

  private volatile DeletedItemDao _deletedItemDao;

  private volatile EnrolmentRequestDao _enrolmentRequestDao;

  private volatile CoursePermissionDao _coursePermissionDao;

  private volatile SystemPermissionDao _systemPermissionDao;

  private volatile CourseBlockPictureDao _courseBlockPictureDao;

  private volatile ContentEntryPicture2Dao _contentEntryPicture2Dao;

  private volatile TransferJobErrorDao _transferJobErrorDao;

  private volatile StudentResultDao _studentResultDao;

  private volatile VerbLangMapEntryDao _verbLangMapEntryDao;

  private volatile GroupMemberActorJoinDao _groupMemberActorJoinDao;

  private volatile ActivityLangMapEntryDao _activityLangMapEntryDao;

  private volatile ActivityInteractionDao _activityInteractionDao;

  private volatile ActivityExtensionDao _activityExtensionDao;

  private volatile StatementContextActivityJoinDao _statementContextActivityJoinDao;

  private volatile XapiSessionEntityDao _xapiSessionEntityDao;

  private volatile StatementEntityJsonDao _statementEntityJsonDao;

  private volatile PersonPasskeyDao _personPasskeyDao;

  private volatile StateEntityDao _stateEntityDao;

  private volatile StateDeleteCommandDao _stateDeleteCommandDao;

  private volatile ClazzInviteDao _clazzInviteDao;

  /**
   * Returns the single ErrorReportDao_Impl for this database, created on first call; never null.
   */
  @Override
  public ErrorReportDao errorReportDao() {
    // Fast path with no lock. Nothing here ever clears the field once it is set, so every call
    // after the first returns from here.
    if (_errorReportDao != null) {
      return _errorReportDao;
    } else {
      // All accessors lock the same monitor, the database itself. First-time creation of different
      // DAOs is therefore serialized, and any other code synchronizing on this instance waits
      // behind it. Java monitors are reentrant, so a DAO constructor that calls another accessor
      // on the same thread does not deadlock.
      synchronized(this) {
        // Checked again under the lock because two threads can both see null at the first check.
        // Only the first one in constructs the DAO, so the database never holds two
        // ErrorReportDao_Impl instances.
        if(_errorReportDao == null) {
          // The new DAO is given this database. If its constructor throws, the field stays null
          // and the exception reaches the caller; the next call tries again.
          _errorReportDao = new ErrorReportDao_Impl(this);
        }
        // Reads the field after the check, so a thread that lost the race returns the instance the
        // winner built.
        return _errorReportDao;
      }
    }
  }

  /**
   * One PersonAuth2Dao_Impl per database, built on first call; never null.
   */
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

  /**
   * One UserSessionDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One ContentEntryImportJobDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One CoursePictureDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One ContentEntryPictureDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One MessageDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One PeerReviewerAllocationDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One DiscussionPostDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One ExternalAppPermissionDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One ContentEntryVersionDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One OutgoingReplicationDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One TransferJobDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One TransferJobItemDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One CacheLockJoinDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One OfflineItemDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One DeletedItemDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One EnrolmentRequestDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One CoursePermissionDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One SystemPermissionDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One CourseBlockPictureDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One ContentEntryPicture2Dao_Impl per database, built on first call; never null.
   */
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

  /**
   * One TransferJobErrorDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One StudentResultDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One VerbLangMapEntryDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One GroupMemberActorJoinDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One ActivityLangMapEntryDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One ActivityInteractionDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One ActivityExtensionDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One StatementContextActivityJoinDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One XapiSessionEntityDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One StatementEntityJsonDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One PersonPasskeyDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One StateEntityDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One StateDeleteCommandDao_Impl per database, built on first call; never null.
   */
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

  /**
   * One ClazzInviteDao_Impl per database, built on first call; never null.
   */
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
