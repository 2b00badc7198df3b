/*
 * Opens the SDK's own interstitial screen as a fallback and keeps the shared AdManager.isAdShowing
 * flag in step with it: raised before the screen opens, lowered when the screen is dismissed or
 * fails to show. The result only says whether the screen was launched; its outcome reaches the
 * callback later.
 */
package com.google.ik_sdk.ads

import android.app.Activity
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.listener.AdEventListener3
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.load.AdManager
import com.google.ik_sdk.load.ShowCustomBeginLog
import com.google.ik_sdk.load.ShowCustomCantShowLog
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * showCustom of a failed interstitial show: the SDK's own interstitial screen (IkmInterAdActivity,
 * "ik_native_ct_it") stands in when the custom interstitial is configured and [activity] can take
 * it; its shown and dismissed go to [callback], and the interstitial counts as showing until then.
 * False when it can't show (the caller reports the failure).
 */
suspend fun showCustomInterstitial(activity: Activity, callback: AdShowCallback?): Boolean {
    AdManager.log("showAds", ShowCustomBeginLog.INSTANCE as () -> Any?)
    val custom = ConfigRepository.getInstance()?.getCustomNclDetail("ik_native_ct_it")
    // A finishing or destroyed activity can't host the new screen, so the fallback logs and gives
    // up.
    if (custom == null || activity.isFinishing || activity.isDestroyed) {
        AdManager.log("showAds", ShowCustomCantShowLog.INSTANCE as () -> Any?)
        return false
    }
    // Raised before the launch so the flag is already up while the screen is opening; both
    // terminal callbacks below clear it.
    AdManager.isAdShowing = true
    IkmInterAdActivity.show(activity, object : AdEventListener3 {
        override fun onAdShowed(showPriority: Int) {
            callback?.onAdShowed(showPriority)
        }

        // The suspend form just calls the plain one, so both shown paths reach the callback the
        // same way.
        override suspend fun onAdShowedSuspend(showPriority: Int) = onAdShowed(showPriority)

        override fun onAdDismiss() {
            AdManager.isAdShowing = false
            callback?.onAdDismiss()
        }

        override fun onAdShowFail(error: IKAdError) {
            AdManager.isAdShowing = false
            callback?.onAdShowFail(error)
        }
    })
    return true
}
