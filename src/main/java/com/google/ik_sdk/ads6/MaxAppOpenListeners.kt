/*
 * Listens to MAX app-open ads for MaxAppOpenAdapter. MaxRevenueListenerImpl handles one load: it
 * stores the wrapped ad in jobHolder, passes the ad or the failure to the shared callback slot,
 * then clears the slot and the ad's listener. AdListenerImpl handles the shown ad: it marks the
 * adapter as showing on display and passes dismissal and display failure to the actions it was
 * given. Two extensions give AdLoadCallback.start and onAdShowFailed the names the MAX loaders
 * call.
 */
package com.google.ik_sdk.ads6

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.loader2.AdLoader2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope

/** The slot of the app-open ad a MAX load produced. */
typealias JobHolder = ad.widget.show.JobHolder<IKSdkBaseLoadedAd<*>?>

/** A load's start as the MAX loaders report it (AdLoadCallback.start). */
fun AdLoadCallback.bind(loader: AdLoader2, screen: String) = start(loader, screen)

/** A show failure as the show listener hears it (onAdShowFailed). */
fun AdEventListener2.onAdFailed(adNetwork: String, screen: String, scriptName: String, error: IKAdError) =
    onAdShowFailed(adNetwork, screen, scriptName, error)

/**
 * MAX's listener of one app-open load: the loaded ad is cached through the load's callback, or
 * the failure reported; either reaches the callback once (its slot is cleared after use).
 */
internal class MaxRevenueListenerImpl(
    private val loader: MaxAppOpenAdapter,
    private val jobHolder: JobHolder,
    private val index: Int,
    private val ad: MaxAppOpenAd,
    private val adUnit: IKAdUnitDto,
    private val callbackRef: Array<AdLoadCallback?>,
    private val scope: CoroutineScope,
    private val screen: String,
) : MaxAdListener {
    override fun onAdLoaded(maxAd: MaxAd) {
        loader.log("loadCoreAd onAdLoaded")
        // jobHolder is set before the callback runs, so the callback gets the same loaded ad the
        // holder keeps.
        jobHolder.value = loader.createLoadedAd(index, ad, adUnit)
        callbackRef[0]?.onAdLoaded(loader, scope, jobHolder.value, screen)
        callbackRef[0] = null
        // Once the listener is removed, later events for this MaxAppOpenAd no longer reach this
        // object.
        ad.setListener(null)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        loader.log("loadCoreAd onAdFailedToLoad, $adUnitId")
        // A failed load leaves jobHolder unchanged.
        callbackRef[0]?.onAdLoadFail(loader, IKAdError(error), screen)
        callbackRef[0] = null
        ad.setListener(null)
    }

    override fun onAdDisplayed(maxAd: MaxAd) = Unit
    override fun onAdHidden(maxAd: MaxAd) = Unit
    override fun onAdClicked(maxAd: MaxAd) = Unit
    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) = Unit
}

/**
 * MAX's listener of the app-open ad while it is shown: shown, impression and click go to the
 * show listener; a dismissal runs [completeAction], a failed display [failedAction].
 */
internal class AdListenerImpl(
    private val manager: MaxAppOpenAdapter,
    private val listener: AdEventListener2,
    private val screen: String,
    private val ad: IKSdkBaseLoadedAd<*>,
    private val completeAction: AdShowCompleteAction,
    private val failedAction: AdShowFailAction,
) : MaxAdListener {
    private val scriptName: String get() = "show__${ad.adPriority}"

    override fun onAdLoaded(maxAd: MaxAd) = Unit
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit

    override fun onAdDisplayed(maxAd: MaxAd) {
        // The adapter is marked as showing before the listener hears the show.
        MaxAppOpenAdapter.setShowingAd(manager, true)
        listener.onAdShowed(manager.tag, screen, scriptName, ad.showPriority, ad.uuid)
        listener.onAdImpression(manager.tag, screen, scriptName, ad.uuid)
    }

    override fun onAdClicked(maxAd: MaxAd) = listener.onAdClicked(manager.tag, screen, scriptName, ad.uuid)

    override fun onAdHidden(maxAd: MaxAd) {
        // completeAction runs on every hidden event MAX reports to this listener.
        completeAction.invoke()
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        failedAction.invoke(IKAdError(error))
    }
}
