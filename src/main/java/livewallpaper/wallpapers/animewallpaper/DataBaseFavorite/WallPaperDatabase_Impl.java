/*
 * Implements the Room database that backs two tables: one of wallpaper file paths with a selected
 * flag, and one of favorite wallpaper records with nineteen columns. RoomDatabase calls
 * createOpenHelper to build the SQLite helper. Its delegate creates the tables in a fresh file,
 * validates both table layouts against the expected columns on open, and forwards lifecycle events
 * to any registered callbacks. The invalidation tracker watches the same two tables so that
 * observers learn of writes. The two DAO accessors each lazily build one instance, shared by every
 * caller of this database object, and clearAllTables empties both tables in one transaction.
 */
package livewallpaper.wallpapers.animewallpaper.DataBaseFavorite;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WallPaperDatabase_Impl extends WallPaperDatabase {
    /**
     * Cached DAO instances, built on first request. They are volatile so that a reference written
     * under the lock in Dao or DaoFav is visible to threads that read it without locking.
     */
    private volatile DaoWallpaperChanger _daoWallpaperChanger;
    private volatile DaoWallpaperFavorite _daoWallpaperFavorite;

    @Override
    @NonNull
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table is shadowed and no view depends on a table, so the
        // tracker watches only the two named tables directly.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new androidx.room.InvalidationTracker(this, hashMap, hashMap2, "WallpaperChangerData","WallpaperFavoriteData");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since deleting rows and vacuuming can block for a
        // long time.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or, if a
            // statement throws, neither is.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `WallpaperChangerData`");
            writableDatabase.execSQL("DELETE FROM `WallpaperFavoriteData`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves logged pages into the main
            // file so the VACUUM below can shrink it. VACUUM is skipped while an outer transaction
            // is still open, because SQLite rejects VACUUM inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The two trailing strings are the schema identity hashes checked on open.
        RoomOpenHelper openCallback = new RoomOpenHelper(config,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                        // Column types and nullability here must match the TableInfo built in
                        // onValidateSchema; changing one without the other makes validation fail
                        // on every open.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperChangerData` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT, `isSelected` INTEGER NOT NULL)");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperFavoriteData` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wallPaperId` TEXT, `wallPaperName` TEXT, `wallDownloadName` TEXT, `wallRegDate` TEXT, `wallCount` TEXT, `wallCat` TEXT, `wallSubCat` TEXT, `status_url` TEXT, `content_type` TEXT, `license` TEXT, `description` TEXT, `images_name` TEXT, `thumb_name` TEXT, `download` TEXT, `source_link` TEXT, `parallaxtype` TEXT, `JSon` TEXT, `orignal_name` TEXT)");
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // Row 42 stores the identity hash; it must equal the first hash passed to
                        // RoomOpenHelper, or the stored schema is treated as mismatched.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dad2cf5bc32689170f6a0d5f0fda4bfc')");
                    }

                    @Override
                    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                        // Drops only the two entity tables, then tells each callback about the
                        // destructive migration; RoomOpenHelper then recreates the tables through
                        // createAllTables.
                        db.execSQL("DROP TABLE IF EXISTS `WallpaperChangerData`");
                        db.execSQL("DROP TABLE IF EXISTS `WallpaperFavoriteData`");
                        if (WallPaperDatabase_Impl.this.mCallbacks != null) {
                            int size = WallPaperDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                ((RoomDatabase.Callback) WallPaperDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        // Runs each registered RoomDatabase.Callback once after the tables are
                        // first created; mCallbacks is null when no callback was added.
                        if (WallPaperDatabase_Impl.this.mCallbacks != null) {
                            int size = WallPaperDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                ((RoomDatabase.Callback) WallPaperDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(@NonNull SupportSQLiteDatabase db) {
                        // Stores the opened handle and starts invalidation tracking before user
                        // callbacks run, so a callback that queries or observes already sees a
                        // working database.
                        WallPaperDatabase_Impl.this.mDatabase = db;
                        WallPaperDatabase_Impl.this.internalInitInvalidationTracker(db);
                        if (WallPaperDatabase_Impl.this.mCallbacks != null) {
                            int size = WallPaperDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                ((RoomDatabase.Callback) WallPaperDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                        // Drops any full-text-search content-sync triggers in the file before
                        // migration steps run.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
                    }

                    @Override
                    @NonNull
                    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                        // Column arguments are name, SQL type, not-null flag, primary-key position
                        // (1 for Id, 0 otherwise), default value and a created-from marker. For
                        // example, isSelected is INTEGER NOT NULL because its Java field is a
                        // primitive boolean.
                        HashMap hashMap = new HashMap(3);
                        hashMap.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
                        hashMap.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                        hashMap.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                        // No foreign keys and no indices are expected, so an index added to the
                        // live table also fails the equality check.
                        TableInfo changerSchema = new TableInfo("WallpaperChangerData", hashMap, new HashSet(0), new HashSet(0));
                        // Reads the table's actual layout from the open file. A mismatch here
                        // returns failure with both layouts in the message, and the favorites
                        // table is then not checked at all.
                        TableInfo foundChangerSchema = TableInfo.read(db, "WallpaperChangerData");
                        if (!changerSchema.equals(foundChangerSchema)) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("WallpaperChangerData(livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperChangerData).\n Expected:\n");
                            sb.append(changerSchema);
                            sb.append("\n Found:\n");
                            sb.append(foundChangerSchema);
                            return new RoomOpenHelper.ValidationResult(false, sb.toString());
                        }
                        // Capacity 19 matches the favorites table: Id plus eighteen TEXT columns,
                        // all nullable.
                        HashMap hashMap2 = new HashMap(19);
                        hashMap2.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
                        hashMap2.put("wallPaperId", new TableInfo.Column("wallPaperId", "TEXT", false, 0, null, 1));
                        hashMap2.put("wallPaperName", new TableInfo.Column("wallPaperName", "TEXT", false, 0, null, 1));
                        hashMap2.put("wallDownloadName", new TableInfo.Column("wallDownloadName", "TEXT", false, 0, null, 1));
                        hashMap2.put("wallRegDate", new TableInfo.Column("wallRegDate", "TEXT", false, 0, null, 1));
                        hashMap2.put("wallCount", new TableInfo.Column("wallCount", "TEXT", false, 0, null, 1));
                        hashMap2.put("wallCat", new TableInfo.Column("wallCat", "TEXT", false, 0, null, 1));
                        hashMap2.put("wallSubCat", new TableInfo.Column("wallSubCat", "TEXT", false, 0, null, 1));
                        hashMap2.put("status_url", new TableInfo.Column("status_url", "TEXT", false, 0, null, 1));
                        hashMap2.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
                        hashMap2.put("license", new TableInfo.Column("license", "TEXT", false, 0, null, 1));
                        hashMap2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                        hashMap2.put("images_name", new TableInfo.Column("images_name", "TEXT", false, 0, null, 1));
                        hashMap2.put("thumb_name", new TableInfo.Column("thumb_name", "TEXT", false, 0, null, 1));
                        hashMap2.put("download", new TableInfo.Column("download", "TEXT", false, 0, null, 1));
                        hashMap2.put("source_link", new TableInfo.Column("source_link", "TEXT", false, 0, null, 1));
                        hashMap2.put("parallaxtype", new TableInfo.Column("parallaxtype", "TEXT", false, 0, null, 1));
                        hashMap2.put("JSon", new TableInfo.Column("JSon", "TEXT", false, 0, null, 1));
                        hashMap2.put("orignal_name", new TableInfo.Column("orignal_name", "TEXT", false, 0, null, 1));
                        TableInfo favoriteSchema = new TableInfo("WallpaperFavoriteData", hashMap2, new HashSet(0), new HashSet(0));
                        TableInfo foundFavoriteSchema = TableInfo.read(db, "WallpaperFavoriteData");
                        // Success is returned only when both tables matched.
                        if (favoriteSchema.equals(foundFavoriteSchema)) {
                            return new RoomOpenHelper.ValidationResult(true, null);
                        }
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("WallpaperFavoriteData(livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteData).\n Expected:\n");
                        sb2.append(favoriteSchema);
                        sb2.append("\n Found:\n");
                        sb2.append(foundFavoriteSchema);
                        return new RoomOpenHelper.ValidationResult(false, sb2.toString());
                    }
                },
                "dad2cf5bc32689170f6a0d5f0fda4bfc",
                "76f5d91b95269cffcb19b1a747d51def");
        // Builds the low-level helper with the configured file name and the callback above, using
        // whichever factory the configuration holds.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openCallback);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared, so the spec map is ignored.
        return new ArrayList();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converters its implementation needs; RoomDatabase
        // checks these against the converters supplied in the configuration.
        HashMap hashMap = new HashMap();
        hashMap.put(DaoWallpaperChanger.class, DaoWallpaperChanger_Impl.getRequiredConverters());
        hashMap.put(DaoWallpaperFavorite.class, DaoWallpaperFavorite_Impl.getRequiredConverters());
        return hashMap;
    }


    @Override
    public DaoWallpaperChanger Dao() {
        DaoWallpaperChanger daoWallpaperChanger;
        // Double-checked locking: the unlocked read returns quickly once the DAO is built, and the
        // locked re-check stops two threads from each building one.
        if (this._daoWallpaperChanger != null) {
            return this._daoWallpaperChanger;
        }
        synchronized (this) {
            if (this._daoWallpaperChanger == null) {
                this._daoWallpaperChanger = new DaoWallpaperChanger_Impl(this);
            }
            daoWallpaperChanger = this._daoWallpaperChanger;
        }
        return daoWallpaperChanger;
    }

    @Override
    public DaoWallpaperFavorite DaoFav() {
        // Uses the same lazy, locked construction as Dao, here for the favorites DAO.
        DaoWallpaperFavorite daoWallpaperFavorite;
        if (this._daoWallpaperFavorite != null) {
            return this._daoWallpaperFavorite;
        }
        synchronized (this) {
            if (this._daoWallpaperFavorite == null) {
                this._daoWallpaperFavorite = new DaoWallpaperFavorite_Impl(this);
            }
            daoWallpaperFavorite = this._daoWallpaperFavorite;
        }
        return daoWallpaperFavorite;
    }
}
