/*
 * Starts loading for one adapter by one of three paths. With preload enabled, it hands off to the
 * cache's preload. With no ad data, it reports NO_SCREEN_ID_AD. Otherwise it builds a payload off
 * the caller's thread and passes it to cache.load.
 */
package com.google.ik_sdk.loader2

import android.content.Context
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WaterfallAdLoader(
    private val context: Context,
    private val adapter: IKAdapterDto,
    private val cache: AdLoader2,
    private val scope: CoroutineScope,
    private val callback: AdCallbackHolder
) {

    suspend operator fun invoke() {
        // Nhánh 1: preload → đẩy sang cache
        if (adapter.enablePreload == true) {
            // Only an explicit true picks this path; null or false falls through.
            cache.preload(scope, adapter, AdLoadFailCallback(callback), context)
            return
        }

        // Nhánh 2: không có adData → báo lỗi
        val rawAds = adapter.adData
        if (rawAds.isNullOrEmpty()) {
            (callback.listener as AdLoadListener2?)
                ?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            // Clearing the holder's listener right after the failure report leaves nothing for
            // later callbacks to notify.
            callback.listener = null
            return
        }

        // Nhánh 3: waterfall thật
        cache.log("loadWFAd s=${adapter.adData?.size}")

        // The payload is built on Dispatchers.Default; a null result ends the load without any
        // callback.
        val payload = withContext(Dispatchers.Default) {
            WaterfallFetchTask(adapter).invoke()
        } ?: return

        cache.load(
            scope       = scope,
            context     = context,
            ad          = payload,
            priority    = adapter.showPriority ?: 0,
            network     = "load_${adapter.adNetwork ?: "unknown"}",
            callback    = AdLoadFailCallback(callback)
        )
    }
}
