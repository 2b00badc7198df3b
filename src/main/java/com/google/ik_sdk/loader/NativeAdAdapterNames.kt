/*
 * Thin forwarders with no state of their own: each passes its arguments on in order and returns
 * what its target returns. Where an extension shares a member's name and signature, Kotlin
 * resolves the inner call to the member, because members take precedence over extensions. The
 * adapter builds its load callback and request AdListener from these factories, which share
 * JobHolders of AdLoadCallback3. A null adjustViewBounds counts as false, and a null scriptName
 * becomes an empty string.
 */
package com.google.ik_sdk.loader

import ad.widget.show.AdObject
import ad.widget.show.JobHolder
import com.google.ik_sdk.admob.LoadAdRunnable
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadCallback3
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.nativead.NativeAdController2
import com.google.ik_sdk.nativead.ShowListenerAdapter
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The names (and named arguments) the second Ad Manager native adapter (NativeAdAdapter) and its
 * cached show call the SDK's members by; each goes to the live member.
 */

/** The network's config name ("admanager"), as the adapter tags its callbacks. */
internal val NativeAdController2.adNetworkTag: String get() = networkName

/**
 * Returns the same value as adNetworkTag, read from networkName on every call, for callers that
 * want a function.
 */
internal fun NativeAdController2.adNetworkName(): String = networkName

/** The best valid cached ad, taken for showing (null when none). */
internal fun NativeAdController2.getAd(format: Int): IKSdkBaseLoadedAd<*>? = getCachedAd(format)

/**
 * The arguments go through in the same order: placement, then cacheSize, then adUnitToCheck.
 */
internal fun NativeAdController2.isAdReady(placement: Int, cacheSize: Int, adUnitToCheck: Int): Boolean =
    isAdReady(placement, cacheSize, adUnitToCheck)

/** The widget's show listener behind the adapter. */
internal val ShowListenerAdapter.listener: AdShowListener get() = delegate

/** The widget view's release of its previous ad (C) and its show preparation (B). */
internal fun IKWidgetAdViewCore.C() = releaseAd()

/**
 * Returns whatever prepareShow returns; nothing is done around the call.
 */
internal fun IKWidgetAdViewCore.B() = prepareShow()

/**
 * Every argument is nullable and passed on as it is; no null check happens here.
 */
internal fun AdEventListener2.onAdShowFailed(adNetwork: String?, placement: String?, adID: String?, error: IKAdError?) =
    onAdShowFailed(adNetwork, placement, adID, error)

/**
 * backupInt is the only argument here that cannot be null.
 */
internal fun AdEventListener2.onAdShowed(adNetwork: String?, placement: String?, adID: String?, backupInt: Int, adUnitName: String?) =
    onAdShowed(adNetwork, placement, adID, backupInt, adUnitName)

/**
 * Only the name differs from onAdLoadFail; the network and the error pass through unchanged.
 */
internal fun AdLoadListener.onAdLoadFailed(adNetwork: String, error: IKAdError) = onAdLoadFail(adNetwork, error)

/**
 * The context defaults to EmptyCoroutineContext, so callers may leave it out. The returned Job
 * lets the caller cancel or join the launch.
 */
internal fun CoroutineLauncher.launch(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    action: suspend CoroutineScope.() -> Unit
): Job = launch(scope, context, action)

/** The load's callback for one unit ([network]'s load of [displayInfo], answered to [listener]). */
internal fun AdLoadCallback(network: String, displayInfo: IKAdUnitDto, listener: AdLoadListener?) =
    AdLoadCallback(network, displayInfo, listener)

/** The raw result's callback: the loaded NativeAd, built into a cache entry, goes to [adLoadCallback]. */
internal fun NativeAdLoadCallbackS(
    callback: JobHolder<AdLoadCallback3>, adController: NativeAdAdapter, backupInt: Int, adUnitIdParams: IKAdUnitDto,
    adLoadCallback: JobHolder<AdLoadCallback>, scope: CoroutineScope, placement: String
): AdLoadCallback3 = NativeAdapterLoadCallback(callback, adController, backupInt, adUnitIdParams, adLoadCallback, scope, placement)

/** The request's AdListener: failure to the load callback, clicks and impressions to the loaded ad. */
internal fun CoreAdListenerS(
    adController: NativeAdAdapter, callback: JobHolder<AdLoadCallback3>, requestNativeAd: JobHolder<AdLoadCallback3>
) = NativeAdapterAdListener(adController, callback, requestNativeAd)

/** The shown ad's event listener: clicks and impressions to the widget's events. */
internal fun AdEventListener(
    listener: AdEventListener2, adController: NativeAdAdapter, screen: String, scriptName: String, adObject: IKSdkBaseLoadedAd<*>
) = NativeAdEventListener(listener, adController, screen, scriptName, adObject)

/** The media view's child listener (adjusts the bounds of the views it adds). */
internal fun MediaViewHierarchyListener(parent: IkmWidgetMediaView, adjustViewBounds: Boolean?) =
    MediaViewHierarchyListener(parent, adjustViewBounds == true)

/** The show of the app's own loaded ad ([AdObject]); the same show as the AdMob adapter's. */
internal fun ShowAdCoroutine(
    adController: NativeAdAdapter, adObject: AdObject, adsListener: AdEventListener2, placement: String, scriptName: String,
    adLoadListener: AdShowListener, widgetBackground: IkmWidgetAdLayout, widgetAdParent: IKWidgetAdViewCore
) = LoadAdRunnable(adController, adObject, adsListener, placement, scriptName, adLoadListener, widgetBackground, widgetAdParent)

/** The show of the best cached ad ([ShowCachedNativeAd.show]). */
internal fun ShowCachedNativeAd(
    adController: NativeAdAdapter, adsListener: AdEventListener2, scriptName: String?, placement: String,
    widgetBackground: IkmWidgetAdLayout, widgetAdParentCover: IKWidgetAdViewCore, adLoadListener: AdShowListener
): suspend CoroutineScope.() -> Unit = {
    ShowCachedNativeAd(adController, adsListener, scriptName.orEmpty(), placement, widgetBackground, widgetAdParentCover, adLoadListener).show()
}
