/*
 * Room entity with nullable picture and thumbnail URIs; the caller must set cepUid, because it is
 * not generated.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class ContentEntryPicture2(
    @PrimaryKey
    var cepUid: Long = 0,
    var cepLct: Long = 0,
    var cepPictureUri: String? = null,
    var cepThumbnailUri: String? = null,
)
