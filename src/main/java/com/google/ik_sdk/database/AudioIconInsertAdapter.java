/*
 * Turns an IKSdkAudioIconDto into one row of ik_sdk_audio_icon: Room builds the statement from
 * createQuery and calls bind for each entity to fill its five placeholders in column order. Null
 * fields are bound as SQL NULL, and the adapters list is first flattened to text by the DAO's
 * converter.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

public final class AudioIconInsertAdapter extends EntityInsertionAdapter {
    /**
     * Owning DAO, kept only for its adapterConverter.
     */
    public final IKSdkDbDaoImpl database;

    public AudioIconInsertAdapter(IKSdkDbDaoImpl iKSdkDatabase, RoomDatabase db) {
        super(db);
        this.database = iKSdkDatabase;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) writes an idAuto of 0 as NULL and any other id unchanged, e.g. 0 becomes
        // NULL and 12 stays 12.
        return "INSERT OR REPLACE INTO `ik_sdk_audio_icon` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        IKSdkAudioIconDto iKSdkAudioIconDto = (IKSdkAudioIconDto) entity;
        statement.bindLong(1, iKSdkAudioIconDto.getIdAuto());
        if (iKSdkAudioIconDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkAudioIconDto.getLoadMode());
        }
        if (iKSdkAudioIconDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, iKSdkAudioIconDto.getMaxQueue().intValue());
        }
        if (iKSdkAudioIconDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, iKSdkAudioIconDto.getLabel());
        }
        // Placeholder 5 takes the converter's text form of the list, so the whole list lives in
        // one column.
        String fromList = this.database.adapterConverter.fromList(iKSdkAudioIconDto.getAdapters());
        if (fromList == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromList);
        }
    }
}
