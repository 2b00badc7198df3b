/*
 * Room insertion adapter that writes a banner config DTO into ik_sdk_banner_config, replacing any
 * row that conflicts. bind fills the five placeholders in column order and binds SQL NULL for each
 * missing nullable field. The adapter list is turned into a string through the DAO's
 * adapterConverter.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;

public final class BannerConfigInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDaoImpl database;

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 for idAuto. With an integer primary key, SQLite
        // then assigns a new id, while a nonzero id meets OR REPLACE and overwrites that row.
        return "INSERT OR REPLACE INTO `ik_sdk_banner_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    public BannerConfigInsertAdapter(IKSdkDbDaoImpl iKSdkDbDaoImpl, RoomDatabase sqlDatabase) {
        super(sqlDatabase);
        this.database = iKSdkDbDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        IKSdkBannerDto iKSdkBannerDto = (IKSdkBannerDto) obj;
        // idAuto is a primitive here and is always bound, even when 0; the query turns 0 into
        // NULL.
        statement.bindLong(1, iKSdkBannerDto.getIdAuto());
        if (iKSdkBannerDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkBannerDto.getLoadMode());
        }
        if (iKSdkBannerDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            // maxQueue is bound as a long from its int value.
            statement.bindLong(3, iKSdkBannerDto.getMaxQueue().intValue());
        }
        if (iKSdkBannerDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, iKSdkBannerDto.getLabel());
        }
        // A null list or a null result from the converter is stored as NULL.
        String fromList = this.database.adapterConverter.fromList(iKSdkBannerDto.getAdapters());
        if (fromList == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromList);
        }
    }
}
