/*
 * Maps AdvertisingInfo to and from a flat row of 34 columns and runs the DAO's four operations on
 * that table through Room. Writes go through two statement adapters made once in the constructor:
 * the upsert adapter binds every column through the static bind, and the delete adapter binds only
 * the id. Both reads share one helper that runs a parameterless SELECT and rebuilds each row with
 * the static read. bind, read and the column list must stay in step, since a row written by bind
 * is rebuilt by read.
 */
package ad.widget.show;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO of the StorableAdvertising table. The nested groups of AdvertisingInfo are stored in
 * prefixed columns (sourcehigh, trackerimpression, configcpi, ...), one group per prefix.
 */
public final class AdvertisingDao_Impl extends AdvertisingDao {
    /**
     * Every statement and transaction below runs on this database.
     */
    public final RoomDatabase database;
    /**
     * Reused for each upsert. Its INSERT OR REPLACE makes an ad with an id already in the table
     * overwrite that row.
     */
    public final EntityInsertionAdapter<AdvertisingInfo> upsertAdapter;
    /**
     * Reused for each delete. Rows are matched by id only, so the other fields of the ads passed
     * in play no part.
     */
    public final EntityDeletionOrUpdateAdapter<AdvertisingInfo> deleteAdapter;

    /**
     * Both adapters are created once here and serve every later upsert and delete on this
     * instance.
     */
    public AdvertisingDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.upsertAdapter = new EntityInsertionAdapter<AdvertisingInfo>(database) {
            @Override
            public String createQuery() {
                // The 34 placeholders are filled by position, so this column order is the order
                // bind must follow, from id at 1 to assetassetPath at 34.
                return "INSERT OR REPLACE INTO `StorableAdvertising` (`id`,`type`,`contentType`,`duration`,`campaignId`,`isOutdated`,`sourcehigh`,`sourcemid`,`sourcelow`,`trackerimpression`,`trackerrewardClick`,`trackerrewardImpression`,`trackerskip`,`trackeradReward`,`trackervideoStart`,`trackervideo1stQuartile`,`trackervideoMidpoint`,`trackervideo3rdQuartile`,`trackervideoEnd`,`configcpi`,`configaudioMuted`,`configskipcountdown`,`configskipdelay`,`configpromptplayback`,`configpromptdismiss`,`auctionbidCpi`,`auctionbidCpm`,`auctionplatform`,`targetAppstoreId`,`targetAppiconUrl`,`targetAppstoreName`,`assetisMissing`,`assetcontentPath`,`assetassetPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AdvertisingInfo entity) {
                // Delegates to the static bind, which fills all 34 placeholders of the statement
                // above.
                AdvertisingDao_Impl.bind(statement, entity);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AdvertisingInfo>(database) {
            @Override
            public String createQuery() {
                // An id with no matching row deletes nothing and raises no error.
                return "DELETE FROM `StorableAdvertising` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AdvertisingInfo entity) {
                // Fills the single placeholder with the ad's id.
                statement.bindString(1, entity.getId());
            }
        };
    }

    @Override
    public Object getAll(final Continuation<? super List<AdvertisingInfo>> continuation) {
        // Returns every stored ad, outdated ones included. An empty table gives an empty list.
        return query("SELECT * FROM StorableAdvertising", continuation);
    }

    @Override
    public Object getMarkedForDeletion(final Continuation<? super List<AdvertisingInfo>> continuation) {
        // bind stores isOutdated as 1 or 0, so this selects exactly the ads whose flag is true.
        return query("SELECT * FROM StorableAdvertising WHERE isOutdated = 1", continuation);
    }

    @Override
    public Object upsert(final List<AdvertisingInfo> ads, final Continuation<? super Unit> continuation) {
        // The true flag has Room run the block as a transaction on its own executor and resume the
        // suspended caller with the result.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // One transaction covers the whole list. If any row fails, endTransaction runs
                // without the success mark and rolls back the rows this call already wrote.
                database.beginTransaction();
                try {
                    // Writes the ads in list order, so a list holding the same id twice leaves the
                    // later ad stored.
                    upsertAdapter.insert(ads);
                    // Must come before endTransaction; without it the finally block would roll
                    // back every write.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and on exceptions alike, so the transaction is always closed
                    // while any exception still reaches the caller.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final List<AdvertisingInfo> ads, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // Runs the id-bound DELETE once per ad inside the same all-or-nothing
                    // transaction. An empty list commits an empty transaction.
                    deleteAdapter.handleMultiple(ads);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Shared by both reads. Their SQL takes no arguments, hence the zero binding count passed to
     * acquire.
     */
    private Object query(final String sql, final Continuation<? super List<AdvertisingInfo>> continuation) {
        // Taken from Room's statement pool. It must be released exactly once, which the finally
        // below does after the cursor closes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        // False opens no transaction for the read. The cancellation signal lets Room abort the
        // query when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<AdvertisingInfo>>() {
            @Override
            public List<AdvertisingInfo> call() {
                // The cursor is read fully and closed inside this block, so callers only ever
                // receive the finished list.
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Sized from the row count so the list need not grow. A table with no rows
                    // yields an empty list, never null.
                    final List<AdvertisingInfo> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row becomes a new object through the static read, and row order is
                        // kept.
                        result.add(read(cursor));
                    }
                    return result;
                } finally {
                    // The cursor is closed before the statement is released, whether the loop
                    // finished or read threw.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Checks isNull before reading, so a NULL column always yields Java null. A column name not in
     * the result makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    private static String str(Cursor c, String column) {
        int index = c.getColumnIndexOrThrow(column);
        return c.isNull(index) ? null : c.getString(index);
    }

    /**
     * Fills parameters 1 to 34 in the order of the upsert column list. Nullable strings and boxed
     * numbers become NULL when absent, and booleans become 1 or 0. When a nested group is itself
     * null, its whole run of columns is written as NULL.
     */
    static void bind(SupportSQLiteStatement s, AdvertisingInfo a) {
        String v1 = a.getId();
        // bindString takes no null, so every nullable field gets its own branch that uses bindNull
        // instead.
        if (v1 == null) s.bindNull(1); else s.bindString(1, v1);
        String v2 = a.getType();
        if (v2 == null) s.bindNull(2); else s.bindString(2, v2);
        String v3 = a.getContentType();
        if (v3 == null) s.bindNull(3); else s.bindString(3, v3);
        // duration and isOutdated are primitives, so their columns are never NULL in a written
        // row; read relies on this and does not check them.
        s.bindLong(4, a.getDuration());
        String v5 = a.getCampaignId();
        if (v5 == null) s.bindNull(5); else s.bindString(5, v5);
        // Written as 1 for true and 0 for false, the form the outdated-ads query compares against.
        s.bindLong(6, a.isOutdated() ? 1L : 0L);
        // Source fills parameters 7 to 9 with high, mid and low. A null source and a source whose
        // three URLs are all null write the same three NULLs, so both read back as a null source.
        AdvertisingInfo.Source source = a.getSource();
        if (source == null) {
            s.bindNull(7);
        } else {
            String v7 = source.getHigh();
            if (v7 == null) s.bindNull(7); else s.bindString(7, v7);
        }
        // The group's null check is repeated for each column, so every parameter is bound exactly
        // once on either path.
        if (source == null) {
            s.bindNull(8);
        } else {
            String v8 = source.getMid();
            if (v8 == null) s.bindNull(8); else s.bindString(8, v8);
        }
        if (source == null) {
            s.bindNull(9);
        } else {
            String v9 = source.getLow();
            if (v9 == null) s.bindNull(9); else s.bindString(9, v9);
        }
        // Tracker fills parameters 10 to 19 in the order of its fields. Here too, a tracker whose
        // ten URLs are all null reads back as null.
        AdvertisingInfo.Tracker tracker = a.getTracker();
        if (tracker == null) {
            s.bindNull(10);
        } else {
            String v10 = tracker.getImpression();
            if (v10 == null) s.bindNull(10); else s.bindString(10, v10);
        }
        if (tracker == null) {
            s.bindNull(11);
        } else {
            String v11 = tracker.getRewardClick();
            if (v11 == null) s.bindNull(11); else s.bindString(11, v11);
        }
        if (tracker == null) {
            s.bindNull(12);
        } else {
            String v12 = tracker.getRewardImpression();
            if (v12 == null) s.bindNull(12); else s.bindString(12, v12);
        }
        if (tracker == null) {
            s.bindNull(13);
        } else {
            String v13 = tracker.getSkip();
            if (v13 == null) s.bindNull(13); else s.bindString(13, v13);
        }
        if (tracker == null) {
            s.bindNull(14);
        } else {
            String v14 = tracker.getAdReward();
            if (v14 == null) s.bindNull(14); else s.bindString(14, v14);
        }
        if (tracker == null) {
            s.bindNull(15);
        } else {
            String v15 = tracker.getVideoStart();
            if (v15 == null) s.bindNull(15); else s.bindString(15, v15);
        }
        if (tracker == null) {
            s.bindNull(16);
        } else {
            String v16 = tracker.getVideo1stQuartile();
            if (v16 == null) s.bindNull(16); else s.bindString(16, v16);
        }
        if (tracker == null) {
            s.bindNull(17);
        } else {
            String v17 = tracker.getVideoMidpoint();
            if (v17 == null) s.bindNull(17); else s.bindString(17, v17);
        }
        if (tracker == null) {
            s.bindNull(18);
        } else {
            String v18 = tracker.getVideo3rdQuartile();
            if (v18 == null) s.bindNull(18); else s.bindString(18, v18);
        }
        if (tracker == null) {
            s.bindNull(19);
        } else {
            String v19 = tracker.getVideoEnd();
            if (v19 == null) s.bindNull(19); else s.bindString(19, v19);
        }
        // Config fills parameters 20 to 25. Its numbers stay boxed so that an absent value is
        // stored as NULL rather than as zero.
        AdvertisingInfo.Config config = a.getConfig();
        if (config == null) {
            s.bindNull(20);
        } else {
            Double v20 = config.getCpi();
            // cpi is bound as a double, so fractional prices such as 0.35 survive the round trip.
            if (v20 == null) s.bindNull(20); else s.bindDouble(20, v20);
        }
        if (config == null) {
            s.bindNull(21);
        } else {
            Boolean v21 = config.getAudioMuted();
            // The Boolean is unboxed only after the null check: true becomes 1, false becomes 0,
            // and null stays NULL.
            if (v21 == null) s.bindNull(21); else s.bindLong(21, v21 ? 1L : 0L);
        }
        if (config == null) {
            s.bindNull(22);
        } else {
            Integer v22 = config.getSkipcountdown();
            // The Integer widens to the long that bindLong takes; read narrows it back with
            // getInt.
            if (v22 == null) s.bindNull(22); else s.bindLong(22, v22);
        }
        if (config == null) {
            s.bindNull(23);
        } else {
            Integer v23 = config.getSkipdelay();
            if (v23 == null) s.bindNull(23); else s.bindLong(23, v23);
        }
        if (config == null) {
            s.bindNull(24);
        } else {
            Integer v24 = config.getPromptplayback();
            if (v24 == null) s.bindNull(24); else s.bindLong(24, v24);
        }
        if (config == null) {
            s.bindNull(25);
        } else {
            Integer v25 = config.getPromptdismiss();
            if (v25 == null) s.bindNull(25); else s.bindLong(25, v25);
        }
        // Auction fills parameters 26 to 28: bidCpi as a double, bidCpm as a long and platform as
        // text.
        AdvertisingInfo.Auction auction = a.getAuction();
        if (auction == null) {
            s.bindNull(26);
        } else {
            Double v26 = auction.getBidCpi();
            if (v26 == null) s.bindNull(26); else s.bindDouble(26, v26);
        }
        if (auction == null) {
            s.bindNull(27);
        } else {
            Long v27 = auction.getBidCpm();
            if (v27 == null) s.bindNull(27); else s.bindLong(27, v27);
        }
        if (auction == null) {
            s.bindNull(28);
        } else {
            String v28 = auction.getPlatform();
            if (v28 == null) s.bindNull(28); else s.bindString(28, v28);
        }
        // The target app fills parameters 29 to 31. Its columns carry the targetApp prefix, so
        // iconUrl goes to targetAppiconUrl.
        AdvertisingInfo.TargetApp target = a.getTargetApp();
        if (target == null) {
            s.bindNull(29);
        } else {
            String v29 = target.getAppstoreId();
            if (v29 == null) s.bindNull(29); else s.bindString(29, v29);
        }
        if (target == null) {
            s.bindNull(30);
        } else {
            String v30 = target.getIconUrl();
            if (v30 == null) s.bindNull(30); else s.bindString(30, v30);
        }
        if (target == null) {
            s.bindNull(31);
        } else {
            String v31 = target.getAppstoreName();
            if (v31 == null) s.bindNull(31); else s.bindString(31, v31);
        }
        // Asset fills the last three parameters, 32 to 34.
        AdvertisingInfo.Asset asset = a.getAsset();
        if (asset == null) {
            s.bindNull(32);
        } else {
            Boolean v32 = asset.isMissing();
            // isMissing is written as 1 when the creative failed to load and 0 when it is on disk.
            if (v32 == null) s.bindNull(32); else s.bindLong(32, v32 ? 1L : 0L);
        }
        if (asset == null) {
            s.bindNull(33);
        } else {
            String v33 = asset.getContentPath();
            if (v33 == null) s.bindNull(33); else s.bindString(33, v33);
        }
        if (asset == null) {
            s.bindNull(34);
        } else {
            String v34 = asset.getAssetPath();
            if (v34 == null) s.bindNull(34); else s.bindString(34, v34);
        }
    }

    /**
     * Rebuilds one ad from the cursor's current row, so the cursor must already sit on a row. Each
     * field is checked for NULL before it is read, and a group is created when at least one of its
     * columns holds a value. For example, a row with configcpi 0.5 and the other five config
     * columns NULL gives Config(0.5, null, null, null, null, null).
     */
    static AdvertisingInfo read(Cursor c) {
        // An embedded group whose columns are all NULL reads back as null.
        AdvertisingInfo.Source source = c.isNull(c.getColumnIndexOrThrow("sourcehigh")) && c.isNull(c.getColumnIndexOrThrow("sourcemid")) && c.isNull(c.getColumnIndexOrThrow("sourcelow")) ? null
                : new AdvertisingInfo.Source(str(c, "sourcehigh"), str(c, "sourcemid"), str(c, "sourcelow"));
        // An embedded group whose columns are all NULL reads back as null.
        AdvertisingInfo.Tracker tracker = c.isNull(c.getColumnIndexOrThrow("trackerimpression")) && c.isNull(c.getColumnIndexOrThrow("trackerrewardClick")) && c.isNull(c.getColumnIndexOrThrow("trackerrewardImpression")) && c.isNull(c.getColumnIndexOrThrow("trackerskip")) && c.isNull(c.getColumnIndexOrThrow("trackeradReward")) && c.isNull(c.getColumnIndexOrThrow("trackervideoStart")) && c.isNull(c.getColumnIndexOrThrow("trackervideo1stQuartile")) && c.isNull(c.getColumnIndexOrThrow("trackervideoMidpoint")) && c.isNull(c.getColumnIndexOrThrow("trackervideo3rdQuartile")) && c.isNull(c.getColumnIndexOrThrow("trackervideoEnd")) ? null
                : new AdvertisingInfo.Tracker(str(c, "trackerimpression"), str(c, "trackerrewardClick"), str(c, "trackerrewardImpression"), str(c, "trackerskip"), str(c, "trackeradReward"), str(c, "trackervideoStart"), str(c, "trackervideo1stQuartile"), str(c, "trackervideoMidpoint"), str(c, "trackervideo3rdQuartile"), str(c, "trackervideoEnd"));
        // An embedded group whose columns are all NULL reads back as null.
        AdvertisingInfo.Config config = c.isNull(c.getColumnIndexOrThrow("configcpi")) && c.isNull(c.getColumnIndexOrThrow("configaudioMuted")) && c.isNull(c.getColumnIndexOrThrow("configskipcountdown")) && c.isNull(c.getColumnIndexOrThrow("configskipdelay")) && c.isNull(c.getColumnIndexOrThrow("configpromptplayback")) && c.isNull(c.getColumnIndexOrThrow("configpromptdismiss")) ? null
                : new AdvertisingInfo.Config((Double) (c.isNull(c.getColumnIndexOrThrow("configcpi")) ? null : c.getDouble(c.getColumnIndexOrThrow("configcpi"))), (Boolean) (c.isNull(c.getColumnIndexOrThrow("configaudioMuted")) ? null : c.getInt(c.getColumnIndexOrThrow("configaudioMuted")) != 0), (Integer) (c.isNull(c.getColumnIndexOrThrow("configskipcountdown")) ? null : c.getInt(c.getColumnIndexOrThrow("configskipcountdown"))), (Integer) (c.isNull(c.getColumnIndexOrThrow("configskipdelay")) ? null : c.getInt(c.getColumnIndexOrThrow("configskipdelay"))), (Integer) (c.isNull(c.getColumnIndexOrThrow("configpromptplayback")) ? null : c.getInt(c.getColumnIndexOrThrow("configpromptplayback"))), (Integer) (c.isNull(c.getColumnIndexOrThrow("configpromptdismiss")) ? null : c.getInt(c.getColumnIndexOrThrow("configpromptdismiss"))));
        // An embedded group whose columns are all NULL reads back as null.
        AdvertisingInfo.Auction auction = c.isNull(c.getColumnIndexOrThrow("auctionbidCpi")) && c.isNull(c.getColumnIndexOrThrow("auctionbidCpm")) && c.isNull(c.getColumnIndexOrThrow("auctionplatform")) ? null
                : new AdvertisingInfo.Auction((Double) (c.isNull(c.getColumnIndexOrThrow("auctionbidCpi")) ? null : c.getDouble(c.getColumnIndexOrThrow("auctionbidCpi"))), (Long) (c.isNull(c.getColumnIndexOrThrow("auctionbidCpm")) ? null : c.getLong(c.getColumnIndexOrThrow("auctionbidCpm"))), str(c, "auctionplatform"));
        // An embedded group whose columns are all NULL reads back as null.
        AdvertisingInfo.TargetApp target = c.isNull(c.getColumnIndexOrThrow("targetAppstoreId")) && c.isNull(c.getColumnIndexOrThrow("targetAppiconUrl")) && c.isNull(c.getColumnIndexOrThrow("targetAppstoreName")) ? null
                : new AdvertisingInfo.TargetApp(str(c, "targetAppstoreId"), str(c, "targetAppiconUrl"), str(c, "targetAppstoreName"));
        // An embedded group whose columns are all NULL reads back as null.
        AdvertisingInfo.Asset asset = c.isNull(c.getColumnIndexOrThrow("assetisMissing")) && c.isNull(c.getColumnIndexOrThrow("assetcontentPath")) && c.isNull(c.getColumnIndexOrThrow("assetassetPath")) ? null
                : new AdvertisingInfo.Asset((Boolean) (c.isNull(c.getColumnIndexOrThrow("assetisMissing")) ? null : c.getInt(c.getColumnIndexOrThrow("assetisMissing")) != 0), str(c, "assetcontentPath"), str(c, "assetassetPath"));
        // isOutdated becomes true for any non-zero value. The groups built above are passed in the
        // primary constructor's parameter order, which this call must keep matching.
        return new AdvertisingInfo(str(c, "id"), str(c, "type"), str(c, "contentType"), c.getLong(c.getColumnIndexOrThrow("duration")), str(c, "campaignId"), c.getInt(c.getColumnIndexOrThrow("isOutdated")) != 0, source, tracker, config, auction, target, asset);
    }
}
