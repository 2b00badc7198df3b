package com.google.ik_sdk.database;

import ad.widget.show.SharedQuery;
import ad.widget.show.SqlDatabase;

/**
 * Shared query that deletes every row of ik_sdk_gk.
 */
public final class GkTableClearQuery extends SharedQuery {
    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_gk";
    }

    public GkTableClearQuery(SqlDatabase sqlDatabase) {
        super(sqlDatabase);
    }
}
