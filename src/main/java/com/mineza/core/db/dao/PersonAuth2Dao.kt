/*
 * Declares suspend access to PersonAuth2 rows: inserting one or a list, and finding one by person
 * uid or username, possibly none.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonAuth2

abstract class PersonAuth2Dao {

    abstract suspend fun insertListAsync(entityList: List<@JvmSuppressWildcards PersonAuth2>)

    abstract suspend fun insertAsync(entity: PersonAuth2): Long

    abstract suspend fun findByPersonUid(personUid: Long): PersonAuth2?

    abstract suspend fun findByUsername(username: String): PersonAuth2?

}
