/*
 * Wraps another AdShowListener and relays click and shown events to it unchanged. For a show
 * failure it checks that the error is non-null and relays nothing.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class AdShowListenerProxy implements AdShowListener {
    public final AdShowListener $listener;

    public AdShowListenerProxy(AdShowListener adShowListener) {
        this.$listener = adShowListener;
    }

    @Override
    public final void onAdClick() {
        this.$listener.onAdClick();
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        // A null adData throws here, so the wrapped listener's onAdShowed is never reached with
        // null.
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.$listener.onAdShowed(adData);
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
