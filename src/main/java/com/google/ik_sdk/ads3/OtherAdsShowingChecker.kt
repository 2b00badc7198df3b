/*
 * Decides whether another ad is on screen, taking the first activity from
 * SdkBootstrap.filterPendingEvents. It returns false when there is no activity and true when the
 * full-screen, app-open or reward manager reports showing. Otherwise it returns true only if the
 * activity's class name contains, ignoring case, one of the names in
 * DeviceInfoProvider.mContainAdActivity. Each step is logged through the owner.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2 as AdManager
import android.app.Activity
import com.google.ik_sdk.ads4.DeviceInfoProvider
import com.google.ik_sdk.ads4.SdkBootstrap
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.load.AdManager as FullScreenAdManager
import com.google.ik_sdk.reward.RewardAdManager

class OtherAdsShowingChecker(private val owner: AdManager) {
    suspend fun isAnOtherAdsShowing(): Boolean {
        // first() throws on an empty collection, and the catch turns that and any other failure
        // into null.
        val currentActivity: Activity? =
            try {
                SdkBootstrap.filterPendingEvents(PendingEventFilter)
                    ?.values
                    ?.first()
            } catch (e: Throwable) {
                null
            }

        owner.showLogD("isAnOtherAdsShowing", LogContainAdsActivity(currentActivity))

        if (currentActivity == null) return false

        val otherAdShowing =
            FullScreenAdManager.isShowing ||
                AppOpenAd2.isShowing ||
                RewardAdManager.isShowing
        owner.showLogD("isAnOtherAdsShowing", LogControllerAdShowing(otherAdShowing))

        if (otherAdShowing) return true

        var activityFound = false
        val iterator = DeviceInfoProvider.mContainAdActivity.iterator()
        while (iterator.hasNext()) {
            // Stops at the first entry that cannot be read
            val activityName = runCatching { iterator.next() }.getOrNull() ?: break
            // This is a substring match, so an entry "AdActivity" also matches the class
            // "com.x.MyAdActivity".
            if (currentActivity.javaClass.name.contains(activityName, true)) {
                activityFound = true
                break
            }
        }
        owner.showLogD("isAnOtherAdsShowing", LogActivityFound(activityFound))
        return activityFound
    }
}
