/*
 * Decorates an AdsCallback for rewarded ads. Each event is forwarded to an optional inner listener
 * and then logged under the "showRewardedAd" tag through AdLoader2.showLogD. Show failures are
 * also reported to AdTracker with the error code and message. The screen name passed in labels
 * every log and tracking entry. With a null listener, logging and tracking still happen.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import ad.widget.show.AdsCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import com.google.ik_sdk.threshold.AdTracker;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class RewardedAdCallbackWrapper implements AdsCallback {
    public final AdsCallback listener;
    public final AdLoader2 adManager;
    public final String screen;

    public RewardedAdCallbackWrapper(AdsCallback adsCallback, AdLoader2 adsManager, String str) {
        listener = adsCallback;
        adManager = adsManager;
        screen = str;
    }

    @Override // ad.widget.show.AdsCallback
    public final void onAdsDismiss() {
        AdsCallback adsCallback = listener;
        if (adsCallback != null) {
            adsCallback.onAdsDismiss();
        }
        // The log is written after the listener returns, so an exception thrown by the listener
        // skips it.
        AdLoader2.showLogD(adManager, "showRewardedAd", new LogAdsDismiss(screen));
    }

    @Override // ad.widget.show.AdsCallback
    public final void onAdsRewarded() {
        AdsCallback adsCallback = listener;
        if (adsCallback != null) {
            adsCallback.onAdsRewarded();
        }
        AdLoader2.showLogD(adManager, "showRewardedAd", new LogAdsRewarded(screen));
    }

    @Override // ad.widget.show.AdsCallback
    public final void onAdsShowFail(IKAdError iKAdError) {
        // A null error throws before anything is forwarded, tracked or logged.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdsCallback adsCallback = listener;
        if (adsCallback != null) {
            adsCallback.onAdsShowFail(iKAdError);
        }
        // The code is sent as a string. For example, code 3 becomes "error_code" with the value
        // "3", alongside the error's message.
        AdTracker.trackAdAction("reward", "show_failed", screen, new Pair("error_code", String.valueOf(iKAdError.getCode())), new Pair("message", iKAdError.getMessage()));
        AdLoader2.showLogD(adManager, "showRewardedAd", new LogAdsShowFailDetail(screen, iKAdError));
    }

    @Override // ad.widget.show.AdsCallback
    public final void onAdsShowTimeout() {
        // The interface's default behaviour runs first, before the wrapped listener is told.
        AdsCallback.super.onAdsShowTimeout();
        AdsCallback adsCallback = listener;
        if (adsCallback != null) {
            adsCallback.onAdsShowTimeout();
        }
        AdLoader2.showLogD(adManager, "showRewardedAd", new LogAdsShowTimeout(screen));
    }

    @Override // ad.widget.show.AdsCallback
    public final void onAdsShowed() {
        // As with the timeout, the default behaviour of the interface runs before the wrapped
        // listener.
        AdsCallback.super.onAdsShowed();
        AdsCallback adsCallback = listener;
        if (adsCallback != null) {
            adsCallback.onAdsShowed();
        }
        AdLoader2.showLogD(adManager, "showRewardedAd", new LogAdsShowedScreen(screen));
    }
}
