package com.google.ik_sdk.banner;

import ad.widget.show.pp3;

import com.google.ik_sdk.listener.AdShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Show listener that forwards clicks and successful shows to the delegate but never forwards show
 * failures.
 */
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
        // The null check on error still runs even though the failure goes no further.
        pp3.h(error, "error");
        // Show failures are not passed on to the delegate.
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        pp3.h(adData, "adData");
        this.delegate.onAdShowed(adData);
    }
}
