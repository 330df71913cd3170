package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.PersonPasskey

/**
 * Wraps the underlying DAO: assigns primary keys and sets the last-changed time before inserting.
 *
 * @param _dao a reference to the original dao
 * @param _db a reference to the database whose primary key manager is used
 */
internal class PersonPasskeyDao_DoorWrapper(
    private val _db: RoomDatabase,
    private val _dao: PersonPasskeyDao
) : PersonPasskeyDao() {

    override suspend fun insertAsync(personPasskey: PersonPasskey): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only a uid of 0 gets a new key, so a caller-set uid is kept.
        if(personPasskey.personPasskeyUid == 0L) {
            personPasskey.personPasskeyUid = _pkManager.nextIdAsync(892)
        }
        // The change time is always overwritten, even if the caller set one.
        personPasskey.ppPasskeyLct = systemTimeInMillis()
        _dao.insertAsync(personPasskey)
        // Returns the uid set on the entity, not the inner DAO's result.
        return personPasskey.personPasskeyUid
    }

    override suspend fun allPasskey(): List<String> {
        return _dao.allPasskey()
    }

    override suspend fun findPersonPasskeyFromClientDataJson(id: String):
            PersonPasskey? {
        return _dao.findPersonPasskeyFromClientDataJson(id)
    }



}
