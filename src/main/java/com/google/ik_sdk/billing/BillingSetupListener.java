/*
 * Handles the Play Billing client's connection callbacks for BillingProcess. On setup success it
 * resets the retry delay, launches the init flow on the default dispatcher unless one is already
 * running, and tells the init callback. On failure it may ask for a reconnect, then reports the
 * error to the manager and to the callback. The retry counter is a Ref passed in, so its count
 * lives beyond this object.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import ad.widget.show.BillingInitCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingInitCallback listener;
    public final BillingProcess manager;
    public final Ref.IntRef retryCounter;

    public BillingSetupListener(BillingProcess billingProcess, BillingInitCallback initializationListener, Ref.IntRef retryCounter) {
        this.manager = billingProcess;
        this.listener = initializationListener;
        this.retryCounter = retryCounter;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
        // A disconnect is ignored while the manager still reports ready. Otherwise a reconnect is
        // asked for with the same init callback.
        if (this.manager.isReady()) {
            return;
        }
        BillingProcess.reconnect(this.manager, this.listener);
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is the billing library's OK result. Any other code takes the failure
        // path below.
        if (billingResult.getResponseCode() == 0) {
            BillingProcess.setRetryDelay(this.manager, 2000L);
            // Prevents a second init flow from starting while one is in progress.
            if (!BillingProcess.isInitializing(this.manager)) {
                InitBillingFlow flow = new InitBillingFlow(this.manager);
                CoroutineLauncher.launch(BillingProcess.getUiScope(this.manager), Dispatchers.getDefault(), (scope, continuation) -> flow.start((kotlin.coroutines.Continuation) continuation));
            }
            BillingInitCallback initializationListener = this.listener;
            if (initializationListener != null) {
                initializationListener.onInitialized();
                return;
            }
            return;
        }
        // Reconnect at most five times
        Ref.IntRef retryCounter = this.retryCounter;
        int i = retryCounter.element;
        // The counter rises by one per failure. After five reconnect requests (0 through 4 become
        // 1 through 5), no more reconnects are asked for.
        if (i < 5) {
            retryCounter.element = i + 1;
            BillingProcess.reconnect(this.manager, this.listener);
        }
        // The error is reported on every failure, even right after a reconnect request. So
        // onInitError can arrive before a later retry succeeds and calls onInitialized.
        BillingProcess.notifyInitError(this.manager, this.manager.toBillingErrorCode(billingResult.getResponseCode()), new Exception(billingResult.getDebugMessage()));
        BillingInitCallback initializationListener2 = this.listener;
        if (initializationListener2 != null) {
            initializationListener2.onInitError(this.manager.toBillingErrorCode(billingResult.getResponseCode()));
        }
    }
}
