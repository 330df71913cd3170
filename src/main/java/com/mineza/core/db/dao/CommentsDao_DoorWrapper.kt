/*
 * Wraps another CommentsDao and forwards every call to it. Only insertAsync adds behaviour of its
 * own. When the comment has no uid yet, it draws one from the root database's primary key manager.
 * It always stamps commentsLct with the current time before delegating. Every other method is a
 * direct pass-through with unchanged arguments.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.composites.CommentsAndName
import com.mineza.lib.db.entities.Comments

/**
 * _db is used only to reach the primary key manager; all queries and writes go through _dao.
 */
class CommentsDao_DoorWrapper(
    private val _db: RoomDatabase,
    private val _dao: CommentsDao
) : CommentsDao() {
    override suspend fun insertAsync(comments: Comments): Long {
        val _doorPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        // A caller-supplied uid is kept. With commentsUid = 0 a new id is drawn using the constant
        // 208, while commentsUid = 42 is inserted as 42.
        if(comments.commentsUid == 0L)
            comments.commentsUid = _doorPrimaryKeyManager.nextIdAsync(208)
        // This overwrites any commentsLct the caller set, on every insert.
        comments.commentsLct = systemTimeInMillis()
        // The delegate's return value is discarded. The uid returned is the one now held on the
        // entity, which the caller's object also carries after this call.
        _dao.insertAsync(comments)
        return comments.commentsUid
    }
    /**
     * Unlike insertAsync, no timestamp is set here. The changeTime the caller passes is forwarded
     * as is.
     */
    override suspend fun updateDeletedByCommentUid(uid: Long, deleted: Boolean, changeTime: Long) {
        _dao.updateDeletedByCommentUid(uid, deleted, changeTime)
    }
    /**
     * Returns the delegate's PagingSource itself, so paging and invalidation behave exactly as in
     * the wrapped DAO.
     */
    override fun findPrivateCommentsForUserByAssignmentUid(accountPersonUid: Long,
            assignmentUid: Long, includeDeleted: Boolean):
            PagingSource<Int, CommentsAndName> {
        return _dao.findPrivateCommentsForUserByAssignmentUid(accountPersonUid, assignmentUid,
            includeDeleted)
    }
    override suspend fun findPrivateCommentsForUserByAssignmentUidPersons(accountPersonUid: Long,
            assignmentUid: Long): List<com.mineza.lib.db.composites.PersonAndPicture> {
        return _dao.findPrivateCommentsForUserByAssignmentUidPersons(accountPersonUid,
            assignmentUid)
    }
    /**
     * Same pass-through as the account-person query, but filtered by submitterUid.
     */
    override fun findPrivateCommentsForSubmitterByAssignmentUid(submitterUid: Long,
            assignmentUid: Long, includeDeleted: Boolean):
            PagingSource<Int, CommentsAndName> {
        return _dao.findPrivateCommentsForSubmitterByAssignmentUid(submitterUid, assignmentUid,
            includeDeleted)
    }
    override fun findPrivateCommentsForSubmitterByAssignmentUidPersons(submitterUid: Long,
            assignmentUid: Long): List<com.mineza.lib.db.composites.PersonAndPicture> {
        return _dao.findPrivateCommentsForSubmitterByAssignmentUidPersons(submitterUid,
            assignmentUid)
    }
    /**
     * Course-wide query; it takes no person uid and forwards only the assignment and deleted flag.
     */
    override fun findCourseCommentsByAssignmentUid(assignmentUid: Long, includeDeleted: Boolean):
            PagingSource<Int, CommentsAndName> {
        return _dao.findCourseCommentsByAssignmentUid(assignmentUid, includeDeleted)
    }
    override suspend fun findCourseCommentsByAssignmentUidPersons(assignmentUid: Long):
            List<com.mineza.lib.db.entities.Person> {
        return _dao.findCourseCommentsByAssignmentUidPersons(assignmentUid)
    }
}
