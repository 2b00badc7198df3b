/*
 * Deferred action created for a purchase. It reads the order id and then the purchase token from
 * the purchase info, checking each lookup separately so that null info or null purchase data is
 * skipped safely.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseListener;

import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;

import kotlin.jvm.functions.Function0;

public final class PurchaseTokenLogger extends Lambda implements Function0 {
    public final String productId;
    public final PurchaseInfo purchaseInfo;
    public PurchaseListener callback;

    public PurchaseTokenLogger(PurchaseListener callback, String productId, PurchaseInfo purchaseInfo) {
        super(0);
        this.productId = productId;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public final Object invoke() {
        PurchaseInfo purchaseInfo = this.purchaseInfo;
        if (purchaseInfo != null) {
            PurchaseData purchaseData = purchaseInfo.getPurchaseData();
            if (purchaseData != null) {
                purchaseData.getOrderId();
            }
        }

        // The purchase info is read again for the token, with its own null checks, independently
        // of the order-id lookup above.
        PurchaseInfo purchaseInfo2 = this.purchaseInfo;
        if (purchaseInfo2 != null) {
            PurchaseData purchaseData = purchaseInfo2.getPurchaseData();
            if (purchaseData != null) {
                purchaseData.getPurchaseToken();
            }
        }
        throw null;
    }
}
