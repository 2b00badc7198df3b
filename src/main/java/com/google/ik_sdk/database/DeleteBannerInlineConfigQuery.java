package com.google.ik_sdk.database;

import ad.widget.show.RoomDb;
import ad.widget.show.SharedQuery;

/**
 * Shared statement that clears every banner inline config row.
 */
public final class DeleteBannerInlineConfigQuery extends SharedQuery {
  public DeleteBannerInlineConfigQuery(final RoomDb __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ik_sdk_banner_inline_config";
  }
}
