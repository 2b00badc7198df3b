/*
 * Passes all three show callbacks unchanged to an optional delegate, so it can be handed out where
 * a non-null AdShowListener is needed. WidgetAdListener2 takes this type as its delegate.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class ForwardingAdListener implements AdShowListener {
    /**
     * Null is allowed; each callback then returns after its argument check.
     */
    public final AdShowListener delegate;

    public ForwardingAdListener(AdShowListener adShowListener) {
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
        Intrinsics.checkNotNullParameter(adData, "adData");
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdShowed(adData);
        }
    }

    @Override // com.google.ik_sdk.listener.AdShowListener
    public final void onAdShowFail(IKAdError error) {
        // Unlike ClickAndShowForwarder, this listener lets failures reach the delegate; a null
        // error throws before that happens.
        Intrinsics.checkNotNullParameter(error, "error");
        AdShowListener adShowListener = this.delegate;
        if (adShowListener != null) {
            adShowListener.onAdShowFail(error);
        }
    }
}
