/*
 * Runs SdkBootstrap's asynchronous Firebase token setup for the given application.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.SdkBootstrap

class ShowAdsTask(private val target: SdkApplication) {
    suspend fun run() {
        SdkBootstrap.initFirebaseTokenAsync(target)
    }
}
