/*
 * Declares suspend calls to find which uids exist and to replace a list of LeavingReason rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LeavingReason

abstract class LeavingReasonDao {

    abstract suspend fun findByUidList(uidList: List<Long>): List<Long>

    abstract suspend fun replaceList(entityList: List<LeavingReason>)

}
