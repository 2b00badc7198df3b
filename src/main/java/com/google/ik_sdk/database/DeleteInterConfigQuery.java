/*
 * Room shared statement that deletes every row of ik_prod_inter_config; Room compiles it once and
 * reuses it on each run.
 */
package com.google.ik_sdk.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteInterConfigQuery extends SharedSQLiteStatement {
    public DeleteInterConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_inter_config";
    }
}
