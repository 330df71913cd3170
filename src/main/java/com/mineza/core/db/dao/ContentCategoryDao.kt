/*
 * Declares category storage: inserts that return a Long, a list insert, an update, a read of
 * public categories, and a nullable lookup by schema id and name.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentCategory

abstract class ContentCategoryDao {

    abstract fun insert(category: ContentCategory): Long

    abstract suspend fun insertAsync(entity: ContentCategory): Long

    abstract fun insertList(list: List<ContentCategory>)

    abstract fun update(category: ContentCategory)

    abstract fun publicContentCategories(): List<ContentCategory>

    abstract fun findCategoryBySchemaIdAndName(schemaId: Long, categoryName: String): ContentCategory?

}
