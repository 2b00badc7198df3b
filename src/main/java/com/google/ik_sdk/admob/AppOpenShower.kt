/*
 * Shows one cached app-open ad. It takes the ad out of the adapter's cache and reports
 * NOT_VALID_ADS_TO_SHOW when none is there. Otherwise it attaches the paid and full-screen
 * callbacks before showing.
 */
package com.google.ik_sdk.admob

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class AppOpenShower(
    private val adapter: AdMobAdapter2,
    private val adListener: AdEventListener2,
    private val screen: String,
    private val activity: Activity
) {

    suspend fun show() {
        // Takes the cached ad using the same key, 4, that loadCoreAd passes to isAdReady.
        val adQueue = adapter.awaitAd(4)
        // A null holder and a null ad both give null here and lead to the failure branch.
        val ad = adQueue?.loadedAd as AppOpenAd?
        if (ad == null) {
            adListener.onAdShowFailed(
                adapter.source,
                screen,
                "show_",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            adapter.logEvent("not valid Ad")
            return
        }

        // Both listeners are set before show(activity) so that this impression's paid and
        // full-screen events are caught. The full-screen callback also receives adQueue.
        ad.onPaidEventListener = adapter.createPaidListener(ad, screen)

        adapter.logEvent("showAd start show")
        ad.fullScreenContentCallback =
            AppOpenFullScreenCallback(adapter, adListener, screen, "show_", adQueue)
        ad.show(activity)
    }
}
