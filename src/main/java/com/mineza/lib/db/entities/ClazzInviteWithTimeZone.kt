/*
 * Mutable pair of a nullable ClazzInvite and a nullable time-zone string.
 */
package com.mineza.lib.db.entities

data class ClazzInviteWithTimeZone(
    var clazzInvite: ClazzInvite? = null,
    var timeZone: String? = null,
)
