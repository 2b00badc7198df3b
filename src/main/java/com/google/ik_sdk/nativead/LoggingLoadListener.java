/*
 * Wraps a load listener so that each outcome is first logged under the IKNativeController_ tag and
 * then forwarded, with the same error object, to the delegate.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdLoadListener2;

public final class LoggingLoadListener implements AdLoadListener2 {

    public final AdLoadListener2 delegate;

    public LoggingLoadListener(AdLoadListener2 adLoadListener2) {
        this.delegate = adLoadListener2;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Logging comes before forwarding, so the entry is written even if the delegate throws.
        AdLogger.log("IKNativeController_", new PreloadLoadFailLog2(error));
        this.delegate.onAdLoadFail(error);
    }

    @Override
    public final void onAdLoaded() {
        // The success log uses the preload backup-ad message.
        AdLogger.log("IKNativeController_", PreloadBackupLoadedLog2.instance);
        this.delegate.onAdLoaded();
    }
}
