/*
 * Behaves like BannerPreloadListener: it forwards preload success or failure to an optional
 * listener, then logs under "preloadBannerAd" through ScreenErrorLogTwo and ScreenLoadedLogTwo,
 * which produce the same text.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdLoader2;
import ad.widget.show.AdLoadListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class BannerPreloadListenerTwo implements AdLoadListener2 {

    public final AdLoadListener listener;
    public final String screenName;

    public BannerPreloadListenerTwo(String screenName, AdLoadListener adLoadListener) {
        this.listener = adLoadListener;
        this.screenName = screenName;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // A null error throws here, before either the listener or the log sees it.
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoadListener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onAdLoadFail(error);
        }
        AdLoader2 adLoader2 = AdLoader2.instance;
        AdLoader2.log(adLoader2, "preloadBannerAd", new ScreenErrorLogTwo(this.screenName, error));
    }

    @Override
    public final void onAdLoaded() {

        AdLoadListener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onAdLoaded();
        }
        AdLoader2 adLoader2 = AdLoader2.instance;
        // Logged only after the listener returns; if the listener throws, no log entry is written.
        AdLoader2.log(adLoader2, "preloadBannerAd", new ScreenLoadedLogTwo(this.screenName));
    }

}
