/*
 * Wraps an optional ad load callback for one screen: each load result goes first to the wrapped
 * callback, then a log entry tagged with the screen name is written through AdLoader2.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdLoadCallback;
import ad.widget.show.AdLoader2;
import ad.widget.show.AdObject;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ForwardingAdListener implements AdLoadCallback {
    public final AdLoadCallback listener;
    public final String screen;

    public ForwardingAdListener(String str, AdLoadCallback adLoadCallback) {
        this.listener = adLoadCallback;
        this.screen = str;
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        // A null error is rejected here, before the wrapped callback or the log sees it.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        AdLoadCallback adLoadCallback = this.listener;
        // The wrapped callback may be null; the failure is still logged.
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(iKAdError);
        }
        AdLoader2.log(AdLoader2.instance, "onAdLoadFail", new ScreenAdError(this.screen, iKAdError));
    }

    @Override
    public final void onAdLoaded(AdObject adObject) {
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(adObject);
        }
        AdLoader2.log(AdLoader2.instance, "onAdLoaded", new ScreenAdLoaded(this.screen));
    }
}
