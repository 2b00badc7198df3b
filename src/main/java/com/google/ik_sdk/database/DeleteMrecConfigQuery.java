/*
 * Shared Room statement that deletes every row of ik_sdk_mrec_config.
 */
package com.google.ik_sdk.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMrecConfigQuery extends SharedSQLiteStatement {
  public DeleteMrecConfigQuery(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ik_sdk_mrec_config";
  }
}
