/*
 * Adapts the ads3 jobs' calls to the interstitial manager, the config store and the app-open side.
 * The first showInterstitial passes the job's listener to showAd as a three-outcome callback and
 * ignores its two boolean flags. The second takes the InterstitialShowHandler parameter names and
 * casts its listener, so a HandlerAdListener handed in must also be an AdEventListener3. The
 * remaining members only forward to the store, the app-open log and scope, and the device info
 * list.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2
import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.google.ik_sdk.ads4.DeviceInfoProvider
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.listener.AdEventListener3
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.load.AdManager
import kotlinx.coroutines.CoroutineScope

/*
 * What the ads3 interstitial show and first-ad jobs call under their own names. The interstitial
 * manager they call InterstitialAdsController, InterstitialAdManager and InterAdController is
 * com.google.ik_sdk.load.AdManager; the app-open side of the first-ads load is ads5.AppOpenAd2.
 */

/** The interstitial manager, as the jobs reach it through `instance`. */
val AdManager.instance: AdManager get() = this

/**
 * Shows the screen's best ready interstitial (the screen's waterfall is loaded first when none is
 * ready, see AdManager.showAd) and reports to [adsCallback]: shown, then dismissed, or failed.
 */
@Suppress("UNUSED_PARAMETER")
fun AdManager.showInterstitial(activity: Activity, channel: String, isFullScreen: Boolean, isLocked: Boolean, adsCallback: AdEventListener3) {
    // The screen id is passed as showAd's channel, and each callback method maps to its
    // counterpart one to one.
    showAd(activity, channel, object : AdShowCallback {
        override fun onAdShowed(priority: Int) = adsCallback.onAdShowed(priority)

        override fun onAdShowFail(error: IKAdError) = adsCallback.onAdShowFail(error)

        override fun onAdDismiss() = adsCallback.onAdDismiss()
    })
}

/** The same show under the parameter names of InterstitialShowHandler. */
fun AdManager.showInterstitial(activity: Activity, screenId: String, isOnlyLoad: Boolean, autoShowLoadedAd: Boolean, callback: HandlerAdListener) =
    showInterstitial(activity, screenId, isOnlyLoad, autoShowLoadedAd, callback as AdEventListener3)

/** The SDK's config store, as the first-ad default seeding asks the controller for it. */
fun AdLoader2.getStore(): ConfigRepository? = AdLoader2.configRepository

/** Reads the stored local (date-bound) ad lists for the first-ads load. */
fun LocalListFetcher(owner: AdLoader2): suspend () -> List<IKSdkDataOpLocalDto>? = { owner.getStore()?.getAdList() }

/** The open-ad manager's log, as the first-ads load writes to the app-open side. */
fun AppOpenAd2.logEvent(name: String, message: () -> Any?) = com.google.ik_sdk.ads5.AdManager.log(name, message)

/** The scope of the app-open side's loads (its controller's). */
val AppOpenAd2.scope: CoroutineScope get() = controller.scope

/** Adds activity names to DeviceInfoProvider.mContainAdActivity, each once. */
fun addContainAdActivities(names: List<String>) {
    // The filter runs over the whole input before any add, so it compares only with the names
    // present when the call starts.
    names.filterNot { it in DeviceInfoProvider.mContainAdActivity }.forEach { DeviceInfoProvider.mContainAdActivity.add(it) }
}
