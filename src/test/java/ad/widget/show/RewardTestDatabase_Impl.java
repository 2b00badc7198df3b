/*
 * Implements RewardTestDatabase by hand, in the shape Room's generated classes take.
 * createOpenHelper supplies a RoomOpenHelper delegate that creates the StorableReward table and
 * Room's master table. The invalidation tracker watches that one table, and rewardDao builds the
 * DAO once. Room.inMemoryDatabaseBuilder in RewardDaoTest loads this class by the _Impl suffix on
 * the database class name.
 */
package ad.widget.show;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/** Same StorableReward table as TormeraDatabase_Impl creates. */
public final class RewardTestDatabase_Impl extends RewardTestDatabase {
    private volatile RewardDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 3, with the same string given as both the identity hash and the legacy hash;
        // onValidateSchema always accepts, so the table is never checked against an entity.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Booleans and times are stored as INTEGER and the nested advertising as TEXT; the
                // id is the primary key, so a second row with the same id conflicts with the
                // first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `StorableReward` (`id` TEXT NOT NULL, `adType` TEXT NOT NULL, `claimed` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `installClickSource` TEXT, `advertising` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash the helper was given, so a later open of the same
                // database finds a matching value.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'reward-test')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `StorableReward`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open database in RoomDatabase's field and starts the invalidation
                // tracker on it, which has to happen on every open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "reward-test", "reward-test");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views; the tracker observes StorableReward only.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "StorableReward");
    }

    @Override
    public void clearAllTables() {
        // Empties the table without dropping it, so the schema stays in place.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `StorableReward`");
    }

    @Override
    public RewardDao rewardDao() {
        // Double-checked creation on the volatile field gives one RewardDao per database, even
        // when callers race.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new RewardDao(this);
                }
            }
        }
        return dao;
    }
}
