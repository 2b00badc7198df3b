/*
 * Wraps a load listener for the first-ads load. Each outcome goes to the wrapped listener first;
 * then the loading flag on the shared AdManager.INSTANCE is cleared and the result is logged under
 * "loadFirstAds".
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class FirstAdsListener implements com.google.ik_sdk.listener.AdLoadListener2 {
    public final com.google.ik_sdk.listener.AdLoadListener2 delegate;

    public FirstAdsListener(com.google.ik_sdk.listener.AdLoadListener2 adLoadListener2) {
        this.delegate = adLoadListener2;
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
        AdManager adManager = AdManager.INSTANCE;
        // The flag is cleared on the success path and on the failure path, so it ends false
        // whatever the outcome.
        adManager.setLoading(false);
        adManager.log("loadFirstAds", LoadedLogSupplier.INSTANCE);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // A null error fails here, before the delegate hears anything.
        Intrinsics.checkNotNullParameter(error, "error");
        this.delegate.onAdLoadFail(error);
        AdManager adManager = AdManager.INSTANCE;
        adManager.setLoading(false);
        adManager.log("loadFirstAds", new LoadFailLogSupplier(error));
    }
}
