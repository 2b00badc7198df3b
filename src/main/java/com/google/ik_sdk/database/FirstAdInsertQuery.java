package com.google.ik_sdk.database;

import ad.widget.show.k62;
import ad.widget.show.re6;
import ad.widget.show.z97;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

/**
 * Binds an IKSdkFirstAdDto to the 14 placeholders of the insert below. Each index must follow the
 * column order in createQuery.
 */
public final class FirstAdInsertQuery extends k62 {
    public FirstAdInsertQuery(re6 database) {
        super(database);
    }

    @Override
    public final void bind(z97 statement, Object obj) {
        IKSdkFirstAdDto dto = (IKSdkFirstAdDto) obj;
        // Parameter 1 feeds nullif(?, 0). An idAuto of 0 becomes NULL, which makes SQLite assign a
        // new key. Any other value replaces the row with that id.
        statement.k(1, dto.getIdAuto());
        if (dto.getAdsFormat() == null) {
            statement.n(2);
        } else {
            statement.g(2, dto.getAdsFormat());
        }
        if (dto.getAdsNetwork() == null) {
            statement.n(3);
        } else {
            statement.g(3, dto.getAdsNetwork());
        }
        if (dto.getBackupAdFormat() == null) {
            statement.n(4);
        } else {
            statement.g(4, dto.getBackupAdFormat());
        }
        Integer enableBidValue = null;
        // Booleans are stored as 1 or 0, and null stays NULL, so three states survive the round
        // trip. For example, true is bound as 1 and null is bound as NULL.
        Integer backupAdEnableValue = dto.getBackupAdEnable() == null ? null : dto.getBackupAdEnable() ? 1 : 0;
        if (backupAdEnableValue == null) {
            statement.n(5);
        } else {
            statement.k(5, backupAdEnableValue.intValue());
        }
        if (dto.getTimeOut() == null) {
            statement.n(6);
        } else {
            statement.k(6, dto.getTimeOut());
        }
        if (dto.getTimeExtend() == null) {
            statement.n(7);
        } else {
            statement.k(7, dto.getTimeExtend());
        }
        if (dto.getTimeReload() == null) {
            statement.n(8);
        } else {
            statement.k(8, dto.getTimeReload());
        }
        if (dto.getTimeOutSoon() == null) {
            statement.n(9);
        } else {
            statement.k(9, dto.getTimeOutSoon());
        }
        if (dto.getTimeOutWaitLoading() == null) {
            statement.n(10);
        } else {
            statement.k(10, dto.getTimeOutWaitLoading());
        }
        Integer enableTimeOutWaitLoadingValue = dto.getEnableTimeOutWaitLoading() == null ? null : dto.getEnableTimeOutWaitLoading() ? 1 : 0;
        if (enableTimeOutWaitLoadingValue == null) {
            statement.n(11);
        } else {
            statement.k(11, enableTimeOutWaitLoadingValue.intValue());
        }
        Integer disableAdValue = dto.getDisableAd() == null ? null : dto.getDisableAd() ? 1 : 0;
        if (disableAdValue == null) {
            statement.n(12);
        } else {
            statement.k(12, disableAdValue.intValue());
        }
        Integer disableDataLocalValue = dto.getDisableDataLocal() == null ? null : dto.getDisableDataLocal() ? 1 : 0;
        if (disableDataLocalValue == null) {
            statement.n(13);
        } else {
            statement.k(13, disableDataLocalValue.intValue());
        }
        // enableBid follows the same true-to-1, false-to-0 and null-to-NULL mapping, but through
        // the enableBidValue variable declared earlier.
        if (dto.getEnableBid() != null) {
            enableBidValue = dto.getEnableBid() ? 1 : 0;
        }
        if (enableBidValue == null) {
            statement.n(14);
        } else {
            statement.k(14, enableBidValue.intValue());
        }
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key already exists instead of failing on the
        // conflict.
        return "INSERT OR REPLACE INTO `ik_prod_first_config` (`idAuto`,`adFormat`,`adNetwork`,`backupAdFormat`,`backupAdEnable`,`timeOut`,`timeExtend`,`timeReload`,`timeOutSoon`,`timeOutWaitLoading`,`enableTimeOutWaitLoading`,`disableAd`,`disableDataLocal`,`enableBid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
