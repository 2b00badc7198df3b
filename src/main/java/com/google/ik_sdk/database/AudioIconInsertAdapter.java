package com.google.ik_sdk.database;

import ad.widget.show.k62;
import ad.widget.show.re6;
import ad.widget.show.z97;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

public final class AudioIconInsertAdapter extends k62 {
    public final IKSdkDatabase database;

    public AudioIconInsertAdapter(IKSdkDatabase iKSdkDatabase, re6 db) {
        super(db);
        this.database = iKSdkDatabase;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) makes idAuto 0 produce a NULL key, so SQLite assigns a new row id; nonzero
        // ids overwrite that row.
        return "INSERT OR REPLACE INTO `ik_sdk_audio_icon` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(z97 statement, Object entity) {
        IKSdkAudioIconDto iKSdkAudioIconDto = (IKSdkAudioIconDto) entity;
        // Always bound since idAuto is primitive; 0 is the "new row" marker.
        statement.k(1, iKSdkAudioIconDto.getIdAuto());
        if (iKSdkAudioIconDto.getLoadMode() == null) {
            statement.n(2);
        } else {
            statement.g(2, iKSdkAudioIconDto.getLoadMode());
        }
        if (iKSdkAudioIconDto.getMaxQueue() == null) {
            statement.n(3);
        } else {
            // A null maxQueue is stored as NULL so it stays distinguishable from a zero limit.
            statement.k(3, iKSdkAudioIconDto.getMaxQueue().intValue());
        }
        if (iKSdkAudioIconDto.getLabel() == null) {
            statement.n(4);
        } else {
            statement.g(4, iKSdkAudioIconDto.getLabel());
        }
        // The adapter list is converted to one string; a null conversion is stored as NULL.
        String fromList = this.database.adapterConverter.fromList(iKSdkAudioIconDto.getAdapters());
        if (fromList == null) {
            statement.n(5);
        } else {
            statement.g(5, fromList);
        }
    }
}
