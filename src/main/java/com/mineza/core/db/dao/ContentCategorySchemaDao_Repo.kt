/*
 * Repository-side ContentCategorySchemaDao that forwards every call to the wrapped _dao. The two
 * reads go straight to _dao with nothing added. Each write (insert, insertAsync, insertList,
 * update) runs inside _repo's change-monitor wrapper, tagged with the table name
 * "ContentCategorySchema".
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitor
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.ContentCategorySchema

import io.ktor.client.HttpClient

class ContentCategorySchemaDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentCategorySchemaDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : ContentCategorySchemaDao() {

    override fun publicContentCategorySchemas(): List<ContentCategorySchema> {
        return _dao.publicContentCategorySchemas()
    }

    override fun findBySchemaUrl(schemaUrl: String): ContentCategorySchema? {
        return _dao.findBySchemaUrl(schemaUrl)
    }

    /**
     * This is an expression body, so the override returns whatever withRepoChangeMonitor yields
     * for the block that ends in _dao.insert.
     */
    override fun insert(entity: ContentCategorySchema)  = _repo.withRepoChangeMonitor("ContentCategorySchema") {
            _dao.insert(entity)
        }


    /**
     * The suspending variant uses withRepoChangeMonitorAsync so that the wrapped insertAsync can
     * suspend inside it.
     */
    override suspend fun insertAsync(entity: ContentCategorySchema)  = _repo.withRepoChangeMonitorAsync("ContentCategorySchema") {
            _dao.insertAsync(entity)
        }


    override fun insertList(entityList: List<ContentCategorySchema>)  = _repo.withRepoChangeMonitor("ContentCategorySchema") {
            _dao.insertList(entityList)
        }


    override fun update(entity: ContentCategorySchema)  = _repo.withRepoChangeMonitor("ContentCategorySchema") {
            _dao.update(entity)
        }


}
