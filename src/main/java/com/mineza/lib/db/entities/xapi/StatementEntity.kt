/*
 * Serializable Room entity giving each statement a statementActorUid and a statementClazzUid; Room
 * generates statementEntityUid when the row is inserted as 0.
 */
package com.mineza.lib.db.entities.xapi

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class StatementEntity(
    @PrimaryKey(autoGenerate = true)
    var statementEntityUid: Long = 0,
    var statementActorUid: Long = 0,
    var statementClazzUid: Long = 0,
)
