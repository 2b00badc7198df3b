package com.google.ik_sdk.database;

import ad.widget.show.lp6;
import ad.widget.show.re6;

/**
 * Builds the statement that removes every row from ik_sdk_open_config.
 */
public final class OpenConfigDeleteQuery extends lp6 {
    public OpenConfigDeleteQuery(re6 handle) {
        super(handle);
    }

    @Override
    public final String createQuery() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DELETE");
        stringBuilder.append(' ');
        stringBuilder.append("FROM");
        stringBuilder.append(' ');
        stringBuilder.append("ik_sdk_open_config");
        // Produces "DELETE FROM ik_sdk_open_config".
        return stringBuilder.toString();
    }
}
