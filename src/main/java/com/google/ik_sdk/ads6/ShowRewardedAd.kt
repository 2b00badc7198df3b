/*
 * Shows a loaded MAX rewarded ad for MaxAdapter. With no usable ad it reports
 * NOT_VALID_ADS_TO_SHOW under the fixed placement "show_". Otherwise it attaches revenue tracking,
 * installs one RewardedEventListener on the ad, its listener2 and the adapter, calls showAd and
 * then passes the ad to awaitShow.
 */
package com.google.ik_sdk.ads6

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class ShowRewardedAd(
    private val adapter: MaxAdapter,
    private val callback: AdEventListener2,
    private val screen: String,
    private val activity: Activity,
) {
    suspend fun show() {
        val ad = adapter.awaitAd(8)
        if (ad == null || (ad.loadedAd as MaxRewardedAd?) == null) {
            adapter.log("not valid Ad")
            callback.onAdShowFailed(
                adapter.tag,
                screen,
                "show_",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            )
            return
        }
        (ad.loadedAd as MaxRewardedAd?)?.setRevenueListener(
            adapter.createRevenueListener(screen)
        )
        adapter.log("showAd start show")
        ad.listener = RewardedEventListener(callback, adapter, screen, ad)
        // listener2 may be null, in which case only the ad and the adapter get the listener.
        ad.listener2?.listener = ad.listener
        adapter.adListener = ad.listener
        (ad.loadedAd as MaxRewardedAd?)?.showAd(activity)
        // Called after the show request, so show() does not return right after calling showAd.
        adapter.awaitShow(ad)
    }
}
