package com.google.ik_sdk.database;

import ad.widget.show.RoomDb;
import ad.widget.show.SharedQuery;

/**
 * Shared statement that deletes all collapsible banner config rows.
 */
public final class DeleteBannerClConfigQuery extends SharedQuery {
  public DeleteBannerClConfigQuery(final RoomDb __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ik_sdk_banner_cl_config";
  }
}
