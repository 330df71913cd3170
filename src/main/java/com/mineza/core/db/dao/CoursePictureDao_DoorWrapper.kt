/*
 * Follows the same pattern for CoursePicture: upsertAsync assigns coursePictureUid when it is 0,
 * then stamps coursePictureLct with the current time, and then delegates. updateUri passes through
 * and keeps the caller's time.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CoursePicture

class CoursePictureDao_DoorWrapper(private val _db: RoomDatabase, private val _dao: CoursePictureDao): CoursePictureDao() {
  override suspend fun upsertAsync(coursePicture: CoursePicture) {
    val _doorPrimaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
    // Only zero triggers key assignment, and the assigned key is written back into the caller's
    // object.
    if(coursePicture.coursePictureUid == 0L) {
      // 125 is the table id of CoursePicture
      coursePicture.coursePictureUid = _doorPrimaryKeyManager.nextIdAsync(125)
    }
    coursePicture.coursePictureLct = systemTimeInMillis()
    _dao.upsertAsync(coursePicture)
  }

  override suspend fun updateUri(uid: Long, uri: String?, thumbnailUri: String?, time: Long) =
      _dao.updateUri(uid, uri, thumbnailUri, time)
}
