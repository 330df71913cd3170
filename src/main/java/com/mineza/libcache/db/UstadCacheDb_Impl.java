/*
 * Defines the SQLite schema for a cache database with six tables, and supplies the lifecycle hooks
 * the Room open helper calls on it. On first open the tables and indexes are created and an
 * identity hash is stored. On later opens each live table is checked against the expected columns
 * and indexes. The class also registers the six tables for change tracking and can wipe every row
 * in one transaction. Each table's DAO is built lazily on first request and shared after that.
 */
package com.mineza.libcache.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mineza.libcache.db.dao.CacheEntryDao;
import com.mineza.libcache.db.dao.CacheEntryDao_Impl;
import com.mineza.libcache.db.dao.NeighborCacheDao;
import com.mineza.libcache.db.dao.NeighborCacheDao_Impl;
import com.mineza.libcache.db.dao.NeighborCacheEntryDao;
import com.mineza.libcache.db.dao.NeighborCacheEntryDao_Impl;
import com.mineza.libcache.db.dao.NewCacheEntryDao;
import com.mineza.libcache.db.dao.NewCacheEntryDao_Impl;
import com.mineza.libcache.db.dao.RequestedEntryDao;
import com.mineza.libcache.db.dao.RequestedEntryDao_Impl;
import com.mineza.libcache.db.dao.RetentionLockDao;
import com.mineza.libcache.db.dao.RetentionLockDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose schema version, table layout and DAO construction are all fixed in this
 * class; callers reach data only through the six DAO getters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UstadCacheDb_Impl extends UstadCacheDb {
  // Each DAO field starts null and is set at most once under the instance lock; volatile lets the
  // unlocked null check in the getters see a fully built object.
  private volatile CacheEntryDao _cacheEntryDao;

  private volatile RequestedEntryDao _requestedEntryDao;

  private volatile RetentionLockDao _retentionLockDao;

  private volatile NeighborCacheDao _neighborCacheDao;

  private volatile NeighborCacheEntryDao _neighborCacheEntryDao;

  private volatile NewCacheEntryDao _newCacheEntryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 15 goes to the delegate. Of the two strings passed after it, the first is the
    // same identity hash that createAllTables writes into room_master_table, so a stored database
    // must carry that value to be accepted as this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // CacheEntry is keyed by its text key; only integrity may be NULL, and uncompressedSize
        // defaults to 0 so rows written without it still satisfy NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CacheEntry` (`key` TEXT NOT NULL, `url` TEXT NOT NULL, `message` TEXT NOT NULL, `statusCode` INTEGER NOT NULL, `cacheFlags` INTEGER NOT NULL, `method` INTEGER NOT NULL, `lastAccessed` INTEGER NOT NULL, `lastValidated` INTEGER NOT NULL, `integrity` TEXT, `responseHeaders` TEXT NOT NULL, `storageUri` TEXT NOT NULL, `storageSize` INTEGER NOT NULL, `uncompressedSize` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`key`))");
        // These index names must match the TableInfo.Index entries in onValidateSchema exactly, or
        // validation reports a mismatch.
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_lastAccessed` ON `CacheEntry` (`lastAccessed`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CacheEntry_integrity` ON `CacheEntry` (`integrity`)");
        // id is assigned by SQLite, so inserts can leave it unset; the batchId index below
        // supports lookups by batch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RequestedEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestSha256` TEXT NOT NULL, `requestedKey` TEXT NOT NULL, `batchId` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RequestedEntry_batchId` ON `RequestedEntry` (`batchId`)");
        // lockKey is not unique: several locks may name the same key, and the idx_lockKey index
        // serves lookups by key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RetentionLock` (`lockId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lockKey` TEXT NOT NULL, `lockRemark` TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_lockKey` ON `RetentionLock` (`lockKey`)");
        // One row per neighborUid; the other eight columns are all NOT NULL, so an insert must
        // supply every one of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NeighborCache` (`neighborUid` INTEGER NOT NULL, `neighborDeviceName` TEXT NOT NULL, `neighborIp` TEXT NOT NULL, `neighborUdpPort` INTEGER NOT NULL, `neighborHttpPort` INTEGER NOT NULL, `neighborDiscovered` INTEGER NOT NULL, `neighborPingTime` INTEGER NOT NULL, `neighborLastSeen` INTEGER NOT NULL, `neighborStatus` INTEGER NOT NULL, PRIMARY KEY(`neighborUid`))");
        // Composite primary key: a given neighbor and URL hash pair can be stored at most once,
        // while one neighbor may have many hashes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NeighborCacheEntry` (`nceNeighborUid` INTEGER NOT NULL, `nceUrlHash` INTEGER NOT NULL, PRIMARY KEY(`nceNeighborUid`, `nceUrlHash`))");
        // cacheEntryKey is the primary key, so each cache key can have only one pending
        // NewCacheEntry row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewCacheEntry` (`cacheEntryKey` TEXT NOT NULL, `nceUrl` TEXT NOT NULL, PRIMARY KEY(`cacheEntryKey`))");
        // The fixed id of 42 with INSERT OR REPLACE keeps exactly one identity row however often
        // this runs.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91e0b1ee86ebf503079a196ed9753894')");
      }

      // Drops all six data tables but leaves room_master_table, then tells each registered
      // callback that a destructive migration happened.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `CacheEntry`");
        db.execSQL("DROP TABLE IF EXISTS `RequestedEntry`");
        db.execSQL("DROP TABLE IF EXISTS `RetentionLock`");
        db.execSQL("DROP TABLE IF EXISTS `NeighborCache`");
        db.execSQL("DROP TABLE IF EXISTS `NeighborCacheEntry`");
        db.execSQL("DROP TABLE IF EXISTS `NewCacheEntry`");
        // The callback list is read once into a local so the null check and the loop see the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new database; it only forwards the event to registered
      // callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase must be set before the invalidation tracker is initialised, and both must happen
      // before user callbacks run, so callbacks can already query through the database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // FTS sync triggers are dropped before any migration step runs, so a migration never runs
      // with those triggers still on the tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table in turn, reads the live one, and returns on
      // the first difference with both descriptions in the message; success is returned only if
      // all six tables match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Initial capacity 13 equals the number of CacheEntry columns put below.
        final HashMap<String, TableInfo.Column> _columnsCacheEntry = new HashMap<String, TableInfo.Column>(13);
        // The fourth argument is the column's position in the primary key, counting from 1; 0
        // means the column is not part of it.
        _columnsCacheEntry.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntry.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntry.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntry.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntry.put("cacheFlags", new TableInfo.Column("cacheFlags", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntry.put("method", new TableInfo.Column("method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntry.put("lastAccessed", new TableInfo.Column("lastAccessed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntry.put("lastValidated", new TableInfo.Column("lastValidated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // integrity is the only column here with notNull false, matching its lack of NOT NULL in
        // the CREATE statement.
        _columnsCacheEntry.put("integrity", new TableInfo.Column("integrity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntry.put("responseHeaders", new TableInfo.Column("responseHeaders", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntry.put("storageUri", new TableInfo.Column("storageUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntry.put("storageSize", new TableInfo.Column("storageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default value "0" has to match DEFAULT 0 in the CREATE statement, because the
        // comparison includes default values.
        _columnsCacheEntry.put("uncompressedSize", new TableInfo.Column("uncompressedSize", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema has foreign keys, so every foreign key set is empty and a live
        // table that gained one would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheEntry = new HashSet<TableInfo.Index>(2);
        _indicesCacheEntry.add(new TableInfo.Index("idx_lastAccessed", false, Arrays.asList("lastAccessed"), Arrays.asList("ASC")));
        _indicesCacheEntry.add(new TableInfo.Index("index_CacheEntry_integrity", false, Arrays.asList("integrity"), Arrays.asList("ASC")));
        final TableInfo _infoCacheEntry = new TableInfo("CacheEntry", _columnsCacheEntry, _foreignKeysCacheEntry, _indicesCacheEntry);
        // TableInfo.read describes the table as it exists in the open file; a missing table yields
        // no columns and so compares as unequal.
        final TableInfo _existingCacheEntry = TableInfo.read(db, "CacheEntry");
        // An early return skips checking the remaining tables, so the message only ever describes
        // the first mismatching table.
        if (!_infoCacheEntry.equals(_existingCacheEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheEntry(com.mineza.libcache.db.entities.CacheEntry).\n"
                  + " Expected:\n" + _infoCacheEntry + "\n"
                  + " Found:\n" + _existingCacheEntry);
        }
        // RequestedEntry must have exactly these four columns and its single batchId index.
        final HashMap<String, TableInfo.Column> _columnsRequestedEntry = new HashMap<String, TableInfo.Column>(4);
        _columnsRequestedEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestedEntry.put("requestSha256", new TableInfo.Column("requestSha256", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestedEntry.put("requestedKey", new TableInfo.Column("requestedKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequestedEntry.put("batchId", new TableInfo.Column("batchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequestedEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequestedEntry = new HashSet<TableInfo.Index>(1);
        _indicesRequestedEntry.add(new TableInfo.Index("index_RequestedEntry_batchId", false, Arrays.asList("batchId"), Arrays.asList("ASC")));
        final TableInfo _infoRequestedEntry = new TableInfo("RequestedEntry", _columnsRequestedEntry, _foreignKeysRequestedEntry, _indicesRequestedEntry);
        final TableInfo _existingRequestedEntry = TableInfo.read(db, "RequestedEntry");
        if (!_infoRequestedEntry.equals(_existingRequestedEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "RequestedEntry(com.mineza.libcache.db.entities.RequestedEntry).\n"
                  + " Expected:\n" + _infoRequestedEntry + "\n"
                  + " Found:\n" + _existingRequestedEntry);
        }
        // RetentionLock is expected with lockId as its only primary key column plus the
        // idx_lockKey index.
        final HashMap<String, TableInfo.Column> _columnsRetentionLock = new HashMap<String, TableInfo.Column>(3);
        _columnsRetentionLock.put("lockId", new TableInfo.Column("lockId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetentionLock.put("lockKey", new TableInfo.Column("lockKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetentionLock.put("lockRemark", new TableInfo.Column("lockRemark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetentionLock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetentionLock = new HashSet<TableInfo.Index>(1);
        _indicesRetentionLock.add(new TableInfo.Index("idx_lockKey", false, Arrays.asList("lockKey"), Arrays.asList("ASC")));
        final TableInfo _infoRetentionLock = new TableInfo("RetentionLock", _columnsRetentionLock, _foreignKeysRetentionLock, _indicesRetentionLock);
        final TableInfo _existingRetentionLock = TableInfo.read(db, "RetentionLock");
        if (!_infoRetentionLock.equals(_existingRetentionLock)) {
          return new RoomOpenHelper.ValidationResult(false, "RetentionLock(com.mineza.libcache.db.entities.RetentionLock).\n"
                  + " Expected:\n" + _infoRetentionLock + "\n"
                  + " Found:\n" + _existingRetentionLock);
        }
        // NeighborCache has no secondary indexes, so the index set below stays empty.
        final HashMap<String, TableInfo.Column> _columnsNeighborCache = new HashMap<String, TableInfo.Column>(9);
        _columnsNeighborCache.put("neighborUid", new TableInfo.Column("neighborUid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeighborCache.put("neighborDeviceName", new TableInfo.Column("neighborDeviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeighborCache.put("neighborIp", new TableInfo.Column("neighborIp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeighborCache.put("neighborUdpPort", new TableInfo.Column("neighborUdpPort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeighborCache.put("neighborHttpPort", new TableInfo.Column("neighborHttpPort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeighborCache.put("neighborDiscovered", new TableInfo.Column("neighborDiscovered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeighborCache.put("neighborPingTime", new TableInfo.Column("neighborPingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeighborCache.put("neighborLastSeen", new TableInfo.Column("neighborLastSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeighborCache.put("neighborStatus", new TableInfo.Column("neighborStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeighborCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNeighborCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNeighborCache = new TableInfo("NeighborCache", _columnsNeighborCache, _foreignKeysNeighborCache, _indicesNeighborCache);
        final TableInfo _existingNeighborCache = TableInfo.read(db, "NeighborCache");
        if (!_infoNeighborCache.equals(_existingNeighborCache)) {
          return new RoomOpenHelper.ValidationResult(false, "NeighborCache(com.mineza.libcache.db.entities.NeighborCache).\n"
                  + " Expected:\n" + _infoNeighborCache + "\n"
                  + " Found:\n" + _existingNeighborCache);
        }
        final HashMap<String, TableInfo.Column> _columnsNeighborCacheEntry = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 record the order of the composite key, nceNeighborUid first, matching
        // PRIMARY KEY(nceNeighborUid, nceUrlHash).
        _columnsNeighborCacheEntry.put("nceNeighborUid", new TableInfo.Column("nceNeighborUid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeighborCacheEntry.put("nceUrlHash", new TableInfo.Column("nceUrlHash", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeighborCacheEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNeighborCacheEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNeighborCacheEntry = new TableInfo("NeighborCacheEntry", _columnsNeighborCacheEntry, _foreignKeysNeighborCacheEntry, _indicesNeighborCacheEntry);
        final TableInfo _existingNeighborCacheEntry = TableInfo.read(db, "NeighborCacheEntry");
        if (!_infoNeighborCacheEntry.equals(_existingNeighborCacheEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "NeighborCacheEntry(com.mineza.libcache.db.entities.NeighborCacheEntry).\n"
                  + " Expected:\n" + _infoNeighborCacheEntry + "\n"
                  + " Found:\n" + _existingNeighborCacheEntry);
        }
        // NewCacheEntry is the last table checked; its only key column is cacheEntryKey.
        final HashMap<String, TableInfo.Column> _columnsNewCacheEntry = new HashMap<String, TableInfo.Column>(2);
        _columnsNewCacheEntry.put("cacheEntryKey", new TableInfo.Column("cacheEntryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewCacheEntry.put("nceUrl", new TableInfo.Column("nceUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewCacheEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewCacheEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewCacheEntry = new TableInfo("NewCacheEntry", _columnsNewCacheEntry, _foreignKeysNewCacheEntry, _indicesNewCacheEntry);
        final TableInfo _existingNewCacheEntry = TableInfo.read(db, "NewCacheEntry");
        if (!_infoNewCacheEntry.equals(_existingNewCacheEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "NewCacheEntry(com.mineza.libcache.db.entities.NewCacheEntry).\n"
                  + " Expected:\n" + _infoNewCacheEntry + "\n"
                  + " Found:\n" + _existingNewCacheEntry);
        }
        // Reached only when all six tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "91e0b1ee86ebf503079a196ed9753894", "5210962fa2bf0a54e9f68c932b020124");
    // The database file name comes from the Room configuration, and the RoomOpenHelper built above
    // is installed as the callback that handles create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration decides which SQLite helper is used; this class only hands
    // it the settings.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers all six tables for change tracking; there are no FTS shadow tables and no views, so
  // both maps are empty.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheEntry","RequestedEntry","RetentionLock","NeighborCache","NeighborCacheEntry","NewCacheEntry");
  }

  // Deletes every row from the six tables in one transaction, then compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Inside the transaction the six deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CacheEntry`");
      _db.execSQL("DELETE FROM `RequestedEntry`");
      _db.execSQL("DELETE FROM `RetentionLock`");
      _db.execSQL("DELETE FROM `NeighborCache`");
      _db.execSQL("DELETE FROM `NeighborCacheEntry`");
      _db.execSQL("DELETE FROM `NewCacheEntry`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a delete threw, so the transaction is always closed; the
      // cleanup below then runs whether or not the deletes committed.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file, and the returned cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller still holds an outer
      // transaction the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so Room
  // can check they were supplied.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheEntryDao.class, CacheEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestedEntryDao.class, RequestedEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetentionLockDao.class, RetentionLockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NeighborCacheDao.class, NeighborCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NeighborCacheEntryDao.class, NeighborCacheEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewCacheEntryDao.class, NewCacheEntryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so an empty set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are defined; upgrades rely on migrations supplied elsewhere, so the list is
  // empty whatever specs are passed.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read serves every call after the first, and the locked
  // second check stops two threads from each building a DAO.
  @Override
  public CacheEntryDao getCacheEntryDao() {
    if (_cacheEntryDao != null) {
      return _cacheEntryDao;
    } else {
      synchronized(this) {
        if(_cacheEntryDao == null) {
          _cacheEntryDao = new CacheEntryDao_Impl(this);
        }
        return _cacheEntryDao;
      }
    }
  }

  // Same lazy pattern for RequestedEntryDao, guarded by the instance lock like every other getter
  // here.
  @Override
  public RequestedEntryDao getRequestedEntryDao() {
    if (_requestedEntryDao != null) {
      return _requestedEntryDao;
    } else {
      synchronized(this) {
        if(_requestedEntryDao == null) {
          _requestedEntryDao = new RequestedEntryDao_Impl(this);
        }
        return _requestedEntryDao;
      }
    }
  }

  // Returns the single RetentionLockDao instance for this database, creating it on first call.
  @Override
  public RetentionLockDao getRetentionLockDao() {
    if (_retentionLockDao != null) {
      return _retentionLockDao;
    } else {
      synchronized(this) {
        if(_retentionLockDao == null) {
          _retentionLockDao = new RetentionLockDao_Impl(this);
        }
        return _retentionLockDao;
      }
    }
  }

  // NeighborCacheDao is built once and reused; concurrent first calls wait on this object's lock.
  @Override
  public NeighborCacheDao getNeighborCacheDao() {
    if (_neighborCacheDao != null) {
      return _neighborCacheDao;
    } else {
      synchronized(this) {
        if(_neighborCacheDao == null) {
          _neighborCacheDao = new NeighborCacheDao_Impl(this);
        }
        return _neighborCacheDao;
      }
    }
  }

  // NeighborCacheEntryDao follows the same create-once rule, with the null check repeated under
  // the lock.
  @Override
  public NeighborCacheEntryDao getNeighborCacheEntryDao() {
    if (_neighborCacheEntryDao != null) {
      return _neighborCacheEntryDao;
    } else {
      synchronized(this) {
        if(_neighborCacheEntryDao == null) {
          _neighborCacheEntryDao = new NeighborCacheEntryDao_Impl(this);
        }
        return _neighborCacheEntryDao;
      }
    }
  }

  // The last getter; NewCacheEntryDao is built once and reused like the others.
  @Override
  public NewCacheEntryDao getNewCacheEntryDao() {
    if (_newCacheEntryDao != null) {
      return _newCacheEntryDao;
    } else {
      synchronized(this) {
        if(_newCacheEntryDao == null) {
          _newCacheEntryDao = new NewCacheEntryDao_Impl(this);
        }
        return _newCacheEntryDao;
      }
    }
  }
}
