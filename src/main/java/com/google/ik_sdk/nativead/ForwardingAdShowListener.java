/*
 * An AdShowListener adapter that relays clicks, show failures and successful shows to a
 * FullScreenAdListener, so full-screen handling can sit where an AdShowListener is expected.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class ForwardingAdShowListener implements AdShowListener {
    public final FullScreenAdListener delegate;

    public ForwardingAdShowListener(FullScreenAdListener fullScreenAdListener) {
        this.delegate = fullScreenAdListener;
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdClick() {
        this.delegate.onAdClick();
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowFail(IKAdError iKAdError) {
        Intrinsics.checkNotNull(iKAdError, "error");
        // Unlike DelegatingAdShowListener, failures are passed on after the null check.
        this.delegate.onAdShowFail(iKAdError);
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowed(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNull(iKSdkBaseLoadedAd, "adData");
        this.delegate.onAdShowed(iKSdkBaseLoadedAd);
    }
}
