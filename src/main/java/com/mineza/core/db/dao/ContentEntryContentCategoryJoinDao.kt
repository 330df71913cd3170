/*
 * Declares storage for links between content entries and categories: single and list inserts, an
 * update, and a read of public joins.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin

abstract class ContentEntryContentCategoryJoinDao {

    abstract fun insert(entity: ContentEntryContentCategoryJoin): Long

    abstract suspend fun insertAsync(entity: ContentEntryContentCategoryJoin): Long

    abstract fun insertList(entityList: List<ContentEntryContentCategoryJoin>)

    abstract fun update(entity: ContentEntryContentCategoryJoin)

    abstract fun publicContentEntryContentCategoryJoins(): List<ContentEntryContentCategoryJoin>

    /**
     * Takes two Long uids, category first and entry second; the nullable result covers a pair that
     * has no join.
     */
    abstract fun findJoinByParentChildUuids(contentCategoryUid: Long, contentEntryUid: Long): ContentEntryContentCategoryJoin?

}
