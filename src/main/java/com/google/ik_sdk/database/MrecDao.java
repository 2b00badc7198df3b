/*
 * Saves one MREC config row into ik_sdk_mrec_config, using the same five columns as the banner
 * writers. bind maps each nullable field to NULL or to its value. The adapter list is serialised
 * by the converter on the shared IKSdkDbDaoImpl.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;

public final class MrecDao extends EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public MrecDao(final IKSdkDbDaoImpl database, final RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public final String createQuery() {
    // nullif turns an idAuto of 0 into NULL so the database chooses the key. A non-zero id such as
    // 2 overwrites row 2.
    return "INSERT OR REPLACE INTO `ik_sdk_mrec_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    final IKSdkMRECDto value = (IKSdkMRECDto) entity;
    statement.bindLong(1, value.getIdAuto());
    if (value.getLoadMode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getLoadMode());
    }
    if (value.getMaxQueue() == null) {
      statement.bindNull(3);
    } else {
      // maxQueue is boxed, so it is bound as a long only after the null check.
      statement.bindLong(3, value.getMaxQueue());
    }
    if (value.getLabel() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getLabel());
    }
    final String _tmp = database.adapterConverter.fromList(value.getAdapters());
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
  }
}
