package com.google.ik_sdk.database;

import ad.widget.show.k62;
import ad.widget.show.re6;
import ad.widget.show.z97;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

/**
 * Binds an IKSdkProdOpenDto for insertion. The data list is serialized with the DAO's
 * prodOpenDetailConverter.
 */
public final class ProdOpenInsertQuery extends k62 {
    public final IKSdkDbDaoImpl database;

    public ProdOpenInsertQuery(IKSdkDbDaoImpl dao, re6 roomDatabase) {
        super(roomDatabase);
        this.database = dao;
    }

    @Override
    public final void bind(z97 statement, Object obj) {
        IKSdkProdOpenDto dto = (IKSdkProdOpenDto) obj;
        // An idAuto of 0 is turned into NULL by nullif, so SQLite generates the key.
        statement.k(1, dto.getIdAuto());
        if (dto.getLabel() == null) {
            statement.n(2);
        } else {
            statement.g(2, dto.getLabel());
        }
        // A null result from the converter is stored as SQL NULL in the data column.
        String json = this.database.prodOpenDetailConverter.fromList(dto.getData());
        if (json == null) {
            statement.n(3);
        } else {
            statement.g(3, json);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ik_prod_open_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }
}
