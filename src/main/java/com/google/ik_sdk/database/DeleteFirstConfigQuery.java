package com.google.ik_sdk.database;

import ad.widget.show.lp6;
import ad.widget.show.re6;

/**
 * Room-style statement that clears every row of the first-config table.
 */
public final class DeleteFirstConfigQuery extends lp6 {
    public DeleteFirstConfigQuery(re6 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_first_config";
    }
}
