package com.google.ik_sdk.database;

import ad.widget.show.lp6;
import ad.widget.show.re6;

/**
 * Clears every row of the open-config table.
 */
public final class DeleteOpenConfigQuery extends lp6 {
    public DeleteOpenConfigQuery(re6 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_open_config";
    }
}
