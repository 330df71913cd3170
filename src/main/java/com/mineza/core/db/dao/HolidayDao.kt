/*
 * Declares Holiday storage, mostly as blocking and suspend pairs: inserting or updating one
 * holiday or a list, setting one row's active flag together with an lct value, and listing the
 * holidays that belong to one holiday calendar uid.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Holiday

abstract class HolidayDao {

    abstract fun insert(holiday: Holiday): Long

    abstract suspend fun insertAsync(entity: Holiday): Long

    abstract fun insertList(entityList: List<Holiday>)

    abstract suspend fun insertListAsync(entityList: List<Holiday>)

    abstract suspend fun updateAsync(entity: Holiday)

    abstract fun update(holiday: Holiday)

    abstract suspend fun updateListAsync(entityList: List<Holiday>)

    abstract fun updateActiveByUid(uid: Long, active: Boolean, lct: Long)

    abstract fun findByHolidayCalendaUid(holidayCalendarUid: Long): List<Holiday>

    abstract suspend fun findByHolidayCalendaUidAsync(holidayCalendarUid: Long): List<@JvmSuppressWildcards Holiday>

}
