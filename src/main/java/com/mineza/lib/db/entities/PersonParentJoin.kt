/*
 * Serializable Room entity that records only a ppjMinorPersonUid, under a generated
 * personParentJoinUid key.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class PersonParentJoin(
    @PrimaryKey(autoGenerate = true)
    var personParentJoinUid: Long = 0,
    var ppjMinorPersonUid: Long = 0,
)
