/*
 * Declares suspend writes for entry pictures: a list upsert, and an update keyed by cepUid in
 * which the picture and thumbnail URIs may be null.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryPicture2

abstract class ContentEntryPicture2Dao {

    abstract suspend fun upsertListAsync(entities: List<@JvmSuppressWildcards ContentEntryPicture2>)

    abstract suspend fun updateUri(cepUid: Long, pictureUri: String?, thumnailUri: String?, lastModTime: Long)

}
