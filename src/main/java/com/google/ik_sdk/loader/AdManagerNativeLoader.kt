/*
 * Loads one Ad Manager native ad for a single ad unit and reports the outcome through the given
 * AdLoadListener. loadCoreAd first rejects a blank unit id and, unless told to skip, an
 * already-ready cache. It then builds an AdLoader whose native-ad handler and CoreAdListener share
 * a NativeAdLoadCallback through one JobHolder, and share loadState with that callback. The
 * request is sent before the AdLoadCallback's start is called. The companion exposes the same load
 * as a static call.
 */
package com.google.ik_sdk.loader

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdOptions.MediaAspectRatio
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdLoadCallback3
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.nativead.NativeAdShower
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import ad.widget.show.JobHolder
import kotlinx.coroutines.CoroutineScope

internal class AdManagerNativeLoader : NativeAdShower(AdNetwork.AD_MANAGER) {
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnitDto: IKAdUnitDto,
        screen: String,
        scriptName: String,
        loadType: Int,
        size: IKSdkViewSize,
        skipReadyCheck: Boolean,
        adsListener: AdLoadListener
    ) {
        log("loadCoreAd pre start")
        // The id is trimmed, so null, empty or whitespace-only ids all fail with
        // NO_DATA_TO_LOAD_AD and no request is made.
        val adUnitId = adUnitDto.adUnitId?.trim()
        if (adUnitId.isNullOrBlank()) {
            adsListener.onAdLoadFail(adNetworkName, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            log("loadCoreAd unit empty")
            return
        }
        // Missing priority or cache size count as 0. A ready cache is reported as a
        // READY_CURRENT_AD failure rather than a success, and skipReadyCheck = true loads anyway.
        if (!skipReadyCheck) {
            val isReady = checkCacheReady(
                adUnitDto.adPriority ?: 0,
                adUnitDto.cacheSize ?: 0,
                8
            )
            if (isReady) {
                adsListener.onAdLoadFail(adNetworkName, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                log("loadCoreAd an ad ready")
                return
            }
        }
        log("loadCoreAd start")
        // The holders let the loader callbacks read and clear shared objects after this function
        // has returned.
        val adsCallback = JobHolder<AdLoadCallback>()
        adsCallback.value = AdLoadCallback(adNetworkName, adUnitDto, adsListener)
        val loadState = JobHolder<Any>()
        val loadCoreCallback = JobHolder<AdLoadCallback3>()
        loadCoreCallback.value = NativeAdLoadCallback(
            loadState,
            this,
            loadType,
            adUnitDto,
            adsCallback,
            scope,
            screen
        )
        val builder = AdLoader.Builder(context, adUnitId)
        // The load callback only handles the first delivered ad.
        builder.forNativeAd { ad ->
            loadCoreCallback.value?.onLoaded(ad)
            // CoreAdListener receives this same holder, so it sees the cleared value once an ad
            // has arrived.
            loadCoreCallback.value = null
        }
        builder.withNativeAdOptions(
            NativeAdOptions.Builder().setMediaAspectRatio(MediaAspectRatio.PORTRAIT)
                .build()
        )
        val adLoader = builder.withAdListener(CoreAdListener(this, loadCoreCallback, loadState))
            .build()
        // loadAd only starts the request, so start runs before any result is delivered.
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
        adsCallback.value?.start(this, screen)
    }

    /**
     * The static form passes screen again in the scriptName slot, and a 0 by 0 size.
     */
    companion object {
        /**
         * The load of one unit in the static form its frame (ContextLoaderContinuation) calls,
         * without the script name and view size a native load does not use.
         */
        @JvmStatic
        suspend fun loadCoreAd(loader: AdManagerNativeLoader, scope: CoroutineScope, context: Context, adUnitDto: IKAdUnitDto,
                               screen: String, loadType: Int, skipReadyCheck: Boolean, adsListener: AdLoadListener) =
            loader.loadCoreAd(scope, context, adUnitDto, screen, screen, loadType, IKSdkViewSize(0, 0), skipReadyCheck, adsListener)
    }
}
