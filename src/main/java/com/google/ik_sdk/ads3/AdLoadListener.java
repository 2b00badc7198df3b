package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Load listener for an AdLoader2. Both callbacks do nothing except touch the manager reference.
 */
public final class AdLoadListener implements AdLoadListener2 {
    public final AdLoader2 adManager;

    public AdLoadListener(AdLoader2 adManager) {
        this.adManager = adManager;
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public void onAdLoaded() {
        // Only dereferences adManager, so a null manager would throw here.
        this.adManager.getClass();
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public void onAdLoadFail(IKAdError iKAdError) {
        // A null error is rejected before anything else happens.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.adManager.getClass();
    }
}
