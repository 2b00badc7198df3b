/*
 * Room shared statement that deletes every row of ik_prod_reward_config; Room compiles it once and
 * reuses it on each run.
 */
package com.google.ik_sdk.database;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteRewardConfigQuery2 extends SharedSQLiteStatement {
    public DeleteRewardConfigQuery2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_reward_config";
    }
}
