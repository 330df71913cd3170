/*
 * Declares suspend calls to store a list of OutgoingReplication entries and to list them all.
 */
package com.mineza.core.db.dao

import com.mineza.door.entities.OutgoingReplication

abstract class OutgoingReplicationDao {

    abstract suspend fun insert(outgoing: List<@JvmSuppressWildcards OutgoingReplication>)

    abstract suspend fun listReplications(): List<@JvmSuppressWildcards OutgoingReplication>

}
