/*
 * Abstract suspending DAO over VerbEntity: a list insert and a nullable lookup by verbUid.
 */
package com.mineza.core.db.dao.xapi

import com.mineza.lib.db.entities.xapi.VerbEntity

abstract class VerbDao {

    abstract suspend fun insertOrIgnoreAsync(entities: List<@JvmSuppressWildcards VerbEntity>)

    abstract suspend fun findByUid(verbUid: Long): VerbEntity?

}
