/*
 * Forwards ad load success and failure to an optional AdLoadListener, so a null listener simply
 * receives nothing.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import ad.widget.show.AdLoadListener;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdLoadDelegate implements AdLoadListener2 {
    public final AdLoader2 adManager;
    public final AdLoadListener listener;

    public AdLoadDelegate(AdLoader2 adManager, AdLoadListener listener) {
        this.adManager = adManager;
        this.listener = listener;
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        // The field is copied to a local before the null check. A null listener makes the failure
        // a silent no-op rather than an exception.
        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoadFail(error);
        }
    }

    @Override
    public void onAdLoaded() {
        // With no listener, a successful load is dropped without any error.
        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
