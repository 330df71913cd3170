/*
 * Wraps a LeavingReasonDao so that reads pass straight through to the wrapped DAO while writes are
 * first stamped. Each insert and replace path gives an entity whose leavingReasonUid is 0 a new id
 * from the root database's doorPrimaryKeyManager. Every write path sets leavingReasonLct to the
 * current system time before delegating. Entities are changed in place, so callers see the new uid
 * and timestamp on their own objects.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.UidAndLabel
import kotlinx.coroutines.flow.Flow

/**
 * The RoomDatabase is used only to reach its root database's primary key manager.
 */
@Suppress("REDUNDANT_PROJECTION", "LocalVariableName", "FunctionName")
class LeavingReasonDao_DoorWrapper(
  private val _db: RoomDatabase,
  private val _dao: LeavingReasonDao
) : LeavingReasonDao() {
  override fun findAllReasons(): PagingSource<Int, LeavingReason> = _dao.findAllReasons()

  override fun findAllReasonsLive(): List<LeavingReason> = _dao.findAllReasonsLive()

  override suspend fun findAllReasonsAsync(): List<LeavingReason> = _dao.findAllReasonsAsync()

  override suspend fun findByUidAsync(uid: Long): LeavingReason? = _dao.findByUidAsync(uid)

  override
      suspend fun findByUidList(uidList: List<Long>): List<Long> = _dao.findByUidList(uidList)

  override fun findByUidLive(uid: Long): Flow<LeavingReason?> = _dao.findByUidLive(uid)

  override suspend
      fun getReasonsFromUids(uidList: List<Long>): List<UidAndLabel> = _dao.getReasonsFromUids(uidList)

  /**
   * Ids are fetched one at a time with the suspending nextIdAsync before the whole list goes to
   * _dao.replaceList.
   */
  override suspend fun replaceList(entityList: List<LeavingReason>) {
    val _newEntityPkManager = _db.rootDatabase.doorPrimaryKeyManager
    for (_iVal in entityList) {
      // A nonzero uid is kept, so uid 7 stays 7 while uid 0 gets the next id.
      if(_iVal.leavingReasonUid == 0L) {
        _iVal.leavingReasonUid = _newEntityPkManager.nextIdAsync(410)
      }
      // The timestamp is refreshed for every entity, including ones that already had a uid.
      _iVal.leavingReasonLct = systemTimeInMillis()
    }
    return _dao.replaceList(entityList)
  }

  /**
   * Updates leave the uid alone and return the wrapped DAO's result.
   */
  override suspend fun updateAsync(entity: LeavingReason): Int {
    entity.leavingReasonLct = systemTimeInMillis()
    return _dao.updateAsync(entity)
  }

  override fun insert(entity: LeavingReason): Long {
    val _newEntityPkManager = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.leavingReasonUid == 0L) {
      entity.leavingReasonUid = _newEntityPkManager.nextId(410)
    }
    entity.leavingReasonLct = systemTimeInMillis()
    _dao.insert(entity)
    // Returns the uid on the entity, assigned or kept, ignoring the wrapped insert's return value.
    return entity.leavingReasonUid
  }

  override suspend fun insertAsync(entity: LeavingReason): Long {
    val _newEntityPkManager = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.leavingReasonUid == 0L) {
      entity.leavingReasonUid = _newEntityPkManager.nextIdAsync(410)
    }
    entity.leavingReasonLct = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.leavingReasonUid
  }

  /**
   * Blocking form of the list path, using nextId and _dao.insertList.
   */
  override fun insertList(entityList: List<LeavingReason>) {
    val _newEntityPkManager = _db.rootDatabase.doorPrimaryKeyManager
    for (_iVal in entityList) {
      if(_iVal.leavingReasonUid == 0L) {
        _iVal.leavingReasonUid = _newEntityPkManager.nextId(410)
      }
      _iVal.leavingReasonLct = systemTimeInMillis()
    }
    return _dao.insertList(entityList)
  }

  override fun update(entity: LeavingReason) {
    entity.leavingReasonLct = systemTimeInMillis()
    return _dao.update(entity)
  }
}
