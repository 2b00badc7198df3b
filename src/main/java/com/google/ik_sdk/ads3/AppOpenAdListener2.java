package com.google.ik_sdk.ads3;

import ad.widget.show.AdShowListener;
import ad.widget.show.KeyValuePair;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.threshold.AdTracker;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Wraps a caller's show listener for app-open ads. It forwards first, then logs under
 * "showAppOpenAd". The delegate may be null.
 */
public final class AppOpenAdListener2 implements AdShowListener {
    public final AdManager adManager;
    public final AdShowListener delegate;
    public final String screenName;

    public AppOpenAdListener2(AdShowListener adShowListener, AdManager adManager, String str) {
        this.delegate = adShowListener;
        this.adManager = adManager;
        this.screenName = str;
    }

    @Override
    public void onAdsShowed() {
        // Default interface behaviour runs before forwarding. The dismiss and fail paths skip it.
        AdShowListener.DefaultImpls.onAdsShowed(this);
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdsShowed();
        }
        AdManager.access$showLogD(this.adManager, "showAppOpenAd", new ScreenShownMessage(this.screenName));
    }

    @Override
    public void onAdsDismiss() {
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdsDismiss();
        }
        AdManager.access$showLogD(this.adManager, "showAppOpenAd", new DismissScreenLog(this.screenName));
    }

    @Override
    public void onAdsShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdsShowFail(iKAdError);
        }
        // Failures are tracked under "open" with the code as a string and the raw message, which
        // may be null.
        AdTracker.trackAdAction("open", "show_failed", this.screenName, new KeyValuePair("error_code", String.valueOf(iKAdError.getCode())), new KeyValuePair("message", iKAdError.getMessage()));
        // The failure log carries the error itself as well as the screen name.
        AdManager.access$showLogD(this.adManager, "showAppOpenAd", new ScreenShowFailErrorLog(this.screenName, iKAdError));
    }

    @Override
    public void onAdsShowTimeout() {
        AdShowListener.DefaultImpls.onAdsShowTimeout(this);
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdsShowTimeout();
        }
        AdManager.access$showLogD(this.adManager, "showAppOpenAd", new ScreenShowTimeoutMessage(this.screenName));
    }
}
