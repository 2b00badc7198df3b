/*
 * Wraps an optional AdShowListener and records the outcome of one show in a CompletableDeferred:
 * false when the show fails, true once the ad is shown. Clicks pass straight through and leave the
 * deferred alone. In both show callbacks the deferred is completed before the wrapped listener is
 * told, so a coroutine awaiting it is released even if the listener is null.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdListener implements AdShowListener {
    /**
     * Completed with Boolean.FALSE or Boolean.TRUE by whichever show callback arrives first.
     */
    public final CompletableDeferred deferred;
    public final AdShowListener listener;

    public DeferredAdListener(CompletableDeferred completableDeferred, AdShowListener adShowListener) {
        this.deferred = completableDeferred;
        this.listener = adShowListener;
    }

    @Override
    public final void onAdClick() {
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
    }

    @Override
    public final void onAdShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdLogger.log("IKNativeController_", new LoadAndShowFailLog(iKAdError));
        // CompletableDeferred keeps only its first value, so an onAdShowed after a failure leaves
        // the result false.
        this.deferred.complete(Boolean.FALSE);
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdShowFail(iKAdError);
        }
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "adData");
        this.deferred.complete(Boolean.TRUE);
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdShowed(iKSdkBaseLoadedAd);
        }
    }
}
