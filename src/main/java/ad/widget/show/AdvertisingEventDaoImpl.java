/*
 * Stores advertising events in the StorableAdvertisingEvent table through Room and reads them back
 * as StoredEvent objects. Each public method takes a Kotlin Continuation and hands a Callable to
 * CoroutinesRoom.execute, so callers suspend while the database work runs and then receive the
 * Callable's result. Reads use a one-off query, bulk deletes use a statement compiled on each
 * call, and delete-all reuses a shared statement across calls; inserts and updates are passed to
 * UpdateEventsCallable. The binding order in the adapters must match the table's eight columns,
 * and so must the column order in the row mapping.
 */
package ad.widget.show;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class AdvertisingEventDaoImpl extends AdvertisingEventDao {
    /**
     * The Room database that all queries and transactions run against; the adapters and the shared
     * statement are tied to it.
     */
    public final RoomDatabase database;

    /**
     * Writes a StoredEvent with INSERT OR REPLACE, so a row whose id already exists is replaced
     * rather than rejected.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Deletes a single StoredEvent matched by its id alone; the other fields play no part.
     */
    public final EntityDeletionOrUpdateAdapter deleteAdapter;

    /**
     * Room keeps the compiled delete-all statement and reuses it between acquire and release,
     * instead of compiling it on each call.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Builds the two entity adapters and the shared statement once; each one produces its SQL
     * through createQuery.
     */
    public AdvertisingEventDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `StorableAdvertisingEvent` (`id`,`adId`,`timestamp`,`eventType`,`tracker`,`payload`,`sessionId`,`cookieId`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object item) {
                // Room passes items as Object, so anything other than a StoredEvent fails this
                // cast with ClassCastException.
                final StoredEvent entity = (StoredEvent) item;
                // Each nullable string column is bound as SQL NULL when its field is null, and as
                // text otherwise.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.adId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.adId);
                }
                // timestamp is a primitive long, so it is always bound and needs no null check.
                statement.bindLong(3, entity.timestamp);
                if (entity.eventType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.eventType);
                }
                if (entity.tracker == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.tracker);
                }
                if (entity.payload == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.payload);
                }
                if (entity.sessionId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.sessionId);
                }
                if (entity.cookieId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.cookieId);
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // Only the id is bound, matching the single placeholder.
                return "DELETE FROM `StorableAdvertisingEvent` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object item) {
                final StoredEvent entity = (StoredEvent) item;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause: this empties the whole table.
                final String query = "DELETE FROM StorableAdvertisingEvent";
                return query;
            }
        };
    }

    @Override
    public Object getAllEvents(final Continuation continuation) {
        // Rows come back oldest first, ordered by ascending timestamp; the query takes no
        // arguments, hence the 0.
        final String _sql = "SELECT * FROM StorableAdvertisingEvent ORDER BY timestamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets the running query be cancelled when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read runs outside a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<StoredEvent>>() {
            @Override
            public List<StoredEvent> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up once by name, and a missing column throws
                    // before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
                    final int _cursorIndexOfTracker = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker");
                    final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
                    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
                    final int _cursorIndexOfCookieId = CursorUtil.getColumnIndexOrThrow(_cursor, "cookieId");
                    // Sized to the row count; an empty table gives an empty list, not null.
                    final List<StoredEvent> _result = new ArrayList<StoredEvent>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StoredEvent _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpAdId;
                        if (_cursor.isNull(_cursorIndexOfAdId)) {
                            _tmpAdId = null;
                        } else {
                            _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
                        }
                        final long _tmpTimestamp;
                        // Read straight into a long, with no null check, matching how the
                        // timestamp is always bound.
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final String _tmpEventType;
                        if (_cursor.isNull(_cursorIndexOfEventType)) {
                            _tmpEventType = null;
                        } else {
                            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                        }
                        final String _tmpTracker;
                        if (_cursor.isNull(_cursorIndexOfTracker)) {
                            _tmpTracker = null;
                        } else {
                            _tmpTracker = _cursor.getString(_cursorIndexOfTracker);
                        }
                        final String _tmpPayload;
                        if (_cursor.isNull(_cursorIndexOfPayload)) {
                            _tmpPayload = null;
                        } else {
                            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
                        }
                        final String _tmpSessionId;
                        if (_cursor.isNull(_cursorIndexOfSessionId)) {
                            _tmpSessionId = null;
                        } else {
                            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        }
                        final String _tmpCookieId;
                        if (_cursor.isNull(_cursorIndexOfCookieId)) {
                            _tmpCookieId = null;
                        } else {
                            _tmpCookieId = _cursor.getString(_cursorIndexOfCookieId);
                        }
                        // Constructor arguments follow the table's column order: id, adId,
                        // timestamp, eventType, tracker, payload, sessionId, cookieId.
                        _item = new StoredEvent(_tmpId,_tmpAdId,_tmpTimestamp,_tmpEventType,_tmpTracker,_tmpPayload,_tmpSessionId,_tmpCookieId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteEvents(final List ids, final Continuation continuation) {
        // true runs the work in Room's transaction context, as writes need.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The SQL is built on each call because the number of placeholders depends on the
                // list size.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM StorableAdvertisingEvent WHERE id IN (");
                // Example: three ids give DELETE FROM StorableAdvertisingEvent WHERE id IN
                // (?,?,?).
                StringUtil.appendPlaceholders(_stringBuilder, (ids).size());
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                // SQLite parameters are numbered from 1, so the ids bind to indexes 1, 2, 3 and
                // onward in list order.
                int _argIndex = 1;
                // Elements are read as Strings; an element of any other type fails here with
                // ClassCastException.
                for (String _item : (List<String>) ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // The delete commits only if executeUpdateDelete returns without throwing;
                // otherwise endTransaction in the finally block ends the transaction without
                // committing it.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Hands the events to UpdateEventsCallable together with this DAO; updateEvents below takes
     * the same path.
     */
    @Override
    public Object insertEvents(final Object[] entities, final Continuation continuation) {
        // The array must actually be a StoredEvent[]; any other array type fails this cast.
        final StoredEvent[] events = (StoredEvent[]) entities;
        return CoroutinesRoom.execute(database, true, new UpdateEventsCallable(this, events), continuation);
    }

    @Override
    public Object deleteAllEvents(final Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Borrows the shared delete-all statement, which must be handed back with release
                // once it has been used.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released after the transaction ends, on success or failure, so the shared
                    // statement can be acquired again.
                    deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Same path as insertEvents: both build an UpdateEventsCallable over the cast array.
     */
    @Override
    public Object updateEvents(final Object[] entities, final Continuation continuation) {
        final StoredEvent[] events = (StoredEvent[]) entities;
        return CoroutinesRoom.execute(database, true, new UpdateEventsCallable(this, events),
                continuation);
    }
}
