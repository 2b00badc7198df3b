/*
 * Stores and reads favourite wallpaper rows in the WallpaperFavoriteData table through the
 * RoomDatabase it is given. The constructor builds four reusable statement holders, one insert,
 * one update and two deletes, and later calls share them. Each write method runs its statement
 * inside a transaction that commits only if the statement finishes without throwing. Read methods
 * fill a pooled query, run it, and copy all 19 columns of each cursor row into a new
 * WallpaperFavoriteData. Binder positions must follow the column order in their SQL, and reads
 * look columns up by name.
 */
package livewallpaper.wallpapers.animewallpaper.DataBaseFavorite;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked warnings are silenced because the adapter fields are raw types and their Object-typed
 * bind methods cast each value to WallpaperFavoriteData. Passing any other type fails with
 * ClassCastException at that cast.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoWallpaperFavorite_Impl implements DaoWallpaperFavorite {
    // The one database behind every statement, transaction and query in this class. All four
    // holders below are built against it, so their SQL is compiled on this database.
    private final RoomDatabase db;

    // Holds the INSERT statement and its binder. Only insert uses it.
    private final EntityInsertionAdapter __insertionAdapterOfWallpaperFavoriteData;

    // Reusable DELETE keyed on wallPaperId. Only deleteById uses it, and it must acquire the
    // statement and release it again afterwards.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByWallpaperId_NX;

    // Holds the UPDATE statement that rewrites a whole row matched by Id. Only update uses it.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfWallpaperFavoriteData;

    // Reusable DELETE with no WHERE clause. Only deleteAllCourses uses it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCourses;

    // Only creates the statement holders; no SQL runs here. Each holder passes its createQuery
    // text to the database when its statement is first needed. A mistake in that SQL therefore
    // shows up on the first call that uses it, not when this object is built.
    public DaoWallpaperFavorite_Impl(@NonNull RoomDatabase _db) {
        this.db = _db;
        this.__insertionAdapterOfWallpaperFavoriteData = new EntityInsertionAdapter(_db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns a bound Id of 0 into NULL, while any other Id is written as
                // given: Id 0 is stored as NULL and Id 12 as 12. OR ABORT makes a clash with an
                // existing key or another constraint throw and undo only this statement. The
                // exception then leaves insert's transaction uncommitted.
                return "INSERT OR ABORT INTO `WallpaperFavoriteData` (`Id`,`wallPaperId`,`wallPaperName`,`wallDownloadName`,`wallRegDate`,`wallCount`,`wallCat`,`wallSubCat`,`status_url`,`content_type`,`license`,`description`,`images_name`,`thumb_name`,`download`,`source_link`,`parallaxtype`,`JSon`,`orignal_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Untyped entry point from the adapter; forwards to the typed binder below.
            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, Object value) {
                bind(stmt, (WallpaperFavoriteData) value);
            }

            // Fills the 19 placeholders in the exact order of the column list above, with Id at
            // position 1. Each String field is checked first because bindString refuses null, so a
            // null field is stored as SQL NULL instead. To add a column, add it to the SQL and add
            // a bind at the matching position here. Otherwise every later value shifts into the
            // wrong column.
            public void bind(@NonNull SupportSQLiteStatement stmt, WallpaperFavoriteData value) {
                // Id is always bound as a number, never as NULL. Only the nullif in the SQL maps a
                // 0 to NULL.
                stmt.bindLong(1, value.getId());
                if (value.getWallPaperId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWallPaperId());
                }
                if (value.getWallPaperName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWallPaperName());
                }
                if (value.getWallDownloadName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWallDownloadName());
                }
                if (value.getWallRegDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getWallRegDate());
                }
                if (value.getWallCount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWallCount());
                }
                if (value.getWallCat() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getWallCat());
                }
                if (value.getWallSubCat() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getWallSubCat());
                }
                if (value.getStatus_url() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStatus_url());
                }
                if (value.getContent_type() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getContent_type());
                }
                if (value.getLicense() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLicense());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDescription());
                }
                if (value.getImages_name() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getImages_name());
                }
                if (value.getThumb_name() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getThumb_name());
                }
                if (value.getDownload() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDownload());
                }
                if (value.getSource_link() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSource_link());
                }
                if (value.getParallaxtype() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getParallaxtype());
                }
                if (value.getJSon() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getJSon());
                }
                // Position 19 is the last placeholder in the INSERT. Binding a higher position
                // throws, because the statement has no such parameter.
                if (value.getOrignal_name() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getOrignal_name());
                }
            }
        };
        // One compiled DELETE shared across calls. While one caller holds it between acquire and
        // release, another caller gets a separate statement. Callers must not keep the statement
        // after releasing it.
        this.__preparedStmtOfDeleteByWallpaperId_NX = new SharedSQLiteStatement(_db) {
            @Override
            @NonNull
            public String createQuery() {
                // Matches every row with that wallPaperId. If the same wallpaper was saved more
                // than once, for example under two categories, one call removes all copies.
                final String _query = "DELETE FROM WallpaperFavoriteData WHERE wallPaperId = ?";
                return _query;
            }
        };
        // Rewrites a stored row from a WallpaperFavoriteData object, finding the row only by its
        // Id.
        this.__updateAdapterOfWallpaperFavoriteData = new EntityDeletionOrUpdateAdapter(_db) {
            @Override
            @NonNull
            public String createQuery() {
                // All 19 columns are overwritten, including Id with its own value, and placeholder
                // 20 in the WHERE clause selects the row. A null field in the object therefore
                // clears the stored value rather than keeping it. OR ABORT makes a constraint
                // clash throw and undo this statement.
                return "UPDATE OR ABORT `WallpaperFavoriteData` SET `Id` = ?,`wallPaperId` = ?,`wallPaperName` = ?,`wallDownloadName` = ?,`wallRegDate` = ?,`wallCount` = ?,`wallCat` = ?,`wallSubCat` = ?,`status_url` = ?,`content_type` = ?,`license` = ?,`description` = ?,`images_name` = ?,`thumb_name` = ?,`download` = ?,`source_link` = ?,`parallaxtype` = ?,`JSon` = ?,`orignal_name` = ? WHERE `Id` = ?";
            }

            // Untyped entry point from the adapter; forwards to the typed binder below.
            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, Object value) {
                bind(stmt, (WallpaperFavoriteData) value);
            }

            // Uses the same order and null handling for positions 1 to 19 as the insert binder,
            // plus the key at position 20. Change both binders together when a column is added or
            // removed.
            public void bind(@NonNull SupportSQLiteStatement stmt, WallpaperFavoriteData value) {
                stmt.bindLong(1, value.getId());
                if (value.getWallPaperId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWallPaperId());
                }
                if (value.getWallPaperName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getWallPaperName());
                }
                if (value.getWallDownloadName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWallDownloadName());
                }
                if (value.getWallRegDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getWallRegDate());
                }
                if (value.getWallCount() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getWallCount());
                }
                if (value.getWallCat() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getWallCat());
                }
                if (value.getWallSubCat() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getWallSubCat());
                }
                if (value.getStatus_url() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStatus_url());
                }
                if (value.getContent_type() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getContent_type());
                }
                if (value.getLicense() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLicense());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDescription());
                }
                if (value.getImages_name() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getImages_name());
                }
                if (value.getThumb_name() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getThumb_name());
                }
                if (value.getDownload() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDownload());
                }
                if (value.getSource_link() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSource_link());
                }
                if (value.getParallaxtype() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getParallaxtype());
                }
                if (value.getJSon() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getJSon());
                }
                if (value.getOrignal_name() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getOrignal_name());
                }
                // The same Id fills the WHERE placeholder, so an object with Id 7 produces SET Id
                // = 7, ... WHERE Id = 7. A row can't be moved to a new Id through this method, and
                // an Id that matches no row updates nothing.
                stmt.bindLong(20, value.getId());
            }
        };
        // Parameterless DELETE shared across calls, acquired and released the same way as the one
        // above.
        this.__preparedStmtOfDeleteAllCourses = new SharedSQLiteStatement(_db) {
            @Override
            @NonNull
            public String createQuery() {
                // No WHERE clause, so one statement removes every favourite row.
                final String _query = "DELETE FROM WallpaperFavoriteData";
                return _query;
            }
        };
    }

    // Adds one row in its own transaction. If the adapter throws, for example on a key clash,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back before the
    // exception reaches the caller.
    @Override
    public void insert(final WallpaperFavoriteData wallPaperFavoriteData) {
        // Every public query and write here starts with this check. It throws if the calling
        // thread is inside one of Room's suspending transactions, where these blocking calls are
        // not allowed.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The adapter acquires its statement, binds the object through the binder above, runs
            // it and releases the statement itself.
            __insertionAdapterOfWallpaperFavoriteData.insert(wallPaperFavoriteData);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Removes rows whose wallPaperId equals the argument, regardless of category.
    @Override
    public void deleteById(final String wallPaperId) {
        db.assertNotSuspendingTransaction();
        // Acquired before the try block, so the outer finally releases it only after acquisition
        // has succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWallpaperId_NX.acquire();
        // A null id binds SQL NULL, and wallPaperId = NULL is never true in SQL. So
        // deleteById(null) removes nothing; it does not remove rows that have a null id.
        if (wallPaperId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, wallPaperId);
        }
        // Two nested finally blocks. The inner one ends the transaction, committing only if
        // executeUpdateDelete returned. The outer one always returns the statement for reuse, even
        // if starting the transaction throws.
        try {
            db.beginTransaction();
            try {
                // The count of deleted rows is ignored, so deleting an id that is not stored is
                // not an error.
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteByWallpaperId_NX.release(_stmt);
        }
    }

    // Rewrites the row whose Id equals the object's Id, inside its own transaction that rolls back
    // if the update throws.
    @Override
    public void update(final WallpaperFavoriteData wallpaperFavoriteData) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle binds the object, runs the UPDATE and returns the number of changed rows,
            // which is discarded. An object whose Id is not stored, such as a fresh one with Id 0,
            // changes nothing and raises no error.
            __updateAdapterOfWallpaperFavoriteData.handle(wallpaperFavoriteData);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Empties the favourite table in one transaction, with the same acquire, execute, release
    // order as deleteById.
    @Override
    public void deleteAllCourses() {
        db.assertNotSuspendingTransaction();
        // Acquired before the try block for the same reason as in deleteById.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCourses.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Released even when the delete throws, so the shared statement stays available to the
            // next call.
            __preparedStmtOfDeleteAllCourses.release(_stmt);
        }
    }

    // Returns every stored favourite as a new list. The query has no ORDER BY, so the order is
    // whatever SQLite produces.
    @Override
    public List<WallpaperFavoriteData> getSavedWall() {
        final String _sql = "SELECT * FROM WallpaperFavoriteData";
        // Borrows a query object from a shared pool with room for 0 arguments. The finally block
        // below returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // Runs outside a transaction. false means the cursor is used directly rather than copied,
        // and null means the query can't be cancelled.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are looked up by name once, before the loop, so SELECT * works whatever the
            // physical column order. A missing column throws IllegalArgumentException before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfWallPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallPaperId");
            final int _cursorIndexOfWallPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallPaperName");
            final int _cursorIndexOfWallDownloadName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallDownloadName");
            final int _cursorIndexOfWallRegDate = CursorUtil.getColumnIndexOrThrow(_cursor, "wallRegDate");
            final int _cursorIndexOfWallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wallCount");
            final int _cursorIndexOfWallCat = CursorUtil.getColumnIndexOrThrow(_cursor, "wallCat");
            final int _cursorIndexOfWallSubCat = CursorUtil.getColumnIndexOrThrow(_cursor, "wallSubCat");
            final int _cursorIndexOfStatusUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "status_url");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImagesName = CursorUtil.getColumnIndexOrThrow(_cursor, "images_name");
            final int _cursorIndexOfThumbName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_name");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
            final int _cursorIndexOfSourceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "source_link");
            final int _cursorIndexOfParallaxtype = CursorUtil.getColumnIndexOrThrow(_cursor, "parallaxtype");
            final int _cursorIndexOfJSon = CursorUtil.getColumnIndexOrThrow(_cursor, "JSon");
            final int _cursorIndexOfOrignalName = CursorUtil.getColumnIndexOrThrow(_cursor, "orignal_name");
            // Sized to the row count so adding every row needs no regrowth. An empty table gives
            // an empty list, never null.
            final List<WallpaperFavoriteData> _result = new ArrayList<WallpaperFavoriteData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WallpaperFavoriteData _item;
                _item = new WallpaperFavoriteData();
                final int _tmpId;
                // Id is copied without a null check. The String columns below each check isNull so
                // that SQL NULL stays a Java null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpWallPaperId;
                if (_cursor.isNull(_cursorIndexOfWallPaperId)) {
                    _tmpWallPaperId = null;
                } else {
                    _tmpWallPaperId = _cursor.getString(_cursorIndexOfWallPaperId);
                }
                _item.setWallPaperId(_tmpWallPaperId);
                final String _tmpWallPaperName;
                if (_cursor.isNull(_cursorIndexOfWallPaperName)) {
                    _tmpWallPaperName = null;
                } else {
                    _tmpWallPaperName = _cursor.getString(_cursorIndexOfWallPaperName);
                }
                _item.setWallPaperName(_tmpWallPaperName);
                final String _tmpWallDownloadName;
                if (_cursor.isNull(_cursorIndexOfWallDownloadName)) {
                    _tmpWallDownloadName = null;
                } else {
                    _tmpWallDownloadName = _cursor.getString(_cursorIndexOfWallDownloadName);
                }
                _item.setWallDownloadName(_tmpWallDownloadName);
                final String _tmpWallRegDate;
                if (_cursor.isNull(_cursorIndexOfWallRegDate)) {
                    _tmpWallRegDate = null;
                } else {
                    _tmpWallRegDate = _cursor.getString(_cursorIndexOfWallRegDate);
                }
                _item.setWallRegDate(_tmpWallRegDate);
                final String _tmpWallCount;
                if (_cursor.isNull(_cursorIndexOfWallCount)) {
                    _tmpWallCount = null;
                } else {
                    _tmpWallCount = _cursor.getString(_cursorIndexOfWallCount);
                }
                _item.setWallCount(_tmpWallCount);
                final String _tmpWallCat;
                if (_cursor.isNull(_cursorIndexOfWallCat)) {
                    _tmpWallCat = null;
                } else {
                    _tmpWallCat = _cursor.getString(_cursorIndexOfWallCat);
                }
                _item.setWallCat(_tmpWallCat);
                final String _tmpWallSubCat;
                if (_cursor.isNull(_cursorIndexOfWallSubCat)) {
                    _tmpWallSubCat = null;
                } else {
                    _tmpWallSubCat = _cursor.getString(_cursorIndexOfWallSubCat);
                }
                _item.setWallSubCat(_tmpWallSubCat);
                final String _tmpStatus_url;
                if (_cursor.isNull(_cursorIndexOfStatusUrl)) {
                    _tmpStatus_url = null;
                } else {
                    _tmpStatus_url = _cursor.getString(_cursorIndexOfStatusUrl);
                }
                _item.setStatus_url(_tmpStatus_url);
                final String _tmpContent_type;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmpContent_type = null;
                } else {
                    _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
                }
                _item.setContent_type(_tmpContent_type);
                final String _tmpLicense;
                if (_cursor.isNull(_cursorIndexOfLicense)) {
                    _tmpLicense = null;
                } else {
                    _tmpLicense = _cursor.getString(_cursorIndexOfLicense);
                }
                _item.setLicense(_tmpLicense);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpImages_name;
                if (_cursor.isNull(_cursorIndexOfImagesName)) {
                    _tmpImages_name = null;
                } else {
                    _tmpImages_name = _cursor.getString(_cursorIndexOfImagesName);
                }
                _item.setImages_name(_tmpImages_name);
                final String _tmpThumb_name;
                if (_cursor.isNull(_cursorIndexOfThumbName)) {
                    _tmpThumb_name = null;
                } else {
                    _tmpThumb_name = _cursor.getString(_cursorIndexOfThumbName);
                }
                _item.setThumb_name(_tmpThumb_name);
                final String _tmpDownload;
                if (_cursor.isNull(_cursorIndexOfDownload)) {
                    _tmpDownload = null;
                } else {
                    _tmpDownload = _cursor.getString(_cursorIndexOfDownload);
                }
                _item.setDownload(_tmpDownload);
                final String _tmpSource_link;
                if (_cursor.isNull(_cursorIndexOfSourceLink)) {
                    _tmpSource_link = null;
                } else {
                    _tmpSource_link = _cursor.getString(_cursorIndexOfSourceLink);
                }
                _item.setSource_link(_tmpSource_link);
                final String _tmpParallaxtype;
                if (_cursor.isNull(_cursorIndexOfParallaxtype)) {
                    _tmpParallaxtype = null;
                } else {
                    _tmpParallaxtype = _cursor.getString(_cursorIndexOfParallaxtype);
                }
                _item.setParallaxtype(_tmpParallaxtype);
                final String _tmpJSon;
                if (_cursor.isNull(_cursorIndexOfJSon)) {
                    _tmpJSon = null;
                } else {
                    _tmpJSon = _cursor.getString(_cursorIndexOfJSon);
                }
                _item.setJSon(_tmpJSon);
                final String _tmpOrignal_name;
                if (_cursor.isNull(_cursorIndexOfOrignalName)) {
                    _tmpOrignal_name = null;
                } else {
                    _tmpOrignal_name = _cursor.getString(_cursorIndexOfOrignalName);
                }
                _item.setOrignal_name(_tmpOrignal_name);
                // Each row becomes its own new object. Changing an item in the list doesn't touch
                // the stored row until update is called with it.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool. Both steps run
            // even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Uses the same mapping as getSavedWall, limited to rows whose wallCat equals the argument.
    // For example, "anime" returns only rows stored with exactly that category string; under
    // SQLite's default binary collation, case matters.
    @Override
    public List<WallpaperFavoriteData> getSavedWallByCat(final String wallCat) {
        final String _sql = "SELECT * FROM WallpaperFavoriteData WHERE wallCat = ?";
        // Pooled query object with room for one argument, filled at position 1 below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null category binds SQL NULL, which = never matches. Passing null therefore returns an
        // empty list, not the rows that have no category.
        if (wallCat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, wallCat);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfWallPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallPaperId");
            final int _cursorIndexOfWallPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallPaperName");
            final int _cursorIndexOfWallDownloadName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallDownloadName");
            final int _cursorIndexOfWallRegDate = CursorUtil.getColumnIndexOrThrow(_cursor, "wallRegDate");
            final int _cursorIndexOfWallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wallCount");
            final int _cursorIndexOfWallCat = CursorUtil.getColumnIndexOrThrow(_cursor, "wallCat");
            final int _cursorIndexOfWallSubCat = CursorUtil.getColumnIndexOrThrow(_cursor, "wallSubCat");
            final int _cursorIndexOfStatusUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "status_url");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImagesName = CursorUtil.getColumnIndexOrThrow(_cursor, "images_name");
            final int _cursorIndexOfThumbName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_name");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
            final int _cursorIndexOfSourceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "source_link");
            final int _cursorIndexOfParallaxtype = CursorUtil.getColumnIndexOrThrow(_cursor, "parallaxtype");
            final int _cursorIndexOfJSon = CursorUtil.getColumnIndexOrThrow(_cursor, "JSon");
            final int _cursorIndexOfOrignalName = CursorUtil.getColumnIndexOrThrow(_cursor, "orignal_name");
            // Stays empty when nothing matches, so callers get an empty list rather than null.
            final List<WallpaperFavoriteData> _result = new ArrayList<WallpaperFavoriteData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WallpaperFavoriteData _item;
                _item = new WallpaperFavoriteData();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpWallPaperId;
                if (_cursor.isNull(_cursorIndexOfWallPaperId)) {
                    _tmpWallPaperId = null;
                } else {
                    _tmpWallPaperId = _cursor.getString(_cursorIndexOfWallPaperId);
                }
                _item.setWallPaperId(_tmpWallPaperId);
                final String _tmpWallPaperName;
                if (_cursor.isNull(_cursorIndexOfWallPaperName)) {
                    _tmpWallPaperName = null;
                } else {
                    _tmpWallPaperName = _cursor.getString(_cursorIndexOfWallPaperName);
                }
                _item.setWallPaperName(_tmpWallPaperName);
                final String _tmpWallDownloadName;
                if (_cursor.isNull(_cursorIndexOfWallDownloadName)) {
                    _tmpWallDownloadName = null;
                } else {
                    _tmpWallDownloadName = _cursor.getString(_cursorIndexOfWallDownloadName);
                }
                _item.setWallDownloadName(_tmpWallDownloadName);
                final String _tmpWallRegDate;
                if (_cursor.isNull(_cursorIndexOfWallRegDate)) {
                    _tmpWallRegDate = null;
                } else {
                    _tmpWallRegDate = _cursor.getString(_cursorIndexOfWallRegDate);
                }
                _item.setWallRegDate(_tmpWallRegDate);
                final String _tmpWallCount;
                if (_cursor.isNull(_cursorIndexOfWallCount)) {
                    _tmpWallCount = null;
                } else {
                    _tmpWallCount = _cursor.getString(_cursorIndexOfWallCount);
                }
                _item.setWallCount(_tmpWallCount);
                final String _tmpWallCat;
                if (_cursor.isNull(_cursorIndexOfWallCat)) {
                    _tmpWallCat = null;
                } else {
                    _tmpWallCat = _cursor.getString(_cursorIndexOfWallCat);
                }
                _item.setWallCat(_tmpWallCat);
                final String _tmpWallSubCat;
                if (_cursor.isNull(_cursorIndexOfWallSubCat)) {
                    _tmpWallSubCat = null;
                } else {
                    _tmpWallSubCat = _cursor.getString(_cursorIndexOfWallSubCat);
                }
                _item.setWallSubCat(_tmpWallSubCat);
                final String _tmpStatus_url;
                if (_cursor.isNull(_cursorIndexOfStatusUrl)) {
                    _tmpStatus_url = null;
                } else {
                    _tmpStatus_url = _cursor.getString(_cursorIndexOfStatusUrl);
                }
                _item.setStatus_url(_tmpStatus_url);
                final String _tmpContent_type;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmpContent_type = null;
                } else {
                    _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
                }
                _item.setContent_type(_tmpContent_type);
                final String _tmpLicense;
                if (_cursor.isNull(_cursorIndexOfLicense)) {
                    _tmpLicense = null;
                } else {
                    _tmpLicense = _cursor.getString(_cursorIndexOfLicense);
                }
                _item.setLicense(_tmpLicense);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpImages_name;
                if (_cursor.isNull(_cursorIndexOfImagesName)) {
                    _tmpImages_name = null;
                } else {
                    _tmpImages_name = _cursor.getString(_cursorIndexOfImagesName);
                }
                _item.setImages_name(_tmpImages_name);
                final String _tmpThumb_name;
                if (_cursor.isNull(_cursorIndexOfThumbName)) {
                    _tmpThumb_name = null;
                } else {
                    _tmpThumb_name = _cursor.getString(_cursorIndexOfThumbName);
                }
                _item.setThumb_name(_tmpThumb_name);
                final String _tmpDownload;
                if (_cursor.isNull(_cursorIndexOfDownload)) {
                    _tmpDownload = null;
                } else {
                    _tmpDownload = _cursor.getString(_cursorIndexOfDownload);
                }
                _item.setDownload(_tmpDownload);
                final String _tmpSource_link;
                if (_cursor.isNull(_cursorIndexOfSourceLink)) {
                    _tmpSource_link = null;
                } else {
                    _tmpSource_link = _cursor.getString(_cursorIndexOfSourceLink);
                }
                _item.setSource_link(_tmpSource_link);
                final String _tmpParallaxtype;
                if (_cursor.isNull(_cursorIndexOfParallaxtype)) {
                    _tmpParallaxtype = null;
                } else {
                    _tmpParallaxtype = _cursor.getString(_cursorIndexOfParallaxtype);
                }
                _item.setParallaxtype(_tmpParallaxtype);
                final String _tmpJSon;
                if (_cursor.isNull(_cursorIndexOfJSon)) {
                    _tmpJSon = null;
                } else {
                    _tmpJSon = _cursor.getString(_cursorIndexOfJSon);
                }
                _item.setJSon(_tmpJSon);
                final String _tmpOrignal_name;
                if (_cursor.isNull(_cursorIndexOfOrignalName)) {
                    _tmpOrignal_name = null;
                } else {
                    _tmpOrignal_name = _cursor.getString(_cursorIndexOfOrignalName);
                }
                _item.setOrignal_name(_tmpOrignal_name);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up one favourite by both wallPaperId and wallCat. The same id stored under a different
    // category is not found, and the method returns null when nothing matches.
    @Override
    public WallpaperFavoriteData getSavedWallById(final String wallPaperId, final String wallCat) {
        final String _sql = "SELECT * FROM WallpaperFavoriteData WHERE wallPaperId = ? AND wallCat = ?";
        // Pooled query object with room for the two arguments bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (wallPaperId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, wallPaperId);
        }
        // Second placeholder. Arguments must be bound in the same order as the ? marks in the SQL
        // above.
        _argIndex = 2;
        // A null in either argument makes the WHERE clause false, so the method then returns null.
        if (wallCat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, wallCat);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfWallPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallPaperId");
            final int _cursorIndexOfWallPaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallPaperName");
            final int _cursorIndexOfWallDownloadName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallDownloadName");
            final int _cursorIndexOfWallRegDate = CursorUtil.getColumnIndexOrThrow(_cursor, "wallRegDate");
            final int _cursorIndexOfWallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wallCount");
            final int _cursorIndexOfWallCat = CursorUtil.getColumnIndexOrThrow(_cursor, "wallCat");
            final int _cursorIndexOfWallSubCat = CursorUtil.getColumnIndexOrThrow(_cursor, "wallSubCat");
            final int _cursorIndexOfStatusUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "status_url");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImagesName = CursorUtil.getColumnIndexOrThrow(_cursor, "images_name");
            final int _cursorIndexOfThumbName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_name");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
            final int _cursorIndexOfSourceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "source_link");
            final int _cursorIndexOfParallaxtype = CursorUtil.getColumnIndexOrThrow(_cursor, "parallaxtype");
            final int _cursorIndexOfJSon = CursorUtil.getColumnIndexOrThrow(_cursor, "JSon");
            final int _cursorIndexOfOrignalName = CursorUtil.getColumnIndexOrThrow(_cursor, "orignal_name");
            final WallpaperFavoriteData _result;
            // Only the first matching row is mapped. If the same id and category are stored more
            // than once, which row comes first is not fixed, because there is no ORDER BY.
            if(_cursor.moveToFirst()) {
                _result = new WallpaperFavoriteData();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpWallPaperId;
                if (_cursor.isNull(_cursorIndexOfWallPaperId)) {
                    _tmpWallPaperId = null;
                } else {
                    _tmpWallPaperId = _cursor.getString(_cursorIndexOfWallPaperId);
                }
                _result.setWallPaperId(_tmpWallPaperId);
                final String _tmpWallPaperName;
                if (_cursor.isNull(_cursorIndexOfWallPaperName)) {
                    _tmpWallPaperName = null;
                } else {
                    _tmpWallPaperName = _cursor.getString(_cursorIndexOfWallPaperName);
                }
                _result.setWallPaperName(_tmpWallPaperName);
                final String _tmpWallDownloadName;
                if (_cursor.isNull(_cursorIndexOfWallDownloadName)) {
                    _tmpWallDownloadName = null;
                } else {
                    _tmpWallDownloadName = _cursor.getString(_cursorIndexOfWallDownloadName);
                }
                _result.setWallDownloadName(_tmpWallDownloadName);
                final String _tmpWallRegDate;
                if (_cursor.isNull(_cursorIndexOfWallRegDate)) {
                    _tmpWallRegDate = null;
                } else {
                    _tmpWallRegDate = _cursor.getString(_cursorIndexOfWallRegDate);
                }
                _result.setWallRegDate(_tmpWallRegDate);
                final String _tmpWallCount;
                if (_cursor.isNull(_cursorIndexOfWallCount)) {
                    _tmpWallCount = null;
                } else {
                    _tmpWallCount = _cursor.getString(_cursorIndexOfWallCount);
                }
                _result.setWallCount(_tmpWallCount);
                final String _tmpWallCat;
                if (_cursor.isNull(_cursorIndexOfWallCat)) {
                    _tmpWallCat = null;
                } else {
                    _tmpWallCat = _cursor.getString(_cursorIndexOfWallCat);
                }
                _result.setWallCat(_tmpWallCat);
                final String _tmpWallSubCat;
                if (_cursor.isNull(_cursorIndexOfWallSubCat)) {
                    _tmpWallSubCat = null;
                } else {
                    _tmpWallSubCat = _cursor.getString(_cursorIndexOfWallSubCat);
                }
                _result.setWallSubCat(_tmpWallSubCat);
                final String _tmpStatus_url;
                if (_cursor.isNull(_cursorIndexOfStatusUrl)) {
                    _tmpStatus_url = null;
                } else {
                    _tmpStatus_url = _cursor.getString(_cursorIndexOfStatusUrl);
                }
                _result.setStatus_url(_tmpStatus_url);
                final String _tmpContent_type;
                if (_cursor.isNull(_cursorIndexOfContentType)) {
                    _tmpContent_type = null;
                } else {
                    _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
                }
                _result.setContent_type(_tmpContent_type);
                final String _tmpLicense;
                if (_cursor.isNull(_cursorIndexOfLicense)) {
                    _tmpLicense = null;
                } else {
                    _tmpLicense = _cursor.getString(_cursorIndexOfLicense);
                }
                _result.setLicense(_tmpLicense);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final String _tmpImages_name;
                if (_cursor.isNull(_cursorIndexOfImagesName)) {
                    _tmpImages_name = null;
                } else {
                    _tmpImages_name = _cursor.getString(_cursorIndexOfImagesName);
                }
                _result.setImages_name(_tmpImages_name);
                final String _tmpThumb_name;
                if (_cursor.isNull(_cursorIndexOfThumbName)) {
                    _tmpThumb_name = null;
                } else {
                    _tmpThumb_name = _cursor.getString(_cursorIndexOfThumbName);
                }
                _result.setThumb_name(_tmpThumb_name);
                final String _tmpDownload;
                if (_cursor.isNull(_cursorIndexOfDownload)) {
                    _tmpDownload = null;
                } else {
                    _tmpDownload = _cursor.getString(_cursorIndexOfDownload);
                }
                _result.setDownload(_tmpDownload);
                final String _tmpSource_link;
                if (_cursor.isNull(_cursorIndexOfSourceLink)) {
                    _tmpSource_link = null;
                } else {
                    _tmpSource_link = _cursor.getString(_cursorIndexOfSourceLink);
                }
                _result.setSource_link(_tmpSource_link);
                final String _tmpParallaxtype;
                if (_cursor.isNull(_cursorIndexOfParallaxtype)) {
                    _tmpParallaxtype = null;
                } else {
                    _tmpParallaxtype = _cursor.getString(_cursorIndexOfParallaxtype);
                }
                _result.setParallaxtype(_tmpParallaxtype);
                final String _tmpJSon;
                if (_cursor.isNull(_cursorIndexOfJSon)) {
                    _tmpJSon = null;
                } else {
                    _tmpJSon = _cursor.getString(_cursorIndexOfJSon);
                }
                _result.setJSon(_tmpJSon);
                final String _tmpOrignal_name;
                if (_cursor.isNull(_cursorIndexOfOrignalName)) {
                    _tmpOrignal_name = null;
                } else {
                    _tmpOrignal_name = _cursor.getString(_cursorIndexOfOrignalName);
                }
                _result.setOrignal_name(_tmpOrignal_name);
            } else {
                // Callers must check for null before using the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty because every column maps to an int or a String, and neither needs a type converter.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
