/*
 * Gets one native ad for a placement and hands it to an AdLoadListener, loading on demand when
 * none is ready. run checks premium status, waits for the loader, requires configured adapters and
 * then takes the best ad that is already loaded. Failing that, it launches a load on the loader's
 * scope and suspends until NativeLoadListener settles a CompletableDeferred, then queries the
 * loaded ads again.
 */
package com.google.ik_sdk.nativead

import ad.widget.show.AdLoadCallback as AdLoadListener
import ad.widget.show.AdObject
import com.google.ik_sdk.nativead.AdLoaderManager as NativeAdLoader
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import kotlinx.coroutines.CompletableDeferred

internal class NativeLoadRoutine(private val listener: AdLoadListener, private val placement: String) {

    suspend fun run() {
        // Premium users get USER_PREMIUM before any waiting or loading happens.
        if (!PremiumChecker.canShowAds()) {
            AdLogger.log("IKNativeController_") { "user is premium, skip loading" }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        NativeAdLoader.awaitReady()
        val adapters = NativeAdLoader.adConfig?.adapters
        if (adapters.isNullOrEmpty()) {
            AdLogger.log("IKNativeController_") { "no adapters to load" }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        // The ranking is the same as in the full-screen routine: lowest adPriority first, then
        // lowest showPriority.
        val loaded = NativeAdLoader.loadAll().sortedWith(compareBy<IKSdkBaseLoadedAd<*>>({ it.adPriority }, { it.showPriority })).firstOrNull()
        if (loaded != null) {
            deliverAd(listener, loaded)
            return
        }

        // Nothing loaded yet: start a load and wait for its outcome
        val waiter = CompletableDeferred<Boolean>()
        val loadListener = NativeLoadListener(waiter, listener)
        CoroutineLauncher.launch(NativeAdLoader.scope) {
            NativeAdLoader.loadAd(placement, loadListener)
        }
        val succeeded = waiter.await()
        // On false nothing more is reported here, because NativeLoadListener was handed the same
        // listener.
        if (!succeeded) return

        val retry = NativeAdLoader.loadAll().sortedWith(compareBy<IKSdkBaseLoadedAd<*>>({ it.adPriority }, { it.showPriority })).firstOrNull()
        if (retry != null) {
            deliverAd(listener, retry)
        } else {
            // A successful load that still leaves no ranked ad is reported as NO_AD_FROM_SERVER.
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        }
    }

    companion object {
        @JvmStatic
        suspend fun deliverAd(listener: AdLoadListener, ad: IKSdkBaseLoadedAd<*>) {
            val network = ad.adNetwork
            if (network == AdNetwork.AD_MOB.value) {
                NativeAdLoader.adMobLoader()?.onAdSelected(ad)
            } else if (network == AdNetwork.AD_MANAGER.value) {
                NativeAdLoader.adManagerLoader().onAdSelected(ad)
            } else if (network == AdNetwork.AD_MAX.value) {
                NativeAdLoader.maxLoader()?.onAdSelected(ad)
            }
            listener.onAdLoaded(
                AdObject(
                    originAd = ad,
                    sdkAdData = SDKAdPriorityDto(ad.adNetwork, ad.adPriority, ad.showPriority),
                    placement = "native",
                )
            )
        }
    }
}
