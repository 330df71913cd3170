/*
 * Room entity holding nullable mechanism and auth strings; the caller must set pauthUid, because
 * it is not generated.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class PersonAuth2(
    @PrimaryKey
    var pauthUid: Long = 0,
    var pauthMechanism: String? = null,
    var pauthAuth: String? = null,
    var pauthLcsn: Long = 0,
    var pauthPcsn: Long = 0,
    var pauthLcb: Long = 0,
    var pauthLct: Long = 0,
)
