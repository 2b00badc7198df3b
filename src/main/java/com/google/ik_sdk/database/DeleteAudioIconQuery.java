package com.google.ik_sdk.database;

import ad.widget.show.RoomDb;
import ad.widget.show.SharedQuery;

/**
 * Shared statement that deletes all audio icon rows.
 */
public final class DeleteAudioIconQuery extends SharedQuery {
  public DeleteAudioIconQuery(final RoomDb __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ik_sdk_audio_icon";
  }
}
