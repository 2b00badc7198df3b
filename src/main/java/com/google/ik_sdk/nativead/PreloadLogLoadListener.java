/*
 * Wraps a load listener so that each preload outcome is logged under the IKNativeController_ tag
 * before it is forwarded unchanged to the delegate.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdLoadListener2;

public final class PreloadLogLoadListener implements AdLoadListener2 {

    public final AdLoadListener2 delegate;

    public PreloadLogLoadListener(AdLoadListener2 adLoadListener2) {
        this.delegate = adLoadListener2;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Logging comes before forwarding, so the entry is written even when the delegate throws.
        AdLogger.log("IKNativeController_", new PreloadFailReasonLog(error));
        this.delegate.onAdLoadFail(error);
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("IKNativeController_", BackupLoadedLog2.instance);
        this.delegate.onAdLoaded();
    }
}
