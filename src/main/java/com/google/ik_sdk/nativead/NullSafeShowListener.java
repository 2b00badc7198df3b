/*
 * Forwards show callbacks to an optional listener, skipping it when none is given, and logs each
 * show success or failure for the display ad view path under the IKNativeController_ tag.
 */
package com.google.ik_sdk.nativead;


import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdShowListener;

public final class NullSafeShowListener implements AdShowListener {

    public final AdShowListener delegate;

    public NullSafeShowListener(AdShowListener adShowListener) {
        this.delegate = adShowListener;
    }

    @Override
    public final void onAdClick() {
        AdShowListener adShowListener = this.delegate;
        // With a null delegate, clicks are dropped silently, and clicks are never logged.
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdShowFail(error);
        }
        // The log entry comes after forwarding, so it is skipped if the delegate throws.
        AdLogger.log("IKNativeController_", new DisplayViewShowFailLog(error));
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdShowed(adData);
        }
        // Success is logged with a shared fixed message and does not include adData.
        AdLogger.log("IKNativeController_", DisplayViewShownLog.instance);
    }
}
