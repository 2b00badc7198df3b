/*
 * Adapts the cache loader's AdLoadListener to the app's interstitial load callback, filling the
 * public ad object on success.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd;

/** The interstitial's counterpart of OpenAdLoadCallbackAdapter: a loaded ad is put on the public object. */
public final class FullScreenCallbackWrapper implements AdLoadListener {
    public final DortaLorAdInterstitialLoadCallback callback;
    public final DortaLorInterstitialAd ad;

    public FullScreenCallbackWrapper(DortaLorAdInterstitialLoadCallback callback, DortaLorInterstitialAd ad) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(CachedAd fullScreenAd) {
        // The cached ad, its revenue and its network name are set on the public object before the
        // app hears of the load, so the object the app gets is already filled.
        ad.setFullScreenAd(fullScreenAd);
        ad.setRevenue(fullScreenAd.adRevenue);
        ad.setNetworkName(fullScreenAd.networkName);
        callback.onAdLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(DortaLorAdError error) {
        // Failures pass through unchanged and leave the ad object as it was.
        callback.onAdFailedToLoad(error);
    }
}
