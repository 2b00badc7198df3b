package com.google.ik_sdk.database;

import ad.widget.show.RoomDb;
import ad.widget.show.SharedQuery;

/**
 * Shared statement that removes all native full screen config rows.
 */
public final class DeleteNativeFsConfigQuery extends SharedQuery {
  public DeleteNativeFsConfigQuery(final RoomDb __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ik_sdk_native_fs_config";
  }
}
