package com.google.ik_sdk.ads5

/** The SDK's app-open ad side as the splash flow sees it. */
object AppOpenAd2 {

    @JvmStatic
    val instance: AppOpenAd2
        get() = this

    /** Set once the app-open ad is the first (splash) ad's format and its first load started. */
    @Volatile
    var isEnabled: Boolean = false
}
