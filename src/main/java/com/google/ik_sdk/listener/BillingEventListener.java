/*
 * All five are abstract, so even a listener that cares only about purchases must implement the
 * others; the error callback carries both the SDK's error code and the Throwable behind it.
 */
package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * Events of one billing process: connection set up, history restored, a purchase stored, an error,
 * and whether the purchase state was saved after a purchase.
 */
public interface BillingEventListener {
    void onBillingInitialized();

    void onPurchaseHistoryRestored();

    void onProductPurchased(String productId, PurchaseInfo purchaseInfo);

    void onBillingError(IKSdkBillingErrorCode error, Throwable throwable);

    void onBillingDataSave(boolean saved);
}
