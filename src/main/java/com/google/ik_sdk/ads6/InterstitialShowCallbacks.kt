/*
 * Handles the end of a MAX interstitial show. InterstitialMaxListener forwards shown, impression
 * and click to the show listener. It runs the dismiss or fail callback held in a Ref and then
 * clears that holder. Both callbacks call releaseShown before telling the listener. releaseShown
 * drops the loader's and the ad's listeners and destroys the MaxInterstitialAd.
 */
package com.google.ik_sdk.ads6

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlin.jvm.internal.Ref

/** The shown MAX interstitial's event listener: its dismissal and error run the holders' callbacks once. */
typealias InterstitialEventListener = AdCallbacksHolder

/** A show failure as the show listener hears it (onAdShowFailed). */
fun AdEventListener2.reportFailure(adNetwork: String, screen: String, scriptName: String, error: IKAdError) =
    onAdShowFailed(adNetwork, screen, scriptName, error)

/** The shown interstitial's listeners are dropped and the MAX ad destroyed: it is never shown again. */
private fun AdapterLoader.releaseShown(ad: IKSdkBaseLoadedAd<*>) {
    // Clearing adListener and the ad's listener stops later events from reaching the old show's
    // listeners through these fields.
    adListener = null
    ad.listener = null
    (ad.loadedAd as MaxInterstitialAd?)?.let {
        it.setListener(null)
        it.setRevenueListener(null)
        it.destroy()
    }
}

/** Runs when the shown MAX interstitial is dismissed: the show listener hears it, the ad is released. */
class InterstitialDismissCallback(
    private val adapter: AdapterLoader,
    private val callback: AdEventListener2,
    private val screen: String,
    private val ad: IKSdkBaseLoadedAd<*>,
) : () -> Unit {
    override fun invoke() {
        adapter.log("showAd onAdHidden")
        // The ad is released before onAdDismissed, so the MAX ad is already destroyed when the
        // listener hears the dismissal.
        adapter.releaseShown(ad)
        // Example: priority 2 gives the script "show__2".
        callback.onAdDismissed(adapter.tag, screen, "show__${ad.adPriority}", ad.uuid)
    }
}

/** Runs when the MAX interstitial fails to show: the ad is released, the show listener hears the error. */
class InterstitialFailCallback(
    private val adapter: AdapterLoader,
    private val callback: AdEventListener2,
    private val screen: String,
    private val ad: IKSdkBaseLoadedAd<*>,
) : (IKAdError) -> Unit {
    override fun invoke(error: IKAdError) {
        adapter.log("showAd onAdDisplayFailed ${error.message}")
        adapter.releaseShown(ad)
        // This script also includes the network, as "show__<network>_<priority>", unlike the
        // dismissal's script.
        callback.reportFailure(adapter.tag, screen, "show__${ad.adNetwork}_${ad.adPriority}", error)
    }
}

/**
 * MAX's listener of the interstitial while it is shown: shown, impression and click go to the
 * show listener; dismissal and a failed display run their callbacks once.
 */
class InterstitialMaxListener(
    private val adapter: AdapterLoader,
    private val callback: AdEventListener2,
    private val screen: String,
    private val ad: IKSdkBaseLoadedAd<*>,
    private val dismiss: Ref.ObjectRef<InterstitialDismissCallback>,
    private val fail: Ref.ObjectRef<InterstitialFailCallback>,
) : MaxAdListener {
    /**
     * Read again from ad.adPriority on each access.
     */
    private val scriptName: String get() = "show__${ad.adPriority}"

    override fun onAdLoaded(maxAd: MaxAd) = Unit

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit

    override fun onAdDisplayed(maxAd: MaxAd) {
        // One MAX display event yields both calls, showed first and then impression.
        callback.onAdShowed(adapter.tag, screen, scriptName, ad.showPriority, ad.uuid)
        callback.onAdImpression(adapter.tag, screen, scriptName, ad.uuid)
    }

    override fun onAdClicked(maxAd: MaxAd) = callback.onAdClicked(adapter.tag, screen, scriptName, ad.uuid)

    // The holders are shared with the ad's InterstitialEventListener: each callback runs once.
    override fun onAdHidden(maxAd: MaxAd) {
        // After the holder is nulled, a second onAdHidden finds nothing and does nothing.
        dismiss.element?.invoke()
        dismiss.element = null
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        // The IKAdError is built from the MaxError. A repeated display failure is skipped the same
        // way, through the nulled holder.
        fail.element?.invoke(IKAdError(error))
        fail.element = null
    }
}
