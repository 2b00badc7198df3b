/*
 * Gives the AdMob native adapter's names to SDK members as one-line extension functions, each of
 * which only forwards to the member it wraps. LoadAdRunnable builds the coroutine block that shows
 * the app's own loaded AdMob ad. ReadyAdTrackJob builds the block that tracks a "ready_current_ad"
 * action with the network name. The CoroutineLauncher.launch overload runs a CachedNativeShowJob's
 * run inside the block it launches.
 */
package com.google.ik_sdk.admob

import ad.widget.show.AdObject
import com.google.android.gms.ads.nativead.NativeAd
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadCallback3
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.loader2.AdLoader2
import com.google.ik_sdk.nativead.NativeAdController2
import com.google.ik_sdk.nativead.ShowListenerAdapter
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The names the AdMob native loader (AdMobNativeAdapter) calls the SDK's members by.
 */

/** The load request's start (arms its timeout). */
internal fun AdLoadCallback.onLoadStarted(loader: AdLoader2, screen: String) = start(loader, screen)

/** The raw result of one AdMob request: the loaded NativeAd. */
internal fun AdLoadCallback3.onAdLoaded(result: Any) = onLoaded(result)

/** A show failure, told to the event listener. */
internal fun AdEventListener2.onAdFailed(adNetwork: String?, screen: String?, scriptName: String?, error: IKAdError?) =
    onAdShowFailed(adNetwork, screen, scriptName, error)

/** The ad is on screen (with its show priority): the event listener's "showed". */
internal fun AdEventListener2.onAdImpression(adNetwork: String?, screen: String?, scriptName: String?, showPriority: Int, adUUID: String?) =
    onAdShowed(adNetwork, screen, scriptName, showPriority, adUUID)

/** The widget's show listener behind the adapter. */
internal val ShowListenerAdapter.listener: AdShowListener get() = delegate

/** Starts the show of a cached AdMob native ad. */
internal fun CoroutineLauncher.launch(scope: CoroutineScope, context: CoroutineContext, job: CachedNativeShowJob): Job =
    launch(scope, context) { job.run() }

/**
 * The show of the app's own loaded AdMob ad ([AdObject]): its NativeAd is bound into the layout, or,
 * when it holds none, both listeners hear NOT_VALID_ADS_TO_SHOW.
 */
internal fun LoadAdRunnable(
    loader: NativeAdController2,
    adObject: AdObject,
    adsListener: AdEventListener2,
    screen: String,
    scriptName: String,
    showAdListener: AdShowListener,
    adLayout: IkmWidgetAdLayout,
    adView: IKWidgetAdViewCore
): suspend CoroutineScope.() -> Unit = {
    loader.logMessage("showAd pre show")
    val ad = adObject.getAd()
    if (ad?.loadedAd !is NativeAd) {
        // A null ad, or one whose loadedAd is not a NativeAd, lands here.
        loader.logMessage("showAd pre not valid Ad")
        // The event listener hears the failure, tagged with the network, the screen and the
        // script.
        adsListener.onAdShowFailed(loader.networkName, screen, scriptName, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        // The widget's show listener is told too, with the same NOT_VALID_ADS_TO_SHOW error, so
        // both callers hear the same reason.
        showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    } else {
        // The wrapper itself, not the bare NativeAd, goes to showNativeAd together with the
        // layout, the view and both listeners.
        loader.showNativeAd(ad, adsListener, scriptName, screen, adLayout, adView, showAdListener)
    }
}

/** A load refused because enough AdMob native ads are cached: tracked as such. */
internal fun ReadyAdTrackJob(loader: AdMobNativeAdapter): suspend CoroutineScope.() -> Unit = {
    AdTracker.trackAdAction(loader.getAdType(), "ready_current_ad", null, Pair("ad_network", loader.networkName))
}
