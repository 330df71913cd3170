/*
 * Wraps a CourseAssignmentMarkDao and passes every read query straight through to it unchanged.
 * Writes are changed before they reach the wrapped dao. Inserts give any CourseAssignmentMark
 * whose camUid is 0 a key from the root database's primary key manager. Inserts and updates both
 * stamp camLct with the current system time. Entities are changed in place, so callers see the new
 * key and timestamp on their own objects.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.composites.CourseAssignmentMarkAndMarkerName
import com.mineza.lib.db.composites.PersonAndPicture
import com.mineza.lib.db.entities.AverageCourseAssignmentMark
import com.mineza.lib.db.entities.CourseAssignmentMark
import com.mineza.lib.db.entities.CourseAssignmentMarkWithPersonMarker
import kotlinx.coroutines.flow.Flow

internal class CourseAssignmentMarkDao_DoorWrapper(
        private val _db: RoomDatabase,
        private val _dao: CourseAssignmentMarkDao
) : CourseAssignmentMarkDao() {

    override fun checkNoSubmissionsMarked(assignmentUid: Long): Flow<Boolean> {
        return _dao.checkNoSubmissionsMarked(assignmentUid)
    }

    override fun getMarkOfAssignmentForSubmitterLiveData(assignmentUid: Long,
            submitterUid: Long): Flow<AverageCourseAssignmentMark?> {
        return _dao.getMarkOfAssignmentForSubmitterLiveData(assignmentUid,submitterUid)
    }

    override fun getAllMarksForUserAsFlow(accountPersonUid: Long,
            assignmentUid: Long): Flow<List<CourseAssignmentMarkAndMarkerName>> {
        return _dao.getAllMarksForUserAsFlow(accountPersonUid,assignmentUid)
    }

    override fun getAllMarksForSubmitterAsFlow(submitterUid: Long,
            assignmentUid: Long): Flow<List<CourseAssignmentMarkAndMarkerName>> {
        return _dao.getAllMarksForSubmitterAsFlow(submitterUid,assignmentUid)
    }
    override suspend fun getAllMarksForSubmitterAsFlowMarkerPersons(submitterUid: Long, assignmentUid: Long): List<PersonAndPicture>{
        return _dao.getAllMarksForSubmitterAsFlowMarkerPersons(submitterUid, assignmentUid)
    }

    override fun getAllMarksOfAssignmentForSubmitter(assignmentUid: Long,
            submitterUid: Long, filter: Int): PagingSource<Int, CourseAssignmentMarkWithPersonMarker> {
        return _dao.getAllMarksOfAssignmentForSubmitter(assignmentUid,submitterUid,filter)
    }

    override fun getMarkOfAssignmentForStudent(assignmentUid: Long,
            submitterUid: Long): CourseAssignmentMark? {
        return _dao.getMarkOfAssignmentForStudent(assignmentUid,submitterUid)
    }

    override suspend fun findNextSubmitterToMarkForAssignment(assignmentUid: Long,
            submitterUid: Long, markerUid: Long): Long {
        return _dao.findNextSubmitterToMarkForAssignment(assignmentUid,submitterUid,markerUid)
    }

    /**
     * A nonzero camUid is kept as given; only 0 counts as unassigned. The method returns
     * entity.camUid rather than the wrapped insert's result, so a generated key reaches the
     * caller. For example, an entity with camUid 0 gets nextId(523), say 900, and insert returns
     * 900.
     */
    override fun insert(entity: CourseAssignmentMark): Long {
        // 523 is the CourseAssignmentMark table id
        _db.rootDatabase.doorPrimaryKeyManager.also {
            if (entity.camUid == 0L) {
                entity.camUid = it.nextId(523) 
            }
           
        }
        // Any camLct the caller set is overwritten on every insert.
        entity.camLct = systemTimeInMillis() 
        _dao.insert(entity)
        return entity.camUid
    }

    /**
     * Follows the same steps as insert, but fetches the key with the suspending nextIdAsync.
     */
    override suspend fun insertAsync(entity: CourseAssignmentMark): Long {
        _db.rootDatabase.doorPrimaryKeyManager.also {
            if (entity.camUid == 0L) {
                entity.camUid = it.nextIdAsync(523) 
            }
           
        }
        entity.camLct = systemTimeInMillis() 
        _dao.insertAsync(entity)
        return entity.camUid
    }

    /**
     * Each zero-key entity draws its own key. systemTimeInMillis is read once per entity, so
     * entities in one list can get different camLct values. The whole list is changed first and
     * then handed over in a single call.
     */
    override fun insertList(entityList: List<CourseAssignmentMark>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        entityList.forEach { 
            if (it.camUid == 0L) {
                it.camUid = _pkManager.nextId(523)
            }
            it.camLct = systemTimeInMillis() 
        }
        return _dao.insertList(entityList)
    }

    /**
     * Only camLct is refreshed here. No key is assigned, so the entity must already carry its
     * camUid.
     */
    override fun update(entity: CourseAssignmentMark) {
        entity.camLct = systemTimeInMillis() 
        return _dao.update(entity)
    }

}
