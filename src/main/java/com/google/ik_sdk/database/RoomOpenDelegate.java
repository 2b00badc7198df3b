/*
 * Defines how Room creates, drops, opens and checks the SDK's local database of 20 config tables.
 * RoomOpenHelper owns an instance and calls it at set points. For a new file it calls
 * createAllTables and then onCreate. When the stored version differs it calls onPreMigrate, the
 * migrations, onValidateSchema and onPostMigrate, or dropAllTables and then createAllTables when
 * falling back destructively. It calls onOpen on every open. The same 20 tables appear in
 * createAllTables, dropAllTables and onValidateSchema, so a change to one must be made in all
 * three.
 */
package com.google.ik_sdk.database;

import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Every override receives the SupportSQLiteDatabase the open helper is working on, so all DDL and
 * schema reads here go through that one connection. Callback lists are looked up through
 * IKSdkRoomDB_Impl static methods each time they are needed.
 */
public final class RoomOpenDelegate extends RoomOpenHelper.Delegate {
   /**
    * The generated database these callbacks report to. It is never replaced after construction,
    * and each callback passes it to an IKSdkRoomDB_Impl static method instead of calling it
    * directly.
    */
   public final IKSdkRoomDB_Impl database;

   public RoomOpenDelegate(IKSdkRoomDB_Impl impl) {
      // 340 is the schema version Room keeps in the database file. For example, a file stored at
      // 339 and opened here takes the migrate or destructive path before onOpen. Any change to the
      // tables below therefore needs this number raised, or existing files are never brought up to
      // date.
      super(340);
      this.database = impl;
   }

   @Override
   public final void createAllTables(SupportSQLiteDatabase db) {
      // IF NOT EXISTS on every statement means running this on a file that already holds some of
      // the tables leaves them and their rows untouched instead of failing. orderId is a TEXT
      // primary key, so a second insert with the same orderId conflicts rather than adding a row.
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_user_billing_config` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
      // Has the loadMode, maxQueue, label and adapters columns of the per-format config tables,
      // plus validDate. validDate is NOT NULL, so every insert has to supply it even though the
      // other non-key columns may be NULL.
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_data_o_lc` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `validDate` TEXT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
      // The widest table, with 14 columns. Apart from the autoincrement key, all 13 columns are
      // nullable, and onValidateSchema expects notNull false for each of them.
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_first_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adFormat` TEXT, `adNetwork` TEXT, `backupAdFormat` TEXT, `backupAdEnable` INTEGER, `timeOut` INTEGER, `timeExtend` INTEGER, `timeReload` INTEGER, `timeOutSoon` INTEGER, `timeOutWaitLoading` INTEGER, `enableTimeOutWaitLoading` INTEGER, `disableAd` INTEGER, `disableDataLocal` INTEGER, `enableBid` INTEGER)");
      // This five-column shape, an autoincrement key plus loadMode, maxQueue, label and adapters,
      // is shared by ten tables: open, banner, native, reward, inter, mrec, banner inline, banner
      // collapse, native full screen and audio icon.
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_native_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
      // Unlike most tables, idAuto here lacks NOT NULL. Because it is an INTEGER PRIMARY KEY,
      // SQLite still assigns a rowid when NULL is inserted, and onValidateSchema expects notNull
      // false for this column to match.
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_backup_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `inter` TEXT, `banner` TEXT, `open` TEXT, `reward` TEXT, `bannerInline` TEXT, `mrec` TEXT, `bannerCollapse` TEXT, `nativeFull` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
      // This three-column label and data shape is shared by the four ik_prod tables created next
      // and by ik_sdk_custom_ncl_config, but not by ik_prod_first_config.
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_widget_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_prod_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
      // Holds four of the backup table's format columns (inter, banner, open, reward) and, like
      // that table, declares idAuto without NOT NULL.
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_gk` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `inter` TEXT, `banner` TEXT, `open` TEXT, `reward` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_custom_ncl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_mrec_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_inline_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_native_fs_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
      // Despite lacking the _config suffix, this table uses the same five-column shape as the
      // ad-format config tables above.
      db.execSQL("CREATE TABLE IF NOT EXISTS `ik_sdk_audio_icon` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
      // room_master_table is Room's own bookkeeping table. dropAllTables does not drop it, so it
      // survives a destructive fallback.
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE keeps a single row at id 42 even when this runs again. On open, Room
      // compares the stored identity_hash with the hash the open helper was given, so this literal
      // must change together with any edit to the CREATE statements above.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5138a538077a855cdcf54bd0cc95361')");
   }

   @Override
   public final void dropAllTables(SupportSQLiteDatabase db) {
      // Tables are dropped in the order they were created. No CREATE statement here declares a
      // foreign key, so the order carries no dependency between tables.
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_user_billing_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_data_o_lc`");
      db.execSQL("DROP TABLE IF EXISTS `ik_prod_first_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_open_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_banner_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_native_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_backup_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_reward_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_inter_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_prod_open_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_prod_widget_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_prod_inter_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_prod_reward_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_gk`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_custom_ncl_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_mrec_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_banner_inline_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_banner_cl_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_native_fs_config`");
      db.execSQL("DROP TABLE IF EXISTS `ik_sdk_audio_icon`");
      // These callbacks run only after all 20 tables are gone, so at that moment a callback sees
      // no SDK tables, only room_master_table. A null list notifies nobody; otherwise each
      // callback gets the same connection, in list order.
      List callbacks = IKSdkRoomDB_Impl.callbacksForDestructiveMigration(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((RoomDatabase.Callback)iterator.next()).onDestructiveMigration(db);
         }
      }

   }

   @Override
   public final void onCreate(SupportSQLiteDatabase db) {
      // On a new file this runs after createAllTables, so an onCreate callback can already read or
      // seed the 20 tables. A null list is skipped; otherwise callbacks are invoked in list order
      // with this connection.
      List callbacks = IKSdkRoomDB_Impl.callbacksForCreate(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((RoomDatabase.Callback)iterator.next()).onCreate(db);
         }
      }

   }

   @Override
   public final void onOpen(SupportSQLiteDatabase db) {
      // Stores the opened connection on the generated database before anything else. The
      // invalidation tracker setup and the open callbacks that follow all run with it already in
      // place.
      IKSdkRoomDB_Impl.setDatabase(this.database, db);
      // Sets up Room's invalidation tracking on this connection, which observed queries rely on to
      // hear about table changes. It comes before the open callbacks, so any writes those
      // callbacks make happen after tracking is set up.
      IKSdkRoomDB_Impl.initInvalidationTracker(this.database, db);
      // Open callbacks run last, in list order and with the same connection. A null list means
      // there is nothing to notify.
      List callbacks = IKSdkRoomDB_Impl.callbacksForOpen(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((RoomDatabase.Callback)iterator.next()).onOpen(db);
         }
      }

   }

   /**
    * Nothing needs restoring after a migration. onPreMigrate only removes FTS sync triggers, and
    * createAllTables creates no virtual tables, so there are no such triggers to rebuild.
    */
   @Override
   public final void onPostMigrate(SupportSQLiteDatabase db) {
   }

   @Override
   public final void onPreMigrate(SupportSQLiteDatabase db) {
      // Uses Room's helper to remove the triggers it keeps for FTS content tables before
      // migrations alter the schema. This schema defines no FTS tables, so on these files the
      // helper has nothing of that kind to remove.
      DBUtil.dropFtsSyncTriggers(db);
   }

   // Compares each table's expected schema with the one found in the database, stopping at the first mismatch.
   @Override
   public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      // For each TableInfo.a, the boolean matches NOT NULL in the CREATE statement and the following
      // integer is 1 only for the PRIMARY KEY column. Here orderId is both, and endDate is NOT
      // NULL but not a key.
      HashMap billingColumns = new HashMap(2);
      // The null argument is the expected default value. No CREATE statement here has a DEFAULT
      // clause, so every column in this method passes null. Room compares declared types by SQLite
      // affinity, so TEXT and INTEGER here must resolve to the same affinity as the CREATE types.
      billingColumns.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
      // The last column of each table goes through SchemaHelper rather than a plain put. The set
      // it returns is used as the third TableInfo argument, and an empty set is the fourth.
      HashSet billingForeignKeys = SchemaHelper.putColumnAndNewSet(billingColumns, "endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1), 0);
      // Room's TableInfo equality covers the table name, the columns, the foreign keys and the
      // indices. The empty fourth set means no indices created by CREATE INDEX are expected on
      // this table.
      TableInfo billingExpected = new TableInfo("ik_sdk_user_billing_config", billingColumns, billingForeignKeys, new HashSet(0));
      TableInfo billingFound = TableInfo.read(db, "ik_sdk_user_billing_config");
      if (!billingExpected.equals(billingFound)) {
         // The first mismatch ends validation, and later tables are not checked at all. The
         // message pieces carry the table name, the entity class it maps to, and the expected and
         // found TableInfo values for comparison.
         return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_user_billing_config(com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail).\n Expected:\n", billingExpected, "\n Found:\n", billingFound));
      } else {
         // Capacity 6 matches the six columns in the CREATE statement: five are put below and
         // adapters goes through SchemaHelper.
         HashMap dataOpLocalColumns = new HashMap(6);
         dataOpLocalColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
         // Besides billing's endDate, validDate is the only non-key column expected as notNull
         // true, mirroring its NOT NULL in createAllTables.
         dataOpLocalColumns.put("validDate", new TableInfo.Column("validDate", "TEXT", true, 0, null, 1));
         dataOpLocalColumns.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
         dataOpLocalColumns.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
         dataOpLocalColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
         HashSet dataOpLocalForeignKeys = SchemaHelper.putColumnAndNewSet(dataOpLocalColumns, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
         TableInfo dataOpLocalExpected = new TableInfo("ik_sdk_data_o_lc", dataOpLocalColumns, dataOpLocalForeignKeys, new HashSet(0));
         TableInfo dataOpLocalFound = TableInfo.read(db, "ik_sdk_data_o_lc");
         // This is the second table checked, and it is reached only when the billing table
         // matched.
         if (!dataOpLocalExpected.equals(dataOpLocalFound)) {
            return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_data_o_lc(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto).\n Expected:\n", dataOpLocalExpected, "\n Found:\n", dataOpLocalFound));
         } else {
            // Capacity 14 matches ik_prod_first_config's 14 columns: thirteen plain puts plus
            // enableBid through SchemaHelper. Every expected column except idAuto is nullable.
            HashMap firstAdColumns = new HashMap(14);
            firstAdColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
            firstAdColumns.put("adFormat", new TableInfo.Column("adFormat", "TEXT", false, 0, null, 1));
            firstAdColumns.put("adNetwork", new TableInfo.Column("adNetwork", "TEXT", false, 0, null, 1));
            firstAdColumns.put("backupAdFormat", new TableInfo.Column("backupAdFormat", "TEXT", false, 0, null, 1));
            firstAdColumns.put("backupAdEnable", new TableInfo.Column("backupAdEnable", "INTEGER", false, 0, null, 1));
            firstAdColumns.put("timeOut", new TableInfo.Column("timeOut", "INTEGER", false, 0, null, 1));
            firstAdColumns.put("timeExtend", new TableInfo.Column("timeExtend", "INTEGER", false, 0, null, 1));
            firstAdColumns.put("timeReload", new TableInfo.Column("timeReload", "INTEGER", false, 0, null, 1));
            firstAdColumns.put("timeOutSoon", new TableInfo.Column("timeOutSoon", "INTEGER", false, 0, null, 1));
            firstAdColumns.put("timeOutWaitLoading", new TableInfo.Column("timeOutWaitLoading", "INTEGER", false, 0, null, 1));
            firstAdColumns.put("enableTimeOutWaitLoading", new TableInfo.Column("enableTimeOutWaitLoading", "INTEGER", false, 0, null, 1));
            firstAdColumns.put("disableAd", new TableInfo.Column("disableAd", "INTEGER", false, 0, null, 1));
            firstAdColumns.put("disableDataLocal", new TableInfo.Column("disableDataLocal", "INTEGER", false, 0, null, 1));
            HashSet firstAdForeignKeys = SchemaHelper.putColumnAndNewSet(firstAdColumns, "enableBid", new TableInfo.Column("enableBid", "INTEGER", false, 0, null, 1), 0);
            TableInfo firstAdExpected = new TableInfo("ik_prod_first_config", firstAdColumns, firstAdForeignKeys, new HashSet(0));
            TableInfo firstAdFound = TableInfo.read(db, "ik_prod_first_config");
            if (!firstAdExpected.equals(firstAdFound)) {
               return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_prod_first_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto).\n Expected:\n", firstAdExpected, "\n Found:\n", firstAdFound));
            } else {
               // The first of ten tables with the five-column loadMode, maxQueue, label and
               // adapters shape. The same block repeats for the other nine with only the table
               // name and entity class changing, so a shared column edit has to be repeated in all
               // ten.
               HashMap openColumns = new HashMap(5);
               openColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
               openColumns.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
               openColumns.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
               openColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
               HashSet openForeignKeys = SchemaHelper.putColumnAndNewSet(openColumns, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
               TableInfo openExpected = new TableInfo("ik_sdk_open_config", openColumns, openForeignKeys, new HashSet(0));
               TableInfo openFound = TableInfo.read(db, "ik_sdk_open_config");
               if (!openExpected.equals(openFound)) {
                  return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto).\n Expected:\n", openExpected, "\n Found:\n", openFound));
               } else {
                  // Fifth table checked. Only the first failing table is reported, so a banner
                  // mismatch hides any mismatch further down.
                  HashMap bannerColumns = new HashMap(5);
                  bannerColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                  bannerColumns.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
                  bannerColumns.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
                  bannerColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                  HashSet bannerForeignKeys = SchemaHelper.putColumnAndNewSet(bannerColumns, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
                  TableInfo bannerExpected = new TableInfo("ik_sdk_banner_config", bannerColumns, bannerForeignKeys, new HashSet(0));
                  TableInfo bannerFound = TableInfo.read(db, "ik_sdk_banner_config");
                  if (!bannerExpected.equals(bannerFound)) {
                     return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_banner_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto).\n Expected:\n", bannerExpected, "\n Found:\n", bannerFound));
                  } else {
                     // Sixth table checked, with the same five expected columns as the open and
                     // banner configs.
                     HashMap nativeColumns = new HashMap(5);
                     nativeColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                     nativeColumns.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
                     nativeColumns.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
                     nativeColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                     HashSet nativeForeignKeys = SchemaHelper.putColumnAndNewSet(nativeColumns, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
                     TableInfo nativeExpected = new TableInfo("ik_sdk_native_config", nativeColumns, nativeForeignKeys, new HashSet(0));
                     TableInfo nativeFound = TableInfo.read(db, "ik_sdk_native_config");
                     if (!nativeExpected.equals(nativeFound)) {
                        return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_native_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto).\n Expected:\n", nativeExpected, "\n Found:\n", nativeFound));
                     } else {
                        // idAuto is expected with notNull false but primary key position 1,
                        // matching the CREATE statement's key without NOT NULL. Expecting true
                        // here, as most tables do, would not equal what the database reports for
                        // this table.
                        HashMap backupColumns = new HashMap(9);
                        backupColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", false, 1, null, 1));
                        backupColumns.put("inter", new TableInfo.Column("inter", "TEXT", false, 0, null, 1));
                        backupColumns.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, 1));
                        backupColumns.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, 1));
                        backupColumns.put("reward", new TableInfo.Column("reward", "TEXT", false, 0, null, 1));
                        backupColumns.put("bannerInline", new TableInfo.Column("bannerInline", "TEXT", false, 0, null, 1));
                        backupColumns.put("mrec", new TableInfo.Column("mrec", "TEXT", false, 0, null, 1));
                        backupColumns.put("bannerCollapse", new TableInfo.Column("bannerCollapse", "TEXT", false, 0, null, 1));
                        // The ninth and last column, nativeFull, goes through SchemaHelper, after
                        // idAuto and seven format columns put above.
                        HashSet backupForeignKeys = SchemaHelper.putColumnAndNewSet(backupColumns, "nativeFull", new TableInfo.Column("nativeFull", "TEXT", false, 0, null, 1), 0);
                        TableInfo backupExpected = new TableInfo("ik_sdk_backup_config", backupColumns, backupForeignKeys, new HashSet(0));
                        TableInfo backupFound = TableInfo.read(db, "ik_sdk_backup_config");
                        if (!backupExpected.equals(backupFound)) {
                           return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_backup_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto).\n Expected:\n", backupExpected, "\n Found:\n", backupFound));
                        } else {
                           // Eighth table checked, reached only once the backup table's nine
                           // columns all matched.
                           HashMap rewardColumns = new HashMap(5);
                           rewardColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                           rewardColumns.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
                           rewardColumns.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
                           rewardColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                           HashSet rewardForeignKeys = SchemaHelper.putColumnAndNewSet(rewardColumns, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
                           TableInfo rewardExpected = new TableInfo("ik_sdk_reward_config", rewardColumns, rewardForeignKeys, new HashSet(0));
                           TableInfo rewardFound = TableInfo.read(db, "ik_sdk_reward_config");
                           if (!rewardExpected.equals(rewardFound)) {
                              return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto).\n Expected:\n", rewardExpected, "\n Found:\n", rewardFound));
                           } else {
                              // Ninth table checked, and the last of the first group of
                              // five-column ad configs before the label and data tables begin.
                              HashMap interColumns = new HashMap(5);
                              interColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                              interColumns.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
                              interColumns.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
                              interColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                              HashSet interForeignKeys = SchemaHelper.putColumnAndNewSet(interColumns, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
                              TableInfo interExpected = new TableInfo("ik_sdk_inter_config", interColumns, interForeignKeys, new HashSet(0));
                              TableInfo interFound = TableInfo.read(db, "ik_sdk_inter_config");
                              if (!interExpected.equals(interFound)) {
                                 return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto).\n Expected:\n", interExpected, "\n Found:\n", interFound));
                              } else {
                                 // Capacity 3 covers idAuto, label and data. This shape is checked
                                 // for four ik_prod tables in a row and once more for
                                 // ik_sdk_custom_ncl_config.
                                 HashMap prodOpenColumns = new HashMap(3);
                                 prodOpenColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                                 prodOpenColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                                 HashSet prodOpenForeignKeys = SchemaHelper.putColumnAndNewSet(prodOpenColumns, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
                                 TableInfo prodOpenExpected = new TableInfo("ik_prod_open_config", prodOpenColumns, prodOpenForeignKeys, new HashSet(0));
                                 TableInfo prodOpenFound = TableInfo.read(db, "ik_prod_open_config");
                                 if (!prodOpenExpected.equals(prodOpenFound)) {
                                    return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_prod_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto).\n Expected:\n", prodOpenExpected, "\n Found:\n", prodOpenFound));
                                 } else {
                                    // Eleventh table checked, with expected columns identical to
                                    // ik_prod_open_config apart from the table name.
                                    HashMap prodWidgetColumns = new HashMap(3);
                                    prodWidgetColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                                    prodWidgetColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                                    HashSet prodWidgetForeignKeys = SchemaHelper.putColumnAndNewSet(prodWidgetColumns, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
                                    TableInfo prodWidgetExpected = new TableInfo("ik_prod_widget_config", prodWidgetColumns, prodWidgetForeignKeys, new HashSet(0));
                                    TableInfo prodWidgetFound = TableInfo.read(db, "ik_prod_widget_config");
                                    if (!prodWidgetExpected.equals(prodWidgetFound)) {
                                       return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_prod_widget_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto).\n Expected:\n", prodWidgetExpected, "\n Found:\n", prodWidgetFound));
                                    } else {
                                       // Twelfth table checked, again with idAuto as the only NOT
                                       // NULL column.
                                       HashMap prodInterColumns = new HashMap(3);
                                       prodInterColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                                       prodInterColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                                       HashSet prodInterForeignKeys = SchemaHelper.putColumnAndNewSet(prodInterColumns, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
                                       TableInfo prodInterExpected = new TableInfo("ik_prod_inter_config", prodInterColumns, prodInterForeignKeys, new HashSet(0));
                                       TableInfo prodInterFound = TableInfo.read(db, "ik_prod_inter_config");
                                       if (!prodInterExpected.equals(prodInterFound)) {
                                          return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_prod_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto).\n Expected:\n", prodInterExpected, "\n Found:\n", prodInterFound));
                                       } else {
                                          // Thirteenth table checked, and the last of the four
                                          // ik_prod label and data tables.
                                          HashMap prodRewardColumns = new HashMap(3);
                                          prodRewardColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                                          prodRewardColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                                          HashSet prodRewardForeignKeys = SchemaHelper.putColumnAndNewSet(prodRewardColumns, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
                                          TableInfo prodRewardExpected = new TableInfo("ik_prod_reward_config", prodRewardColumns, prodRewardForeignKeys, new HashSet(0));
                                          TableInfo prodRewardFound = TableInfo.read(db, "ik_prod_reward_config");
                                          if (!prodRewardExpected.equals(prodRewardFound)) {
                                             return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_prod_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto).\n Expected:\n", prodRewardExpected, "\n Found:\n", prodRewardFound));
                                          } else {
                                             HashMap gkColumns = new HashMap(5);
                                             // Like the backup table, idAuto is expected as
                                             // notNull false, matching the CREATE statement that
                                             // leaves it without NOT NULL.
                                             gkColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", false, 1, null, 1));
                                             gkColumns.put("inter", new TableInfo.Column("inter", "TEXT", false, 0, null, 1));
                                             gkColumns.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, 1));
                                             gkColumns.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, 1));
                                             HashSet gkForeignKeys = SchemaHelper.putColumnAndNewSet(gkColumns, "reward", new TableInfo.Column("reward", "TEXT", false, 0, null, 1), 0);
                                             TableInfo gkExpected = new TableInfo("ik_sdk_gk", gkColumns, gkForeignKeys, new HashSet(0));
                                             TableInfo gkFound = TableInfo.read(db, "ik_sdk_gk");
                                             if (!gkExpected.equals(gkFound)) {
                                                // The entity class string sits in a different
                                                // package path from the others. It appears only in
                                                // the failure message and plays no part in the
                                                // comparison.
                                                return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_gk(com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto).\n Expected:\n", gkExpected, "\n Found:\n", gkFound));
                                             } else {
                                                // Fifteenth table checked, with the same
                                                // three-column shape as the ik_prod label and data
                                                // tables.
                                                HashMap customNclColumns = new HashMap(3);
                                                customNclColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                                                customNclColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                                                HashSet customNclForeignKeys = SchemaHelper.putColumnAndNewSet(customNclColumns, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
                                                TableInfo customNclExpected = new TableInfo("ik_sdk_custom_ncl_config", customNclColumns, customNclForeignKeys, new HashSet(0));
                                                TableInfo customNclFound = TableInfo.read(db, "ik_sdk_custom_ncl_config");
                                                if (!customNclExpected.equals(customNclFound)) {
                                                   return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_custom_ncl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto).\n Expected:\n", customNclExpected, "\n Found:\n", customNclFound));
                                                } else {
                                                   // Sixteenth table checked, and the first of the last
                                                   // five five-column configs that run through to the
                                                   // end of the chain.
                                                   HashMap mrecColumns = new HashMap(5);
                                                   mrecColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                                                   mrecColumns.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
                                                   mrecColumns.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
                                                   mrecColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                                                   HashSet mrecForeignKeys = SchemaHelper.putColumnAndNewSet(mrecColumns, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
                                                   TableInfo mrecExpected = new TableInfo("ik_sdk_mrec_config", mrecColumns, mrecForeignKeys, new HashSet(0));
                                                   TableInfo mrecFound = TableInfo.read(db, "ik_sdk_mrec_config");
                                                   if (!mrecExpected.equals(mrecFound)) {
                                                      return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_mrec_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto).\n Expected:\n", mrecExpected, "\n Found:\n", mrecFound));
                                                   } else {
                                                      // Seventeenth table checked, where a mismatch stops
                                                      // validation before the three remaining tables.
                                                      HashMap bannerInlineColumns = new HashMap(5);
                                                      bannerInlineColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                                                      bannerInlineColumns.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
                                                      bannerInlineColumns.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
                                                      bannerInlineColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                                                      HashSet bannerInlineForeignKeys = SchemaHelper.putColumnAndNewSet(bannerInlineColumns, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
                                                      TableInfo bannerInlineExpected = new TableInfo("ik_sdk_banner_inline_config", bannerInlineColumns, bannerInlineForeignKeys, new HashSet(0));
                                                      TableInfo bannerInlineFound = TableInfo.read(db, "ik_sdk_banner_inline_config");
                                                      if (!bannerInlineExpected.equals(bannerInlineFound)) {
                                                         return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_banner_inline_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto).\n Expected:\n", bannerInlineExpected, "\n Found:\n", bannerInlineFound));
                                                      } else {
                                                         // Eighteenth table checked. The expected name is
                                                         // ik_sdk_banner_cl_config, matching the CREATE and
                                                         // DROP statements, while the entity class in the
                                                         // message uses a longer name.
                                                         HashMap bannerCollapseColumns = new HashMap(5);
                                                         bannerCollapseColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                                                         bannerCollapseColumns.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
                                                         bannerCollapseColumns.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
                                                         bannerCollapseColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                                                         HashSet bannerCollapseForeignKeys = SchemaHelper.putColumnAndNewSet(bannerCollapseColumns, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
                                                         TableInfo bannerCollapseExpected = new TableInfo("ik_sdk_banner_cl_config", bannerCollapseColumns, bannerCollapseForeignKeys, new HashSet(0));
                                                         TableInfo bannerCollapseFound = TableInfo.read(db, "ik_sdk_banner_cl_config");
                                                         if (!bannerCollapseExpected.equals(bannerCollapseFound)) {
                                                            return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_banner_cl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto).\n Expected:\n", bannerCollapseExpected, "\n Found:\n", bannerCollapseFound));
                                                         } else {
                                                            // Nineteenth table checked, for the table created as
                                                            // ik_sdk_native_fs_config.
                                                            HashMap nativeFullColumns = new HashMap(5);
                                                            nativeFullColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                                                            nativeFullColumns.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
                                                            nativeFullColumns.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
                                                            nativeFullColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                                                            HashSet nativeFullForeignKeys = SchemaHelper.putColumnAndNewSet(nativeFullColumns, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
                                                            TableInfo nativeFullExpected = new TableInfo("ik_sdk_native_fs_config", nativeFullColumns, nativeFullForeignKeys, new HashSet(0));
                                                            TableInfo nativeFullFound = TableInfo.read(db, "ik_sdk_native_fs_config");
                                                            if (!nativeFullExpected.equals(nativeFullFound)) {
                                                               return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_native_fs_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto).\n Expected:\n", nativeFullExpected, "\n Found:\n", nativeFullFound));
                                                            } else {
                                                               // The twentieth and final table, which is also the
                                                               // last one created by createAllTables.
                                                               HashMap audioIconColumns = new HashMap(5);
                                                               audioIconColumns.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                                                               audioIconColumns.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
                                                               audioIconColumns.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
                                                               audioIconColumns.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                                                               HashSet audioIconForeignKeys = SchemaHelper.putColumnAndNewSet(audioIconColumns, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
                                                               TableInfo audioIconExpected = new TableInfo("ik_sdk_audio_icon", audioIconColumns, audioIconForeignKeys, new HashSet(0));
                                                               TableInfo audioIconFound = TableInfo.read(db, "ik_sdk_audio_icon");
                                                               if (!audioIconExpected.equals(audioIconFound)) {
                                                                  return new RoomOpenHelper.ValidationResult(false, TextConcat.concat("ik_sdk_audio_icon(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto).\n Expected:\n", audioIconExpected, "\n Found:\n", audioIconFound));
                                                               } else {
                                                                  // Reached only when all 20 tables matched their
                                                                  // expected layout. A passing result carries no
                                                                  // message.
                                                                  return new RoomOpenHelper.ValidationResult(true, null);
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
