/*
 * Saves one row into ik_sdk_gk through Room's insertion adapter. bind turns each of the four ad
 * entries (inter, banner, open, reward) into text with adapterConverter.fromObject. Each entry
 * goes into its own column, stored as NULL when the conversion yields null.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto;

public final class GkAdDao extends EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public GkAdDao(final IKSdkDbDaoImpl database, final RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public final String createQuery() {
    // Unlike the config writers, there is no nullif here. A null idAuto binds NULL so the database
    // assigns the key, while 0 is stored as key 0, and OR REPLACE overwrites that row.
    return "INSERT OR REPLACE INTO `ik_sdk_gk` (`idAuto`,`inter`,`banner`,`open`,`reward`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    final IKGkAdDto value = (IKGkAdDto) entity;
    // idAuto is boxed here, so it is checked for null before it is bound as a long.
    if (value.getIdAuto() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.getIdAuto());
    }
    final String _tmp = database.adapterConverter.fromObject(value.getInter());
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    final String _tmp_1 = database.adapterConverter.fromObject(value.getBanner());
    if (_tmp_1 == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp_1);
    }
    final String _tmp_2 = database.adapterConverter.fromObject(value.getOpen());
    if (_tmp_2 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp_2);
    }
    final String _tmp_3 = database.adapterConverter.fromObject(value.getReward());
    if (_tmp_3 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp_3);
    }
  }
}
