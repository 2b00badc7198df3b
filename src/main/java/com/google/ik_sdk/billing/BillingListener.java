/*
 * Turns billing-client events into SDK work on BillingHelper.INSTANCE. A purchase hands its
 * background handling to the billing UI scope on the IO dispatcher and notifies the helper. An
 * error, an initialization or a history restore each re-run the IAP check with the first-status
 * listener and true, then log. An error or a restore also launches a coroutine on the same scope,
 * and initialization forwards to the helper's own listener.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.BillingEventListener;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlinx.coroutines.Dispatchers;

public final class BillingListener implements BillingEventListener {
    @Override
    public final void onProductPurchased(String productId, PurchaseInfo purchaseInfo) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        AnalyticsTracker manager = BillingHelper.INSTANCE;
        manager.showLogD("initBilling", new HandlePurchaseSuccessful(productId));
        // handlePurchase is passed to the launcher as a suspend block on the IO dispatcher instead
        // of being called inline; it receives productId and the possibly null purchaseInfo.
        CoroutineLauncher.launch(manager.getMBillingUiScope(), Dispatchers.getIO(), (scope, continuation) -> PurchaseHandlerKt.handlePurchase(productId, purchaseInfo, (kotlin.coroutines.Continuation) continuation));
        manager.whenProductPurchased(productId);
    }

    @Override
    public final void onBillingError(IKSdkBillingErrorCode error, Throwable th) {
        Intrinsics.checkNotNullParameter(error, "error");
        BillingHelper helper = BillingHelper.INSTANCE;
        CoroutineLauncher.launch(helper.getMBillingUiScope(), new BillingErrorNotifyCoroutine(error, th, null));
        helper.reCheckIAP(helper.getMFirstIapStatusListener(), true);
        helper.showLogD("initBilling", new BillingErrorLog(error));
    }

    @Override
    public final void onBillingDataSave(boolean saved) {
    }

    @Override
    public final void onBillingInitialized() {
        BillingHelper helper = BillingHelper.INSTANCE;
        helper.reCheckIAP(helper.getMFirstIapStatusListener(), true);
        // The forward is wrapped so that an exception from the outer listener is caught and
        // discarded, and the debug log below still runs; a null listener is simply skipped.
        try {
            Result.Companion companion = Result.Companion;
            BillingEventListener mListener = helper.getMListener();
            Unit unit;
            if (mListener != null) {
                mListener.onBillingInitialized();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
        }
        BillingHelper.INSTANCE.showLogD("initBilling", BillingInitializedLog.INSTANCE);
    }

    @Override
    public final void onPurchaseHistoryRestored() {
        BillingHelper helper = BillingHelper.INSTANCE;
        // The restore coroutine is launched before the recheck call, and the recheck does not wait
        // on its result.
        CoroutineLauncher.launch(helper.getMBillingUiScope(), new RestoreHistoryJob(null));
        helper.reCheckIAP(helper.getMFirstIapStatusListener(), true);
        helper.showLogD("initBilling", LogPurchaseHistoryRestored.INSTANCE);
    }
}
