/*
 * No network or ad is passed: the listener learns only success, or the failure's IKAdError.
 */
package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * The outcome of loading a format's ads for a screen: loaded, or failed with the reason.
 */
public interface AdLoadListener2 {
    void onAdLoaded();

    void onAdLoadFail(IKAdError error);
}
