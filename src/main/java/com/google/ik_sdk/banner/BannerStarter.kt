/*
 * Preloads banner ads for one screen id and reports a single outcome to an AdLoadListener2. start
 * checks the premium state, the application context and the BannerController config in turn, and
 * each failed check ends the run with its own IKSdkErrorCode. On Dispatchers.IO it then gets the
 * screen's sorted adapters from BannerController and hands each supported one to a network loader.
 * A CountDownLatch sized to the adapter count holds the thread until all have reported. A shared
 * AtomicBoolean, read once the latch opens, chooses between onAdLoaded and a
 * BannerPreloadCoroutine fallback.
 */
package com.google.ik_sdk.banner

import ad.widget.show.AppContextHolder as ContextHolder
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.PremiumChecker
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

class BannerStarter (
    private val listener: AdLoadListener2,
    private val screenId: String,
) {

    /**
     * The caller's coroutine suspends in withContext, while the final latch wait blocks an IO
     * thread instead. Each failure path calls onAdLoadFail, logs under the BannerController tag
     * and returns before any latch exists.
     */
    suspend fun start() {
        // Loading goes on only when isPremium returns true; a false result ends here with
        // USER_PREMIUM.
        if (!PremiumChecker.isPremium()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            AdLogger.log("BannerController", LogPreloadAdPremiumFail.INSTANCE)
            return
        }
        // A null application context ends the run with CONTEXT_NOT_VALID before any loader is
        // looked up.
        val context = WeakReference(ContextHolder.appContext?.applicationContext).get()
        if (context == null) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            AdLogger.log("BannerController", LogPreloadAdNoContextFail.INSTANCE)
            return
        }
        // preloadAd runs before adConfig is read. A null config and an empty adapter list both
        // give NO_SCREEN_ID_AD.
        BannerController.preloadAd()
        if (BannerController.adConfig?.adapters.isNullOrEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            AdLogger.log("BannerController", LogPreloadAdNoScreenIdDetail.INSTANCE)
            return
        }
        withContext(Dispatchers.IO) {
            // The adapters come back already sorted, and the loop below starts them in that order.
            val adapters = BannerController.getSortedAdapters(screenId)

            if (adapters.isNullOrEmpty()) {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
                AdLogger.log("BannerController", LogPreloadAdNoScreenIdRetry.INSTANCE)
                return@withContext
            }
            // Every adapter counts the latch down once its load has finished.
            val latch = CountDownLatch(adapters.size)
            // Every BannerLoadLatchListener gets this same flag, and its value after the latch
            // opens decides between success and fallback.
            val ab = AtomicBoolean(false)
            // Only AD_MOB, AD_MAX, AD_FAIR_BID, AD_IK and AD_MANAGER adapters get a loader, and
            // any other network counts the latch down at once. With three adapters, one of them
            // unknown, the latch starts at 3, drops to 2 in this loop, and opens once the two
            // started loads report.
            adapters.forEach { adapter ->
                if (adapter.adNetwork == AdNetwork.AD_MOB.value || adapter.adNetwork == AdNetwork.AD_MAX.value
                    || adapter.adNetwork == AdNetwork.AD_FAIR_BID.value || adapter.adNetwork == AdNetwork.AD_IK.value
                    || adapter.adNetwork == AdNetwork.AD_MANAGER.value
                ) {
                    val loader =
                        when (adapter.adNetwork) {
                            AdNetwork.AD_MOB.value -> BannerController.findAdMobLoader()
                            AdNetwork.AD_MAX.value -> BannerController.findMaxLoader()
                            AdNetwork.AD_FAIR_BID.value -> BannerController.findFairBidLoader()
                            AdNetwork.AD_MANAGER.value -> BannerController.findAdManagerLoader()
                            AdNetwork.AD_IK.value -> BannerController.findIkLoader()
                            else -> null
                        }
                    AdLogger.log("BannerController", PreloadStartLog.INSTANCE)
                    // The loader receives this IO scope, the application context, the adapter and
                    // a listener that holds the shared flag and latch.
                    loader?.load(
                        this,
                        context,
                        adapter,
                        BannerLoadLatchListener(
                            ab,
                            latch
                        ),
                    )
                } else {
                    ab.set(false)
                    latch.countDown()
                }
            }
            // Blocks the IO thread until the count reaches zero.
            latch.await()
            if (ab.get()) {
                listener.onAdLoaded()
            } else {
                // The fallback is launched as a child of this withContext scope, so start does not
                // return until it finishes.
                launch {
                    BannerPreloadCoroutine(listener, null).invoke(this, null)
                }
            }
        }
    }
}
