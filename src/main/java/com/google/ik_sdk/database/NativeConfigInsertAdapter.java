/*
 * Writes an IKSdkNativeDto as a row of ik_sdk_native_config; Room takes the statement from
 * createQuery and calls bind once per entity, which sets the five parameters in table column order
 * and binds NULL for each absent field.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;

public final class NativeConfigInsertAdapter extends EntityInsertionAdapter {
    /**
     * DAO whose adapterConverter turns the adapters list into a single string.
     */
    public final IKSdkDbDaoImpl database;

    public NativeConfigInsertAdapter(IKSdkDbDaoImpl iKSdkDatabase, RoomDatabase db) {
        super(db);
        this.database = iKSdkDatabase;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) maps an idAuto of 0 to NULL and leaves others as they are, e.g. 9 stays 9.
        return "INSERT OR REPLACE INTO `ik_sdk_native_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        IKSdkNativeDto iKSdkNativeDto = (IKSdkNativeDto) entity;
        statement.bindLong(1, iKSdkNativeDto.getIdAuto());
        if (iKSdkNativeDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkNativeDto.getLoadMode());
        }
        if (iKSdkNativeDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            // The boxed maxQueue is read as an int and bound as a long.
            statement.bindLong(3, iKSdkNativeDto.getMaxQueue().intValue());
        }
        if (iKSdkNativeDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, iKSdkNativeDto.getLabel());
        }
        String fromList = this.database.adapterConverter.fromList(iKSdkNativeDto.getAdapters());
        if (fromList == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromList);
        }
    }
}
