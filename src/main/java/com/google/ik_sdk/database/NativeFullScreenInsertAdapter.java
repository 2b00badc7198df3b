package com.google.ik_sdk.database;

import ad.widget.show.k62;
import ad.widget.show.re6;
import ad.widget.show.z97;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;

public final class NativeFullScreenInsertAdapter extends k62 {
    public final IKSdkDatabase database;

    public NativeFullScreenInsertAdapter(IKSdkDatabase iKSdkDatabase, re6 db) {
        super(db);
        this.database = iKSdkDatabase;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) maps an idAuto of 0 to NULL so SQLite picks a new row id; other ids replace
        // their existing row.
        return "INSERT OR REPLACE INTO `ik_sdk_native_fs_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(z97 statement, Object entity) {
        IKSdkNativeFullScreenDto iKSdkNativeFullScreenDto = (IKSdkNativeFullScreenDto) entity;
        // idAuto is primitive and always bound; 0 requests a new row via nullif.
        statement.k(1, iKSdkNativeFullScreenDto.getIdAuto());
        if (iKSdkNativeFullScreenDto.getLoadMode() == null) {
            statement.n(2);
        } else {
            statement.g(2, iKSdkNativeFullScreenDto.getLoadMode());
        }
        if (iKSdkNativeFullScreenDto.getMaxQueue() == null) {
            statement.n(3);
        } else {
            // Null maxQueue becomes SQL NULL, not 0, keeping "unset" distinct from zero.
            statement.k(3, iKSdkNativeFullScreenDto.getMaxQueue().intValue());
        }
        if (iKSdkNativeFullScreenDto.getLabel() == null) {
            statement.n(4);
        } else {
            statement.g(4, iKSdkNativeFullScreenDto.getLabel());
        }
        // Adapters are stored as a single converted string, or NULL when the converter returns
        // null.
        String fromList = this.database.adapterConverter.fromList(iKSdkNativeFullScreenDto.getAdapters());
        if (fromList == null) {
            statement.n(5);
        } else {
            statement.g(5, fromList);
        }
    }
}
