/*
 * Holds a banner size and passes it to AppLovinHelper.loadBannerResponse when run is called.
 */
package com.google.ik_sdk.ads6

import com.applovin.sdk.AppLovinSdkUtils

/** Asks APS for a banner bid of [size] (AppLovinHelper.loadBannerResponse), on the caller's IO context. */
class SizeIoCoroutine(private val size: AppLovinSdkUtils.Size) {
    suspend fun run() {
        AppLovinHelper.loadBannerResponse(size)
    }
}
