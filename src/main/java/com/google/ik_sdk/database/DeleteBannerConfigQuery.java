/*
 * Room shared statement that removes every row from ik_sdk_banner_config and can be reused across
 * calls without recompiling.
 */
package com.google.ik_sdk.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBannerConfigQuery extends SharedSQLiteStatement {
    public DeleteBannerConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_banner_config";
    }
}
