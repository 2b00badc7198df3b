/*
 * Preloads one adapter's ad through the network loader that the AdController exposes for it, or
 * skips it. Each early return counts readyLatch down once. On the load path the countdown is left
 * to a LatchCountdownCallback built from the shared flag and latch. The semaphore limits how many
 * of these loadAd calls run at once across tasks sharing it.
 */
package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

// Preloads an ad on a supported network when preloading is enabled; otherwise counts down the latch
class PreloadAdTask(
    private val adapterDto: IKAdapterDto,
    private val provider: AdController,
    private val readyLatch: CountDownLatch,
    private val gate: Semaphore,
    private val scope: CoroutineScope,
    private val flag: AtomicBoolean
) {
    suspend fun run() {
        // 1) Filter supported networks; otherwise immediately count down the latch
        when (adapterDto.adNetwork) {
            AdNetwork.AD_MOB.value,
            AdNetwork.AD_MAX.value,
            AdNetwork.AD_MANAGER.value,
            AdNetwork.AD_IK.value,
            AdNetwork.AD_FAIR_BID.value -> {
                // continue
            }
            else -> {
                readyLatch.countDown()
                return
            }
        }

        // 2) Check enablePreload
        val enabled = adapterDto.enablePreload
        // Both null and false count as disabled.
        if (enabled != true) {
            readyLatch.countDown()
            return
        }
        // Pick the loader for the network
        val networkLoader = when {
            adapterDto.adNetwork == AdNetwork.AD_MOB.value -> provider.quinaryLoader
            adapterDto.adNetwork == AdNetwork.AD_MAX.value -> provider.quaternaryLoader
            adapterDto.adNetwork == AdNetwork.AD_MANAGER.value -> provider.secondaryLoader
            adapterDto.adNetwork == AdNetwork.AD_FAIR_BID.value -> provider.primaryLoader
            adapterDto.adNetwork == AdNetwork.AD_IK.value -> provider.tertiaryLoader
            else -> null
        }
        // Reached when the controller has no loader for a supported network; without this
        // countdown, nothing on this path would count the latch down.
        if (networkLoader == null) {
            readyLatch.countDown()
            return
        }
        // 3) Load through the matching loader while holding the semaphore
        gate.acquire()
        try {
            networkLoader.loadAd(
                scope = scope,
                adapterDto = adapterDto,
                callback = LatchCountdownCallback(
                    flag,
                    readyLatch
                )
            )
        } finally {
            gate.release()
        }
    }
}
