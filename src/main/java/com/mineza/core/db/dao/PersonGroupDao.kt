/*
 * Declares PersonGroup storage with blocking and suspend variants: inserting one or a list,
 * updating one, and finding a group by uid, either as a value or as a Flow, plus reading its name
 * alone.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonGroup
import kotlinx.coroutines.flow.Flow

abstract class PersonGroupDao {

    abstract fun insert(entity: PersonGroup): Long

    abstract suspend fun insertAsync(entity: PersonGroup): Long

    abstract fun insertList(entityList: List<PersonGroup>)

    abstract fun update(entity: PersonGroup)

    abstract suspend fun updateAsync(entity: PersonGroup): Int

    abstract fun findByUid(uid: Long): PersonGroup?

    abstract suspend fun findByUidAsync(uid: Long): PersonGroup?

    abstract fun findByUidLive(uid: Long): Flow<PersonGroup?>

    abstract suspend fun findNameByGroupUid(uid: Long): String?

}
