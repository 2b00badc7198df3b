/*
 * Wraps an optional caller AdShowListener for custom interstitial ads. Each callback forwards to
 * the delegate when it is non-null, then logs through AdLoader2.showLogD under the tag
 * showInterstitialAdCustom with the screen name. A show failure is also sent to AdTracker as an
 * inter show_failed event carrying the error code and message.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import ad.widget.show.AdShowListener;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.threshold.AdTracker;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class CustomInterstitialListener implements AdShowListener {
    public final AdLoader2 adManager;
    public final AdShowListener delegate;
    public final String screenName;

    public CustomInterstitialListener(AdShowListener adShowListener, AdLoader2 adManager, String str) {
        this.delegate = adShowListener;
        this.adManager = adManager;
        this.screenName = str;
    }

    @Override
    public void onAdsShowed() {
        // The interface default body runs before the delegate is called.
        AdShowListener.super.onAdsShowed();
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdsShowed();
        }
        // The log text is built only if the logger invokes the message object.
        AdLoader2.showLogD(this.adManager, "showInterstitialAdCustom", new ScreenShownLog(this.screenName));
    }

    @Override
    public void onAdsDismiss() {
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdsDismiss();
        }
        AdLoader2.showLogD(this.adManager, "showInterstitialAdCustom", new ScreenDismissLog(this.screenName));
    }

    @Override
    public void onAdsShowFail(IKAdError iKAdError) {
        // Throws on a null error before anything is forwarded or tracked.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdsShowFail(iKAdError);
        }
        // The code is sent as text, so code 2 becomes "2". The failure log below gets only the
        // screen name, not the error.
        AdTracker.trackAdAction("inter", "show_failed", this.screenName, new Pair("error_code", String.valueOf(iKAdError.getCode())), new Pair("message", iKAdError.getMessage()));
        AdLoader2.showLogD(this.adManager, "showInterstitialAdCustom", new ScreenShowFailLog(this.screenName));
    }

    @Override
    public void onAdsShowTimeout() {
        // Order here is the default body, then the delegate, then the timeout log.
        AdShowListener.super.onAdsShowTimeout();
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdsShowTimeout();
        }
        AdLoader2.showLogD(this.adManager, "showInterstitialAdCustom", new ScreenShowTimeoutLog(this.screenName));
    }
}
