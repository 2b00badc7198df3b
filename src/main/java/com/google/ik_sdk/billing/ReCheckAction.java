package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.ProductCallback;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

/**
 * End of a re-check of the owned purchases. With isCallback set, the listener hears on the UI
 * scope whether the owned state was read (onBillingSuccess) or not (onBillingFail).
 */
public final class ReCheckAction implements BillingErrorCallback2 {
    public final ProductCallback listener;
    public final boolean isCallback;

    public ReCheckAction(ProductCallback listener, boolean isCallback) {
        this.listener = listener;
        this.isCallback = isCallback;
    }

    @Override
    public final void onCompleted() {
        BillingHelper helper = BillingHelper.INSTANCE;
        helper.showLogD("reCheckIAP", BillingSuccessTag.INSTANCE);
        if (this.isCallback) {
            CoroutineLauncher.launch(helper.getMBillingUiScope(), new BillingSuccessNotifier(this.listener, null));
        }
    }

    @Override
    public final void onFailure(IKSdkBillingErrorCode errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        BillingHelper helper = BillingHelper.INSTANCE;
        helper.showLogD("reCheckIAP", new BillingFailLog3(errorCode));
        if (this.isCallback) {
            CoroutineLauncher.launch(helper.getMBillingUiScope(), new BillingFailCoroutine(this.listener, null));
        }
    }
}
