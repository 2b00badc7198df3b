/*
 * Adapts a CollapseBannerFailListener to the AdShowListener interface. Click and shown events pass
 * straight to the wrapped callback, while a show failure is only null-checked and reaches no
 * callback method.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class AdShowCallbackAdapter implements AdShowListener {
    public final CollapseBannerFailListener $callback;

    public AdShowCallbackAdapter(CollapseBannerFailListener collapseBannerFailListener) {
        this.$callback = collapseBannerFailListener;
    }

    @Override
    public final void onAdClick() {
        this.$callback.onAdClick();
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        // A null adData throws before forwarding, so the wrapped callback's onAdShowed only
        // receives non-null ad data.
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.$callback.onAdShowed(adData);
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
