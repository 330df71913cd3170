/*
 * Declares a suspend batch insert of statement-to-context-activity join rows, and a lookup of
 * those rows by a statement id passed as two longs plus a context type.
 */
package com.mineza.core.db.dao.xapi

import com.mineza.lib.db.entities.xapi.StatementContextActivityJoin

abstract class StatementContextActivityJoinDao {

    abstract suspend fun insertOrIgnoreListAsync(entities: List<@JvmSuppressWildcards StatementContextActivityJoin>)

    abstract suspend fun findAllByStatementId(statementIdHi: Long, statementIdLo: Long, contextType: Int): List<@JvmSuppressWildcards StatementContextActivityJoin>

}
