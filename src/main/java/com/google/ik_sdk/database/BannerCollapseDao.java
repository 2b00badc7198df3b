/*
 * Saves one banner collapse config row into ik_sdk_banner_cl_config through Room's insertion
 * adapter. createQuery supplies the SQL, and bind fills its five placeholders from an
 * IKSdkBannerCollapseDto. The adapter list is turned into text by the converter held on the owning
 * IKSdkDbDaoImpl.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;

public final class BannerCollapseDao extends EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public BannerCollapseDao(final IKSdkDbDaoImpl database, final RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public final String createQuery() {
    // nullif turns an idAuto of 0 into NULL, so the database picks the key. A value such as 7 is
    // kept, and OR REPLACE then overwrites any row that already has key 7.
    return "INSERT OR REPLACE INTO `ik_sdk_banner_cl_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    final IKSdkBannerCollapseDto value = (IKSdkBannerCollapseDto) entity;
    statement.bindLong(1, value.getIdAuto());
    if (value.getLoadMode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getLoadMode());
    }
    if (value.getMaxQueue() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, value.getMaxQueue());
    }
    if (value.getLabel() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getLabel());
    }
    // A null result from the converter is stored as SQL NULL, not as text.
    final String _tmp = database.adapterConverter.fromList(value.getAdapters());
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
  }
}
