/*
 * Room shared statement that deletes every row of ik_prod_first_config; Room compiles it once and
 * reuses it on each run.
 */
package com.google.ik_sdk.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteFirstConfigQuery extends SharedSQLiteStatement {
    public DeleteFirstConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_first_config";
    }
}
