/*
 * Turns an IKSdkOpenDto into one ik_sdk_open_config row for Room: createQuery returns the INSERT
 * OR REPLACE statement and bind fills its five slots from the DTO in column order, binding NULL
 * where a getter gives null.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

public final class OpenConfigInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDaoImpl database;

    public OpenConfigInsertAdapter(IKSdkDbDaoImpl iKSdkDatabase, RoomDatabase db) {
        super(db);
        this.database = iKSdkDatabase;
    }

    @Override
    public String createQuery() {
        // Under nullif(?, 0) an idAuto of 0 goes in as NULL, e.g. 0 gives NULL and 2 gives 2.
        return "INSERT OR REPLACE INTO `ik_sdk_open_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        IKSdkOpenDto iKSdkOpenDto = (IKSdkOpenDto) entity;
        statement.bindLong(1, iKSdkOpenDto.getIdAuto());
        if (iKSdkOpenDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkOpenDto.getLoadMode());
        }
        if (iKSdkOpenDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, iKSdkOpenDto.getMaxQueue().intValue());
        }
        if (iKSdkOpenDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, iKSdkOpenDto.getLabel());
        }
        // The adapters list is stored as the single string the DAO's converter returns for it.
        String fromList = this.database.adapterConverter.fromList(iKSdkOpenDto.getAdapters());
        if (fromList == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromList);
        }
    }
}
