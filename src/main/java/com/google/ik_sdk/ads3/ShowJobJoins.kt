/*
 * The show jobs call these names, and each one forwards to a real SDK member. The controller's
 * showing check goes through OtherAdsShowingChecker. filterPendingEvents keeps only the Activity
 * values of SdkBootstrap.filterActivities, in their original order, and gives null when that call
 * gives null. The config and countdown reads pass straight through. containAdActivities is one
 * process-wide list that every reader reaches through mContainAdActivity.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2
import android.app.Activity
import com.google.ik_sdk.ads4.DeviceInfoProvider
import com.google.ik_sdk.ads4.SdkBootstrap
import java.util.concurrent.CopyOnWriteArrayList

/*
 * What the ads3 show jobs call on the SDK's objects under their own names: the SDK controller the
 * jobs call AdManager/AdsManager is ad.widget.show.AdLoader2.
 */

/** Whether another full-screen ad is on screen, as the show jobs ask the controller. */
suspend fun AdLoader2.isAnOtherAdsShowing(): Boolean = OtherAdsShowingChecker(this).isAnOtherAdsShowing()

/** The activities the SDK holds that match [filter] (see SdkBootstrap.filterActivities). */
fun SdkBootstrap.filterPendingEvents(filter: (Map.Entry<Any?, Any?>) -> Boolean): LinkedHashMap<Any?, Activity>? =
    filterActivities(filter)?.let { found ->
        LinkedHashMap<Any?, Activity>().apply { found.forEach { (key, value) -> if (value is Activity) put(key, value) } }
    }

/** The SDK's activities still on screen: those not finishing. */
object PendingEventFilter : (Map.Entry<Any?, Any?>) -> Boolean {
    /**
     * An entry counts only when its value is an Activity that is not finishing; a non-Activity
     * value yields null, which is not false, so that entry is dropped.
     */
    override fun invoke(entry: Map.Entry<Any?, Any?>): Boolean = (entry.value as? Activity)?.isFinishing == false
}

/**
 * Names of the ad networks' full-screen activities: an activity whose class name contains one counts
 * as an ad on screen. The SDK start adds them (AdLoader2.addContainAdActivity).
 */
private val containAdActivities = CopyOnWriteArrayList<String>()

/**
 * Every read returns the same CopyOnWriteArrayList, so an addition is seen by all readers, and
 * iterating the list while another thread adds never throws ConcurrentModificationException.
 */
val DeviceInfoProvider.mContainAdActivity: MutableList<String> get() = containAdActivities

/** The interstitial manager under the show checker's name for its showing flag. */
val com.google.ik_sdk.load.AdManager.isShowing: Boolean get() = isAdShowing

/** The SDK's config store, as the show task asks the controller for it. */
fun AdLoader2.getRepository(): com.google.ik_sdk.database.ConfigRepository? = AdLoader2.configRepository

/** The SDK's config store, under the rewarded show job's name. */
fun AdLoader2.configRepository(): com.google.ik_sdk.database.ConfigRepository? = AdLoader2.configRepository

/** The time the loading step before a rewarded ad may take (see CountdownTimer.remainingMillis). */
fun ad.widget.show.CountdownTimer.remaining(): Long = remainingMillis()
