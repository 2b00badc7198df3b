/*
 * Runs BannerController's availability check with false and hands the result to the callback.
 */
package com.google.ik_sdk.splash

import com.google.ik_sdk.banner.BannerController

internal suspend fun runConsentCallback(callback: (Any?) -> Unit) {
    val result = BannerController.checkAvailability(false)
    callback(result)
}
