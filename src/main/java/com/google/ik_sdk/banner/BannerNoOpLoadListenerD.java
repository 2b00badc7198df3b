/*
 * Load listener that ignores results. BannerController.loadAd receives one after a banner is
 * shown.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class BannerNoOpLoadListenerD implements AdLoadListener2 {

    @Override
    public final void onAdLoaded() {

    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // A null error throws here; any other error is silently dropped.
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
