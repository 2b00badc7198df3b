/*
 * Waits 2 s and calls loadAd right away if AppLovinHelper.initialized is true, else waits 1 s more
 * and calls it anyway, so loadAd always runs once, after 2 or 3 s.
 */
package com.google.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.google.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun AdapterLoader.delayedAdapterLoad(
    scope              : CoroutineScope,
    adRequest          : IKAdapterDto,
    loadAdapterListener: AdLoadListener2,
) {
    delay(2000L)
    if (AppLovinHelper.initialized) {
        loadAd(scope, adRequest, loadAdapterListener)
    } else {
        delay(1000L)
        loadAd(scope, adRequest, loadAdapterListener)
    }
}
