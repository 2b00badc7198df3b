/*
 * Shows a MAX app open ad: it waits for a ready ad from the adapter and reports a failure if there
 * is none. Otherwise it attaches a revenue listener and an event listener, records the ad's
 * listener on the manager, and then calls show.
 */
package com.google.ik_sdk.ads6

import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class ShowAppOpenAd(
    private val manager: MaxAppOpenAdapter,
    private val listener: AdEventListener2,
    private val adUnitId: String,
) {

    suspend fun showAd() {
        // The result is cast as nullable, so a missing ad goes to the failure branch below.
        val loadedAd = manager.awaitReadyAd(4) as IKSdkBaseLoadedAd?

        // if the loaded ad is not valid, callback the error listener then return
        if (loadedAd == null || (loadedAd.loadedAd as MaxAppOpenAd?) == null) {
            listener.onAdFailed(
                manager.adUnit,
                adUnitId,
                "show_",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            manager.log("not valid Ad")
            // Returning here means no listener is attached and show is never called.
            return
        }

        val currentAd = loadedAd.loadedAd as MaxAppOpenAd?
        currentAd?.setRevenueListener(manager.createRevenueListener(adUnitId))

        manager.log("showAd start show")
        
        // Both actions wrap the same loaded ad and are handed to AdListenerImpl.
        val completeAction = AdShowCompleteAction(loadedAd, listener, manager, adUnitId)
        val failedAction = AdShowFailAction(loadedAd, listener, manager, adUnitId)
        
        // set ad event listener
        (loadedAd.loadedAd as MaxAppOpenAd?)?.apply {
            // The listener is set before showAd so that callbacks from the show reach it.
            setListener( AdListenerImpl(manager, listener, adUnitId, loadedAd, completeAction, failedAction) )
        }
        manager.currentListener = loadedAd.listener

        // show the ad
        (loadedAd.loadedAd as MaxAppOpenAd?)?.showAd()
    }
}
