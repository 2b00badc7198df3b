/*
 * Shows a ready interstitial ad on the given Activity: show() takes a ready ad from the
 * CustomAdImpl. If its DortaLorInterstitialAd payload is present, it attaches a
 * FullScreenAdCallback and then shows the ad. Otherwise the failure goes to the AdEventListener2
 * with the helper's ad format, ad id and placement.
 */
package com.google.ik_sdk.ads2

import android.app.Activity
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class InterstitialShowJob(
    private val cacheHelper: CustomAdImpl,
    private val listener: AdEventListener2,
    private val adId: String,
    private val placement: String,
    private val activity: Activity
) {

    suspend fun show() {
        val adObj = cacheHelper.getReadyAd(8) as IKSdkBaseLoadedAd?
        val ad = adObj?.loadedAd as DortaLorInterstitialAd?
        if (ad == null) {
            cacheHelper.log("not valid Ad")
            listener.onAdShowFail(
                cacheHelper.adFormat,
                adId,
                placement,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }
        cacheHelper.log("showAd start show")
        // The callback is set before show(activity) so it is in place for events raised while the
        // ad shows, and it keeps adObj for those events.
        ad.fullScreenAdCallback = FullScreenAdCallback(cacheHelper, listener, adId, adObj)
        ad.show(activity)
    }
}
