/*
 * Turns a load callback into a yes/no answer held by a CompletableDeferred that a coroutine can
 * await. A successful load completes it with true, and so does a failure whose code is
 * READY_CURRENT_AD.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdLoadCallback2 implements AdLoadListener2 {

    public final CompletableDeferred deferred;

    public DeferredAdLoadCallback2(CompletableDeferred completableDeferred) {
        deferred = completableDeferred;
    }

    @Override
    public final void onAdLoaded() {
        // Only the first complete call sets the value; later calls to either method leave the
        // deferred as it is.
        deferred.complete(true);
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // Only the READY_CURRENT_AD code counts as success; an error with any other code completes
        // the deferred with false.
        if (iKAdError.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            deferred.complete(true);
        } else {
            deferred.complete(false);
        }
    }
}
