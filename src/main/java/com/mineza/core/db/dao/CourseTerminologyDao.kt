/*
 * Declares a paging source over terminology rows and two suspending single-row lookups, one by
 * clazz uid and one by uid, each of which may return null.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import com.mineza.lib.db.entities.CourseTerminology

abstract class CourseTerminologyDao {

    abstract fun findAllCourseTerminologyPagingSource(): PagingSource<Int, CourseTerminology>

    abstract suspend fun getTerminologyForClazz(clazzUid: Long): CourseTerminology?

    abstract suspend fun findByUidAsync(uid: Long): CourseTerminology?

}
