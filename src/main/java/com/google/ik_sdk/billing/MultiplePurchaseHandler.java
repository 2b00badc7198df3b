/*
 * Completion handler that starts a purchase flow for one product once an earlier billing step
 * ends, whether that step succeeded or failed; only the debug log differs between the two
 * outcomes. It keeps the activity, product id and listener that the launch needs.
 */
package com.google.ik_sdk.billing;

import android.app.Activity;

import ad.widget.show.BillingHelper;
import ad.widget.show.PurchaseListener;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import org.jetbrains.annotations.NotNull;

public final class MultiplePurchaseHandler implements BillingErrorCallback2 {

    public final Activity activity;
    public final String productId;
    public final PurchaseListener callback;

    public MultiplePurchaseHandler(Activity activity, String productId,
            PurchaseListener callback) {
        this.activity = activity;
        this.productId = productId;
        this.callback = callback;
    }

    @Override
    public final void onCompleted() {
        BillingHelper.INSTANCE.launchPurchaseFlow(activity, productId, callback);
        BillingHelper.INSTANCE.showLogD("purchaseMultipleTime",
                new MultiplePurchaseSuccessLog(productId));
    }


    @Override
    public final void onFailure(@NotNull IKSdkBillingErrorCode error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A failure still launches the purchase, so the new flow does not depend on the earlier
        // step succeeding; the error code is only logged.
        BillingHelper.INSTANCE.launchPurchaseFlow(activity, productId, callback);
        BillingHelper.INSTANCE.showLogD("purchaseMultipleTime",
                new MultiplePurchaseErrorLog(productId, error));
    }
}
