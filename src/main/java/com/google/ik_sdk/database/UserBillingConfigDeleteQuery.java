/*
 * Room shared statement whose SQL is assembled piece by piece into DELETE FROM
 * ik_sdk_user_billing_config; each execution removes every row of that table.
 */
package com.google.ik_sdk.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UserBillingConfigDeleteQuery extends SharedSQLiteStatement {
    public UserBillingConfigDeleteQuery(RoomDatabase handle) {
        super(handle);
    }

    @Override
    public final String createQuery() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DELETE");
        stringBuilder.append(' ');
        stringBuilder.append("FROM");
        stringBuilder.append(' ');
        stringBuilder.append("ik_sdk_user_billing_config");
        return stringBuilder.toString();
    }
}
