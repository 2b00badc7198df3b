/*
 * Shows an interstitial ad. It asks the AdapterFactoryImpl owner for a loaded ad and reports
 * NOT_VALID_ADS_TO_SHOW with the caller's placement when no AdManagerInterstitialAd comes back.
 * Otherwise it wires paid-event and full-screen callbacks before showing the ad on the activity.
 */
package com.google.ik_sdk.loader

import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.ik_sdk.listener.AdShowEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class ShowInterstitialAdJob(
    private val owner: AdapterFactoryImpl,
    private val listener: AdShowEventListener,
    private val adUnitId: String,
    private val placement: String,
    private val activity: Activity,
) {
    suspend fun run() {
        // 8 is the ad format code passed for interstitial ads
        val sdkAd = owner.loadAd(8)
        val nativeAd = sdkAd?.loadedAd as? AdManagerInterstitialAd
        // Both checks are needed because a non-null wrapper may still hold a different ad type.
        if (sdkAd == null || nativeAd == null) {
            owner.logMessage("not valid Ad")
            listener.onAdShowFailed(owner.adContext, adUnitId, placement, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        nativeAd.onPaidEventListener = owner.createPaidEventListener(nativeAd, adUnitId)
        owner.logMessage("showAd start show")
        // The placement is passed on so that later show events carry it.
        nativeAd.fullScreenContentCallback = InterstitialFullScreenCallback(owner, listener, adUnitId, placement, sdkAd)
        nativeAd.show(activity)
    }
}
