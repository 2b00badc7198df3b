/*
 * Room insertion adapter that writes one IKSdkFirstAdDto into ik_prod_first_config. createQuery
 * supplies SQL with fourteen placeholders, and bind fills them from the DTO's getters in that same
 * column order, so the two must change together. Absent strings and numbers become SQL NULL, and
 * nullable Booleans are stored as 1, 0 or NULL.
 */
package com.google.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

public final class FirstAdInsertQuery extends EntityInsertionAdapter {
    public FirstAdInsertQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException if Room passes this adapter any other entity type.
        IKSdkFirstAdDto dto = (IKSdkFirstAdDto) obj;
        // idAuto is bound as a plain long, and the SQL's nullif turns 0 into NULL, so a DTO whose
        // idAuto is 0 is inserted with a NULL idAuto.
        statement.bindLong(1, dto.getIdAuto());
        if (dto.getAdsFormat() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, dto.getAdsFormat());
        }
        if (dto.getAdsNetwork() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, dto.getAdsNetwork());
        }
        if (dto.getBackupAdFormat() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, dto.getBackupAdFormat());
        }
        Integer enableBidValue = null;
        // Every flag below maps the same way: TRUE becomes 1, FALSE becomes 0 and null stays null.
        // For example, backupAdEnable = false binds 0 to placeholder 5, not NULL.
        Integer backupAdEnableValue = dto.getBackupAdEnable() == null ? null : dto.getBackupAdEnable() ? 1 : 0;
        if (backupAdEnableValue == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, backupAdEnableValue.intValue());
        }
        // Each numeric getter is read twice, once for the null check and once to unbox into
        // bindLong, so it must return the same value both times.
        if (dto.getTimeOut() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, dto.getTimeOut());
        }
        if (dto.getTimeExtend() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, dto.getTimeExtend());
        }
        if (dto.getTimeReload() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, dto.getTimeReload());
        }
        if (dto.getTimeOutSoon() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, dto.getTimeOutSoon());
        }
        if (dto.getTimeOutWaitLoading() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, dto.getTimeOutWaitLoading());
        }
        Integer enableTimeOutWaitLoadingValue = dto.getEnableTimeOutWaitLoading() == null ? null : dto.getEnableTimeOutWaitLoading() ? 1 : 0;
        if (enableTimeOutWaitLoadingValue == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, enableTimeOutWaitLoadingValue.intValue());
        }
        Integer disableAdValue = dto.getDisableAd() == null ? null : dto.getDisableAd() ? 1 : 0;
        if (disableAdValue == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, disableAdValue.intValue());
        }
        Integer disableDataLocalValue = dto.getDisableDataLocal() == null ? null : dto.getDisableDataLocal() ? 1 : 0;
        if (disableDataLocalValue == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, disableDataLocalValue.intValue());
        }
        // enableBidValue stays null from its declaration when the getter returns null, which gives
        // NULL for placeholder 14.
        if (dto.getEnableBid() != null) {
            enableBidValue = dto.getEnableBid() ? 1 : 0;
        }
        if (enableBidValue == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, enableBidValue.intValue());
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE deletes any row that clashes on a unique or primary key and writes the new
        // values in its place.
        return "INSERT OR REPLACE INTO `ik_prod_first_config` (`idAuto`,`adFormat`,`adNetwork`,`backupAdFormat`,`backupAdEnable`,`timeOut`,`timeExtend`,`timeReload`,`timeOutSoon`,`timeOutWaitLoading`,`enableTimeOutWaitLoading`,`disableAd`,`disableDataLocal`,`enableBid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
