/*
 * Exposes the ContentEntryRelatedEntryJoin DAO through a repository object. The four read queries
 * go straight to the wrapped _dao. The four writes (update, insert, insertAsync, insertList) each
 * run inside the repository's change-monitor helper, tagged with the table name
 * "ContentEntryRelatedEntryJoin". Each write returns whatever the monitored block returns.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase

import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitor
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLangName
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage

import io.ktor.client.HttpClient

/**
 * Subclasses the DAO, so it can be used wherever a ContentEntryRelatedEntryJoinDao is expected,
 * and hands the actual database work to _dao.
 */
class ContentEntryRelatedEntryJoinDao_Repo(
    val _db: RoomDatabase,
    val _repo: DoorDatabaseRepository,
    val _dao: ContentEntryRelatedEntryJoinDao,
    val _httpClient: HttpClient,
    val _clientId: Long,
    val _endpoint: String): ContentEntryRelatedEntryJoinDao() {

    /**
     * Reads are not wrapped, so their results come from _dao unchanged.
     */
    override fun publicContentEntryRelatedEntryJoins(): List<ContentEntryRelatedEntryJoin>  {
        return _dao.publicContentEntryRelatedEntryJoins()
    }

    override fun findPrimaryByTranslation(contentEntryUid: Long): ContentEntryRelatedEntryJoin?  {
        return _dao.findPrimaryByTranslation(contentEntryUid)
    }

    override suspend fun findAllTranslationsForContentEntryAsync(contentEntryUid: Long): List<ContentEntryRelatedEntryJoinWithLangName>  {
        return _dao.findAllTranslationsForContentEntryAsync(contentEntryUid)
    }

    /**
     * The PagingSource comes straight from _dao, so paging and invalidation follow whatever _dao
     * provides.
     */
    override fun findAllTranslationsWithContentEntryUid(contentEntryUid: Long) : PagingSource<Int, ContentEntryRelatedEntryJoinWithLanguage> {
        return _dao.findAllTranslationsWithContentEntryUid(contentEntryUid)
    }


    /**
     * The block's value is passed back, so update yields Unit while insert yields the Long from
     * _dao.insert.
     */
    override fun update(entity: ContentEntryRelatedEntryJoin)  {
        return _repo.withRepoChangeMonitor("ContentEntryRelatedEntryJoin")  {_dao.update(entity)
        }
    }

    override fun insert(entity: ContentEntryRelatedEntryJoin): Long  {
        return _repo.withRepoChangeMonitor("ContentEntryRelatedEntryJoin")  {_dao.insert(entity)
        }
    }

    /**
     * The suspend insert uses the async form of the monitor, so the suspend _dao call can run
     * inside its block.
     */
    override suspend fun insertAsync(entity: ContentEntryRelatedEntryJoin): Long  {
        return _repo.withRepoChangeMonitorAsync("ContentEntryRelatedEntryJoin")  {_dao.insertAsync(entity)
        }
    }

    /**
     * The whole list is inserted inside one monitored block, not one block per entity.
     */
    override fun insertList(entityList: List<ContentEntryRelatedEntryJoin>)  {
        return _repo.withRepoChangeMonitor("ContentEntryRelatedEntryJoin")  {_dao.insertList(entityList)
        }
    }


}
