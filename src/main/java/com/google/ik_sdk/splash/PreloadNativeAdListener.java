/*
 * Adapts an optional load listener for a full-screen native preload on one screen: each success or
 * failure is passed to that listener first, then logged under the preload tag with the screen
 * name.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdLoadListener;
import ad.widget.show.AdLoader2;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class PreloadNativeAdListener implements AdLoadListener2 {
    public final AdLoadListener listener;
    public final String screen;

    public PreloadNativeAdListener(String str, AdLoadListener adLoadListener) {
        this.listener = adLoadListener;
        this.screen = str;
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        // Rejects a null error up front, so neither the listener nor the log sees one.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdLoadListener adLoadListener = this.listener;
        if (adLoadListener != null) {
            adLoadListener.onAdLoadFail(iKAdError);
        }
        AdLoader2.log(AdLoader2.instance, "preloadNativeAdFullScreen", new ScreenAdErrorLog(this.screen, iKAdError));
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener adLoadListener = this.listener;
        // The wrapped listener may be null; the success is still logged.
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded();
        }
        AdLoader2.log(AdLoader2.instance, "preloadNativeAdFullScreen", new ScreenAdLoadedFull(this.screen));
    }
}
