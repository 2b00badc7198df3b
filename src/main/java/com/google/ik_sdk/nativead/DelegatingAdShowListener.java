/*
 * An AdShowListener wrapper that passes clicks and successful shows to another listener. Show
 * failures stop here and do not reach the delegate.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class DelegatingAdShowListener implements AdShowListener {
    public final AdShowListener delegate;

    public DelegatingAdShowListener(AdShowListener adShowListener) {
        this.delegate = adShowListener;
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdClick() {
        this.delegate.onAdClick();
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowFail(IKAdError iKAdError) {
        // The error is only null-checked, so the delegate never hears of a failure through this
        // wrapper, unlike onAdClick and onAdShowed.
        Intrinsics.checkNotNull(iKAdError, "error");
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowed(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNull(iKSdkBaseLoadedAd, "adData");
        this.delegate.onAdShowed(iKSdkBaseLoadedAd);
    }
}
