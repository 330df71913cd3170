/*
 * A ContentCategoryDao that delegates every call to _dao. Reads go straight through. Each write
 * runs inside _repo.withRepoChangeMonitor, or its Async form, with the table name
 * "ContentCategory", and returns whatever the block returns.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitor
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.ContentCategory

import io.ktor.client.HttpClient

class ContentCategoryDao_Repo(
        val _db: RoomDatabase,
        val _repo: DoorDatabaseRepository,
        val _dao: ContentCategoryDao,
        val _httpClient: HttpClient,
        val _clientId: Long,
        val _endpoint: String) : ContentCategoryDao() {

    override fun publicContentCategories() : List<ContentCategory> {
        return _dao.publicContentCategories()
    }

    override fun findCategoryBySchemaIdAndName(schemaId: Long,
            name: String): ContentCategory? {
        return _dao.findCategoryBySchemaIdAndName(schemaId, name)
    }

    override fun insert(entity: ContentCategory): Long {

        // The block's value, the Long from _dao.insert, is what insert returns, so the key comes
        // from whichever DAO _dao is.
        return _repo.withRepoChangeMonitor("ContentCategory") {
            _dao.insert(entity)
        }
    }

    override suspend fun insertAsync(entity: ContentCategory): Long {

        // _dao.insertAsync is a suspend call, so it runs under the Async form of the monitor.
        return _repo.withRepoChangeMonitorAsync("ContentCategory") {
            _dao.insertAsync(entity)
        }
    }

    override fun insertList(entityList: List<ContentCategory>) {

        // The whole list goes through one monitored call, not one per entity.
        return _repo.withRepoChangeMonitor("ContentCategory") {
            _dao.insertList(entityList)
        }
    }

    override fun update(entity: ContentCategory) {

        // Uses the same table name as the other writes.
        return _repo.withRepoChangeMonitor("ContentCategory") {
            _dao.update(entity)
        }
    }


}
