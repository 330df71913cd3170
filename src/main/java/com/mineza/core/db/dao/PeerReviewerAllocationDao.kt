/*
 * Declares one suspend read of PeerReviewerAllocation rows by clazz uid, optionally including
 * inactive ones.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PeerReviewerAllocation

abstract class PeerReviewerAllocationDao {

    abstract suspend fun getAllPeerReviewerAllocationsByClazzUid(clazzUid: Long, includeInactive: Boolean): List<@JvmSuppressWildcards PeerReviewerAllocation>

}
