package com.google.ik_sdk.nativead;

import ad.widget.show.AdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableJob;

/**
 * Bridges a load result into a deferred boolean and forwards failures to the callback.
 */
public final class NativeLoadListener implements com.google.ik_sdk.listener.AdLoadListener2 {
    public final CompletableDeferred deferred;
    public final AdLoadCallback callback;

    public NativeLoadListener(CompletableDeferred deferred, AdLoadCallback callback) {
        this.deferred = deferred;
        this.callback = callback;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The deferred is completed before the callback runs, so a waiter sees false even if the
        // callback throws. A second completion has no effect.
        this.deferred.complete(Boolean.FALSE);
        // The callback always gets NO_AD_FROM_SERVER, not the original error. The original error
        // only goes to the log.
        this.callback.onAdLoadFail(new IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER));
        CompletableJob job = com.google.ik_sdk.ads4.AdLogger.job;
        com.google.ik_sdk.ads4.AdLogger.log("IKNativeController_", new LoadDisplayErrorLog(error));
    }

    @Override
    public final void onAdLoaded() {
        // Success only completes the deferred with true. The callback is not told about it here.
        this.deferred.complete(Boolean.TRUE);
        CompletableJob job = com.google.ik_sdk.ads4.AdLogger.job;
        com.google.ik_sdk.ads4.AdLogger.log("IKNativeController_", LoadDisplayViewLoadedLog.instance);
    }
}
