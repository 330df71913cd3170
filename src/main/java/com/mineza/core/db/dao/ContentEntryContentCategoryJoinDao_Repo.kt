/*
 * Repository-side ContentEntryContentCategoryJoinDao that delegates to _dao. Both lookups return
 * _dao's result unchanged. Each of the four writes runs inside _repo's change-monitor wrapper
 * under the table name "ContentEntryContentCategoryJoin". The blocking calls use the sync wrapper,
 * and insertAsync uses the async one.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitor
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin

import io.ktor.client.HttpClient

class ContentEntryContentCategoryJoinDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentEntryContentCategoryJoinDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String
) : ContentEntryContentCategoryJoinDao() {

    override fun publicContentEntryContentCategoryJoins(): List<ContentEntryContentCategoryJoin> {
        return _dao.publicContentEntryContentCategoryJoins()
    }

    override fun findJoinByParentChildUuids(categoryUid: Long, contentEntry: Long): ContentEntryContentCategoryJoin? {
        return _dao.findJoinByParentChildUuids(categoryUid, contentEntry)
    }

    /**
     * Returns whatever withRepoChangeMonitor yields for the block, which ends in _dao.insert.
     */
    override fun insert(entity: ContentEntryContentCategoryJoin)  = _repo.withRepoChangeMonitor("ContentEntryContentCategoryJoin") {
            _dao.insert(entity)
        }


    override suspend fun insertAsync(entity: ContentEntryContentCategoryJoin)  = _repo.withRepoChangeMonitorAsync("ContentEntryContentCategoryJoin") {
            _dao.insertAsync(entity)
        }


    /**
     * The whole list goes through one wrapper call, tagged once with the table name, rather than
     * one call per entity.
     */
    override fun insertList(entityList: List<ContentEntryContentCategoryJoin>)  = _repo.withRepoChangeMonitor("ContentEntryContentCategoryJoin") {
            _dao.insertList(entityList)
        }


    override fun update(entity: ContentEntryContentCategoryJoin)  = _repo.withRepoChangeMonitor("ContentEntryContentCategoryJoin") {
            _dao.update(entity)
        }


}
