package com.google.ik_sdk.database;

import ad.widget.show.k62;
import ad.widget.show.re6;
import ad.widget.show.z97;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;

public final class NativeConfigInsertAdapter extends k62 {
    public final IKSdkDatabase database;

    public NativeConfigInsertAdapter(IKSdkDatabase iKSdkDatabase, re6 db) {
        super(db);
        this.database = iKSdkDatabase;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) maps idAuto 0 to NULL so a fresh row id is assigned; other ids replace the
        // matching row.
        return "INSERT OR REPLACE INTO `ik_sdk_native_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(z97 statement, Object entity) {
        IKSdkNativeDto iKSdkNativeDto = (IKSdkNativeDto) entity;
        // idAuto is primitive and always bound; 0 selects the auto-id path.
        statement.k(1, iKSdkNativeDto.getIdAuto());
        if (iKSdkNativeDto.getLoadMode() == null) {
            statement.n(2);
        } else {
            statement.g(2, iKSdkNativeDto.getLoadMode());
        }
        if (iKSdkNativeDto.getMaxQueue() == null) {
            statement.n(3);
        } else {
            // A null maxQueue is written as NULL, not 0, keeping unset distinct from zero.
            statement.k(3, iKSdkNativeDto.getMaxQueue().intValue());
        }
        if (iKSdkNativeDto.getLabel() == null) {
            statement.n(4);
        } else {
            statement.g(4, iKSdkNativeDto.getLabel());
        }
        // The adapter list is stored as a single converted string, or NULL when conversion gives
        // null.
        String fromList = this.database.adapterConverter.fromList(iKSdkNativeDto.getAdapters());
        if (fromList == null) {
            statement.n(5);
        } else {
            statement.g(5, fromList);
        }
    }
}
