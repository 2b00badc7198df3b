/*
 * Room shared statement that deletes every row of ik_sdk_custom_ncl_config; Room compiles it once
 * and reuses it on each run.
 */
package com.google.ik_sdk.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteNclConfigQuery extends SharedSQLiteStatement {
    public DeleteNclConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_custom_ncl_config";
    }
}
