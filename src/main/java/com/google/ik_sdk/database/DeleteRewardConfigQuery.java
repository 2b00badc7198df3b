package com.google.ik_sdk.database;

import ad.widget.show.Database;
import ad.widget.show.QueryStatement;

/**
 * Statement that empties the reward config table in one call.
 */
public final class DeleteRewardConfigQuery extends QueryStatement {
    public DeleteRewardConfigQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // It has no WHERE clause, so every row is removed.
        return "DELETE FROM ik_sdk_reward_config";
    }
}
