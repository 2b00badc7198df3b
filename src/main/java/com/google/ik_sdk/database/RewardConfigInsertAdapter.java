/*
 * Room insertion adapter for reward configs. It has the same five-column layout and null handling
 * as the banner adapter, but targets ik_sdk_reward_config. Conflicting rows are replaced, and
 * adapters are stored as one string from adapterConverter.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;

public final class RewardConfigInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDaoImpl database;

    @Override
    public final String createQuery() {
        // An idAuto of 0 is sent as NULL, so SQLite assigns the key for an integer primary key;
        // any other value replaces the matching row.
        return "INSERT OR REPLACE INTO `ik_sdk_reward_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    public RewardConfigInsertAdapter(IKSdkDbDaoImpl iKSdkDbDaoImpl, RoomDatabase sqlDatabase) {
        super(sqlDatabase);
        this.database = iKSdkDbDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        IKSdkRewardDto iKSdkRewardDto = (IKSdkRewardDto) obj;
        statement.bindLong(1, iKSdkRewardDto.getIdAuto());
        if (iKSdkRewardDto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iKSdkRewardDto.getLoadMode());
        }
        if (iKSdkRewardDto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            // An Integer maxQueue is unboxed and widened to long; a missing one becomes NULL.
            statement.bindLong(3, iKSdkRewardDto.getMaxQueue().intValue());
        }
        if (iKSdkRewardDto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, iKSdkRewardDto.getLabel());
        }
        // The adapter list is serialized on every bind, and a null serialization is written as SQL
        // NULL.
        String fromList = this.database.adapterConverter.fromList(iKSdkRewardDto.getAdapters());
        if (fromList == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromList);
        }
    }
}
