package com.google.ik_sdk.database;

import ad.widget.show.k62;
import ad.widget.show.re6;
import ad.widget.show.z97;

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

public final class UserBillingInsertAdapter extends k62 {
    public UserBillingInsertAdapter(re6 db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // orderId is supplied by the caller, so an existing row with the same key is replaced
        // rather than duplicated.
        return "INSERT OR REPLACE INTO `ik_sdk_user_billing_config` (`orderId`,`endDate`) VALUES (?,?)";
    }

    @Override
    public void bind(z97 statement, Object entity) {
        UserBillingDetail userBillingDetail = (UserBillingDetail) entity;
        // A null orderId or endDate is written as SQL NULL rather than skipped, keeping both slots
        // bound.
        if (userBillingDetail.getOrderId() == null) {
            statement.n(1);
        } else {
            statement.g(1, userBillingDetail.getOrderId());
        }
        if (userBillingDetail.getEndDate() == null) {
            statement.n(2);
        } else {
            statement.g(2, userBillingDetail.getEndDate());
        }
    }
}
