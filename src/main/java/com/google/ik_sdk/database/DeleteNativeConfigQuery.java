/*
 * Room shared statement that removes every row from ik_sdk_native_config and can be reused across
 * calls without recompiling.
 */
package com.google.ik_sdk.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteNativeConfigQuery extends SharedSQLiteStatement {
    public DeleteNativeConfigQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_native_config";
    }
}
