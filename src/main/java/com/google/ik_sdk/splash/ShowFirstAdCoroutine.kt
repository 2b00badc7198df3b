/*
 * Picks the first ad to show for the "start" placement. It tries AdManager's ready ad when the
 * format is not "open" and no alternative is allowed, and otherwise uses the open-ad detail from
 * configRepository. Each branch logs its own event under runningShowFirstAd. On the error paths,
 * adCallback must also implement ShowErrorCallback, or the cast throws.
 */
package com.google.ik_sdk.splash

import ad.widget.show.AdLoader2
import android.app.Activity
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.load.AdManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal suspend fun runShowFirstAd(
    canShowAppOpenAlternative: Boolean,
    activity: Activity,
    adCallback: AdShowCallback,
) {
    // The AdManager path is tried only in this case. If no ad is ready, control falls through to
    // the open-detail path below.
    if (AdLoader2.format != "open" && !canShowAppOpenAlternative) {
        val isInterAvailable = AdManager.hasReadyAd()
        if (isInterAvailable) {
            AdLoader2.showAd(
                activity,
                "start",
                true,
                adCallback
            )
            AdLoader2.logEvent("runningShowFirstAd", InterstitialCoreRunLog.INSTANCE)
            return
        }
    }
    // A null repository and a missing detail both give null here, and both end in
    // NO_DATA_TO_LOAD_AD.
    val productionData = AdLoader2.configRepository?.getProdOpenDetail("start")
    if (productionData == null) {
        (adCallback as ShowErrorCallback).dispatchError (
            IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        )
        AdLoader2.logEvent("runningShowFirstAd", NoDataLoadErrorLog.INSTANCE)
        return
    }
    // enable is nullable, so both false and null take the DISABLE_SHOW branch.
    if (productionData.enable == true) {
        AdLoader2.showAd(activity, "start", adCallback)
        AdLoader2.logEvent("runningShowFirstAd", AppOpenCoreRunLog.INSTANCE)
    } else {
        (adCallback as ShowErrorCallback).dispatchError(
            IKAdError(IKSdkErrorCode.DISABLE_SHOW)
        )
        AdLoader2.logEvent("runningShowFirstAd", DisableShowErrorLog.INSTANCE)
    }
}
