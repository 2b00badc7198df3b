/*
 * Unlike AdShowCallback, success hands back the shown IKSdkBaseLoadedAd and clicks are reported;
 * there is no dismiss event.
 */
package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * The outcome of showing one loaded ad: shown (with the ad), failed, or clicked.
 */
public interface AdShowListener {
    void onAdShowed(IKSdkBaseLoadedAd ad);

    void onAdShowFail(IKAdError error);

    void onAdClick();
}
