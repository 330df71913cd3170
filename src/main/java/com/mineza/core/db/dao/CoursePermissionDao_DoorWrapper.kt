/*
 * Passes every CoursePermission query and flow straight to the wrapped _dao unchanged, so that
 * this class can stand in wherever a CoursePermissionDao is expected. Only upsertAsync does more:
 * when cpUid is 0 it first takes a new key from the primary key manager of _db's root database,
 * then stamps cpLastModified with the current time, and only then hands the entity to the
 * delegate. setDeleted does not stamp anything itself; the caller supplies updateTime.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.composites.AssignmentPermissionAndActiveUserSubmitterUid
import com.mineza.lib.db.composites.CoursePermissionAndEnrolment
import com.mineza.lib.db.composites.CoursePermissionAndListDetail
import com.mineza.lib.db.composites.PermissionPair
import com.mineza.lib.db.composites.PermissionTriple
import com.mineza.lib.db.entities.CoursePermission

import kotlinx.coroutines.flow.Flow

/**
 * Subclasses CoursePermissionDao while delegating to another instance of it, so callers keep the
 * same type; _db is read only to reach the key manager.
 */
class CoursePermissionDao_DoorWrapper(private val _db: RoomDatabase, private val _dao: CoursePermissionDao): CoursePermissionDao() {
  /**
   * The delegate's paging source is returned as is, so paging and invalidation behave exactly as
   * the delegate defines them.
   */
  override fun findByClazzUidAsPagingSource(clazzUid: Long, includeDeleted: Boolean):
      PagingSource<Int, CoursePermissionAndListDetail> =
      _dao.findByClazzUidAsPagingSource(clazzUid, includeDeleted)

  override suspend fun findByUidAndClazzUid(uid: Long, clazzUid: Long): CoursePermission? =
      _dao.findByUidAndClazzUid(uid, clazzUid)

  override fun findByUidAndClazzUidAsFlow(uid: Long, clazzUid: Long): Flow<CoursePermission?> =
      _dao.findByUidAndClazzUidAsFlow(uid, clazzUid)

  /**
   * Mutates the caller's object in place, so after the call it carries the assigned uid and new
   * timestamp. Example: an entity with cpUid 0 gets a fresh id, while one with cpUid 55 keeps 55
   * and only gets a new cpLastModified.
   */
  override suspend fun upsertAsync(coursePermission: CoursePermission) {
    // The key manager is taken from the root database of _db, not from _db directly.
    val _doorPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
    // Zero is the only value treated as having no key; any other value, including a negative one,
    // is kept as given.
    if(coursePermission.cpUid == 0L) {
      // 10012 is the table id of CoursePermission
      coursePermission.cpUid = _doorPrimaryKeyManager.nextIdAsync(10012)
    }
    // Stamped on every upsert, whether or not a key was just assigned, and after the key step, so
    // the delegate always receives both fields filled.
    coursePermission.cpLastModified = systemTimeInMillis()
    _dao.upsertAsync(coursePermission)
  }

  /**
   * Unlike upsertAsync, no time is set here; the delegate receives the caller's updateTime
   * unchanged.
   */
  override suspend fun setDeleted(cpUid: Long, isDeleted: Boolean, updateTime: Long) =
      _dao.setDeleted(cpUid, isDeleted, updateTime)

  override suspend fun personHasPermissionWithClazzByEnrolmentUidEntities2(accountPersonUid: Long,
      clazzEnrolmentUid: Long): List<CoursePermissionAndEnrolment> =
      _dao.personHasPermissionWithClazzByEnrolmentUidEntities2(accountPersonUid, clazzEnrolmentUid)

  override suspend fun userHasEnrolmentEditPermission(accountPersonUid: Long,
      clazzEnrolmentUid: Long): Boolean =
      _dao.userHasEnrolmentEditPermission(accountPersonUid, clazzEnrolmentUid)

  override suspend fun personHasPermissionWithClazzEntities2(accountPersonUid: Long,
      clazzUid: Long): List<CoursePermissionAndEnrolment> =
      _dao.personHasPermissionWithClazzEntities2(accountPersonUid, clazzUid)

  /**
   * The delegate's flows are returned directly, with no mapping or buffering added in between.
   */
  override fun personHasPermissionWithClazzAsFlow2(accountPersonUid: Long, clazzUid: Long,
      permission: Long): Flow<Boolean> =
      _dao.personHasPermissionWithClazzAsFlow2(accountPersonUid, clazzUid, permission)

  override fun personHasPermissionWithClazzPairAsFlow(accountPersonUid: Long, clazzUid: Long,
      firstPermission: Long, secondPermission: Long): Flow<PermissionPair> =
      _dao.personHasPermissionWithClazzPairAsFlow(accountPersonUid, clazzUid, firstPermission,
          secondPermission)

  override suspend fun personHasPermissionWithClazzPairAsync(accountPersonUid: Long, clazzUid: Long,
      firstPermission: Long, secondPermission: Long): PermissionPair =
      _dao.personHasPermissionWithClazzPairAsync(accountPersonUid, clazzUid, firstPermission,
          secondPermission)

  override fun personHasPermissionWithClazzTripleAsFlow(accountPersonUid: Long, clazzUid: Long,
      firstPermission: Long, secondPermission: Long, thirdPermission: Long): Flow<PermissionTriple>
      = _dao.personHasPermissionWithClazzTripleAsFlow(accountPersonUid, clazzUid, firstPermission,
      secondPermission, thirdPermission)

  override suspend fun personHasPermissionWithClazzAsync2(accountPersonUid: Long, clazzUid: Long,
      permission: Long): Boolean = _dao.personHasPermissionWithClazzAsync2(accountPersonUid,
      clazzUid, permission)

  /**
   * A plain pass-through, like every other query in this class apart from upsertAsync.
   */
  override suspend fun findApplicableCoursePermissionEntitiesForAccountPerson(
      accountPersonUid: Long): List<CoursePermission> =
      _dao.findApplicableCoursePermissionEntitiesForAccountPerson(accountPersonUid)

  override fun userPermissionsForAssignmentSubmitterUid(accountPersonUid: Long,
      assignmentUid: Long, clazzUid: Long, submitterUid: Long):
      Flow<AssignmentPermissionAndActiveUserSubmitterUid?> =
      _dao.userPermissionsForAssignmentSubmitterUid(accountPersonUid, assignmentUid, clazzUid,
          submitterUid)
}
