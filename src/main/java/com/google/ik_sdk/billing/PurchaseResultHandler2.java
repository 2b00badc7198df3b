/*
 * Reacts to a product purchase result for AnalyticsTracker. Each outcome logs under
 * "whenProductPurchased" and launches a coroutine in the tracker's billing UI scope. Success
 * launches BillingDataSaveTrueCoroutine and failure launches PurchaseSaveFalseCoroutine; these
 * report true or false to the tracker's listener.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.ProductCallback;
import com.google.ik_sdk.ads4.CoroutineLauncher;

public final class PurchaseResultHandler2 implements ProductCallback {
    public final AnalyticsTracker manager;

    public PurchaseResultHandler2(AnalyticsTracker analyticsTracker) {
        this.manager = analyticsTracker;
    }

    @Override // ad.widget.show.ProductCallback
    public final void onBillingSuccess() {
        this.manager.showLogD("whenProductPurchased", BillingSuccessLog2.INSTANCE);
        // The log entry is written before the coroutine is launched, so it comes before the send
        // message the coroutine logs.
        CoroutineLauncher.launch(this.manager.getMBillingUiScope(), new BillingDataSaveTrueCoroutine(this.manager, null));
    }

    @Override // ad.widget.show.ProductCallback
    public final void onBillingFail() {
        this.manager.showLogD("whenProductPurchased", OnBillingFailLog.INSTANCE);
        // Mirrors the success path; the only differences are the log text and the false flag sent
        // by the coroutine.
        CoroutineLauncher.launch(this.manager.getMBillingUiScope(), new PurchaseSaveFalseCoroutine(this.manager, null));
    }
}
