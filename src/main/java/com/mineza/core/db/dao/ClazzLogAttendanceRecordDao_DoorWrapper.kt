/*
 * Wraps a ClazzLogAttendanceRecordDao so that each write prepares its entities before handing them
 * to the wrapped _dao. Insert, upsert and insertList paths give any record whose uid is 0 a new
 * uid from the root database's doorPrimaryKeyManager, then set
 * clazzLogAttendanceRecordLastChangedTime to the current time. Update paths only set the time.
 * Entities are changed in place, so callers see the new uid and time on their own objects, while
 * reads and updateRescheduledClazzLogUids pass straight through.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.composites.PersonAndClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson

class ClazzLogAttendanceRecordDao_DoorWrapper(private val _db: RoomDatabase, private val _dao: ClazzLogAttendanceRecordDao) :
        ClazzLogAttendanceRecordDao() {


    override suspend fun insertListAsync(entities: List<ClazzLogAttendanceRecord>) {
         val _pkManager = _db.rootDatabase.doorPrimaryKeyManager

                        entities.forEach{
                            // A uid of 0 means none is assigned yet; any nonzero uid is kept, so a
                            // record with uid 42 reaches _dao still holding 42.
                            if(it.clazzLogAttendanceRecordUid == 0L) {
                                it.clazzLogAttendanceRecordUid = _pkManager.nextIdAsync(15)
                            }
                          // The clock is read once per record, so records in one list can carry
                          // slightly different times.
                          it.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()

                        }

        _dao.insertListAsync(entities)}

    override suspend fun findByClazzLogUid(clazzLogUid: Long): List<ClazzLogAttendanceRecordWithPerson> {
        return _dao.findByClazzLogUid(clazzLogUid)}

    override fun findByUid(uid: Long): ClazzLogAttendanceRecord? {
        return _dao.findByUid(uid)}

    /**
     * Updates keep each existing uid and only refresh the change time before delegating.
     */
    override suspend fun updateListAsync(entities: List<ClazzLogAttendanceRecord>) {



                        entities.forEach{
                            it.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()

                        }

        _dao.updateListAsync(entities)}

    /**
     * The wrapper sets no times here; changedTime goes to _dao exactly as the caller gave it.
     */
    override fun updateRescheduledClazzLogUids(oldClazzLogUid: Long, newClazzLogUid: Long, changedTime: Long) {
        _dao.updateRescheduledClazzLogUids(oldClazzLogUid, newClazzLogUid, changedTime)}

    override suspend fun findByClazzAndTime(clazzUid: Long, clazzLogUid: Long, time: Long): List<PersonAndClazzLogAttendanceRecord> {
        return _dao.findByClazzAndTime(clazzUid, clazzLogUid, time)}

    /**
     * Upsert prepares records the same way insertListAsync does, so a record with uid 0 always
     * gets a fresh uid before _dao decides whether to insert or update.
     */
    override suspend fun upsertListAsync(entityList: List<ClazzLogAttendanceRecord>) {
         val _pkManager = _db.rootDatabase.doorPrimaryKeyManager

                        entityList.forEach{
                            if(it.clazzLogAttendanceRecordUid == 0L) {
                                it.clazzLogAttendanceRecordUid = _pkManager.nextIdAsync(15)
                            }
                          it.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()

                        }

        _dao.upsertListAsync(entityList)}

    /**
     * The non-suspend paths call the blocking nextId, while the suspend paths call nextIdAsync.
     */
    override fun insert(entity: ClazzLogAttendanceRecord) : Long  {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager

                if(entity.clazzLogAttendanceRecordUid == 0L) {
                    entity.clazzLogAttendanceRecordUid = _pkManager.nextId(15)
                }

          entity.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()

        _dao.insert(entity)

        // The wrapper returns the entity's uid instead of a value from _dao.insert, so a record
        // that came in with uid 0 returns its newly allocated id.
        return entity.clazzLogAttendanceRecordUid
    }

    override suspend fun insertAsync(entity: ClazzLogAttendanceRecord) : Long  {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager

                if(entity.clazzLogAttendanceRecordUid == 0L) {
                    entity.clazzLogAttendanceRecordUid = _pkManager.nextIdAsync(15)
                }

          entity.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()

        _dao.insertAsync(entity)

        return entity.clazzLogAttendanceRecordUid
    }

    override fun insertList(entityList: List<ClazzLogAttendanceRecord>) {
         val _pkManager = _db.rootDatabase.doorPrimaryKeyManager

                        entityList.forEach{
                            if(it.clazzLogAttendanceRecordUid == 0L) {
                                it.clazzLogAttendanceRecordUid = _pkManager.nextId(15)
                            }
                          it.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()

                        }

        _dao.insertList(entityList)
    }

    /**
     * Only the change time is set, and the uid is left as it is.
     */
    override fun update(entity: ClazzLogAttendanceRecord) {
                          entity.clazzLogAttendanceRecordLastChangedTime = systemTimeInMillis()


        _dao.update(entity)
    }


}
