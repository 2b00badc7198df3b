package com.google.ik_sdk.ads4

import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.load.AdManager

/** What the splash flow asks before it waits: whether a first ad is ready to show at once. */
object SplashState {

    /** A loaded first ad is waiting: an interstitial, the app-open format loading on show. */
    @JvmStatic
    val adReady: Boolean
        get() = !AppOpenAd2.isEnabled && AdManager.isEnabled && AdManager.hasReadyAd()
}
