/*
 * Decorates a ContentCategorySchemaDao with the same write stamping the category wrapper uses.
 * Inserts take a contentCategorySchemaUid from the root database's doorPrimaryKeyManager when the
 * uid is 0, passing 2 to nextId where the category wrapper passes 1. All inserts and updates set
 * contentCategorySchemaLct to systemTimeInMillis() before delegating. The lookups
 * publicContentCategorySchemas and findBySchemaUrl pass through unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentCategorySchema

class ContentCategorySchemaDao_DoorWrapper(
        private val _db: RoomDatabase,
        private val _dao: ContentCategorySchemaDao) : ContentCategorySchemaDao() {

    override fun publicContentCategorySchemas() : List<ContentCategorySchema> {
        return _dao.publicContentCategorySchemas()
    }

    override fun findBySchemaUrl(schemaUrl: String): ContentCategorySchema? {
        // A null from the wrapped DAO, meaning no match, is returned as is.
        return _dao.findBySchemaUrl(schemaUrl)
    }

    override fun insert(entity: ContentCategorySchema): Long {
        val _doorManager = _db.rootDatabase.doorPrimaryKeyManager
        // Only a uid of 0 is replaced; any other value the caller set is inserted unchanged.
        if(entity.contentCategorySchemaUid == 0L)
            entity.contentCategorySchemaUid = _doorManager.nextId(2)
        entity.contentCategorySchemaLct = systemTimeInMillis()
        _dao.insert(entity)
        // Returns the entity's uid after assignment, not the wrapped DAO's return value.
        return entity.contentCategorySchemaUid
    }

    override suspend fun insertAsync(entity: ContentCategorySchema): Long {
        val _doorManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.contentCategorySchemaUid == 0L)
            // The suspending key lookup keeps this path free of the blocking nextId.
            entity.contentCategorySchemaUid = _doorManager.nextIdAsync(2)
        entity.contentCategorySchemaLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.contentCategorySchemaUid
    }

    override fun insertList(entityList: List<ContentCategorySchema>) {
        val _doorManager = _db.rootDatabase.doorPrimaryKeyManager
        // Each entity needing a key gets a separate nextId(2) call, and each gets its own
        // timestamp.
        entityList.forEach { _entity ->
            if(_entity.contentCategorySchemaUid == 0L) {
                _entity.contentCategorySchemaUid = _doorManager.nextId(2)
            }
            _entity.contentCategorySchemaLct = systemTimeInMillis()
        }
        // The list reaches the wrapped DAO only after every entity has been stamped.
        _dao.insertList(entityList)
    }

    override fun update(entity: ContentCategorySchema) {
        // Update refreshes only the timestamp and never assigns a uid, even when it is 0.
        entity.contentCategorySchemaLct = systemTimeInMillis()
        _dao.update(entity)
    }


}
