/*
 * Room shared statement whose SQL is assembled from words and spaces into DELETE FROM
 * ik_sdk_data_o_lc, so each execution empties that table.
 */
package com.google.ik_sdk.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DataOlcDeleteQuery extends SharedSQLiteStatement {
    public DataOlcDeleteQuery(RoomDatabase handle) {
        super(handle);
    }

    @Override
    public final String createQuery() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DELETE");
        stringBuilder.append(' ');
        stringBuilder.append("FROM");
        stringBuilder.append(' ');
        stringBuilder.append("ik_sdk_data_o_lc");
        return stringBuilder.toString();
    }
}
