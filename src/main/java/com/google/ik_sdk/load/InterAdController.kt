/*
 * Each loader slot asks AdManager afresh on every call, so a network loader absent from the build
 * reads as null in its slot. preloadAd polls AdConfigRepository at most three times and keeps the
 * result in the inherited adConfig, which AdManager.currentConfig exposes. labelFor decides from
 * prodConfig which adapter label a screen's loads use.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.loader2.AdController
import com.google.ik_sdk.loader2.AdLoader2
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import kotlinx.coroutines.delay

/**
 * The interstitial format's controller: the SDK config of the format (the adapters per network,
 * from the sdk_data_inter config, read from the SDK's config store), the app's per-screen config
 * (prod_data_inter), and the networks' interstitial loaders of [AdManager] in the base's five slots
 * (FairBid, Ad Manager, house/custom, MAX, AdMob), so the base's waterfall and timers run on them.
 */
class InterAdController : AdController() {
    /**
     * Volatile, so a config set on one thread is seen by labelFor running in the loading
     * coroutine.
     */
    @Volatile
    var prodConfig: IKSdkProdInterDto? = null

    /**
     * adLoadController() and adapterLoader() return lazies that are already resolved, so .value
     * only unwraps them and may be null when the build lacks that network.
     */
    override fun getPrimaryLoader(): AdLoader2? = AdManager.adLoadController().value

    override fun getSecondaryLoader(): AdLoader2? = AdManager.adManagerLoader()

    override fun getTertiaryLoader(): AdLoader2? = AdManager.customAd()

    override fun getQuaternaryLoader(): AdLoader2? = AdManager.adapterLoader().value

    override fun getQuinaryLoader(): AdLoader2? = AdManager.admobShower()

    /**
     * The config the next load uses: the stored interstitial config, read again up to twice a
     * second apart while none is held; a config already held stays when the store has none.
     */
    override suspend fun preloadAd(): IKSdkBaseDto? {
        // Trace: with the store empty at first and filled after 1.5 s, the reads at 0 s and 1 s
        // find nothing and the read at 2 s returns the config; with a config already held and the
        // store empty, the held one returns at once without any delay.
        AdConfigRepository.getInstance()?.getInterDto()?.let { adConfig = it }
        if (adConfig != null) return adConfig
        repeat(2) {
            delay(1000)
            AdConfigRepository.getInstance()?.getInterDto()?.let { adConfig = it }
            if (adConfig != null) return adConfig
        }
        return adConfig
    }

    /** The interstitial backup adapter of the SDK config. */
    override suspend fun preloadAdFallback(): IKAdapterDto? = AdRegistry.interAdapter

    /**
     * The adapter label a screen's interstitials load from: the app config's label, else the
     * in-app label.
     */
    fun labelFor(screen: String): String = prodConfig?.label?.takeIf { it.isNotBlank() } ?: "inapp"

    fun logEvent(name: String, message: () -> Any?) {
        AdLogger.log("InterAdController") { "$name: ${message()}" }
    }
}
