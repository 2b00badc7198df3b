/*
 * Turns ad-load callbacks into a coroutine deferred. A load completes it with true, and a failure
 * completes it with false, so a suspended caller resumes with a yes/no answer. A
 * CompletableDeferred keeps only its first completion.
 */
package com.google.ik_sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CompletableDeferred;

public final class AdLoadCallback extends Object implements AdLoadListener2 {
    public final CompletableDeferred deferred;

    public AdLoadCallback(CompletableDeferred completableDeferred) {
        this.deferred = completableDeferred;
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        // The error's contents are not passed on; only the failure itself is reported.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.deferred.complete(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded() {
        this.deferred.complete(Boolean.TRUE);
    }
}
