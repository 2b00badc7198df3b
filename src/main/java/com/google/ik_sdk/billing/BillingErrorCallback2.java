/*
 * Callback with one method for completion and one for a failure carrying its billing error code.
 */
package com.google.ik_sdk.billing;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public interface BillingErrorCallback2 {
    void onCompleted();

    void onFailure(IKSdkBillingErrorCode errorCode);
}
