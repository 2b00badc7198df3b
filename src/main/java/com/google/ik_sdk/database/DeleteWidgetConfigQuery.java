package com.google.ik_sdk.database;

import ad.widget.show.lp6;
import ad.widget.show.re6;

/**
 * Clears every row of the widget-config table.
 */
public final class DeleteWidgetConfigQuery extends lp6 {
    public DeleteWidgetConfigQuery(re6 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_widget_config";
    }
}
