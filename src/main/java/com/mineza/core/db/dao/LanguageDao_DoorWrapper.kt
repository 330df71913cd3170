/*
 * Wraps a LanguageDao so that reads pass straight through, while insert, replace and update calls
 * first prepare the Language entities. Before an insert or replace, any entity whose langUid is 0
 * gets a key from the primary key manager of the root database of _db, and every written entity
 * has langLct set to the current time. Blocking methods use nextId and suspend methods use
 * nextIdAsync. Entities are changed in place, so callers see the assigned uid and timestamp after
 * the call returns.
 */
package com.mineza.core.db.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Language
import kotlinx.coroutines.flow.Flow

class LanguageDao_DoorWrapper(
    private val _db: RoomDatabase,
    private val _dao: LanguageDao
) : LanguageDao() {
  override fun findLanguagesAsSource(sortOrder: Int, searchText: String):
      PagingSource<Int, Language> = _dao.findLanguagesAsSource(sortOrder, searchText)

  /**
   * A uid other than 0 is kept, so a list with uids 0 and 57 sends one generated key and 57 to the
   * delegate.
   */
  override suspend fun insertListAsync(languageList: List<Language>): Unit {
    val _pkMgr = _db.rootDatabase.doorPrimaryKeyManager
    languageList.forEach {
      if(it.langUid == 0L) {
         it.langUid = _pkMgr.nextIdAsync(13)
      }
      // The time is read once per entity, so entities in one list can carry slightly different
      // langLct values.
      it.langLct = systemTimeInMillis()
    }
    return _dao.insertListAsync(languageList)
  }

  override fun findLanguagesList(): List<Language> = _dao.findLanguagesList()

  override fun findByName(name: String): Language? = _dao.findByName(name)

  override fun findByTwoCode(langCode: String): Language? = _dao.findByTwoCode(langCode)

  override suspend fun findByTwoCodeAsync(langCode: String): Language? =
      _dao.findByTwoCodeAsync(langCode)

  override fun findByThreeCode(langCode: String): Language? = _dao.findByThreeCode(langCode)

  override fun totalLanguageCount(): Int = _dao.totalLanguageCount()

  /**
   * Update only stamps langLct and never assigns a key, so the entity is matched by the uid it
   * already has.
   */
  override fun update(entity: Language): Unit {
    entity.langLct = systemTimeInMillis()
    return _dao.update(entity)
  }

  override fun findByUid(primaryLanguageUid: Long): Language? =
      _dao.findByUid(primaryLanguageUid)

  override suspend fun findByUidAsync(primaryLanguageUid: Long): Language? =
      _dao.findByUidAsync(primaryLanguageUid)

  override suspend fun updateAsync(entity: Language): Int {
     entity.langLct = systemTimeInMillis()
    return _dao.updateAsync(entity)
  }

  override fun findAllLanguageLive(): Flow<List<Language>> = _dao.findAllLanguageLive()

  override fun findByUidList(uidList: List<Long>): List<Long> = _dao.findByUidList(uidList)

  /**
   * No langLct stamping happens here, and the caller's updateTime is passed on unchanged.
   */
  override suspend fun toggleVisibilityLanguage(
    toggleVisibility: Boolean,
    selectedItem: List<Long>,
    updateTime: Long
  ): Unit = _dao.toggleVisibilityLanguage(toggleVisibility, selectedItem, updateTime)

  override fun replaceList(entityList: List<Language>): Unit {
    val _pkMgr = _db.rootDatabase.doorPrimaryKeyManager
    entityList.forEach {
      if(it.langUid == 0L) {
         it.langUid = _pkMgr.nextId(13)
      }
      it.langLct = systemTimeInMillis()
    }
    return _dao.replaceList(entityList)
  }

  /**
   * The delegate's return value is dropped, and the result is the uid on the entity, whether it
   * was just assigned or already set.
   */
  override fun insert(entity: Language): Long {
    val _pkMgr = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.langUid == 0L) {
      entity.langUid = _pkMgr.nextId(13)
    }
    entity.langLct = systemTimeInMillis()
    _dao.insert(entity)
    return entity.langUid
  }

  /**
   * Same as insert, but the key comes from the suspending nextIdAsync.
   */
  override suspend fun insertAsync(entity: Language): Long {
    val _pkMgr = _db.rootDatabase.doorPrimaryKeyManager
    if(entity.langUid == 0L) {
      entity.langUid = _pkMgr.nextIdAsync(13)
    }
    entity.langLct = systemTimeInMillis()
    _dao.insertAsync(entity)
    return entity.langUid
  }

  override fun insertList(entityList: List<Language>): Unit {
    val _pkMgr = _db.rootDatabase.doorPrimaryKeyManager
    entityList.forEach {
      if(it.langUid == 0L) {
         it.langUid = _pkMgr.nextId(13)
      }
      it.langLct = systemTimeInMillis()
    }
    return _dao.insertList(entityList)
  }
}
