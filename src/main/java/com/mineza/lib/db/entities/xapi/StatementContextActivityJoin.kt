/*
 * Room entity keyed by a statement id split into hi and lo Longs plus scajToHash, so each
 * statement has at most one row per target hash.
 */
package com.mineza.lib.db.entities.xapi

import androidx.room.Entity

@Entity(primaryKeys = ["scajFromStatementIdHi", "scajFromStatementIdLo", "scajToHash"])
open class StatementContextActivityJoin(
    var scajFromStatementIdHi: Long = 0,
    var scajFromStatementIdLo: Long = 0,
    var scajToHash: Long = 0,
    var scajContextType: Int = 0,
    var scajToActivityUid: Long = 0,
    var scajToActivityId: String? = null,
    var scajEtag: Long = 0,
)
