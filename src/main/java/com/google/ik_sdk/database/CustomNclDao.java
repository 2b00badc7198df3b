/*
 * Saves one custom NCL config row into ik_sdk_custom_ncl_config through Room's insertion adapter.
 * bind maps the label and the serialised data list onto three placeholders. The list is turned
 * into text by the customNclConverter on the owning DAO.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;

public final class CustomNclDao extends EntityInsertionAdapter {
  public final IKSdkDbDaoImpl database;

  public CustomNclDao(final IKSdkDbDaoImpl database, final RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public final String createQuery() {
    // nullif maps an idAuto of 0 to NULL so the database assigns the key. A non-zero id such as 4
    // replaces row 4.
    return "INSERT OR REPLACE INTO `ik_sdk_custom_ncl_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    final IKSdkCustomNCLDto value = (IKSdkCustomNCLDto) entity;
    statement.bindLong(1, value.getIdAuto());
    if (value.getLabel() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getLabel());
    }
    // If the converter returns null, the data column is stored as NULL.
    final String _tmp = database.customNclConverter.fromList(value.getData());
    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp);
    }
  }
}
