/*
 * Binds an IKSdkInterDto into ik_sdk_inter_config for Room's insert: createQuery gives the INSERT
 * OR REPLACE text and bind sets its five parameters from the DTO getters in column order. Any null
 * getter becomes SQL NULL.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

public final class InterConfigInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDaoImpl database;

    public InterConfigInsertAdapter(IKSdkDbDaoImpl iKSdkDatabase, RoomDatabase db) {
        super(db);
        this.database = iKSdkDatabase;
    }

    @Override
    public String createQuery() {
        // With nullif(?, 0), an idAuto of 0 is written as NULL; with OR REPLACE, a row that
        // conflicts on a unique or primary key overwrites the old one instead of failing.
        return "INSERT OR REPLACE INTO `ik_sdk_inter_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        IKSdkInterDto iKSdkInterDto = (IKSdkInterDto) entity;
        statement.bindLong(1, iKSdkInterDto.getIdAuto());
        if (iKSdkInterDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkInterDto.getLoadMode());
        }
        if (iKSdkInterDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, iKSdkInterDto.getMaxQueue().intValue());
        }
        if (iKSdkInterDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, iKSdkInterDto.getLabel());
        }
        // The list goes in as the text the DAO's converter makes of it.
        String fromList = this.database.adapterConverter.fromList(iKSdkInterDto.getAdapters());
        if (fromList == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromList);
        }
    }
}
