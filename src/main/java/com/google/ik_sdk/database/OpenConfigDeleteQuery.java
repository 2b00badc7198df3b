/*
 * Room shared statement whose SQL is assembled piece by piece into DELETE FROM ik_sdk_open_config;
 * each execution removes every row of that table.
 */
package com.google.ik_sdk.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class OpenConfigDeleteQuery extends SharedSQLiteStatement {
    public OpenConfigDeleteQuery(RoomDatabase handle) {
        super(handle);
    }

    @Override
    public final String createQuery() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DELETE");
        stringBuilder.append(' ');
        stringBuilder.append("FROM");
        stringBuilder.append(' ');
        stringBuilder.append("ik_sdk_open_config");
        return stringBuilder.toString();
    }
}
