/*
 * Relays banner preload results to an optional caller listener, then records each outcome through
 * AdLoader2.log under the "preloadBannerAd" tag with the screen name attached. The caller is
 * notified first, so the log entry follows its callback.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdLoader2;
import ad.widget.show.AdLoadListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class BannerPreloadListener implements AdLoadListener2 {

    /**
     * Nullable; when it is null, only the log entry is written.
     */
    public final AdLoadListener listener;
    public final String screenName;

    public BannerPreloadListener(String str, AdLoadListener adLoadListener) {
        this.listener = adLoadListener;
        this.screenName = str;

    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoadListener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onAdLoadFail(error);
        }
        AdLoader2 adLoader2 = AdLoader2.instance;
        // ScreenErrorLog defers building "screen = <name> error = <error>" until its invoke is
        // called.
        AdLoader2.log(adLoader2, "preloadBannerAd", new ScreenErrorLog(this.screenName, error));
    }

    @Override
    public final void onAdLoaded() {

        AdLoadListener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onAdLoaded();
        }
        AdLoader2 adLoader2 = AdLoader2.instance;
        AdLoader2.log(adLoader2, "preloadBannerAd", new ScreenLoadedLog(this.screenName));
    }
}
