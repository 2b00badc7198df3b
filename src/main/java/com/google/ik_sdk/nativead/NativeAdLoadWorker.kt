/*
 * Loads every sorted adapter for a key in parallel and reports one combined outcome to the
 * listener. load() starts each supported network's loader with a LoadLatchListener that shares one
 * success flag and one latch. It then blocks until the latch reaches zero. If any load set the
 * flag it calls onAdLoaded; otherwise it launches RegisterLoadListenerCoroutine with the listener.
 */
package com.google.ik_sdk.nativead

import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NativeAdLoadWorker(
    private val key: String,
    private val listener: AdLoadListener2,
    private val context: Context
) {
    suspend fun load(scope: CoroutineScope) {
        val adapters = AdLoaderManager.controller.getSortedAdapters(key)
        // A null or empty list fails at once with NO_DATA_TO_LOAD_AD, before any latch exists, so
        // await() can never wait on a zero-size setup here.
        if (adapters.isNullOrEmpty()) {
            AdLogger.log("IKNativeController_", PreloadNoDataFailLog())
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // The latch holds one count per adapter. Unsupported networks and missing loaders release
        // their count right away, so with three adapters where one lacks a loader, two counts are
        // left for the started loads.
        val latch = CountDownLatch(adapters.size)
        val success = AtomicBoolean(false)
        adapters.forEach { adapter ->
            val loader = when (adapter.adNetwork) {
                AdNetwork.AD_MOB.value,
                AdNetwork.AD_MAX.value,
                AdNetwork.AD_MANAGER.value -> {
                    when (adapter.adNetwork) {
                        AdNetwork.AD_MOB.value -> AdLoaderManager.getAdMobLoader()
                        AdNetwork.AD_MAX.value -> AdLoaderManager.getMaxLoader()
                        AdNetwork.AD_MANAGER.value -> AdLoaderManager.getAdManagerLoader()
                        else -> null
                    }
                }

                else -> {
                    // Network không hỗ trợ
                    latch.countDown()
                    // return@forEach skips only this adapter, and it does so after its count is
                    // released.
                    return@forEach
                }
            }

            if (loader != null) {
                loader.loadAdapter(
                    scope = scope,
                    context = context,
                    adapterDto = adapter,
                    listener = LoadLatchListener(success, latch)
                )
            } else {
                // No loader available: release this adapter's slot so await() can return
                latch.countDown()
            }
        }

        // CountDownLatch.await() blocks the calling thread, not just the coroutine, until every
        // count is released.
        latch.await()
        if (success.get()) {
            listener.onAdLoaded()
        } else {
            scope.launch(
                block = RegisterLoadListenerCoroutine(listener) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
