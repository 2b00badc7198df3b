package com.google.ik_sdk.database;

import ad.widget.show.lp6;
import ad.widget.show.re6;

/**
 * Clears every row of the reward-config table.
 */
public final class DeleteRewardConfigQuery2 extends lp6 {
    public DeleteRewardConfigQuery2(re6 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_reward_config";
    }
}
