/*
 * Loads ads for one screen. It fetches the screen's sorted adapter list, initializes every
 * adapter, and then picks sequential or parallel loading from the ad config. In sequential mode,
 * preload-enabled adapters are tried one at a time on a background coroutine while a backup ad
 * loads alongside. The listener hears success from the first adapter that loads, else from the
 * backup, else a failure. Any other mode hands the list to the controller's parallel loader with
 * the configured queue limit.
 */
package com.google.ik_sdk.loader2

import com.google.ik_sdk.ads4.AdapterInitializer
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class LoadAdListCoroutine(
    private val controller: AdController,
    private val screenId: String,
    private val listener: AdLoadListener2,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        val listData = controller.getSortedAdapters(screenId)
        // A null or empty list fails at once with NO_SCREEN_ID_AD, and no adapters are
        // initialized.
        if (listData.isNullOrEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            AdController.logEvent("loadAd", NoScreenIdMessage2.INSTANCE)
            return
        }
        AdController.logEvent("loadAd", InitMediationLog.INSTANCE)
        // Adapters are initialized before either loading path starts.
        listData.forEach { AdapterInitializer.initAdapter(it) }

        val mode = controller.adConfig?.loadMode
        // Only the exact string "seq" selects sequential loading; a null config or any other value
        // falls to the parallel branch.
        if (mode == "seq") {
            AdController.logEvent("startLoadAdsSequentially", StartRunLogMessage.INSTANCE)
            val iterator = listData.iterator()
            CoroutineLauncher.launch(scope) {
                // Tries preload-enabled adapters one by one until one of them loads
                val selectedLoaded = async(Dispatchers.Default) {
                    while (iterator.hasNext()) {
                        // If next() throws, the item is dropped and the loop checks hasNext again.
                        val dto = runCatching { iterator.next() }.getOrNull() ?: continue
                        if (dto.enablePreload != true) continue
                        val network = dto.adNetwork
                        AdController.logEvent("loadAdAndWait", StartRunLog.INSTANCE)
                        val deferred = CompletableDeferred<Boolean>()
                        // Unknown networks complete the deferred with false, so the await below
                        // returns and the loop moves to the next adapter instead of suspending.
                        val loaderChoice = when (network) {
                            AdNetwork.AD_IK.value -> controller.tertiaryLoader
                            AdNetwork.AD_MANAGER.value -> controller.secondaryLoader
                            AdNetwork.AD_FAIR_BID.value -> controller.primaryLoader
                            AdNetwork.AD_MOB.value -> controller.quinaryLoader
                            AdNetwork.AD_MAX.value -> controller.quaternaryLoader
                            else -> null
                        }
                        if (loaderChoice != null) {
                            loaderChoice.loadDto(scope, dto, DeferredAdLoadCallback2(deferred))
                        } else {
                            deferred.complete(false)
                        }
                        // Suspends until the callback completes the deferred; true ends the
                        // search, false tries the next adapter.
                        if (deferred.await()) return@async true
                    }
                    false
                }
                val backupLoaded = CompletableDeferred<Boolean>()
                // The backup load starts right after the async block is launched, so it runs
                // alongside the adapter search rather than after it.
                controller.loadBackupAd(scope, DeferredLoadCallback(backupLoaded))
                // The adapter result wins; the backup is awaited only when no preload-enabled
                // adapter loaded.
                if (selectedLoaded.await()) {
                    listener.onAdLoaded()
                    return@launch
                }
                if (backupLoaded.await()) {
                    listener.onAdLoaded()
                    return@launch
                }
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
        } else {
            // A missing config or maxQueue becomes 0, which is passed through unchanged.
            val limit = controller.adConfig?.maxQueue ?: 0
            AdController.loadAdParallel(controller, scope, limit, listData, listener)
        }
    }
}
