/*
 * Adapters and shared statements are built once in the constructor and reused on every call. Every
 * public method first asserts that it is not called inside a suspending transaction. Pooled
 * statements and queries are released in finally blocks, so an SQL error doesn't keep them out of
 * the pool.
 */
package livewallpaper.wallpapers.animewallpaper.DataBaseFavorite;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DaoWallpaperChanger against the WallpaperChangerData table, in the same shape as
 * DaoWallpaperFavorite_Impl: each write in its own transaction, each read closing its cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoWallpaperChanger_Impl implements DaoWallpaperChanger {
    private final RoomDatabase db;

    // Binds Id, filePath and isSelected in the column order of the INSERT below.
    private final EntityInsertionAdapter<WallpaperChangerData> __insertionAdapterOfWallpaperChangerData;

    private final EntityDeletionOrUpdateAdapter<WallpaperChangerData> __updateAdapterOfWallpaperChangerData;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCourses;

    public DaoWallpaperChanger_Impl(@NonNull RoomDatabase _db) {
        this.db = _db;
        this.__insertionAdapterOfWallpaperChangerData = new EntityInsertionAdapter<WallpaperChangerData>(_db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns an Id of 0 into NULL, which lets SQLite generate the key for
                // an integer primary key, so a new entity with Id 0 gets the next row id. OR ABORT
                // makes a conflicting insert throw and undo that statement.
                return "INSERT OR ABORT INTO `WallpaperChangerData` (`Id`,`filePath`,`isSelected`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, WallpaperChangerData value) {
                // Indexes are 1-based and follow the column list: 1 is Id, 2 is filePath, 3 is
                // isSelected.
                stmt.bindLong(1, value.getId());
                if (value.getFilePath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFilePath());
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0, matching the
                // != 0 read in readRows.
                stmt.bindLong(3, value.isSelected() ? 1 : 0);
            }
        };
        this.__updateAdapterOfWallpaperChangerData = new EntityDeletionOrUpdateAdapter<WallpaperChangerData>(_db) {
            @Override
            @NonNull
            public String createQuery() {
                // The WHERE clause matches on the entity's own Id, so a row keeps its Id. An
                // entity whose Id is in no row updates nothing and raises no error.
                return "UPDATE OR ABORT `WallpaperChangerData` SET `Id` = ?,`filePath` = ?,`isSelected` = ? WHERE `Id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, WallpaperChangerData value) {
                stmt.bindLong(1, value.getId());
                if (value.getFilePath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFilePath());
                }
                stmt.bindLong(3, value.isSelected() ? 1 : 0);
                // Parameter 4 is the Id in the WHERE clause, the same value as parameter 1.
                stmt.bindLong(4, value.getId());
            }
        };
        // A shared statement is compiled once. acquire hands it out and release returns it for
        // reuse.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(_db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM WallpaperChangerData WHERE filePath = ?";
            }
        };
        this.__preparedStmtOfDeleteAllCourses = new SharedSQLiteStatement(_db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM WallpaperChangerData";
            }
        };
    }

    @Override
    public void insert(final WallpaperChangerData wallpaperChangerData) {
        // Fails fast if this blocking call is made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __insertionAdapterOfWallpaperChangerData.insert(wallpaperChangerData);
            // Without setTransactionSuccessful, endTransaction rolls back. An exception skips this
            // line, so a failed insert leaves no row.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(final WallpaperChangerData wallpaperChangerData) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle returns the count of changed rows, which this method does not return to the
            // caller.
            __updateAdapterOfWallpaperChangerData.handle(wallpaperChangerData);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(final String filePath) {
        db.assertNotSuspendingTransaction();
        // Acquired before the try block, so if acquire itself throws there is nothing to release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // A null filePath binds NULL. In SQL, filePath = NULL is never true, so that call deletes
        // nothing.
        if (filePath == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, filePath);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Released even when the delete throws, so the next call can reuse the compiled
            // statement.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void deleteAllCourses() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCourses.acquire();
        try {
            db.beginTransaction();
            try {
                // Removes every row; the table itself stays.
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAllCourses.release(_stmt);
        }
    }

    @Override
    public List<WallpaperChangerData> getSavedWall(final boolean isSelected) {
        // The 1 is the argument count, which sizes the query's bindings when it is taken from the
        // shared pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WallpaperChangerData WHERE isSelected = ?", 1);
        // true binds 1 and false binds 0, matching how the adapters store the flag.
        _statement.bindLong(1, isSelected ? 1 : 0);
        return readRows(_statement);
    }

    @Override
    public List<WallpaperChangerData> getWallbyName(final String filePath, final boolean isSelected) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WallpaperChangerData WHERE filePath = ? AND isSelected = ?", 2);
        // A null filePath binds NULL, which matches no row, so the result is an empty list.
        if (filePath == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, filePath);
        }
        _statement.bindLong(2, isSelected ? 1 : 0);
        return readRows(_statement);
    }

    private List<WallpaperChangerData> readRows(final RoomSQLiteQuery _statement) {
        db.assertNotSuspendingTransaction();
        // The false and null ask for no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // Sized to the row count. With no matching rows the method returns an empty list,
            // never null.
            final List<WallpaperChangerData> _result = new ArrayList<WallpaperChangerData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WallpaperChangerData _item = new WallpaperChangerData();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
                // Any nonzero stored value reads as selected: 1 gives true, 0 gives false.
                _item.setSelected(_cursor.getInt(_cursorIndexOfIsSelected) != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to its pool even when reading a row
            // throws, so _statement must not be used after this method.
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list: no type converters are declared, since every column is bound as
        // an integer or a string.
        return Collections.emptyList();
    }
}
