/*
 * Relays show-outcome events for the resume ad to the callback held in SdkBootstrap.resumeAd. Each
 * handler clears SdkBootstrap.resumeAdShowing and logs under the tag showResumeAd. A null callback
 * is skipped, but the flag is still cleared.
 */
package com.google.ik_sdk.ads4;

import ad.widget.show.AdCallback;
import ad.widget.show.AdShowListener;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdsListener implements AdShowListener {
    public AdsListener() {
    }

    @Override
    public final void onAdsShowed() {
        AdLogger.log("showResumeAd", AdsShowedLog.INSTANCE);
        SdkBootstrap.resumeAdShowing = false;
        AdCallback callback = SdkBootstrap.resumeAd;
        if (callback != null) {
            callback.onAdShowed();
        }
    }

    @Override
    public final void onAdsShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // Here the callback runs before the flag is cleared, so code inside onAdFailed still sees
        // resumeAdShowing as true. onAdsShowTimeout uses the same order, while the showed and
        // dismiss paths clear the flag first.
        AdCallback callback = SdkBootstrap.resumeAd;
        if (callback != null) {
            callback.onAdFailed();
        }
        SdkBootstrap.resumeAdShowing = false;
        AdLogger.log("showResumeAd", new ShowFailLog(iKAdError));
    }

    @Override
    public final void onAdsDismiss() {
        SdkBootstrap.resumeAdShowing = false;
        AdLogger.log("showResumeAd", AdsDismissLog.INSTANCE);
        AdCallback callback = SdkBootstrap.resumeAd;
        if (callback != null) {
            callback.onAdDismiss();
        }
    }

    @Override
    public final void onAdsShowTimeout() {
        AdCallback callback = SdkBootstrap.resumeAd;
        if (callback != null) {
            callback.onAdsShowTimeout();
        }
        SdkBootstrap.resumeAdShowing = false;
        AdLogger.log("showResumeAd", ShowTimeoutLog.INSTANCE);
    }
}
