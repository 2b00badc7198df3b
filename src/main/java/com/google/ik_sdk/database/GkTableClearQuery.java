/*
 * Reusable Room statement that deletes every row of ik_sdk_gk. Room shares one compiled statement
 * across calls, so callers acquire and release it around each run.
 */
package com.google.ik_sdk.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class GkTableClearQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_gk";
    }

    public GkTableClearQuery(RoomDatabase sqlDatabase) {
        super(sqlDatabase);
    }
}
