/*
 * Both outcomes name the product, so one listener can serve several purchase flows and tell them
 * apart.
 */
package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * Outcome of one purchase flow inside the billing process.
 */
public interface BillingListener {
    void onBillingSuccess(String productId);

    void onBillingError(String productId, IKSdkBillingErrorCode error);
}
