/*
 * Declares a suspend batch upsert of activity extension records and a suspend lookup of every
 * extension for one activity uid.
 */
package com.mineza.core.db.dao.xapi

import com.mineza.lib.db.entities.xapi.ActivityExtensionEntity

abstract class ActivityExtensionDao {

    abstract suspend fun upsertListAsync(list: List<@JvmSuppressWildcards ActivityExtensionEntity>)

    abstract suspend fun findAllByActivityUid(activityId: Long): List<@JvmSuppressWildcards ActivityExtensionEntity>

}
