/*
 * Show listener that passes clicks and successful shows to its delegate but swallows show
 * failures, so the delegate only hears about ads that showed or were clicked.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class NonNullShowCallback implements AdShowListener {
    public final AdShowListener delegate;

    public NonNullShowCallback(AdShowListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdClick() {
        this.delegate.onAdClick();
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // The null check still runs, so a null error throws even though nothing is forwarded.
        Intrinsics.checkNotNullParameter(error, "error");
        // Show failures are not passed on to the delegate.
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.delegate.onAdShowed(adData);
    }
}
