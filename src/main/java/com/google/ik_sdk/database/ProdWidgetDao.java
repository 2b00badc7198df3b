package com.google.ik_sdk.database;

import ad.widget.show.InsertAdapter;
import ad.widget.show.RoomDb;
import ad.widget.show.SqlStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

/**
 * Insert adapter that writes one prod widget row and replaces any existing row with the same key.
 */
public final class ProdWidgetDao extends InsertAdapter {
  public final IKSdkDatabase database;

  public ProdWidgetDao(final IKSdkDatabase database, final RoomDb __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL so a new row gets a generated id.
    return "INSERT OR REPLACE INTO `ik_prod_widget_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public final void bind(final SqlStatement statement, final Object entity) {
    final IKSdkProdWidgetDto value = (IKSdkProdWidgetDto) entity;
    statement.bindLong(1, value.getIdAuto());
    if (value.getLabel() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getLabel());
    }
    // The data list is stored as one text value; null is bound as SQL NULL.
    final String _tmp = database.prodWidgetDetailConverter.fromList(value.getData());
    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp);
    }
  }
}
