/*
 * Declares LanguageVariant storage: inserting one, blocking or suspending, inserting a list,
 * updating one, and finding one by code, possibly none.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LanguageVariant

abstract class LanguageVariantDao {

    abstract fun insert(langVariant: LanguageVariant): Long

    abstract suspend fun insertAsync(entity: LanguageVariant): Long

    abstract fun insertList(langVariants: List<LanguageVariant>)

    abstract fun update(langVariant: LanguageVariant)

    abstract fun findByCode(code: String): LanguageVariant?

}
