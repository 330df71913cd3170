/*
 * Repository-level LanguageVariantDao: findByCode reads from the local _dao, and each write runs
 * inside _repo's change monitor with the table name "LanguageVariant". Each method returns what
 * the monitored block returns.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.replication.withRepoChangeMonitor
import com.mineza.door.replication.withRepoChangeMonitorAsync
import com.mineza.lib.db.entities.LanguageVariant
import io.ktor.client.HttpClient

class LanguageVariantDao_Repo(val _db: RoomDatabase, val _repo: DoorDatabaseRepository, val _dao: LanguageVariantDao, val _httpClient: HttpClient, val _clientId: Long, val _endpoint: String): LanguageVariantDao() {

    /**
     * Reads only from the local _dao; the HTTP client is not used here.
     */
    override fun findByCode(countryCode: String): LanguageVariant? {
        return _dao.findByCode(countryCode)
    }

    override fun insert(entity: LanguageVariant): Long {
        // The Long returned is what withRepoChangeMonitor gives back for the block, which here is
        // the result of _dao.insert.
        return _repo.withRepoChangeMonitor("LanguageVariant") {
            _dao.insert(entity)
        }
    }

    override suspend fun insertAsync(entity: LanguageVariant): Long {
        // Suspending counterpart that uses withRepoChangeMonitorAsync so the async insert can be
        // awaited inside the monitor.
        return _repo.withRepoChangeMonitorAsync("LanguageVariant") {
            _dao.insertAsync(entity)
        }
    }

    override fun insertList(entityList: List<LanguageVariant>) {
        _repo.withRepoChangeMonitor("LanguageVariant") {
            _dao.insertList(entityList)
        }
    }

    override fun update(entity: LanguageVariant) {
        _repo.withRepoChangeMonitor("LanguageVariant") {
            _dao.update(entity)
        }
    }
}
