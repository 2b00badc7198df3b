/*
 * Implements the abstract database on an SQLite open helper. createOpenHelper builds the open
 * helper and wires in a delegate that creates, drops and checks four tables at schema version 3.
 * On open, the delegate stores the database handle and starts the invalidation tracker. That
 * tracker watches the same four tables named in the SQL, so the table names in the SQL, the schema
 * check, the tracker and clearAllTables must stay in step. Each DAO getter builds its object once,
 * on first use, and caches it in a volatile field under the instance lock. clearAllTables empties
 * every table in one transaction, then checkpoints the log and compacts the file.
 */
package io.tormera.sdk.internal.storage.room;

import ad.widget.show.AdvertisingDao;
import ad.widget.show.AdvertisingDao_Impl;
import ad.widget.show.AdvertisingEventDao;
import ad.widget.show.AdvertisingEventDaoImpl;
import ad.widget.show.AnalyticEventDao;
import ad.widget.show.AnalyticEventDao_Impl;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.Migration;
import ad.widget.show.RewardDao;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TormeraDatabase_Impl extends TormeraDatabase {
  // Each of these four fields caches one DAO, filled on first call to its getter; being volatile
  // lets the unlocked first check in the getter see an instance that another thread wrote under
  // the lock.
  public volatile AnalyticEventDao _analyticEventDao;

  public volatile AdvertisingDao _advertisingDao;

  public volatile AdvertisingEventDao _advertisingEventDao;

  public volatile RewardDao _rewardDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate is the schema version; the first string after the delegate is
    // the same identity hash that createAllTables stores in room_master_table, and the open helper
    // compares it on later opens to detect a schema that no longer matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes repeated calls harmless; columns without NOT NULL may hold null, and
        // every column name, type and nullability here must match the map built in
        // onValidateSchema, or the next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StorableAdvertising` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `contentType` TEXT NOT NULL, `duration` INTEGER NOT NULL, `campaignId` TEXT, `isOutdated` INTEGER NOT NULL, `sourcehigh` TEXT, `sourcemid` TEXT, `sourcelow` TEXT, `trackerimpression` TEXT, `trackerrewardClick` TEXT, `trackerrewardImpression` TEXT, `trackerskip` TEXT, `trackeradReward` TEXT, `trackervideoStart` TEXT, `trackervideo1stQuartile` TEXT, `trackervideoMidpoint` TEXT, `trackervideo3rdQuartile` TEXT, `trackervideoEnd` TEXT, `configcpi` REAL, `configaudioMuted` INTEGER, `configskipcountdown` INTEGER, `configskipdelay` INTEGER, `configpromptplayback` INTEGER, `configpromptdismiss` INTEGER, `auctionbidCpi` REAL, `auctionbidCpm` INTEGER, `auctionplatform` TEXT, `targetAppstoreId` TEXT, `targetAppiconUrl` TEXT, `targetAppstoreName` TEXT, `assetisMissing` INTEGER, `assetcontentPath` TEXT, `assetassetPath` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StorableAdvertisingEvent` (`id` TEXT NOT NULL, `adId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `eventType` TEXT NOT NULL, `tracker` TEXT NOT NULL, `payload` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `cookieId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StorableAnalyticEvent` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `sessionId` TEXT NOT NULL, `cookieId` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StorableReward` (`id` TEXT NOT NULL, `adType` TEXT NOT NULL, `claimed` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `installClickSource` TEXT, `advertising` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This single-row table records the identity hash; the fixed id makes INSERT OR REPLACE
        // overwrite the same row rather than add a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0292ffb1fb8badddf105229b35a37c0a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table so a destructive migration can recreate them through createAllTables;
        // IF EXISTS avoids an error when a table is already gone.
        _db.execSQL("DROP TABLE IF EXISTS `StorableAdvertising`");
        _db.execSQL("DROP TABLE IF EXISTS `StorableAdvertisingEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `StorableAnalyticEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `StorableReward`");
        // mCallbacks is null when no callbacks were registered, so it is checked before looping;
        // callbacks are notified in list order after all four drops.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to each registered callback in list order; the tables themselves are
        // made in createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker set up before any callback runs, so a
        // callback that queries or observes tables during onOpen finds the database ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 34 matches the column count. Each Column takes name, SQL type, not-null
        // flag, primary-key position and default value; only id has position 1, marking it as the
        // sole primary-key column, and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsStorableAdvertising = new HashMap<String, TableInfo.Column>(34);
        _columnsStorableAdvertising.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStorableAdvertising.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsStorableAdvertising.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        _columnsStorableAdvertising.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsStorableAdvertising.put("campaignId", new TableInfo.Column("campaignId", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("isOutdated", new TableInfo.Column("isOutdated", "INTEGER", true, 0, null, 1));
        _columnsStorableAdvertising.put("sourcehigh", new TableInfo.Column("sourcehigh", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("sourcemid", new TableInfo.Column("sourcemid", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("sourcelow", new TableInfo.Column("sourcelow", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("trackerimpression", new TableInfo.Column("trackerimpression", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("trackerrewardClick", new TableInfo.Column("trackerrewardClick", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("trackerrewardImpression", new TableInfo.Column("trackerrewardImpression", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("trackerskip", new TableInfo.Column("trackerskip", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("trackeradReward", new TableInfo.Column("trackeradReward", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("trackervideoStart", new TableInfo.Column("trackervideoStart", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("trackervideo1stQuartile", new TableInfo.Column("trackervideo1stQuartile", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("trackervideoMidpoint", new TableInfo.Column("trackervideoMidpoint", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("trackervideo3rdQuartile", new TableInfo.Column("trackervideo3rdQuartile", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("trackervideoEnd", new TableInfo.Column("trackervideoEnd", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("configcpi", new TableInfo.Column("configcpi", "REAL", false, 0, null, 1));
        _columnsStorableAdvertising.put("configaudioMuted", new TableInfo.Column("configaudioMuted", "INTEGER", false, 0, null, 1));
        _columnsStorableAdvertising.put("configskipcountdown", new TableInfo.Column("configskipcountdown", "INTEGER", false, 0, null, 1));
        _columnsStorableAdvertising.put("configskipdelay", new TableInfo.Column("configskipdelay", "INTEGER", false, 0, null, 1));
        _columnsStorableAdvertising.put("configpromptplayback", new TableInfo.Column("configpromptplayback", "INTEGER", false, 0, null, 1));
        _columnsStorableAdvertising.put("configpromptdismiss", new TableInfo.Column("configpromptdismiss", "INTEGER", false, 0, null, 1));
        _columnsStorableAdvertising.put("auctionbidCpi", new TableInfo.Column("auctionbidCpi", "REAL", false, 0, null, 1));
        _columnsStorableAdvertising.put("auctionbidCpm", new TableInfo.Column("auctionbidCpm", "INTEGER", false, 0, null, 1));
        _columnsStorableAdvertising.put("auctionplatform", new TableInfo.Column("auctionplatform", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("targetAppstoreId", new TableInfo.Column("targetAppstoreId", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("targetAppiconUrl", new TableInfo.Column("targetAppiconUrl", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("targetAppstoreName", new TableInfo.Column("targetAppstoreName", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("assetisMissing", new TableInfo.Column("assetisMissing", "INTEGER", false, 0, null, 1));
        _columnsStorableAdvertising.put("assetcontentPath", new TableInfo.Column("assetcontentPath", "TEXT", false, 0, null, 1));
        _columnsStorableAdvertising.put("assetassetPath", new TableInfo.Column("assetassetPath", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are declared, so both sets are empty; any index or key added
        // to the CREATE statement must also be added here, or the comparison below fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorableAdvertising = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorableAdvertising = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorableAdvertising = new TableInfo("StorableAdvertising", _columnsStorableAdvertising, _foreignKeysStorableAdvertising, _indicesStorableAdvertising);
        // Reads the table's real layout from the database; equals compares columns, foreign keys
        // and indices, and the first mismatch returns a failed result that holds both the expected
        // and the found description, so later tables are not checked.
        final TableInfo _existingStorableAdvertising = TableInfo.read(_db, "StorableAdvertising");
        if (!_infoStorableAdvertising.equals(_existingStorableAdvertising)) {
          return new RoomOpenHelper.ValidationResult(false, "StorableAdvertising(io.tormera.sdk.internal.storage.database.StorableAdvertising).\n"
                  + " Expected:\n" + _infoStorableAdvertising + "\n"
                  + " Found:\n" + _existingStorableAdvertising);
        }
        // The same check for the event table; its 8 columns are all NOT NULL, so every not-null
        // flag is true.
        final HashMap<String, TableInfo.Column> _columnsStorableAdvertisingEvent = new HashMap<String, TableInfo.Column>(8);
        _columnsStorableAdvertisingEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStorableAdvertisingEvent.put("adId", new TableInfo.Column("adId", "TEXT", true, 0, null, 1));
        _columnsStorableAdvertisingEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsStorableAdvertisingEvent.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
        _columnsStorableAdvertisingEvent.put("tracker", new TableInfo.Column("tracker", "TEXT", true, 0, null, 1));
        _columnsStorableAdvertisingEvent.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        _columnsStorableAdvertisingEvent.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
        _columnsStorableAdvertisingEvent.put("cookieId", new TableInfo.Column("cookieId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorableAdvertisingEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorableAdvertisingEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorableAdvertisingEvent = new TableInfo("StorableAdvertisingEvent", _columnsStorableAdvertisingEvent, _foreignKeysStorableAdvertisingEvent, _indicesStorableAdvertisingEvent);
        final TableInfo _existingStorableAdvertisingEvent = TableInfo.read(_db, "StorableAdvertisingEvent");
        if (!_infoStorableAdvertisingEvent.equals(_existingStorableAdvertisingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "StorableAdvertisingEvent(io.tormera.sdk.internal.storage.database.StorableAdvertisingEvent).\n"
                  + " Expected:\n" + _infoStorableAdvertisingEvent + "\n"
                  + " Found:\n" + _existingStorableAdvertisingEvent);
        }
        // The same check for the analytic table, with 6 columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStorableAnalyticEvent = new HashMap<String, TableInfo.Column>(6);
        _columnsStorableAnalyticEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStorableAnalyticEvent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsStorableAnalyticEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsStorableAnalyticEvent.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
        _columnsStorableAnalyticEvent.put("cookieId", new TableInfo.Column("cookieId", "TEXT", true, 0, null, 1));
        _columnsStorableAnalyticEvent.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorableAnalyticEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorableAnalyticEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorableAnalyticEvent = new TableInfo("StorableAnalyticEvent", _columnsStorableAnalyticEvent, _foreignKeysStorableAnalyticEvent, _indicesStorableAnalyticEvent);
        final TableInfo _existingStorableAnalyticEvent = TableInfo.read(_db, "StorableAnalyticEvent");
        if (!_infoStorableAnalyticEvent.equals(_existingStorableAnalyticEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "StorableAnalyticEvent(io.tormera.sdk.internal.storage.database.StorableAnalyticEvent).\n"
                  + " Expected:\n" + _infoStorableAnalyticEvent + "\n"
                  + " Found:\n" + _existingStorableAnalyticEvent);
        }
        // The same check for the reward table; installClickSource is its only nullable column,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsStorableReward = new HashMap<String, TableInfo.Column>(6);
        _columnsStorableReward.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStorableReward.put("adType", new TableInfo.Column("adType", "TEXT", true, 0, null, 1));
        _columnsStorableReward.put("claimed", new TableInfo.Column("claimed", "INTEGER", true, 0, null, 1));
        _columnsStorableReward.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsStorableReward.put("installClickSource", new TableInfo.Column("installClickSource", "TEXT", false, 0, null, 1));
        _columnsStorableReward.put("advertising", new TableInfo.Column("advertising", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorableReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorableReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorableReward = new TableInfo("StorableReward", _columnsStorableReward, _foreignKeysStorableReward, _indicesStorableReward);
        final TableInfo _existingStorableReward = TableInfo.read(_db, "StorableReward");
        if (!_infoStorableReward.equals(_existingStorableReward)) {
          return new RoomOpenHelper.ValidationResult(false, "StorableReward(io.tormera.sdk.internal.storage.database.StorableReward).\n"
                  + " Expected:\n" + _infoStorableReward + "\n"
                  + " Found:\n" + _existingStorableReward);
        }
        // Reached only when all four tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0292ffb1fb8badddf105229b35a37c0a", "4b4284f1542aa434099e6087a3022441");
    // The open helper takes the context and file name from the configuration and uses the
    // RoomOpenHelper above as its callback; the configuration's factory decides which helper is
    // built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables and no views; the tracker
    // observes the four base tables listed after them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StorableAdvertising","StorableAdvertisingEvent","StorableAnalyticEvent","StorableReward");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since deleting every row and then vacuuming can block for
    // a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so if any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StorableAdvertising`");
      _db.execSQL("DELETE FROM `StorableAdvertisingEvent`");
      _db.execSQL("DELETE FROM `StorableAnalyticEvent`");
      _db.execSQL("DELETE FROM `StorableReward`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when a delete fails; the
      // checkpoint and VACUUM that follow run in both cases.
      super.endTransaction();
      // Flush the write-ahead log and reclaim space once no transaction is open
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so this skips it when the caller still holds
      // an outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
    // No automatic migrations are defined, so an empty list is returned and the spec map is not
    // read.
    return Arrays.asList();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migration needs a spec class.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, meaning none of them needs a type converter supplied to the
    // database.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AnalyticEventDao.class, Collections.emptyList());
    _typeConvertersMap.put(AdvertisingDao.class, Collections.emptyList());
    _typeConvertersMap.put(AdvertisingEventDao.class, Collections.emptyList());
    _typeConvertersMap.put(RewardDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public AnalyticEventDao getAnalyticEventDao() {
    // Double-checked creation: the unlocked read serves the common case, and the second null test
    // inside the lock keeps two racing threads from building two instances.
    if (_analyticEventDao != null) {
      return _analyticEventDao;
    } else {
      synchronized(this) {
        if(_analyticEventDao == null) {
          _analyticEventDao = new AnalyticEventDao_Impl(this);
        }
        return _analyticEventDao;
      }
    }
  }

  @Override
  public AdvertisingDao getAdvertisingDao() {
    // Same lazy, lock-guarded creation as the analytic getter, for the advertising DAO.
    if (_advertisingDao != null) {
      return _advertisingDao;
    } else {
      synchronized(this) {
        if(_advertisingDao == null) {
          _advertisingDao = new AdvertisingDao_Impl(this);
        }
        return _advertisingDao;
      }
    }
  }

  @Override
  public AdvertisingEventDao getAdvertisingEventDao() {
    // Same lazy, lock-guarded creation, for the advertising event DAO.
    if (_advertisingEventDao != null) {
      return _advertisingEventDao;
    } else {
      synchronized(this) {
        if(_advertisingEventDao == null) {
          _advertisingEventDao = new AdvertisingEventDaoImpl(this);
        }
        return _advertisingEventDao;
      }
    }
  }

  @Override
  public RewardDao getRewardDao() {
    // Same lazy, lock-guarded creation, for the reward DAO, which is built directly from the
    // RewardDao type with this database.
    if (_rewardDao != null) {
      return _rewardDao;
    } else {
      synchronized(this) {
        if(_rewardDao == null) {
          _rewardDao = new RewardDao(this);
        }
        return _rewardDao;
      }
    }
  }
}
