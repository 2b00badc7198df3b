/*
 * Shared Room statement that deletes every row of ik_sdk_audio_icon.
 */
package com.google.ik_sdk.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAudioIconQuery extends SharedSQLiteStatement {
  public DeleteAudioIconQuery(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ik_sdk_audio_icon";
  }
}
