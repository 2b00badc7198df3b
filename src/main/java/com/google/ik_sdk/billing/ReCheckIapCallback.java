/*
 * Continues an IAP status check after a billing refresh attempt. Success and failure both log
 * under "reCheckIAP" and then call checkIAP on BillingHelper.INSTANCE with the stored listener and
 * force flag. The check therefore runs whether or not the refresh worked; only the log message
 * differs.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.ProductCallback;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class ReCheckIapCallback implements BillingErrorCallback2 {
    public final ProductCallback manager;
    public final boolean forceCheck;

    public ReCheckIapCallback(ProductCallback manager, boolean forceCheck) {
        this.manager = manager;
        this.forceCheck = forceCheck;
    }

    @Override
    public final void onCompleted() {
        AnalyticsTracker syncManager = BillingHelper.INSTANCE;
        syncManager.showLogD("reCheckIAP", BillingSuccessTag.INSTANCE);
        syncManager.checkIAP$dortalor_sdk_release(manager, forceCheck);
    }
    @Override
    public final void onFailure(IKSdkBillingErrorCode error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AnalyticsTracker billingHelper = BillingHelper.INSTANCE;
        billingHelper.showLogD("reCheckIAP", new BillingFailLog3(error));
        billingHelper.checkIAP$dortalor_sdk_release(manager, forceCheck);
    }
}
