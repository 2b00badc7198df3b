/*
 * The interface each ad source reports through. onAdLoaded takes no argument, so the caller reads
 * the ad from the cache.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.model.DortaLorAdError;

/** Outcome of one ad source's load (web page or VAST video); the ad itself is already in the cache. */
public interface AdLoadedListener {
    void onAdLoaded();

    void onAdFailedToLoad(DortaLorAdError error);
}
