package com.google.ik_sdk.nativead

import com.google.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the native ad load for [adUnitId] on the IO dispatcher.
 */
suspend fun loadAdWorker(loader: AdLoadListener2, adUnitId: String) {
    // The caller stays suspended until the load on the IO dispatcher completes.
    withContext(Dispatchers.IO) {
        NativeAdLoadCoroutine(loader, adUnitId).load(this)
    }
}
