/*
 * Serializable Room entity for an invite row. Room generates ciUid when the row is inserted with
 * 0. The contact and token strings are nullable, and every other field defaults to 0.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class ClazzInvite(
    @PrimaryKey(autoGenerate = true)
    var ciUid: Long = 0,
    var ciPersonUid: Long = 0,
    var ciRoleId: Long = 0,
    var ciClazzUid: Long = 0,
    var inviteType: Int = 0,
    var inviteContact: String? = null,
    var inviteToken: String? = null,
    var inviteStatus: Int = 0,
    var inviteLct: Long = 0,
)
