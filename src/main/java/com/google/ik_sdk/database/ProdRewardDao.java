/*
 * Saves one production reward config row into ik_prod_reward_config through Room's insertion
 * adapter. The data list is serialised by prodRewardDetailConverter on the owning DAO and bound as
 * text, or NULL when conversion yields null.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;

public final class ProdRewardDao extends EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public ProdRewardDao(final IKSdkDbDaoImpl database, final RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public final String createQuery() {
    // An idAuto of 0 becomes NULL so the database assigns the key. A non-zero id such as 6
    // replaces row 6.
    return "INSERT OR REPLACE INTO `ik_prod_reward_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    final IKSdkProdRewardDto value = (IKSdkProdRewardDto) entity;
    statement.bindLong(1, value.getIdAuto());
    if (value.getLabel() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getLabel());
    }
    final String _tmp = database.prodRewardDetailConverter.fromList(value.getData());
    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp);
    }
  }
}
