/*
 * Shows a collapsible banner by loading the collapse config, keeping only its Ad Manager and AdMob
 * adapters, sorting their units and trying them one after another until one load reports success.
 * showBannerCollapse does the whole flow in a main-thread coroutine, and loadAd turns each
 * callback-based load into a suspending Boolean through a CompletableDeferred. collapseDto caches
 * the last config read by preloadAd, and BannerCollapseShowCoroutine reads it too. The two lazy
 * loaders are shared with BannerCollapseShowCoroutine.
 */
package com.google.ik_sdk.banner

import android.content.Context
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.admob.AdMobBannerLoader as AdMobLoader
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.loader.CollapsibleBannerAd
import com.google.ik_sdk.loader2.AdController
import com.google.ik_sdk.loader2.AdLoader2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import ad.widget.show.AppContextHolder
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object BannerCollapseManager : AdController() {

    /**
     * Built on first access; this one instance serves both showBannerCollapse and
     * BannerCollapseShowCoroutine.
     */
    internal val adMobAdapter: AdMobLoader by lazy { AdMobLoader() }
    val adManagerAdapter: CollapsibleBannerAd by lazy { CollapsibleBannerAd() }

    /** The collapsible banner config last read. */
    var collapseDto: IKSdkBannerCollapseDto? = null

    /**
     * Only the secondary slot (Ad Manager) and the quinary slot (AdMob) return a loader; the other
     * three are null.
     */
    override fun getPrimaryLoader(): AdLoader2? = null
    override fun getSecondaryLoader(): AdLoader2? = adManagerAdapter
    override fun getTertiaryLoader(): AdLoader2? = null
    override fun getQuaternaryLoader(): AdLoader2? = null
    override fun getQuinaryLoader(): AdLoader2? = adMobAdapter

    // Tries up to three times, one second apart, until the collapse config is available
    override suspend fun preloadAd(): IKSdkBannerCollapseDto? {
        // A missing repository or a null config keeps the previous collapseDto, so a later miss
        // never clears a value already read. With no config at all, the call returns null after
        // about two seconds of delay.
        collapseDto = AdConfigRepository.getInstance()?.getBannerCollapseDto() ?: collapseDto
        if (collapseDto == null) {
            delay(1000L)
            collapseDto = AdConfigRepository.getInstance()?.getBannerCollapseDto() ?: collapseDto
        }
        if (collapseDto != null) {
            return collapseDto
        } else {
            delay(1000L)
            collapseDto = AdConfigRepository.getInstance()?.getBannerCollapseDto() ?: collapseDto
            return collapseDto
        }
    }

    /**
     * Backup config, null whenever AdRegistry.backupAd is null.
     */
    override suspend fun preloadAdFallback(): IKAdapterDto? {
        return AdRegistry.backupAd?.bannerCollapse
    }

    suspend fun loadAd(
        context: Context,
        prodUnitDto: IKAdUnitDto,
        widgetDetailDto: IKSdkProdWidgetDetailDto,
        adapter: BannerAdLoader,
        eventListener: AdEventAdapter,
        adShowListener: AdSdkShowAdapter,
        widgetAdView: IKWidgetAdViewCore,
        screen: String,
    ): Boolean {
        // Only DeferredShowListener gets this deferred, so the Boolean returned is whatever it
        // completes it with; if it never completes, await keeps the caller suspended.
        val deferred = CompletableDeferred<Boolean>()
        val subShowListener = DeferredShowListener(
            deferred,
            adShowListener
        )
        adapter.load(
            context = context,
            adUnit = prodUnitDto,
            itemDto = widgetDetailDto,
            adView = widgetAdView,
            screen = screen,
            showCallback = eventListener,
            listener = subShowListener,
        )
        return deferred.await()
    }

    fun showBannerCollapse(screen: String, adView: IKWidgetAdViewCore, itemAds: IKSdkProdWidgetDetailDto, adShowListener: AdShowListener?) {
        AdLogger.log("IKBannerCollapseC", ShowAdsCollapseMessage.INSTANCE)

        // Every step runs in one coroutine on the main dispatcher; each failure path reports once
        // and returns from launch.
        CoroutineLauncher.launch(scope, Dispatchers.Main) {
            // Continues only when isPremium() returns true; otherwise USER_PREMIUM is reported.
            if (!PremiumChecker.isPremium()) {
                adShowListener?.onAdShowFail(
                    IKAdError(IKSdkErrorCode.USER_PREMIUM)
                )
                AdLogger.log("IKBannerCollapseC", CollapseShowFailLog.instance)
                return@launch
            }
            // With no application context, CONTEXT_NOT_VALID is reported and nothing is loaded.
            val ct = AppContextHolder.getContext()?.applicationContext?.let { WeakReference(it).get() } ?: run {
                adShowListener?.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
                AdLogger.log("IKBannerCollapseC", CollapseContextFailLog.instance)
                return@launch
            }

            AdLogger.log("IKBannerCollapseC", CollapseEnableLog(itemAds))

            val showCallback = AdEventAdapter(adShowListener)
            // From here on, failures go through this wrapper, which also gets the screen, item,
            // view and showCallback, instead of going straight to adShowListener.
            val adShowListenerSubs = CollapseBannerFailListener(
                adShowListener,
                screen,
                itemAds,
                adView,
                showCallback,
            )

            // A null config (after preloadAd's waits) or a config with no Ad Manager or AdMob
            // adapters both end in NO_AD_FROM_SERVER.
            val priorityAdapters = preloadAd()?.adapters
                ?.filter {
                    listOf(AdNetwork.AD_MANAGER.value, AdNetwork.AD_MOB.value).contains(it.adNetwork)
                }

            if (priorityAdapters.isNullOrEmpty()) {
                adShowListenerSubs.onAdShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                AdLogger.log("IKBannerCollapseC", CollapseNoAdLog.instance)
                return@launch
            }

            // Sorting runs on the Default dispatcher, and the loop below resumes on Main with the
            // (adNetwork, adUnit) pairs it returns.
            val priorityAdUnits = withContext(Dispatchers.Default) {
                BannerAdUnitSorter.sortAdUnits(priorityAdapters)
            }

            // Sorting can still yield nothing even when matching adapters exist.
            if (priorityAdUnits.isEmpty()) {
                adShowListenerSubs.onAdShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                AdLogger.log("IKBannerCollapseC", CollapseNoSortedAdLog)
                return@launch
            }

            // Units are tried strictly in sorted order, because each loadAd suspends until its
            // result is known, and the first true ends the coroutine. Example: with [AdMob u1, Ad
            // Manager u2], if u1 gives false then u2 is loaded; if both give false, the failure
            // below is reported.
            for ((adNetwork, adUnit) in priorityAdUnits) {
                AdLogger.log("IKBannerCollapseC", LoadAndShowForNetworkMessage.INSTANCE)
                // A new adapter per attempt, all wrapping the same adShowListenerSubs.
                val adShowCallback = AdSdkShowAdapter (loader = adShowListenerSubs)
                val result: Boolean = when (adNetwork) {
                    AdNetwork.AD_MOB.value -> {
                        loadAd(ct, adUnit, itemAds, adMobAdapter, showCallback, adShowCallback, adView, screen)
                    }
                    AdNetwork.AD_MANAGER.value -> {
                        loadAd(ct, adUnit, itemAds, adManagerAdapter, showCallback, adShowCallback, adView, screen)
                    }
                    else -> {
                        // Any other network counts as a failed attempt, and the loop moves on.
                        AdLogger.log("IKBannerCollapseC", LoadAdForNetworkNoDataMessage.INSTANCE)
                        false
                    }
                }
                if (result) return@launch
            }
            // Reached only when no unit returned true.
            adShowListenerSubs.onAdShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdLogger.log("IKBannerCollapseC", ShowsCollapseFailLogMessageB.INSTANCE)
        }
    }
}
