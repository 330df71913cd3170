/*
 * Wraps a ClazzEnrolmentDao so that ClazzEnrolment entities are stamped before they are written.
 * Inserts get a new primary key from the root database's key manager when their uid is 0. Every
 * entity insert and update also sets clazzEnrolmentLct to the current system time. All queries and
 * the column-targeted update statements are forwarded to the wrapped _dao with their arguments
 * unchanged. Entities are changed in place, so after a call the caller's objects hold the assigned
 * uid and timestamp.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.xapi.ActorEntity

import kotlinx.coroutines.flow.Flow

/**
 * Extends ClazzEnrolmentDao so it can be used wherever that DAO is expected. _db is only used to
 * reach the key manager through its rootDatabase, and _dao does the actual work.
 */
class ClazzEnrolmentDao_DoorWrapper(
    private val _db: RoomDatabase,
    private val _dao: ClazzEnrolmentDao
) : ClazzEnrolmentDao() {

  override fun insert(entity: ClazzEnrolment): Long {
    // The key manager is looked up from the root database on each call rather than kept in a
    // field.
    val _doorWrapperPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
    // A uid of 0 means no key has been assigned yet, so one is requested. A nonzero uid is kept as
    // given: an entity with uid 42 is inserted with 42, and the call returns 42.
    if(entity.clazzEnrolmentUid == 0L) {
      entity.clazzEnrolmentUid = _doorWrapperPrimaryKeyManager.nextId(65)
    }
    // The last-changed time is set on every insert and overwrites any value the caller put there.
    // It is set before delegating, so the stored row carries it.
    entity.clazzEnrolmentLct = systemTimeInMillis()
    _dao.insert(entity)
    // The result is the uid held on the entity, not a value returned by the delegate, so it is the
    // key that was either kept or assigned above.
    return entity.clazzEnrolmentUid
  }

  override suspend fun insertAsync(entity: ClazzEnrolment): Long {
    val _doorWrapperPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.clazzEnrolmentUid == 0L) {
      // Same as insert, but the key is obtained through the suspending nextIdAsync.
      entity.clazzEnrolmentUid = _doorWrapperPrimaryKeyManager.nextIdAsync(65)
    }
    entity.clazzEnrolmentLct = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.clazzEnrolmentUid
  }

  override fun insertList(entityList: List<ClazzEnrolment>) {
    val _doorWrapperPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
    // Each element is stamped before the single delegate call, so the whole batch is written with
    // keys present. Each element reads the clock separately, so the timestamps within one list can
    // differ.
    entityList.forEach {
      if (it.clazzEnrolmentUid == 0L) {
        it.clazzEnrolmentUid = _doorWrapperPrimaryKeyManager.nextId(65)
      }

      it.clazzEnrolmentLct = systemTimeInMillis()
    }

    _dao.insertList(entityList)
  }

  override fun insertListAsync(entityList: List<ClazzEnrolment>) {
    val _doorWrapperPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
    // This function is not suspend, so keys come from the non-suspending nextId, just as in
    // insertList.
    entityList.forEach {
      if (it.clazzEnrolmentUid == 0L) {
        it.clazzEnrolmentUid = _doorWrapperPrimaryKeyManager.nextId(65)
      }

      it.clazzEnrolmentLct = systemTimeInMillis()
    }

    _dao.insertListAsync(entityList)
  }

  override fun update(entity: ClazzEnrolment) {
    // An update stamps only the last-changed time and never assigns a key, so the entity must
    // already hold its uid.
    entity.clazzEnrolmentLct = systemTimeInMillis()
    _dao.update(entity)
  }

  override suspend fun updateAsync(entity: ClazzEnrolment): Int {
      entity.clazzEnrolmentLct = systemTimeInMillis()
      // Returns whatever count the delegate reports for the update.
      return _dao.updateAsync(entity)
  }

  /**
   * From here on, read queries pass straight through: nothing is stamped, and the arguments are
   * forwarded in the same order.
   */
  override fun findAllClazzesByPersonWithClazz(accountPersonUid: Long, otherPersonUid: Long)
      = _dao.findAllClazzesByPersonWithClazz(accountPersonUid, otherPersonUid)

  override fun findByClazzUidAndRole(clazzUid: Long, roleId: Int, sortOrder: Int, searchText: String?,
      filter: Int, accountPersonUid: Long, currentTime: Long, permission: Long)
      = _dao.findByClazzUidAndRole(clazzUid, roleId, sortOrder, searchText, filter,
      accountPersonUid, currentTime, permission)

  override fun findByClazzUidAndRoleForGradebook(clazzUid: Long, roleId: Int, sortOrder: Int,
      searchText: String?, filter: Int, accountPersonUid: Long,
      currentTime: Long)
      = _dao.findByClazzUidAndRoleForGradebook(clazzUid, roleId, sortOrder, searchText, filter,
      accountPersonUid, currentTime)

  override suspend fun findActorEntitiesForGradebook(clazzUid: Long, roleId: Int, sortOrder: Int,
      searchText: String?, filter: Int, accountPersonUid: Long, currentTime: Long,
      studentsLimit: Int, studentsOffset: Int): List<ActorEntity> {
    return _dao.findActorEntitiesForGradebook(clazzUid, roleId, sortOrder, searchText, filter,
        accountPersonUid, currentTime, studentsLimit, studentsOffset)
  }

  override suspend fun findEnrolmentsAndPersonByClazzUidWithPermissionCheck(clazzUid: Long,
                                                                       accountPersonUid: Long)
      = _dao.findEnrolmentsAndPersonByClazzUidWithPermissionCheck(clazzUid, accountPersonUid)

  override suspend fun findByAccountPersonUidAndClazzUid(accountPersonUid: Long, clazzUid: Long)
      = _dao.findByAccountPersonUidAndClazzUid(accountPersonUid, clazzUid)

  override suspend fun findEnrolmentsByClazzUidAndRole(clazzUid: Long, accountPersonUid: Long,
      roleId: Int, permission: Long)
      = _dao.findEnrolmentsByClazzUidAndRole(clazzUid, accountPersonUid, roleId, permission)

  override suspend fun findEnrolmentsByClazzUidAndRolePaged(clazzUid: Long, roleId: Int, sortOrder: Int,
      searchText: String?, filter: Int, accountPersonUid: Long,
      currentTime: Long, permission: Long, studentsLimit: Int, studentsOffset: Int)
      = _dao.findEnrolmentsByClazzUidAndRolePaged(clazzUid, roleId, sortOrder, searchText, filter,
          accountPersonUid, currentTime, permission, studentsLimit, studentsOffset)

  override suspend fun findAllEnrolmentsByClazzUidAndRole(clazzUid: Long,
                                                     roleId: Int): List<ClazzEnrolment> {
    return _dao.findAllEnrolmentsByClazzUidAndRole(clazzUid, roleId)
  }

  /**
   * The column-level updates below are forwarded without touching any entity here. Any time they
   * record comes only from the timeChanged or updateTime argument the caller passes.
   */
  override fun updateClazzEnrolmentActiveForClazzEnrolment(clazzEnrolmentUid: Long, enrolled: Boolean,
                                                       timeChanged: Long): Int {
    return _dao.updateClazzEnrolmentActiveForClazzEnrolment(clazzEnrolmentUid, enrolled, timeChanged)
  }

  override suspend fun updateClazzEnrolmentRole(personUid: Long, clazzUid: Long, newRole: Int,
                                                oldRole: Int, updateTime: Long): Int {
    return _dao.updateClazzEnrolmentRole(personUid, clazzUid, newRole, oldRole, updateTime)
  }

  override suspend fun updateDateLeftByUid(clazzEnrolmentUid: Long, endDate: Long,
                                           updateTime: Long) {
    _dao.updateDateLeftByUid(clazzEnrolmentUid, endDate, updateTime)
  }

  /**
   * Returns whatever the delegate finds for the uid, including its result when no row matches.
   */
  override suspend fun findByUid(uid: Long) = _dao.findByUid(uid)

  override fun findByUidLive(uid: Long) = _dao.findByUidLive(uid)

  override suspend fun findAllClazzesByPersonWithClazzAsListAsync(
      personUid: Long
  ): List<ClazzEnrolmentWithClazz> = _dao.findAllClazzesByPersonWithClazzAsListAsync(personUid)

  override suspend fun findEnrolmentWithLeavingReason(
      enrolmentUid: Long
  ): ClazzEnrolmentWithLeavingReason? =
      _dao.findEnrolmentWithLeavingReason(enrolmentUid)

  override suspend fun getClazzNameAndPersonName(personUid: Long, clazzUid: Long) =
      _dao.getClazzNameAndPersonName(personUid, clazzUid)

  override suspend fun findClazzEnrolmentEntitiesForPersonViewPermissionCheck(accountPersonUid: Long,
      otherPersonUid: Long) =
      _dao.findClazzEnrolmentEntitiesForPersonViewPermissionCheck(accountPersonUid, otherPersonUid)

  override suspend fun findClazzEnrolmentEntityForClazzEnrolmentInviteUid(clazzEnrolmentInviteUid: Long) =
      _dao.findClazzEnrolmentEntityForClazzEnrolmentInviteUid(clazzEnrolmentInviteUid)

  /**
   * Forwarded with both arguments in the order received.
   */
  override suspend fun updateClazzEnrolmentInviteUid(clazzEnrolmentInviteUid: Long,
                                                     clazzEnrolmentClazzUid: Long) {
    _dao.updateClazzEnrolmentInviteUid(clazzEnrolmentInviteUid, clazzEnrolmentClazzUid)
  }

  override suspend fun getAllEnrolmentsAtTimeByClazzAndPerson(clazzUid: Long,
      accountPersonUid: Long, time: Long): List<ClazzEnrolment> {
    return _dao.getAllEnrolmentsAtTimeByClazzAndPerson(clazzUid, accountPersonUid, time)
  }

  override suspend fun getAllClazzEnrolledAtTimeAsync(clazzUid: Long,
                                                      date: Long, roleFilter: Int,
                                                      personUidFilter: Long):
      List<ClazzEnrolmentWithPerson> {
    return _dao.getAllClazzEnrolledAtTimeAsync(clazzUid, date, roleFilter,
        personUidFilter)
  }

  /**
   * The Flow comes straight from the delegate, so its emissions and behaviour are the delegate's
   * own.
   */
  override fun findAllByPersonUid(personUid: Long): Flow<List<ClazzEnrolment>> {
    return _dao.findAllByPersonUid(personUid)
  }

  override fun findAllEnrolmentsByPersonAndClazzUid(personUid: Long, clazzUid: Long): Flow<List<ClazzEnrolmentWithLeavingReason>> {
    return _dao.findAllEnrolmentsByPersonAndClazzUid(personUid, clazzUid)
  }
}
