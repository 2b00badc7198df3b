/*
 * Two required callbacks plus a default alias: onAdLoadFailed forwards to onAdLoadFail, so an
 * implementer handles failure once and both spellings reach it.
 */
package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * The outcome of one network's load of one ad unit, named by the network that reports it.
 */
public interface AdLoadListener {
    void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad);

    void onAdLoadFail(String adNetwork, IKAdError error);

    /** The name the AdMob app-open adapter calls {@link #onAdLoadFail} by. */
    default void onAdLoadFailed(String adNetwork, IKAdError error) {
        onAdLoadFail(adNetwork, error);
    }
}
