/*
 * Turns a load callback into a yes/no answer held by a CompletableDeferred, so a coroutine can
 * await the outcome of one load. A load counts as a success, as does a failure whose code equals
 * READY_CURRENT_AD.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdLoadCallback implements AdLoadListener2 {

    public final CompletableDeferred deferred;

    public DeferredAdLoadCallback(CompletableDeferred completableDeferred) {
        deferred = completableDeferred;
    }

    @Override
    public final void onAdLoaded() {
        // A CompletableDeferred completes only once, so whichever callback comes first fixes the
        // value and later calls leave it unchanged.
        deferred.complete(true);
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // A READY_CURRENT_AD failure is treated like a load: an error with that code completes
        // true, and any other code completes false.
        if (iKAdError.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            deferred.complete(true);
        } else {
            deferred.complete(false);
        }
    }
}
