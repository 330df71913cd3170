/*
 * Serializable Room entity. Room generates clazzLogUid on insert when it is 0, and logDate and the
 * Int status flag default to 0.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class ClazzLog(
    @PrimaryKey(autoGenerate = true)
    var clazzLogUid: Long = 0,
    var clazzLogClazzUid: Long = 0,
    var logDate: Long = 0,
    var clazzLogStatusFlag: Int = 0,
)
