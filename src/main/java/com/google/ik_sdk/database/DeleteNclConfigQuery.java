package com.google.ik_sdk.database;

import ad.widget.show.lp6;
import ad.widget.show.re6;

/**
 * Clears every row of the custom NCL config table.
 */
public final class DeleteNclConfigQuery extends lp6 {
    public DeleteNclConfigQuery(re6 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_custom_ncl_config";
    }
}
