/*
 * Wraps a UserSessionDao so that inserts get a primary key and a last-change time before reaching
 * the wrapped DAO. Every other query and update is forwarded unchanged to the same delegate. The
 * primary key manager is taken from the root of the given database on each insert.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.UserSessionAndPerson
import kotlinx.coroutines.flow.Flow

class UserSessionDao_DoorWrapper(private val _db: RoomDatabase, private val _dao: UserSessionDao): UserSessionDao() {

    override suspend fun insertSession(session: UserSession): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // A key is drawn only when usUid is 0. A session arriving with usUid 0 gets the manager's
        // next id, while one with usUid 42 keeps 42.
        if(session.usUid == 0L) session.usUid =
                _pkManager.nextIdAsync(679)
        // Overwrites any usLct the caller set, so every insert records the time it passed through
        // this wrapper.
        session.usLct = systemTimeInMillis()
        _dao.insertSession(session)
        // Returns the uid held on the mutated session, not the delegate's result, so the caller's
        // object also carries the assigned key.
        return session.usUid
    }

    override suspend fun findSessionsByPerson(personUid: Long): List<UserSession> = _dao.findSessionsByPerson(personUid)

    override fun findAllLocalSessionsLive(): Flow<List<UserSessionAndPerson>> = _dao.findAllLocalSessionsLive()

    override suspend fun findAllLocalSessionsAsync(): List<UserSessionAndPerson> = _dao.findAllLocalSessionsAsync()

    override suspend fun findLocalSessionByUsername(username: String): UserSessionAndPerson? = _dao.findLocalSessionByUsername(username)

    override suspend fun countAllLocalSessionsAsync(maxDateOfBirth: Long): Int = _dao.countAllLocalSessionsAsync(maxDateOfBirth)

    override suspend fun endSession(
        sessionUid: Long,
        newStatus: Int,
        reason: Int,
        endTime: Long
    ) {
        _dao.endSession(sessionUid,newStatus,reason,endTime)
    }

    override fun findByUidLive(sessionUid: Long): Flow<UserSession?> = _dao.findByUidLive(sessionUid)

    /**
     * Forwarded as is, with no key assignment or timestamping here.
     */
    override suspend fun endOtherSessions(
        personUid: Long,
        exemptNodeId: Long,
        newStatus: Int,
        reason: Int,
        changeTime: Long
    ) {
        _dao.endOtherSessions(personUid,exemptNodeId,newStatus,reason,changeTime)
    }

    override suspend fun findActiveNodeIdsByPersonUids(personUids: List<Long>): List<Long> = _dao.findActiveNodeIdsByPersonUids(personUids)

    override suspend fun findActiveNodesIdsByGroupUids(groupUids: List<Long>): List<Long> = _dao.findActiveNodesIdsByGroupUids(groupUids)

    override suspend fun countActiveSessionsForUserAndNode(personUid: Long, nodeId: Long): Int = _dao.countActiveSessionsForUserAndNode(personUid,nodeId)

}
