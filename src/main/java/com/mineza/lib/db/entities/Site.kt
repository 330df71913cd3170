/*
 * Serializable Room entity whose only column is its generated siteUid.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class Site(
    @PrimaryKey(autoGenerate = true)
    var siteUid: Long = 0,
)
