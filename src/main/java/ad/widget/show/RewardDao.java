/*
 * Implements Room persistence for StorableReward rows. The constructor prepares three write paths:
 * an insert-or-replace adapter, a delete-by-id adapter and a shared statement that clears the
 * table. Reads map each cursor row back into a StorableReward. Every public operation runs through
 * CoroutinesRoom.execute with the caller's Continuation, so results arrive through a coroutine
 * rather than as a blocking return. The install click source is stored as one of five fixed
 * strings, and the advertising info as JSON through AdvertisingConverter's mapper. toPlacement
 * reverses the enum mapping when rows are read back.
 */
package ad.widget.show;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class RewardDao extends AbstractRewardDao {
    /**
     * Every statement, query and transaction in this class runs on this database.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    public final SharedSQLiteStatement clearAdapter;
    /**
     * The insert binder and getAll both use this converter, which handles advertising JSON in both
     * directions.
     */
    public final AdvertisingConverter converter = new AdvertisingConverter();

    public RewardDao(RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new EntityInsertionAdapter(db) {
            @Override
            public String createQuery() {
                // On a key conflict, OR REPLACE replaces the old row instead of aborting the
                // insert.
                return "INSERT OR REPLACE INTO `StorableReward` (`id`,`adType`,`claimed`,`timestamp`,`installClickSource`,`advertising`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Placeholders are 1-based and follow the column list, so bind order must match
                // it: id is 1, adType 2, claimed 3, timestamp 4, click source 5 and advertising 6.
                StorableReward reward = (StorableReward) entity;
                String id = reward.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String adType = reward.adType;
                if (adType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, adType);
                }
                // The boolean is stored as 1 or 0, and getAll reads any non-zero value back as
                // true.
                statement.bindLong(3, reward.claimed ? 1L : 0L);
                statement.bindLong(4, reward.timestamp);
                InstallClickSource clickSource = reward.clickSource;
                if (clickSource == null) {
                    statement.bindNull(5);
                } else {
                    String enumValue;
                    // The stored string is chosen by ordinal, so it depends on the enum's
                    // declaration order; ordinal 2, for example, is written as
                    // FULLSCREEN_CTA_ENDSCREEN. Reordering the constants would write different
                    // text for the same value, and an ordinal past 4 throws.
                    switch (clickSource.ordinal()) {
                        case 0:
                            enumValue = "ENDSCREEN";
                            break;
                        case 1:
                            enumValue = "OVERLAY";
                            break;
                        case 2:
                            enumValue = "FULLSCREEN_CTA_ENDSCREEN";
                            break;
                        case 3:
                            enumValue = "FULLSCREEN_CTA_VIDEO";
                            break;
                        case 4:
                            enumValue = "AUTO";
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + clickSource);
                    }
                    statement.bindString(5, enumValue);
                }
                AdvertisingConverter converter = RewardDao.this.converter;
                AdvertisingInfo advertising = reward.advertising;
                // getClass here only forces a null check on the converter.
                converter.getClass();
                String advertisingJson = null;
                // A null advertising object binds SQL NULL, and so does a null result from toJson.
                if (advertising != null) {
                    advertisingJson = converter.jsonMapper.toJson(advertising);
                }
                if (advertisingJson == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, advertisingJson);
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `StorableReward` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Only the id is bound, so a delete matches rows by id alone.
                String id = ((StorableReward) entity).id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
            }
        };
        this.clearAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM StorableReward";
            }
        };
    }

    /**
     * Maps stored text back to the enum: null stays null, the five known strings map to their
     * constants, and any other text throws IllegalArgumentException. The match is case-sensitive,
     * so overlay also throws.
     */
    public static InstallClickSource toPlacement(RewardDao dao, String str) {
        dao.getClass();
        if (str == null) {
            return null;
        }
        switch (str) {
            case "OVERLAY":
                return InstallClickSource.OVERLAY;
            case "AUTO":
                return InstallClickSource.AUTO;
            case "ENDSCREEN":
                return InstallClickSource.ENDSCREEN;
            case "FULLSCREEN_CTA_VIDEO":
                return InstallClickSource.FULLSCREEN_CTA_VIDEO;
            case "FULLSCREEN_CTA_ENDSCREEN":
                return InstallClickSource.FULLSCREEN_CTA_ENDSCREEN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        // The true argument asks Room to run the callable in a transaction, and the callable also
        // opens its own explicit one.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                // The shared statement is acquired before the transaction and released in finally
                // after endTransaction, so it is returned even when the delete throws.
                SupportSQLiteStatement statement = clearAdapter.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Without this call, endTransaction rolls the delete back.
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearAdapter.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByIds(final List ids, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM StorableReward WHERE id IN (");
                // One placeholder is added per id, so three ids give IN (?,?,?). The statement is
                // compiled again on every call because its text depends on the list size.
                StringUtil.appendPlaceholders(builder, ids.size());
                builder.append(")");
                String query = builder.toString();
                SupportSQLiteStatement statement = database.compileStatement(query);
                int position = 1;
                // Ids bind to positions 1, 2, 3 in list order. A null id binds NULL, which the IN
                // test never matches, so no row is deleted for it.
                for (String id : (List<String>) ids) {
                    if (id == null) {
                        statement.bindNull(position);
                    } else {
                        statement.bindString(position, id);
                    }
                    position++;
                }
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllOf(final Object[] objArr, Continuation continuation) {
        // The array is handed to a RewardDeleteTask callable, and it must really be a
        // StorableReward[], because a plain Object[] throws ClassCastException at this cast.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new RewardDeleteTask(this, (StorableReward[]) objArr), continuation);
    }

    @Override
    public Object insertAll(final Object[] objArr, Continuation continuation) {
        // The same cast rule applies here, with a RewardInsertTask callable.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new RewardInsertTask(this, (StorableReward[]) objArr), continuation);
    }

    @Override
    public Object getAll(Continuation continuation) {
        // The query takes no bind arguments, hence the 0, and rows come back oldest timestamp
        // first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM StorableReward ORDER BY timestamp ASC", 0);
        // The false argument runs the read without a transaction, and the cancellation signal is
        // passed to the coroutine executor.
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            @Override
            public Object call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop, and a missing
                    // column throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int adTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adType");
                    int claimedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "claimed");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int clickSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "installClickSource");
                    int advertisingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "advertising");
                    // The list is presized to the cursor's row count.
                    ArrayList rewards = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String adType = cursor.isNull(adTypeIndex) ? null : cursor.getString(adTypeIndex);
                        boolean claimed = cursor.getInt(claimedIndex) != 0;
                        long timestamp = cursor.getLong(timestampIndex);
                        // toPlacement turns the stored text back into the enum and throws on
                        // unknown text, which ends the read.
                        InstallClickSource clickSource = toPlacement(RewardDao.this, cursor.getString(clickSourceIndex));
                        String advertisingJson = cursor.isNull(advertisingIndex) ? null : cursor.getString(advertisingIndex);
                        AdvertisingConverter converter = RewardDao.this.converter;
                        converter.getClass();
                        // A row whose advertising column is NULL, or whose JSON maps to null, ends
                        // the whole read with IllegalStateException, so no partial list is
                        // returned.
                        AdvertisingInfo advertising = advertisingJson == null ? null : converter.jsonMapper.fromJson(advertisingJson, AdvertisingInfo.class);
                        if (advertising == null) {
                            throw new IllegalStateException("Expected non-null io.tormera.sdk.internal.model.Advertising, but it was null.");
                        }
                        rewards.add(new StorableReward(id, adType, claimed, timestamp, clickSource, advertising));
                    }
                    return rewards;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping a row
                    // throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
