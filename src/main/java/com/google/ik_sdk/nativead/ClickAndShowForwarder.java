/*
 * Wraps an optional show listener and passes on clicks and successful shows.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class ClickAndShowForwarder implements AdShowListener {
    /**
     * May be null; every callback then does nothing beyond its argument check.
     */
    public final AdShowListener delegate;

    public ClickAndShowForwarder(AdShowListener adShowListener) {
        this.delegate = adShowListener;
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdClick() {
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdClick();
        }
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        // A null ad throws here even when there is no delegate.
        Intrinsics.checkNotNullParameter(adData, "adData");
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdShowed(adData);
        }
    }

    // Show failures are not forwarded to the delegate.
    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowFail(IKAdError error) {
        // The check still runs, so a null error throws even though nothing is forwarded.
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
