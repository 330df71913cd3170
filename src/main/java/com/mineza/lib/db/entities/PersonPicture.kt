/*
 * Serializable Room entity whose personPictureUid is set by the caller rather than generated. It
 * holds picture and thumbnail URIs, an Int fileSize and an active flag.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class PersonPicture(
    @PrimaryKey
    var personPictureUid: Long = 0,
    var personPictureLct: Long = 0,
    var personPictureUri: String? = null,
    var personPictureThumbnailUri: String? = null,
    var fileSize: Int = 0,
    var personPictureActive: Boolean = false,
)
