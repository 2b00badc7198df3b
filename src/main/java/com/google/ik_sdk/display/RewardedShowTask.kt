/*
 * Shows a FairBid rewarded ad. It registers each available unit from FairBidAdapter.units that has
 * no matching loaded ad, takes one loaded ad, and shows its unit if FairBid still reports it
 * available. Failures go to listener.onAdShowFailed with NOT_VALID_ADS_TO_SHOW.
 */
package com.google.ik_sdk.display

import android.app.Activity
import com.fyber.fairbid.ads.Rewarded
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class RewardedShowTask(
    private val adapter: FairBidAdapter,
    private val listener: AdEventListener2,
    private val placement: String,
    private val activity: Activity
) {

    suspend fun run() {
        // optional sort (ignore fail)
        runCatching {
            if (adapter.units.size > 1) {
                adapter.units.sortWith(PriorityComparator())
            }
        }

        // Only units that FairBid reports available become loaded ads, and a unit already present
        // in adapter.ads is not added twice.
        val starterNeeded = adapter.units.filter { Rewarded.isAvailable(it.unitValue) }
        starterNeeded.forEach { u ->
            if (adapter.ads.find { u.unitValue == it.unitId } == null) {
                val unit = u.unitValue
                val pr = u.p ?: 0
                // Show priority comes from whatever pollAd returns, or 0 when it returns null. The
                // unit's own priority p also defaults to 0.
                val prio = adapter.pollAd(adapter.ads, adapter.mutex)?.showPriority ?: 0
                val loaded = IKSdkBaseLoadedAd(unit, u, pr, prio)
                loaded.adNetwork = adapter.networkName
                loaded.adFormat = "reward"
                loaded.lastTimeLoaded = System.currentTimeMillis()
                adapter.addAd(loaded)
            }
        }

        val loaded = adapter.takeLoadedAd(8)
        val unitId = (loaded?.loadedAd as? IKCustomEventData)?.unitValue ?: ""
        // A missing loaded ad, or one whose payload is not IKCustomEventData, yields "" and fails
        // here.
        if (unitId.isBlank()) {
            adapter.log("not valid Ad")
            listener.onAdShowFailed(
                adapter.networkName, placement, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }

        // Availability is checked again for the unit actually taken, which may not be one
        // registered above.
        if (!Rewarded.isAvailable(unitId)) {
            adapter.log("not valid Ad")
            listener.onAdShowFailed(
                adapter.networkName, placement, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }

        if (loaded != null) {
            // The show listener is attached to the loaded ad before Rewarded.show is called.
            loaded.listener = AdShowListener(adapter, listener, placement, loaded, unitId)
        }
        adapter.log("showAd start show")
        Rewarded.show(unitId, activity)
    }
}
