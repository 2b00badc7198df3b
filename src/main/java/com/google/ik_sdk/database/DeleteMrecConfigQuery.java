package com.google.ik_sdk.database;

import ad.widget.show.RoomDb;
import ad.widget.show.SharedQuery;

/**
 * Shared statement that removes all MREC config rows.
 */
public final class DeleteMrecConfigQuery extends SharedQuery {
  public DeleteMrecConfigQuery(final RoomDb __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ik_sdk_mrec_config";
  }
}
