/*
 * Loads a native ad for one ad unit by passing each sorted adapter on an AdMob, MAX or Ad Manager
 * network to that network's controller, then reporting one outcome. A CountDownLatch sized to the
 * adapter list and a shared AtomicBoolean go to every controller through LatchAdLoadListener.
 * Adapters on other networks count the latch down at once. After the latch opens, the flag chooses
 * between onAdLoaded and launching NativeLoadListenerCoroutine in the given scope.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.ads4.AdLogger
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NativeAdLoadCoroutine(
    private val adUnitId: String,
    private val listener: AdLoadListener2
) {
    /** The order loadAdWorker passes them in. */
    constructor(listener: AdLoadListener2, adUnitId: String) : this(adUnitId, listener)


    suspend fun load(scope: CoroutineScope) {
        val listAds = AdLoaderManager.adapterProvider.getSortedAdapters(adUnitId)
        // A null list and an empty list both end the call with a single NO_DATA_TO_LOAD_AD
        // failure, before any latch exists.
        if (listAds.isNullOrEmpty()) {
            AdLogger.logEvent("IKNativeController_", PreloadAdFailLogMessage())
            listener.onAdLoadFail(
                IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
            )
            return
        }

        // There is one count per adapter, supported or not. With three adapters and one of them
        // unsupported, the loop itself lowers the count from 3 to 2.
        val latch = CountDownLatch(listAds.size)
        val loaded = AtomicBoolean(false)

        for (adapter in listAds) {
            when (adapter.adNetwork) {
                AdNetwork.AD_MOB.value,
                AdNetwork.AD_MAX.value,
                AdNetwork.AD_MANAGER.value -> {
                    // This inner match repeats the outer one, so its else branch is never reached.
                    val controller = when (adapter.adNetwork) {
                        AdNetwork.AD_MOB.value -> AdLoaderManager.admobController()
                        AdNetwork.AD_MAX.value -> AdLoaderManager.maxController()
                        AdNetwork.AD_MANAGER.value -> AdLoaderManager.adManagerController()
                        else -> null
                    }
                    controller?.loadAd(
                        scope,
                        adapter,
                        LatchAdLoadListener(loaded, latch)
                    )
                }

                else -> {
                    latch.countDown()
                }
            }
        }

        // Block until every adapter has reported its result
        latch.await()
        // A set flag means success, however many other adapters ran without setting it.
        if (loaded.get()) {
            listener.onAdLoaded()
        } else {
            scope.launch {
                NativeLoadListenerCoroutine(
                    listener
                )
            }
        }
    }
}
