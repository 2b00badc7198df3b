/*
 * Reduces house open-ad and interstitial load results to one outcome per unit, and forwards a
 * shown house ad's full-screen events. Both load listeners call reportHouseLoad, which takes the
 * AdLoadCallback from the shared holder and clears it before reporting, so only the first load or
 * fail call is delivered. FullScreenAdCallback sends every event under the owner's network name
 * and the screen, with an empty script name.
 */
package com.google.ik_sdk.ads2

import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.loader2.AdLoader2
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** A house ad's load outcome, reported once to the unit's load callback held in [holder]. */
private fun <T> AdLoader2.reportHouseLoad(
    holder: Ref.ObjectRef<AdLoadCallback?>, scope: CoroutineScope, adUnitId: String, adUnit: IKAdUnitDto,
    ad: T?, error: DortaLorAdError?
) {
    // An empty holder means the outcome was already reported; any later call stops here.
    val callback = holder.element ?: return
    holder.element = null
    // A non-null ad counts as success even if an error is passed as well.
    if (ad != null) {
        log("loadCoreAd onAdLoaded")
        // The ad is wrapped with the unit's priority, 0 when unset, and reported with the scope
        // for the callback's follow-up work.
        callback.onAdLoaded(this, scope, buildLoadedAd(adUnit.adPriority ?: 0, ad, adUnit), adUnitId)
    } else {
        log("loadCoreAd onAdFailedToLoad, $error")
        // A missing error still reports a failure, with code 0 and an empty message.
        callback.onAdLoadFail(this, IKAdError(error?.code ?: 0, error?.message.orEmpty()), adUnitId)
    }
}

/** The load callback of a house open ad (DortaLorOpenAd). */
class OpenAdListener(
    private val loader: AdSdkNetwork,
    private val holder: Ref.ObjectRef<AdLoadCallback?>,
    private val adUnitId: String,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope
) : DortaLorAdOpenLoadCallback {
    override fun onAdLoaded(ad: DortaLorOpenAd) = loader.reportHouseLoad(holder, scope, adUnitId, adUnit, ad, null)

    /**
     * The ad type is given explicitly because the null ad leaves nothing to infer it from.
     */
    override fun onAdFailedToLoad(error: DortaLorAdError) =
        loader.reportHouseLoad<DortaLorOpenAd>(holder, scope, adUnitId, adUnit, null, error)
}

/** The load callback of a house interstitial (DortaLorInterstitialAd). */
class InterstitialAdListener(
    private val loader: CustomAdImpl,
    private val holder: Ref.ObjectRef<AdLoadCallback?>,
    private val adUnitId: String,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope
) : DortaLorAdInterstitialLoadCallback {
    override fun onAdLoaded(ad: DortaLorInterstitialAd) = loader.reportHouseLoad(holder, scope, adUnitId, adUnit, ad, null)

    override fun onAdFailedToLoad(error: DortaLorAdError) =
        loader.reportHouseLoad<DortaLorInterstitialAd>(holder, scope, adUnitId, adUnit, null, error)
}

/**
 * Passes the full-screen events of one shown house ad on to the show listener, tagged with the
 * network, the screen and the shown ad's uuid.
 */
class FullScreenAdCallback(
    private val owner: AdLoader2,
    private val listener: AdEventListener2,
    private val screen: String,
    private val loadedAd: IKSdkBaseLoadedAd<*>
) : DortaLorAdFullScreenCallback {
    override fun onAdShowed() {
        owner.log("showAd onAdShowed")
        // Only the shown event carries the ad's show priority.
        listener.onAdShowed(owner.networkName, screen, "", loadedAd.showPriority, loadedAd.uuid)
    }

    override fun onAdImpression(adId: String) {
        listener.onAdImpression(owner.networkName, screen, "", loadedAd.uuid)
    }

    override fun onAdClicked() {
        listener.onAdClicked(owner.networkName, screen, "", loadedAd.uuid)
    }

    override fun onAdDismissed() {
        owner.log("showAd onAdDismissed")
        listener.onAdDismissed(owner.networkName, screen, "", loadedAd.uuid)
    }

    override fun onAdFailedToShow(error: DortaLorAdError) {
        owner.log("showAd onAdFailedToShow $error")
        // Failures carry the house error's code and message but no uuid.
        listener.onAdShowFailed(owner.networkName, screen, "", IKAdError(error.code, error.message))
    }
}

/** A show that can't start: reported as the network's show failure. */
fun AdEventListener2.reportShowError(context: String, adLocation: String, typeAd: String, error: IKAdError) =
    onAdShowFailed(context, adLocation, typeAd, error)

/** A house interstitial's show that can't start, reported as the network's show failure. */
fun AdEventListener2.onAdShowFail(adNetwork: String, screen: String, scriptName: String, error: IKAdError) =
    onAdShowFailed(adNetwork, screen, scriptName, error)
