/*
 * Declares suspend access to ErrorReport rows: inserting one, finding one by uid, and listing all
 * with an error code.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ErrorReport

abstract class ErrorReportDao {

    abstract suspend fun insertAsync(errorReport: ErrorReport): Long

    abstract suspend fun findByUidAsync(uid: Long): ErrorReport?

    abstract suspend fun findByErrorCode(errorCode: Int): List<@JvmSuppressWildcards ErrorReport>

}
