package com.google.ik_sdk.nativead

import ad.widget.show.AdObject
import ad.widget.show.AppContextHolder
import android.content.Context
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** An ad that could not be shown, told to the show events as a failed show. */
fun AdEventListener2?.onAdError(adNetwork: String?, screen: String?, scriptName: String?, error: IKAdError?) {
    this?.onAdShowFailed(adNetwork, screen, scriptName, error)
}

/** The network a native loader loads from. */
val NativeAdController2.network: AdNetwork? get() = adNetwork

/**
 * The load of one native unit for a native full-screen show: once the unit's ad is in [loader]'s
 * pool, the loader takes it out and binds it into [layout] inside [core] on the main thread, its
 * network events going to [events] and the outcome to [listener]; a failed load is a failed show.
 */
class AdLoadCallback(
    private val loader: NativeAdController2,
    private val scope: CoroutineScope,
    private val events: AdEventListener2?,
    private val scriptName: String,
    private val screen: String,
    private val layout: IkmWidgetAdLayout,
    private val core: IKWidgetAdViewCore,
    private val listener: AdShowListener
) : AdLoadListener2 {
    override fun onAdLoaded() {
        val ad = loader.peekBestAd()
        if (ad == null) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        loader.onAdSelected(ad)
        CoroutineLauncher.launch(scope, Dispatchers.Main) {
            loader.showNativeAd(ad, events ?: AdLoaderManager.NativeShowEvents(), scriptName, screen, layout, core, listener)
        }
    }

    override fun onAdLoadFail(error: IKAdError) {
        events.onAdError(loader.networkName, screen, scriptName, error)
        listener.onAdShowFail(error)
    }
}

/**
 * A widget ad's network events (WidgetAdListener makes one per event), passed on to the native
 * show tracking of [AdLoaderManager.NativeShowEvents].
 */
class AdEventForwarder {
    private val events = AdLoaderManager.NativeShowEvents()

    fun onAdClicked(adNetwork: String?, screen: String?, scriptName: String?, adUUID: String?) =
        events.onAdClicked(adNetwork, screen, scriptName, adUUID)

    fun onAdEvent(adNetwork: String?, screen: String?, scriptName: String?, showPriority: Int, adUUID: String?) =
        events.onAdShowed(adNetwork, screen, scriptName, showPriority, adUUID)

    fun onAdShowFailed(adNetwork: String?, screen: String?, scriptName: String?, error: IKAdError?) =
        events.onAdShowFailed(adNetwork, screen, scriptName, error)

    fun onAdShown(adNetwork: String?, screen: String?, scriptName: String?, adUUID: String?) =
        events.onAdShowStart(adNetwork, screen, scriptName, adUUID)

    fun onAdClosed(adNetwork: String?, screen: String?, scriptName: String?, adUUID: String?) =
        events.onAdDismissed(adNetwork, screen, scriptName, adUUID)

    // The same events under the names AdEventDispatcher forwards them by.
    fun forwardLoaded(adNetwork: String?, screen: String?, scriptName: String?, adUUID: String?) = onAdShown(adNetwork, screen, scriptName, adUUID)

    fun forwardLoadFail(adNetwork: String?, screen: String?, scriptName: String?, error: IKAdError?) = onAdShowFailed(adNetwork, screen, scriptName, error)

    fun forwardShowed(adNetwork: String?, screen: String?, scriptName: String?, adUUID: String?) =
        events.onAdImpression(adNetwork, screen, scriptName, adUUID)

    fun forwardClick(adNetwork: String?, screen: String?, scriptName: String?, adUUID: String?) = onAdClicked(adNetwork, screen, scriptName, adUUID)

    fun forwardClickWithPosition(adNetwork: String?, screen: String?, scriptName: String?, position: Int, adUUID: String?) =
        onAdEvent(adNetwork, screen, scriptName, position, adUUID)
}

/** Shows a loaded native ad ([adObject]) in [layout] inside [adView] (see loadAndShowNativeAd). */
fun NativeAdController2.showAd(
    scope: CoroutineScope, placement: String, adView: IKWidgetAdViewCore, layout: IkmWidgetAdLayout,
    adObject: AdObject, listener: AdEventListener2?, showListener: AdShowListener
) = loadAndShowNativeAd(scope, placement, adView, layout, adObject, listener ?: AdLoaderManager.NativeShowEvents(), showListener)

/** Whether ads may be loaded (no remove-ads purchase). */
fun PremiumChecker.canLoadAd(): Boolean = canShowAds()

/** The application context, the one the native loads read as the current one. */
fun AppContextHolder.current(): Context? = getContext()

/** Loads [adapter]'s units through this network's waterfall (see AppOpenAdShower.loadAd). */
suspend fun NativeAdController2.loadAd(coroutineScope: CoroutineScope, context: Context, adapter: IKAdapterDto, listener: AdLoadListener2) =
    loadAd(coroutineScope, context, adapter, listener)

suspend fun NativeAdController2.loadAdapter(scope: CoroutineScope, context: Context, adapterDto: IKAdapterDto, listener: AdLoadListener2) =
    loadAd(scope, context, adapterDto, listener)
