package com.google.ik_sdk.database;

import ad.widget.show.lp6;
import ad.widget.show.re6;

public final class BackupConfigDeleteAdapter extends lp6 {
    public BackupConfigDeleteAdapter(re6 db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // No WHERE clause, so every backup config row is removed at once.
        return "DELETE FROM ik_sdk_backup_config";
    }
}
