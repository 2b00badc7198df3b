package com.google.ik_sdk.database;

import ad.widget.show.Database;
import ad.widget.show.QueryStatement;

/**
 * Statement that empties the native config table in one call.
 */
public final class DeleteNativeConfigQuery extends QueryStatement {
    public DeleteNativeConfigQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // It has no WHERE clause, so every row is removed.
        return "DELETE FROM ik_sdk_native_config";
    }
}
