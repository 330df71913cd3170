/*
 * Declares suspend operations to insert a passkey record, list the stored passkey strings and find
 * one record by id.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonPasskey

abstract class PersonPasskeyDao {

    abstract suspend fun insertAsync(personPasskey: PersonPasskey): Long

    abstract suspend fun allPasskey(): List<String>

    abstract suspend fun findPersonPasskeyFromClientDataJson(ppId: String): PersonPasskey?

}
