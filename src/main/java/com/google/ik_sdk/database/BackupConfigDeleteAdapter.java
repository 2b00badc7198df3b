/*
 * Holds a reusable statement that empties ik_sdk_backup_config; the DELETE has no WHERE clause, so
 * every row goes.
 */
package com.google.ik_sdk.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class BackupConfigDeleteAdapter extends SharedSQLiteStatement {
    public BackupConfigDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ik_sdk_backup_config";
    }
}
