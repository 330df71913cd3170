package com.mineza.core.db.dao

import androidx.paging.PagingSource
import com.mineza.lib.db.entities.CourseGroupSet

abstract class CourseGroupSetDao {

    abstract fun findAllCourseGroupSetForClazz(clazzUid: Long, searchText: String, sortOrder: Int): PagingSource<Int, CourseGroupSet>

    abstract suspend fun findByUidAsync(uid: Long): CourseGroupSet?

    companion object {

        const val SORT_NAME_ASC = 1

        const val SORT_NAME_DESC = 2

    }

}
