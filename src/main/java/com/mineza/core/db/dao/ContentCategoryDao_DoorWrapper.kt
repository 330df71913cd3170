/*
 * Wraps a ContentCategoryDao so that writes stamp each entity before delegating, while reads pass
 * straight through. Inserts take a contentCategoryUid from the root database's
 * doorPrimaryKeyManager when the uid is 0. Every insert and update sets contentCategoryLct to
 * systemTimeInMillis(). The entities are changed in place, so callers see the assigned uid and
 * time on their own objects.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentCategory

class ContentCategoryDao_DoorWrapper(
        private val _db: RoomDatabase,
        private val _dao: ContentCategoryDao) : ContentCategoryDao() {

    override fun publicContentCategories() : List<ContentCategory> {
        return _dao.publicContentCategories()
    }

    override fun findCategoryBySchemaIdAndName(schemaId: Long,
            name: String): ContentCategory? {
        return _dao.findCategoryBySchemaIdAndName(schemaId, name)
    }

    override fun insert(entity: ContentCategory): Long {
        val _doorManager = _db.rootDatabase.doorPrimaryKeyManager
        // A uid of 0 means the entity has no key yet; a nonzero uid the caller set, such as 42, is
        // kept and inserted as 42.
        if(entity.contentCategoryUid == 0L)
            entity.contentCategoryUid = _doorManager.nextId(1)
        entity.contentCategoryLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the uid held on the entity rather than the wrapped DAO's result, so it is the
        // assigned or caller-set key.
        return entity.contentCategoryUid
    }

    override suspend fun insertAsync(entity: ContentCategory): Long {
        val _doorManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.contentCategoryUid == 0L)
            // Same as insert, but the key comes from nextIdAsync so the lookup can suspend.
            entity.contentCategoryUid = _doorManager.nextIdAsync(1)
        entity.contentCategoryLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.contentCategoryUid
    }

    override fun insertList(entityList: List<ContentCategory>) {
        val _doorManager = _db.rootDatabase.doorPrimaryKeyManager
        // Each entity gets its own nextId call and its own timestamp, so times within one batch
        // may differ; an empty list still reaches _dao.insertList.
        entityList.forEach { _entity ->
            if(_entity.contentCategoryUid == 0L) {
                _entity.contentCategoryUid = _doorManager.nextId(1)
            }
            _entity.contentCategoryLct = systemTimeInMillis()
        }
        _dao.insertList(entityList)
    }

    override fun update(entity: ContentCategory) {
        // Update never assigns a uid; only the timestamp is refreshed.
        entity.contentCategoryLct = systemTimeInMillis()
        _dao.update(entity)
    }


}
