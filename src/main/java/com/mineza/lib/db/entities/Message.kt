/*
 * Serializable Room entity for one text message from a sender person uid to a recipient person
 * uid, with a timestamp, a messageLct and a generated messageUid.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class Message(
    @PrimaryKey(autoGenerate = true)
    var messageUid: Long = 0,
    var messageSenderPersonUid: Long = 0,
    var messageToPersonUid: Long = 0,
    var messageText: String? = null,
    var messageTimestamp: Long = 0,
    var messageLct: Long = 0,
)
