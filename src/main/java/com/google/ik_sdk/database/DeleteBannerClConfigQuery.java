/*
 * Shared Room statement that deletes every row of ik_sdk_banner_cl_config.
 */
package com.google.ik_sdk.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBannerClConfigQuery extends SharedSQLiteStatement {
  public DeleteBannerClConfigQuery(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ik_sdk_banner_cl_config";
  }
}
