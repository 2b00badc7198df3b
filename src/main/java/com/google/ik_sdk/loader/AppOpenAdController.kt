/*
 * Picks the app-open adapters and drives their loads for the base AdController. adaptersToLoad
 * reads the open config through preloadAd, falls back to preloadAdFallback, and sorts the result
 * by show priority. loadUntilReady maps each adapter's network to one of the two lazy loaders and
 * waits on each load in turn. readyLoader compares only the two slot loaders; on equal ad priority
 * maxByOrNull keeps the first, so AdMob wins a tie.
 */
package com.google.ik_sdk.loader

import ad.widget.show.AdLoader2 as SdkController
import com.google.ik_sdk.admob.AdMobAdapter2
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.loader2.AdController
import com.google.ik_sdk.loader2.AdLoader2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import kotlinx.coroutines.CompletableDeferred

/**
 * The app-open format's controller (the resume and first-open ads): the SDK's open config
 * (sdk_data_open) with the open backup adapter as its fallback, and the networks' app-open loaders
 * in the base's slots (AdMob, then Ad Manager). It loads the enabled adapters by show priority
 * until one holds an ad, and names the loader holding the best ready ad.
 */
class AppOpenAdController : AdController() {

    /**
     * Both loaders are created on first use and then kept, so their pools last as long as this
     * controller.
     */
    private val admobLoader by lazy { AdMobAdapter2() }
    private val adManagerLoader by lazy { AppOpenLoader() }

    override fun getPrimaryLoader(): AdLoader2? = admobLoader

    override fun getSecondaryLoader(): AdLoader2? = adManagerLoader

    /**
     * This format fills only two slots; the third to fifth stay empty.
     */
    override fun getTertiaryLoader(): AdLoader2? = null

    override fun getQuaternaryLoader(): AdLoader2? = null

    override fun getQuinaryLoader(): AdLoader2? = null

    /** The stored open config; a config already held stays when the store has none. */
    override suspend fun preloadAd(): IKSdkBaseDto? {
        // A null repository or a null open config leaves adConfig as it was.
        SdkController.configRepository?.getOpenDto()?.let { adConfig = it }
        return adConfig
    }

    /** The open backup adapter of the SDK config. */
    override suspend fun preloadAdFallback(): IKAdapterDto? = AdRegistry.appOpenAdapter

    /** The app-open loader of a network, or null when this build has none for it. */
    fun loaderFor(network: String?): AdLoader2? = when (network) {
        AdNetwork.AD_MOB.value -> admobLoader
        AdNetwork.AD_MANAGER.value -> adManagerLoader
        else -> null
    }

    /** The loader holding the best ready app-open ad (by ad priority), or null. */
    fun readyLoader(): AdLoader2? =
        listOfNotNull(getPrimaryLoader(), getSecondaryLoader()).filter { it.hasValidAd() }
            .maxByOrNull { it.peekBestAd()?.adPriority ?: 0 }

    /**
     * The enabled adapters to load, by show priority: the open config's, else the backup adapter.
     */
    suspend fun adaptersToLoad(): List<IKAdapterDto> {
        val configured = preloadAd()?.adapters?.filter { it.enable }.orEmpty()
        // The backup adapter is used only when the config has no enabled adapter, and only if the
        // backup is itself enabled.
        val adapters = configured.ifEmpty { listOfNotNull(preloadAdFallback()?.takeIf { it.enable }) }
        // A null show priority sorts as 0, so priorities 3, null and 7 load in the order 7, 3,
        // null.
        return adapters.sortedByDescending { it.showPriority ?: 0 }
    }

    /**
     * Loads the adapters in turn until one loads an ad; null when one did, else the last error
     * (NO_DATA_TO_LOAD_AD when no adapter has a loader here).
     */
    suspend fun loadUntilReady(): IKAdError? {
        // This stays the result when no adapter is listed or when none maps to a loader.
        var lastError = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        for (dto in adaptersToLoad()) {
            // Adapters for networks other than AdMob and Ad Manager are skipped without a load.
            val loader = loaderFor(dto.adNetwork) ?: continue
            val outcome = CompletableDeferred<IKAdError?>()
            val listener = object : AdLoadListener2 {
                override fun onAdLoaded() {
                    // complete returns false after the first call, so only the first outcome
                    // counts.
                    outcome.complete(null)
                }

                override fun onAdLoadFail(error: IKAdError) {
                    outcome.complete(error)
                }
            }
            // This is AdLoader2's non-suspending loadAd, which launches the waterfall and returns
            // at once; the await below does the waiting.
            loader.loadAd(scope, dto, listener)
            // Each adapter finishes before the next one starts, and the first success ends the
            // pass with null.
            val error = outcome.await() ?: return null
            AdLogger.log("AppOpenAdController") { "load ${dto.adNetwork} failed: ${error.code}" }
            lastError = error
        }
        return lastError
    }
}
