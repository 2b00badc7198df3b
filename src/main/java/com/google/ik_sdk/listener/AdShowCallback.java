/*
 * All three are abstract; AdManager.showAd calls onAdShowFail directly when another interstitial
 * is already showing.
 */
package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * The caller's view of one full-screen show: shown (with the show priority of the ad), failed,
 * or dismissed.
 */
public interface AdShowCallback {
    void onAdShowed(int priority);

    void onAdShowFail(IKAdError error);

    void onAdDismiss();
}
