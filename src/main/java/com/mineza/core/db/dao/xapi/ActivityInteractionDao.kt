/*
 * Declares suspend operations to batch-insert activity interaction records, to map a list of
 * activity uids to a list of uids, and to load the interactions stored for one activity uid.
 */
package com.mineza.core.db.dao.xapi

import com.mineza.lib.db.entities.xapi.ActivityInteractionEntity

abstract class ActivityInteractionDao {

    abstract suspend fun insertOrIgnoreAsync(entities: List<@JvmSuppressWildcards ActivityInteractionEntity>)

    abstract suspend fun findActivityUidsWithInteractionEntitiesAsync(activityUids: List<Long>): List<Long>

    abstract suspend fun findAllByActivityUidAsync(activityUid: Long): List<@JvmSuppressWildcards ActivityInteractionEntity>

}
