/*
 * Serializable Room entity mapping actorUid to actorPersonUid; the HTTP test leaves actorPersonUid
 * at 0 for a group actor.
 */
package com.mineza.lib.db.entities.xapi

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class ActorEntity(
    @PrimaryKey(autoGenerate = true)
    var actorUid: Long = 0,
    var actorPersonUid: Long = 0,
    var actorLct: Long = 0,
)
