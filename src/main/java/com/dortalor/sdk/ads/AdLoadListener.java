/*
 * Receives either the chosen cached ad or the error for a whole cache load.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.model.DortaLorAdError;

/** Outcome of AdCacheLoader.loadAndHandleComplete: the best cached ad, or the last load error. */
public interface AdLoadListener {
    void onAdLoaded(CachedAd fullScreenAd);

    void onAdFailedToLoad(DortaLorAdError error);
}
