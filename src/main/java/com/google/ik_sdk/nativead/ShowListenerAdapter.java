/*
 * Presents a NullSafeShowListener as a plain AdShowListener and forwards each callback unchanged.
 * ShowAdByNetworkCoroutine uses it when it passes the wrapped listener to a network controller.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import com.google.ik_sdk.listener.AdShowListener;

public final class ShowListenerAdapter implements AdShowListener {

    public final NullSafeShowListener delegate;

    public ShowListenerAdapter(NullSafeShowListener nullSafeShowListener) {
        this.delegate = nullSafeShowListener;
    }

    @Override
    public final void onAdClick() {
        this.delegate.onAdClick();
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // A null error is rejected here, before it can reach the delegate's own check or logging.
        Intrinsics.checkNotNullParameter(error, "error");
        this.delegate.onAdShowFail(error);
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.delegate.onAdShowed(adData);
    }
}
