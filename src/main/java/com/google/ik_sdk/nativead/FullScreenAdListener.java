/*
 * Forwards full-screen show callbacks to an optional delegate and logs the show outcome under the
 * IKNativeController_ tag. Clicks are forwarded without logging.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

public final class FullScreenAdListener implements AdShowListener {
    /**
     * Optional; when it is null, only the logging in onAdShowed and onAdShowFail still happens.
     */
    public final AdShowListener delegate;

    public FullScreenAdListener(AdShowListener showListener) {
        this.delegate = showListener;
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdClick() {
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdShowed(adData);
        }
        // The log is written after the delegate runs, so an exception thrown by the delegate skips
        // it.
        AdLogger.log("IKNativeController_", ShowFullScreenShowedLog.instance);
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdShowFail(error);
        }
        // The failure log holds the same error object, so its message is that error's toString
        // after the full-screen prefix.
        AdLogger.log("IKNativeController_", new ShowFullScreenFailLog(error));
    }
}
