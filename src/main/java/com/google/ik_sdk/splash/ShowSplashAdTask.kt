/*
 * Resets AdLoader2's show state for the activity, then shows the splash ad, reporting to the
 * listener.
 */
package com.google.ik_sdk.splash

import android.app.Activity
import ad.widget.show.AdLoader2
import ad.widget.show.AdShowListener

suspend fun showSplashAdTask(activity: Activity, listener: AdShowListener) {
    AdLoader2.resetShowState(activity, null)
    AdLoader2.instance.showSplashAd(activity, listener)
}
