/*
 * Room entity for one error report: its severity, error code, timestamp and version code; nullable
 * presenter URI, app version, OS, stack trace and message text; and the errPcsn, errLcsn, errLcb
 * and errLct columns.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class ErrorReport(
    @PrimaryKey(autoGenerate = true)
    var errUid: Long = 0,
    var errPcsn: Long = 0,
    var errLcsn: Long = 0,
    var errLcb: Int = 0,
    var errLct: Long = 0,
    var severity: Int = 0,
    var timestamp: Long = 0,
    var presenterUri: String? = null,
    var appVersion: String? = null,
    var versionCode: Int = 0,
    var errorCode: Int = 0,
    var operatingSys: String? = null,
    var osVersion: String? = null,
    var stackTrace: String? = null,
    var message: String? = null,
)
