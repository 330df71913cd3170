/*
 * Room entity for a category row: it holds a schema uid in ctnCatContentCategorySchemaUid and a
 * name that may be null, and Room generates contentCategoryUid when the row is inserted with 0.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class ContentCategory(
    @PrimaryKey(autoGenerate = true)
    var contentCategoryUid: Long = 0,
    var ctnCatContentCategorySchemaUid: Long = 0,
    var name: String? = null,
    var contentCategoryLocalChangeSeqNum: Long = 0,
    var contentCategoryMasterChangeSeqNum: Long = 0,
    var contentCategoryLastChangedBy: Int = 0,
    var contentCategoryLct: Long = 0,
)
