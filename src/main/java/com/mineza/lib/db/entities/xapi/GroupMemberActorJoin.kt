/*
 * Serializable Room entity joining a group actor uid to a member actor uid, with its own generated
 * uid.
 */
package com.mineza.lib.db.entities.xapi

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class GroupMemberActorJoin(
    @PrimaryKey(autoGenerate = true)
    var groupMemberActorJoinUid: Long = 0,
    var gmajGroupActorUid: Long = 0,
    var gmajMemberActorUid: Long = 0,
)
