/*
 * Preloads inline banner ads for one screen id and reports one outcome to an AdLoadListener2.
 * start checks the premium state, the application context and the AdManager config. Then, on
 * Dispatchers.IO, it checks that the screen's production widget detail exists and is enabled
 * before fetching the sorted adapters. Each AD_MOB, AD_MANAGER, AD_MAX or AD_FAIR_BID adapter goes
 * to its AdManager loader with a LoadLatchListener2, and a CountDownLatch sized to the adapter
 * count holds the thread until they report. The shared AtomicBoolean then chooses between
 * onAdLoaded and a LoadBackupAdCoroutine fallback.
 */
package com.google.ik_sdk.banner

import ad.widget.show.AppContextHolder as ContextHolder
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InlineBannerStarter (
    private val listener: AdLoadListener2,
    private val screenId: String,
) {

    /**
     * Every failure path logs under the BannerInlineController_ tag before calling onAdLoadFail,
     * then returns without creating a latch.
     */
    suspend fun start() {

        // Only a true isPremium result lets loading go on; otherwise the error is USER_PREMIUM.
        if (!PremiumChecker.isPremium()) {
            AdLogger.log("BannerInlineController_", LogPreloadAdPremiumFail.INSTANCE)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        val context = WeakReference(ContextHolder.appContext?.applicationContext).get()
        if (context == null) {
            AdLogger.log("BannerInlineController_", LogPreloadAdNoContext.INSTANCE)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        // AdManager.preloadAd runs before adConfig is read. A null config or an empty adapter list
        // gives NO_DATA_TO_LOAD_AD here, not NO_SCREEN_ID_AD.
        AdManager.preloadAd()
        if (AdManager.adConfig?.adapters.isNullOrEmpty()) {
            AdLogger.log("BannerInlineController_", NoDataPreloadLog.INSTANCE)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        withContext(Dispatchers.IO) {
            // The repository lookup runs on the IO dispatcher. A null repository instance and a
            // missing widget for screenId both lead to NO_SCREEN_ID_AD.
            val widgetDto = AdConfigRepository.instance?.getProdWidgetDetail(screenId)
            if (widgetDto == null) {
                AdLogger.log("BannerInlineController_", LogPreloadAdNoScreenIdFail.INSTANCE)
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
                return@withContext
            }
            // enable is compared with true, so a null value counts as disabled and yields
            // DISABLE_PRELOAD.
            if (widgetDto.enable != true) {
                AdLogger.log("BannerInlineController_", LogPreloadAdDisablePreload.INSTANCE)
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_PRELOAD))
                return@withContext
            }
            // Reached only for a widget that exists and is enabled. A null or empty list here
            // gives NO_DATA_TO_LOAD_AD.
            val adapters = AdManager.getSortedAdapters(screenId)

            if (adapters.isNullOrEmpty()) {
                AdLogger.log("BannerInlineController_", LogPreloadAdNoDataToLoad.INSTANCE)
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                return@withContext
            }
            // Every adapter counts the latch down once its load has finished.
            val latch = CountDownLatch(adapters.size)
            val ab = AtomicBoolean(false)
            // AD_IK is not among the networks handled here, so an AD_IK adapter counts the latch
            // down like any unknown network. For example, adapters [AD_MOB, AD_IK] start the latch
            // at 2: AD_IK drops it to 1, and the AdMob load's report opens it.
            adapters.forEach {adapter ->

                if (adapter.adNetwork == AdNetwork.AD_MOB.value || adapter.adNetwork == AdNetwork.AD_MANAGER.value || adapter.adNetwork == AdNetwork.AD_MAX.value || adapter.adNetwork == AdNetwork.AD_FAIR_BID.value) {
                    val loader =
                        when (adapter.adNetwork) {
                            AdNetwork.AD_MOB.value -> AdManager.findAdMobLoader()
                            AdNetwork.AD_MANAGER.value -> AdManager.findAdManagerLoader()
                            AdNetwork.AD_MAX.value -> AdManager.findMaxLoader()
                            AdNetwork.AD_FAIR_BID.value -> AdManager.findFairBidLoader()
                            else -> null
                        }
                    // The loader receives this IO scope, the application context, the adapter and
                    // a listener that holds the shared flag and latch.
                    loader?.load(
                        this,
                        context,
                        adapter,
                        LoadLatchListener2(ab, latch),
                    )
                } else {
                    ab.set(false)
                    latch.countDown()
                }
            }
            // Blocks the IO thread until the count reaches zero, and ab is read only after that.
            latch.await()
            if (ab.get()) {
                listener.onAdLoaded()
            } else {
                // Launched as a child of the withContext scope, so start resumes only after the
                // backup coroutine completes.
                launch {
                    LoadBackupAdCoroutine(listener, null).invoke(this, null)
                }
            }
        }
    }
}
