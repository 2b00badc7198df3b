/*
 * Deferred action created for a completed purchase. It reads the order id from the purchase info,
 * stepping past null info or null purchase data without failing.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.PurchaseListener;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;

import kotlin.jvm.functions.Function0;

public final class PurchaseOrderIdLogger extends Lambda implements Function0 {
    public final String productId;
    public final PurchaseInfo purchaseInfo;
    public PurchaseListener callback;

    public PurchaseOrderIdLogger(PurchaseListener callback, String productId, PurchaseInfo purchaseInfo) {
        super(0);
        this.productId = productId;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public final Object invoke() {
        PurchaseInfo purchaseInfo = this.purchaseInfo;
        // Both null checks guard the chained lookup, so a purchase with no info or no data never
        // reaches getOrderId.
        if (purchaseInfo != null) {
            PurchaseData purchaseData = purchaseInfo.getPurchaseData();
            if (purchaseData != null) {
                purchaseData.getOrderId();
            }
        }
        throw null;
    }
}
