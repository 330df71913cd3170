/*
 * Declares two abstract queries: a paged, searchable and sortable listing of group sets for one
 * clazzUid, and a single lookup by uid.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import com.mineza.lib.db.entities.CourseGroupSet

abstract class CourseGroupSetDao {

    abstract fun findAllCourseGroupSetForClazz(clazzUid: Long, searchText: String, sortOrder: Int): PagingSource<Int, CourseGroupSet>

    abstract suspend fun findByUidAsync(uid: Long): CourseGroupSet?

}
