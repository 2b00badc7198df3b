/*
 * Relays the outcome of billing initialization. Each callback first clears the shared initializing
 * flag on BillingHelper.INSTANCE, then forwards the event to the registered initial listener when
 * one is set, and finally writes a debug log under "initBilling".
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.BillingInitCallback;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class BillingInitialListener implements BillingInitCallback {
    @Override // ad.widget.show.BillingInitCallback
    public final void onInitError(IKSdkBillingErrorCode code) {
        Intrinsics.checkNotNullParameter(code, "error");
        AnalyticsTracker manager = BillingHelper.INSTANCE;
        // The flag is cleared before forwarding, so it is already false when the outer listener
        // runs, and it stays false even if that listener throws.
        manager.setMIsInitializing(false);
        BillingInitCallback initialListener = manager.getMBillingInitialListener();
        if (initialListener != null) {
            initialListener.onInitError(code);
        }
        manager.showLogD("initBilling", new InitErrorLog(code));
    }

    @Override // ad.widget.show.BillingInitCallback
    public final void onInitialized() {
        AnalyticsTracker manager = BillingHelper.INSTANCE;
        manager.setMIsInitializing(false);
        BillingInitCallback initialListener = manager.getMBillingInitialListener();
        if (initialListener != null) {
            initialListener.onInitialized();
        }
        manager.showLogD("initBilling", InitializedLog.INSTANCE);
    }
}
