/*
 * Declares two suspend reads: one PersonParentJoin by uid with its minor Person, and every join
 * for a minor person uid.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.composites.PersonParentJoinAndMinorPerson
import com.mineza.lib.db.entities.PersonParentJoin

abstract class PersonParentJoinDao {

    abstract suspend fun findByUidWithMinorAsync(uid: Long): PersonParentJoinAndMinorPerson?

    abstract suspend fun findByMinorPersonUid(minorPersonUid: Long): List<@JvmSuppressWildcards PersonParentJoin>

}
