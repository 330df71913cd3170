/*
 * Declares schema storage in the same shape as the category DAO: single and list inserts, an
 * update, a read of public schemas, and a nullable lookup by schema URL.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentCategorySchema

abstract class ContentCategorySchemaDao {

    abstract fun insert(category: ContentCategorySchema): Long

    abstract suspend fun insertAsync(entity: ContentCategorySchema): Long

    abstract fun insertList(list: List<ContentCategorySchema>)

    abstract fun update(category: ContentCategorySchema)

    abstract fun publicContentCategorySchemas(): List<ContentCategorySchema>

    abstract fun findBySchemaUrl(schemaUrl: String): ContentCategorySchema?

}
