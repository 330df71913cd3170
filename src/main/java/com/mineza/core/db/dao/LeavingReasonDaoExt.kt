/*
 * Seeds the fixed LeavingReason rows by looking up which FIXED_UIDS already exist and writing only
 * the missing ones.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LeavingReason

suspend fun LeavingReasonDao.initPreloadedLeavingReasons() {
    val uidsFound = findByUidList(LeavingReason.FIXED_UIDS.values.toList())
    // FIXED_UIDS keys are names and values are uids; for example, three entries with two uids
    // found leave one row to write.
    val uidNamesToInsert = LeavingReason.FIXED_UIDS.filter { it.value !in uidsFound }
    val leavingReasonsToInsert = uidNamesToInsert.entries.map { LeavingReason(it.value, it.key) }

    // Runs even when nothing is missing, passing an empty list.
    replaceList(leavingReasonsToInsert)
}
