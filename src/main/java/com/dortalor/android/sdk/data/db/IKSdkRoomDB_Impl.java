/*
 * Supplies what RoomDatabase needs to run this database: the SQLite open helper, the table list
 * for change tracking, table clearing and the DAO instance. The open helper wraps a RoomOpenHelper
 * whose delegate is a RoomOpenDelegate over this database. The static helpers at the end expose
 * the callbacks list and protected setup steps to code outside the class. No type converters,
 * auto-migration specs or auto-migrations are declared.
 */
package com.dortalor.android.sdk.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.ik_sdk.database.IKSdkDbDaoImpl;
import com.google.ik_sdk.database.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of IKSdkRoomDB: the open helper built on RoomOpenDelegate (schema
 * identity d5138a538077a855cdcf54bd0cc95361), the invalidation tracker over the twenty tables, and
 * the one DAO.
 */
public final class IKSdkRoomDB_Impl extends IKSdkRoomDB {
    /**
     * Every table named here is both emptied by clearAllTables and watched by the invalidation
     * tracker; a table missing from this array is neither.
     */
    static final String[] TABLES = {"ik_sdk_user_billing_config", "ik_sdk_data_o_lc", "ik_prod_first_config",
            "ik_sdk_open_config", "ik_sdk_banner_config", "ik_sdk_native_config", "ik_sdk_backup_config",
            "ik_sdk_reward_config", "ik_sdk_inter_config", "ik_prod_open_config", "ik_prod_widget_config",
            "ik_prod_inter_config", "ik_prod_reward_config", "ik_sdk_gk", "ik_sdk_custom_ncl_config",
            "ik_sdk_mrec_config", "ik_sdk_banner_inline_config", "ik_sdk_banner_cl_config",
            "ik_sdk_native_fs_config", "ik_sdk_audio_icon"};

    /**
     * volatile, so the unsynchronized first check in commonAdsDao sees a fully built DAO.
     */
    private volatile IKSdkDbDAO _iKSdkDbDAO;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper checks this identity hash against the one stored in the database when it
        // opens.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenDelegate(this), "d5138a538077a855cdcf54bd0cc95361");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        // The factory comes from the configuration, so the SQLite backend is whatever the database
        // builder set.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty shadow-table and view maps mean no table stands in for another and no view
        // depends on these tables.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Clearing runs SQL synchronously, so it is refused on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes run in one transaction, so either every table empties or none does.
            super.beginTransaction();
            for (String table : TABLES) {
                // Table names are backquoted and come only from the fixed TABLES array.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even if a delete throws, then checkpoints the
            // write-ahead log so the freed pages reach the main file.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, hence the check; when it runs, it shrinks
            // the file after the deletes.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // The DAO maps to an empty list because it needs no type converters supplied from outside.
        converters.put(IKSdkDbDAO.class, Collections.emptyList());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public IKSdkDbDAO commonAdsDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // re-check inside the lock keeps two threads from each building one.
        if (_iKSdkDbDAO != null) {
            return _iKSdkDbDAO;
        }
        synchronized (this) {
            if (_iKSdkDbDAO == null) {
                _iKSdkDbDAO = new IKSdkDbDaoImpl(this);
            }
            return _iKSdkDbDAO;
        }
    }

    public static List<? extends RoomDatabase.Callback> callbacksForDestructiveMigration(IKSdkRoomDB_Impl db) {
        // All three callback accessors return the same mCallbacks list, whatever the event.
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> callbacksForCreate(IKSdkRoomDB_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> callbacksForOpen(IKSdkRoomDB_Impl db) {
        return db.mCallbacks;
    }

    public static void setDatabase(IKSdkRoomDB_Impl db, SupportSQLiteDatabase database) {
        // Writes the protected mDatabase field, which this static form makes reachable from other
        // classes.
        db.mDatabase = database;
    }

    public static void initInvalidationTracker(IKSdkRoomDB_Impl db, SupportSQLiteDatabase database) {
        // Hands the opened database to the tracker so that the TABLES can be watched.
        db.internalInitInvalidationTracker(database);
    }
}
