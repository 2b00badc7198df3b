/*
 * Wraps an optional caller AdShowListener for standard interstitial ads. Each callback forwards to
 * the delegate when it is non-null, then logs through AdLoader2.showLogD under the tag
 * showInterstitialAd with the screen name. On a show failure, AdTracker gets an inter show_failed
 * event with the code and message, and the log message also carries the error object.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import ad.widget.show.AdShowListener;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.threshold.AdTracker;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class InterstitialAdListener2 implements AdShowListener {
    public final AdLoader2 adManager;
    public final AdShowListener delegate;
    public final String screenName;

    public InterstitialAdListener2(AdShowListener adShowListener, AdLoader2 adManager, String str) {
        this.delegate = adShowListener;
        this.adManager = adManager;
        this.screenName = str;
    }

    @Override
    public void onAdsShowed() {
        // The interface default body runs before the guarded forward to the delegate.
        AdShowListener.super.onAdsShowed();
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdsShowed();
        }
        // Text is built lazily by the message object when the logger asks for it.
        AdLoader2.showLogD(this.adManager, "showInterstitialAd", new ScreenShowedMessage(this.screenName));
    }

    @Override
    public void onAdsDismiss() {
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdsDismiss();
        }
        AdLoader2.showLogD(this.adManager, "showInterstitialAd", new DismissScreenMessage(this.screenName));
    }

    @Override
    public void onAdsShowFail(IKAdError iKAdError) {
        // Throws on a null error before the delegate or the tracker runs.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdsShowFail(iKAdError);
        }
        // The int code is sent as text, for example 5 as "5", together with the error's message.
        AdTracker.trackAdAction("inter", "show_failed", this.screenName, new Pair("error_code", String.valueOf(iKAdError.getCode())), new Pair("message", iKAdError.getMessage()));
        AdLoader2.showLogD(this.adManager, "showInterstitialAd", new ScreenShowFailErrorMessage(this.screenName, iKAdError));
    }

    @Override
    public void onAdsShowTimeout() {
        // The default body runs, then the delegate, then the timeout log.
        AdShowListener.super.onAdsShowTimeout();
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdsShowTimeout();
        }
        AdLoader2.showLogD(this.adManager, "showInterstitialAd", new ScreenShowTimeoutMessage2(this.screenName));
    }
}
