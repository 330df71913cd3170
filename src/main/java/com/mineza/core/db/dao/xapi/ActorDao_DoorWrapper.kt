/*
 * Wraps an ActorDao so that list writes prepare entities before the delegate runs them: any actor
 * with uid 0 gets a new id from the root database's primary key manager, and every actor's
 * actorLct is set to the current time. Reads and the name update pass straight through to _dao.
 */
package com.mineza.core.db.dao.xapi

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.composites.ActorUidEtagAndLastMod
import com.mineza.lib.db.entities.xapi.ActorEntity

class ActorDao_DoorWrapper(
    private val _db: RoomDatabase,
    private val  _dao: ActorDao
): ActorDao() {

    override suspend fun insertOrIgnoreListAsync(entities: List<ActorEntity>) {
        // Assign primary keys to new entities and stamp the last-changed time before delegating
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        entities.forEach {
            // A uid of 0 marks an unassigned key; nonzero uids are kept as given.
            if(it.actorUid == 0L) {
                it.actorUid = _pkManager.nextIdAsync(68)
            }
            // Runs for every entity, so an actor that already has a uid also gets a new timestamp.
            it.actorLct = systemTimeInMillis()
        }
        _dao.insertOrIgnoreListAsync(entities)
    }

    /**
     * Same preparation as insertOrIgnoreListAsync, done before the delegate's upsert sees the
     * list.
     */
    override suspend fun upsertListAsync(entities: List<ActorEntity>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        entities.forEach {
            if(it.actorUid == 0L) {
                it.actorUid = _pkManager.nextIdAsync(68)
            }
            it.actorLct = systemTimeInMillis()
        }
        _dao.upsertListAsync(entities)
    }

    override suspend fun updateIfNameChanged(
        uid: Long,
        name: String?,
        updateTime: Long
    ) {
        // Passes updateTime through unchanged; no time is stamped here.
        _dao.updateIfNameChanged(uid, name, updateTime)
    }


    override suspend fun findByUidAsync(uid: Long): ActorEntity? {
        return _dao.findByUidAsync(uid)
    }

    override suspend fun findByUidAndPersonUidAsync(actorUid: Long, accountPersonUid: Long): ActorEntity? {
        return _dao.findByUidAndPersonUidAsync(actorUid, accountPersonUid)
    }

    override suspend fun findUidAndEtagByListAsync(uidList: List<Long>): List<ActorUidEtagAndLastMod> {
        return _dao.findUidAndEtagByListAsync(uidList)
    }

    override suspend fun findGroupMembers(groupActorUid: Long): List<ActorEntity> {
        return _dao.findGroupMembers(groupActorUid)
    }
}
