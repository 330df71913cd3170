/*
 * Declares ClazzLog reads that drop one status flag. Logs can be paged or listed by class uid, or
 * listed for the class of a given log uid.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import com.mineza.lib.db.entities.ClazzLog

abstract class ClazzLogDao {

    abstract fun findByClazzUidAsFactory(clazzUid: Long, excludeStatus: Int): PagingSource<Int, ClazzLog>

    abstract suspend fun findByClazzUidAsync(clazzUid: Long, excludeStatus: Int): List<@JvmSuppressWildcards ClazzLog>

    abstract suspend fun findAllForClazzByClazzLogUid(clazzLogUid: Long, excludeStatus: Int): List<@JvmSuppressWildcards ClazzLog>

}
