/*
 * Stores an IKSdkNativeFullScreenDto in ik_sdk_native_fs_config through Room's insertion adapter:
 * createQuery supplies the SQL, and bind copies idAuto, loadMode, maxQueue, label and the adapters
 * list into its five parameters in that order, binding NULL for any missing value.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;

public final class NativeFullScreenInsertAdapter extends EntityInsertionAdapter {
    /**
     * Owner DAO; bind uses its adapterConverter to turn the adapters list into text.
     */
    public final IKSdkDbDaoImpl database;

    public NativeFullScreenInsertAdapter(IKSdkDbDaoImpl iKSdkDatabase, RoomDatabase db) {
        super(db);
        this.database = iKSdkDatabase;
    }

    @Override
    public String createQuery() {
        // Because of nullif(?, 0), an idAuto of 0 reaches the table as NULL, while a nonzero id
        // such as 4 is written as 4.
        return "INSERT OR REPLACE INTO `ik_sdk_native_fs_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        IKSdkNativeFullScreenDto iKSdkNativeFullScreenDto = (IKSdkNativeFullScreenDto) entity;
        statement.bindLong(1, iKSdkNativeFullScreenDto.getIdAuto());
        if (iKSdkNativeFullScreenDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkNativeFullScreenDto.getLoadMode());
        }
        if (iKSdkNativeFullScreenDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, iKSdkNativeFullScreenDto.getMaxQueue().intValue());
        }
        if (iKSdkNativeFullScreenDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, iKSdkNativeFullScreenDto.getLabel());
        }
        // A null from the converter is stored as NULL, as with the other fields.
        String fromList = this.database.adapterConverter.fromList(iKSdkNativeFullScreenDto.getAdapters());
        if (fromList == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromList);
        }
    }
}
