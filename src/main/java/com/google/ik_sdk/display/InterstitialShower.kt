/*
 * Shows a FairBid interstitial chosen through an AdLoadController. It first ranks the controller's
 * custom events. Next, for each event whose FairBid placement is available but has no record in
 * controller.loadedAds, it stores a new loaded-ad record. Then it loads one ad and checks that its
 * unit id is non-blank and available. Each failed check reports NOT_VALID_ADS_TO_SHOW through
 * listener.onAdShowFailed and returns. On success, an InterstitialShowCallback is attached to the
 * ad before Interstitial.show runs.
 */
package com.google.ik_sdk.display

import android.app.Activity
import com.fyber.fairbid.ads.Interstitial
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/**
 * Helper class to handle interstitial ad show logic.
 */
internal class InterstitialShower(
    private val controller: AdLoadController,
    private val listener: AdEventListener2,
    private val placement: String,
    private val location: String,
    private val activity: Activity
) {

    suspend fun show() {
        // Any exception from sorting is swallowed, so the pre-cache step then runs in the existing
        // order.
        runCatching {
            // Lists with zero or one entry are left as they are.
            if (controller.customEvents.size > 1) {
                controller.customEvents.sortWith(CustomEventComparator())
            }
        }

        // Pre-cache network ads
        controller.customEvents
            .filter { Interstitial.isAvailable(it.unitValue) }
            .forEach { u ->
                controller.loadedAds.find { u.unitValue == it.unitId } ?: run {
                    // An event with no p value gets priority 0.
                    val priority = u.p ?: 0
                    // The record borrows showPriority from the ad taken under controller.mutex,
                    // and falls back to 0 if none is returned.
                    val loadedAd = controller.takeLoadedAd(controller.loadedAds, controller.mutex)
                    controller.storeAd(
                        IKSdkBaseLoadedAd(
                            u.unitValue,
                            u,
                            priority,
                            loadedAd?.showPriority ?: 0
                        ).apply {
                            this.adNetwork = controller.networkName
                            this.adFormat = "inter"
                            // The record is timestamped now, although Interstitial.isAvailable is
                            // the only evidence that the ad is loaded.
                            this.lastTimeLoaded = System.currentTimeMillis()
                        }
                    )
                }
            }

        val ad = controller.load(loadType = 8)
        // A missing ad or payload becomes an empty id, which the blank check below rejects.
        val unitId = (ad?.loadedAd as IKCustomEventData?)?.unitValue ?: ""

        if (unitId.isBlank()) {
            controller.log("not valid Ad")
            listener.onAdShowFailed(
                controller.networkName,
                placement,
                location,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }

        // The ad chosen by load may not be one of the events checked above, so availability is
        // checked again just before showing.
        if (Interstitial.isAvailable(unitId).not()) {
            controller.log("not valid Ad")
            listener.onAdShowFailed(
                controller.networkName,
                placement,
                location,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }
        // The callback is set before Interstitial.show so that it is in place for the show events.
        ad?.listener = InterstitialShowCallback(
            controller,
            listener,
            placement,
            ad,
            location,
            unitId
        )
        controller.log("showAd start show")
        Interstitial.show(unitId, activity)
    }
}
