/*
 * Room shared statement whose SQL is assembled piece by piece into DELETE FROM
 * ik_sdk_inter_config; each execution removes every row of that table.
 */
package com.google.ik_sdk.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class InterConfigDeleteQuery extends SharedSQLiteStatement {
    public InterConfigDeleteQuery(RoomDatabase handle) {
        super(handle);
    }

    @Override
    public final String createQuery() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DELETE");
        stringBuilder.append(' ');
        stringBuilder.append("FROM");
        stringBuilder.append(' ');
        stringBuilder.append("ik_sdk_inter_config");
        return stringBuilder.toString();
    }
}
