/*
 * Declares the invite DAO contract: blocking and suspend inserts that return a Long, list inserts,
 * a replace, a full update, a status-only update keyed by ciUid, and two reads.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzInvite
import com.mineza.lib.db.entities.ClazzInviteWithTimeZone

abstract class ClazzInviteDao {

    abstract fun insert(invite: ClazzInvite): Long

    abstract suspend fun insertAsync(entity: ClazzInvite): Long

    abstract fun insertList(invites: List<ClazzInvite>)

    abstract suspend fun replace(entity: ClazzInvite): Long

    abstract suspend fun insertAll(entity: List<@JvmSuppressWildcards ClazzInvite>)

    abstract fun update(invite: ClazzInvite)

    abstract suspend fun updateInviteStatus(status: Int, ciUid: Long)

    abstract suspend fun findInviteAsync(): List<@JvmSuppressWildcards ClazzInvite>

    /**
     * The result is nullable, so callers must handle a token that matches no invite.
     */
    abstract suspend fun findClazzInviteEntityForInviteToken(inviteToken: String): ClazzInviteWithTimeZone?

}
