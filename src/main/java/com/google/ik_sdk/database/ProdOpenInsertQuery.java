/*
 * Room insertion adapter that writes an IKSdkProdOpenDto into ik_prod_open_config with INSERT OR
 * REPLACE. It binds idAuto, then label, then the data list turned into a string.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

public final class ProdOpenInsertQuery extends EntityInsertionAdapter {
    public final IKSdkDbDaoImpl database;

    public ProdOpenInsertQuery(IKSdkDbDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        IKSdkProdOpenDto dto = (IKSdkProdOpenDto) obj;
        statement.bindLong(1, dto.getIdAuto());
        if (dto.getLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, dto.getLabel());
        }
        // The converter belongs to the IKSdkDbDaoImpl given to the constructor. When it returns
        // null, the data column is written as NULL.
        String json = this.database.prodOpenDetailConverter.fromList(dto.getData());
        if (json == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, json);
        }
    }

    @Override
    public final String createQuery() {
        // nullif maps an idAuto of 0 to NULL.
        return "INSERT OR REPLACE INTO `ik_prod_open_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }
}
