/*
 * Wraps a LanguageVariantDao so that every write stamps the entity before handing it to the
 * wrapped _dao, while findByCode passes straight through. Inserts take a new langVariantUid from
 * the root database's doorPrimaryKeyManager when the uid is 0, then set langVariantLct to the
 * current time. The entities passed in are changed in place, so callers see the assigned uid and
 * timestamp.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.LanguageVariant

class LanguageVariantDao_DoorWrapper(private val _db: RoomDatabase, private val _dao: LanguageVariantDao): LanguageVariantDao() {

    override fun findByCode(countryCode: String): LanguageVariant? {
        return _dao.findByCode(countryCode)
    }

    override fun insert(entity: LanguageVariant): Long {
        val primaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only a uid of 0 is replaced; a nonzero uid from the caller is kept as is and passed on
        // unchanged.
        if(entity.langVariantUid == 0L)
            entity.langVariantUid = primaryKeyManager.nextId(10)
        entity.langVariantLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid held on the entity, not the result of _dao.insert, so the caller gets
        // the key assigned above.
        return entity.langVariantUid
    }

    override suspend fun insertAsync(entity: LanguageVariant): Long {
        val primaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.langVariantUid == 0L)
            entity.langVariantUid = primaryKeyManager.nextIdAsync(10)
        entity.langVariantLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.langVariantUid
    }

    override fun insertList(entityList: List<LanguageVariant>) {
        val primaryKeyManager = _db.rootDatabase.doorPrimaryKeyManager
        // Each item gets its own systemTimeInMillis call, so timestamps within one list can
        // differ.
        entityList.forEach {
            if(it.langVariantUid == 0L) {
                it.langVariantUid = primaryKeyManager.nextId(10)
            }
            it.langVariantLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    /**
     * Update only refreshes langVariantLct; it never assigns a uid, even when the uid is 0.
     */
    override fun update(entity: LanguageVariant) {
        entity.langVariantLct = systemTimeInMillis()
        _dao.update(entity)
    }
}
