/*
 * Serializable Room entity tied to an assignment uid; praActive defaults to true, so a new
 * instance is active unless it is set otherwise.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
open class PeerReviewerAllocation(
    @PrimaryKey(autoGenerate = true)
    var peerReviewerAllocationUid: Long = 0,
    var praAssignmentUid: Long = 0,
    var praActive: Boolean = true,
)
