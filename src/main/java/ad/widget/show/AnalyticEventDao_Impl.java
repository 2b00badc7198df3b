/*
 * Stores analytics events in SQLite through Room until they are uploaded. insert writes a whole
 * batch in one transaction, getAll reads every row ordered by timestamp, and deleteByIds removes
 * the rows whose ids it is given. All three run through CoroutinesRoom.execute, so callers suspend
 * instead of blocking, and each builds its own statement. Reading and deleting share no state, so
 * rows inserted between a getAll and its deleteByIds stay in the table for the next pass.
 */
package ad.widget.show;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room DAO of the StorableAnalyticEvent table, in the shape of AdvertisingEventDaoImpl. */
public final class AnalyticEventDao_Impl extends AnalyticEventDao {
    public final RoomDatabase database;
    /**
     * Built once per DAO and reused for every insert; Room binds each entity into the compiled
     * INSERT statement.
     */
    public final EntityInsertionAdapter<StorableAnalyticEvent> insertAdapter;

    public AnalyticEventDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<StorableAnalyticEvent>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an event whose id is already stored overwrite that row, so
                // inserting the same event twice leaves one row.
                return "INSERT OR REPLACE INTO `StorableAnalyticEvent` (`id`,`name`,`timestamp`,`sessionId`,`cookieId`,`payload`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final StorableAnalyticEvent entity) {
                // The column positions 1 to 6 must match the column order in createQuery; a change
                // in one needs the same change in the other.
                bindString(statement, 1, entity.id);
                bindString(statement, 2, entity.name);
                statement.bindLong(3, entity.timestamp);
                bindString(statement, 4, entity.sessionId);
                bindString(statement, 5, entity.cookieId);
                bindString(statement, 6, entity.payload);
            }
        };
    }

    /**
     * Keeps nullable fields storable: a null string is written as SQL NULL through bindNull
     * instead of being handed to bindString.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object insert(final StorableAnalyticEvent[] events, final Continuation<? super Unit> continuation) {
        // The true flag runs the work off the caller's thread in a transaction context; the
        // callable also opens its own transaction around the write.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // The whole array goes in one transaction, so an exception on any row ends the
                    // transaction without setTransactionSuccessful and none of the batch is kept.
                    insertAdapter.insert(events);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<StorableAnalyticEvent>> continuation) {
        // The query takes no bound arguments, hence 0; the pooled statement is released in the
        // finally block below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM StorableAnalyticEvent ORDER BY timestamp ASC", 0);
        // false means no transaction is needed for a read; the cancellation signal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<StorableAnalyticEvent>>() {
            @Override
            public List<StorableAnalyticEvent> call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column indexes are looked up by name once before the loop; a missing column
                    // throws instead of returning bad data.
                    final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int timestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    final int sessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
                    final int cookieId = CursorUtil.getColumnIndexOrThrow(cursor, "cookieId");
                    final int payload = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    // Sized from the row count so the list does not grow while the cursor is read.
                    final List<StorableAnalyticEvent> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor arguments must stay in the entity's field order; a
                        // mismatch would mix fields of the same type without any error.
                        result.add(new StorableAnalyticEvent(cursor.getString(id), cursor.getString(name),
                                cursor.getLong(timestamp), cursor.getString(sessionId), cursor.getString(cookieId),
                                cursor.getString(payload)));
                    }
                    return result;
                } finally {
                    cursor.close();
                    // Released only after the cursor is closed, so the pooled statement is not
                    // reused while its rows are still being read.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByIds(final List<String> ids, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Builds one placeholder per id, for example three ids give DELETE FROM
                // StorableAnalyticEvent WHERE id IN (?,?,?).
                final StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM StorableAnalyticEvent WHERE id IN (");
                StringUtil.appendPlaceholders(builder, ids.size());
                builder.append(")");
                final SupportSQLiteStatement statement = database.compileStatement(builder.toString());
                // SQLite bind positions start at 1, in the same order as the placeholders just
                // appended.
                int index = 1;
                for (String id : ids) {
                    bindString(statement, index++, id);
                }
                // The delete runs in a transaction, so it either removes all matching rows or
                // none.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
