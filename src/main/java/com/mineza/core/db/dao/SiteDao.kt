/*
 * Declares a one-shot suspend read of the Site record and a Flow of it, each yielding null when no
 * record exists.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Site
import kotlinx.coroutines.flow.Flow

abstract class SiteDao {

    abstract suspend fun getSiteAsync(): Site?

    abstract fun getSiteAsFlow(): Flow<Site?>

}
