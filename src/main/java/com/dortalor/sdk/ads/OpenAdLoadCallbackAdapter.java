/*
 * Adapts the SDK's internal load listener to the public open-ad callback. On success it copies the
 * loaded CachedAd, its revenue and its network name into the DortaLorOpenAd given at construction,
 * then passes that ad on. Failures are forwarded with the error unchanged.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd;

public final class OpenAdLoadCallbackAdapter implements AdLoadListener {
    public final DortaLorAdOpenLoadCallback callback;
    public final DortaLorOpenAd ad;
    
    public OpenAdLoadCallbackAdapter(DortaLorAdOpenLoadCallback callback, DortaLorOpenAd ad) {
        this.callback = callback;
        this.ad = ad;
    }
    
    @Override
    public void onAdLoaded(CachedAd fullScreenAd) {
        Intrinsics.checkNotNullParameter(fullScreenAd, "fullScreenAd");
        // The ad is filled in before the callback runs, so the callback always receives an ad that
        // already holds its content, revenue and network name.
        ad.setFullScreenAd(fullScreenAd);
        ad.setRevenue(fullScreenAd.adRevenue);
        ad.setNetworkName(fullScreenAd.networkName);
        callback.onAdLoaded(ad);
    }
    
    @Override
    public void onAdFailedToLoad(DortaLorAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        callback.onAdFailedToLoad(error);
    }
}
