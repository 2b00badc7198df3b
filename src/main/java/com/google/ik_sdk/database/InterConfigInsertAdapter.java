package com.google.ik_sdk.database;

import ad.widget.show.k62;
import ad.widget.show.re6;
import ad.widget.show.z97;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

public final class InterConfigInsertAdapter extends k62 {
    public final IKSdkDatabase database;

    public InterConfigInsertAdapter(IKSdkDatabase iKSdkDatabase, re6 db) {
        super(db);
        this.database = iKSdkDatabase;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) makes idAuto 0 insert a new auto-numbered row; a nonzero id overwrites that
        // row.
        return "INSERT OR REPLACE INTO `ik_sdk_inter_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(z97 statement, Object entity) {
        IKSdkInterDto iKSdkInterDto = (IKSdkInterDto) entity;
        // Always bound because idAuto is primitive; 0 triggers the nullif path.
        statement.k(1, iKSdkInterDto.getIdAuto());
        if (iKSdkInterDto.getLoadMode() == null) {
            statement.n(2);
        } else {
            statement.g(2, iKSdkInterDto.getLoadMode());
        }
        if (iKSdkInterDto.getMaxQueue() == null) {
            statement.n(3);
        } else {
            // Null maxQueue is kept as NULL, distinct from a zero value.
            statement.k(3, iKSdkInterDto.getMaxQueue().intValue());
        }
        if (iKSdkInterDto.getLabel() == null) {
            statement.n(4);
        } else {
            statement.g(4, iKSdkInterDto.getLabel());
        }
        // The adapter list goes in as one converted string; null from the converter is stored as
        // NULL.
        String fromList = this.database.adapterConverter.fromList(iKSdkInterDto.getAdapters());
        if (fromList == null) {
            statement.n(5);
        } else {
            statement.g(5, fromList);
        }
    }
}
