package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class LeavingReason(
    @PrimaryKey(autoGenerate = true)
    var leavingReasonUid: Long = 0,
    var leavingReasonTitle: String? = null,
    var leavingReasonLct: Long = 0,
) {
    companion object {

        /** The reasons every database holds, by title, each under its own fixed uid. */
        val FIXED_UIDS = mapOf(
            "Medical" to 1L,
            "Transportation problem" to 2L,
            "Family emergency" to 3L,
            "Moved" to 4L,
            "Changed school" to 5L,
            "Lack of interest" to 6L,
        )
    }
}
