/*
 * Maps an IKSdkDataOpLocalDto onto one row of ik_sdk_data_o_lc, with createQuery supplying the SQL
 * and bind filling its six placeholders in column order for each entity Room inserts. Unlike the
 * other config adapters here, this one also writes validDate, as text in slot 2, which moves every
 * later field one slot on.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;

public final class DataOpLocalInsertAdapter extends EntityInsertionAdapter {
    /**
     * Source of adapterConverter, which bind uses for the adapters list.
     */
    public final IKSdkDbDaoImpl database;

    public DataOpLocalInsertAdapter(IKSdkDbDaoImpl iKSdkDatabase, RoomDatabase db) {
        super(db);
        this.database = iKSdkDatabase;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores an idAuto of 0 as NULL and keeps other ids, e.g. 3 stays 3.
        return "INSERT OR REPLACE INTO `ik_sdk_data_o_lc` (`idAuto`,`validDate`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        IKSdkDataOpLocalDto iKSdkDataOpLocalDto = (IKSdkDataOpLocalDto) entity;
        statement.bindLong(1, iKSdkDataOpLocalDto.getIdAuto());
        if (iKSdkDataOpLocalDto.getValidDate() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkDataOpLocalDto.getValidDate());
        }
        if (iKSdkDataOpLocalDto.getLoadMode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, iKSdkDataOpLocalDto.getLoadMode());
        }
        if (iKSdkDataOpLocalDto.getMaxQueue() == null) {
            statement.bindNull(4);
        } else {
            // maxQueue is unboxed to int and widened to long for the bind.
            statement.bindLong(4, iKSdkDataOpLocalDto.getMaxQueue().intValue());
        }
        if (iKSdkDataOpLocalDto.getLabel() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, iKSdkDataOpLocalDto.getLabel());
        }
        String fromList = this.database.adapterConverter.fromList(iKSdkDataOpLocalDto.getAdapters());
        if (fromList == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, fromList);
        }
    }
}
