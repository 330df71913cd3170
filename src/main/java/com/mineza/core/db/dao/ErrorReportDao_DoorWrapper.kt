/*
 * Wraps an ErrorReportDao; inserts first fill a zero uid from the root database's key manager and
 * set errLct to the current time, while lookups pass straight through.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ErrorReport

public class ErrorReportDao_DoorWrapper(private val _db: RoomDatabase,
    private val _dao: ErrorReportDao) : ErrorReportDao() {
  public override suspend fun insertAsync(errorReport: ErrorReport) : Long {
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    // Only a zero uid is replaced; uids supplied by the caller are kept.
    if(errorReport.errUid == 0L) {
      errorReport.errUid = _pkManager.nextIdAsync(419)
    }
    errorReport.errLct = systemTimeInMillis()
    _dao.insertAsync(errorReport)
    // Returns the entity's uid rather than the delegate's result.
    return errorReport.errUid
  }

  public override suspend fun findByUidAsync(errUid: Long): ErrorReport? = _dao.findByUidAsync(errUid)

  public override suspend fun findByErrorCode(errCode: Int): List<ErrorReport> =
      _dao.findByErrorCode(errCode)
}
