/*
 * Turns a load callback into a yes/no answer held by a CompletableDeferred that a coroutine can
 * await. A load completes it with true, and so does a failure carrying the READY_CURRENT_AD code.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredLoadCallback implements AdLoadListener2 {

    public final CompletableDeferred deferred;

    public DeferredLoadCallback(CompletableDeferred completableDeferred) {
        deferred = completableDeferred;
    }

    @Override
    public final void onAdLoaded() {
        // The deferred takes only its first value, so any later callback leaves it unchanged.
        deferred.complete(true);
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // Error codes are compared as values: READY_CURRENT_AD gives true, and every other code
        // gives false.
        if (iKAdError.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            deferred.complete(true);
        } else {
            deferred.complete(false);
        }
    }
}
