/*
 * Shows an open ad for this network. It takes the ad from loadAd; if nothing usable comes back, it
 * reports a show error and stops. Otherwise it attaches a full-screen callback and shows the ad on
 * the given activity.
 */
package com.google.ik_sdk.ads2

import android.app.Activity
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

suspend fun AdSdkNetwork.showOpenAdCoroutine(
    listener: AdEventListener2,
    adLocation: String,
    activity: Activity
) {
    val baseLoadedAd = loadAd(4)
    val ad = baseLoadedAd?.loadedAd as DortaLorOpenAd?
    if (baseLoadedAd == null || ad == null) {
        listener.reportShowError(
            context = context,
            adLocation = adLocation,
            typeAd = "show_",
            error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
        log("not valid Ad")
        return
    }
    log("showAd start show")
    // The callback is set before show, so events raised while the ad is displayed reach the
    // listener.
    ad.fullScreenAdCallback = FullScreenAdCallback(this, listener, adLocation, baseLoadedAd)
    ad.show(activity)
}
