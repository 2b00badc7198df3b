/*
 * Forwards ad load results from an AdLoadListener2 source to an optional AdLoadListener. Each
 * callback first touches adManager and then notifies the listener only when one was supplied.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import ad.widget.show.AdLoadListener;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdLoadCallbackWrapper implements AdLoadListener2 {
    public final AdLoader2 adManager;
    public final AdLoadListener listener;

    public AdLoadCallbackWrapper(AdLoader2 adsManager, AdLoadListener adLoadListener) {
        adManager = adsManager;
        listener = adLoadListener;
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // Calling getClass() on a null adManager throws NullPointerException, so a missing manager
        // fails here before the listener hears anything.
        this.adManager.getClass();
        AdLoadListener adLoadListener = this.listener;
        // A null listener is allowed and simply drops the event.
        if (adLoadListener != null) {
            adLoadListener.onAdLoadFail(iKAdError);
        }
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        this.adManager.getClass();
        AdLoadListener adLoadListener = this.listener;
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded();
        }
    }
}
