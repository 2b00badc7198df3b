package com.google.ik_sdk.database;

import ad.widget.show.k62;
import ad.widget.show.re6;
import ad.widget.show.z97;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

public final class OpenConfigInsertAdapter extends k62 {
    public final IKSdkDatabase database;

    public OpenConfigInsertAdapter(IKSdkDatabase iKSdkDatabase, re6 db) {
        super(db);
        this.database = iKSdkDatabase;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns idAuto 0 into NULL so a new row id is assigned; a nonzero id replaces
        // that row.
        return "INSERT OR REPLACE INTO `ik_sdk_open_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(z97 statement, Object entity) {
        IKSdkOpenDto iKSdkOpenDto = (IKSdkOpenDto) entity;
        // idAuto is primitive, so this slot is always bound; 0 means insert a new row.
        statement.k(1, iKSdkOpenDto.getIdAuto());
        if (iKSdkOpenDto.getLoadMode() == null) {
            statement.n(2);
        } else {
            statement.g(2, iKSdkOpenDto.getLoadMode());
        }
        if (iKSdkOpenDto.getMaxQueue() == null) {
            statement.n(3);
        } else {
            // A null maxQueue stays NULL instead of becoming 0.
            statement.k(3, iKSdkOpenDto.getMaxQueue().intValue());
        }
        if (iKSdkOpenDto.getLabel() == null) {
            statement.n(4);
        } else {
            statement.g(4, iKSdkOpenDto.getLabel());
        }
        // The adapter list is stored as one converted string, or NULL if the converter returns
        // null.
        String fromList = this.database.adapterConverter.fromList(iKSdkOpenDto.getAdapters());
        if (fromList == null) {
            statement.n(5);
        } else {
            statement.g(5, fromList);
        }
    }
}
