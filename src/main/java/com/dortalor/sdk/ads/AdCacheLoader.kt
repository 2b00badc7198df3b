package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Each show method checks, in order, unit id, activity state, presence and age; the first failure
 * is reported and no activity is started.
 */
class AdCacheLoader {

    @JvmField val pendingAds = mutableListOf<CachedAd>()

    @JvmField var lastError = AdErrorFactory.defaultError()

    /** The loaded ads waiting to be handed out; loadedAds and cache are the same list. */
    @JvmField val loadedAds = pendingAds

    val cache: MutableList<CachedAd> get() = pendingAds

    /** The error the last failed load left, reported when no ad is cached. */
    val errorCode: DortaLorAdError get() = lastError

    /** Ready while an ad is cached and was loaded less than one hour ago. */
    fun isReady(ad: CachedAd?): Boolean =
        ad != null && System.currentTimeMillis() - ad.timeLoaded < 3600000L

    suspend fun loadAndHandleComplete(listener: AdLoadListener, context: Context, format: DortaLorAdFormat, adUnitId: String) =
        LoadAndHandleCompleteRoutine(this, listener, context, format, adUnitId)


    fun getLastError(): DortaLorAdError {
        return lastError
    }

    suspend fun loadAdWithTimeout(context: Context, format: DortaLorAdFormat) {
        val holder = Ref.ObjectRef<Any?>()
        // 15000 ms is 15 s. A timeout yields null rather than an exception, so callers see no
        // error from it.
        withTimeoutOrNull(15000) {
            InterstitialLoader(holder, context, this@AdCacheLoader, format).load()
        }
    }

    companion object {
        /** The bid request for the ad unit (AdFetchTask), its answer cached by AdResultCallback. */
        suspend fun loadAd(manager: AdCacheLoader, context: Context, format: DortaLorAdFormat, adUnitId: String) =
            loadAdByUnitIdWithTimeout(manager, context, format, adUnitId)

        /** The format's own template page (InterstitialLoader), cached by DisplayAdListener. */
        suspend fun loadAd(context: Context, format: DortaLorAdFormat, manager: AdCacheLoader) =
            manager.loadAdWithTimeout(context, format)

        /** The template-page load with its 15 s limit, in the static form StateMachineContinuation re-enters. */
        @JvmStatic
        suspend fun loadAdWithTimeout(context: Context, format: DortaLorAdFormat, manager: AdCacheLoader) =
            manager.loadAdWithTimeout(context, format)

        fun getInstance(): AdCacheLoader {
            return lazyInstance.value
        }

        /**
         * One shared instance, created lazily under a lock on first use.
         */
        @JvmField val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, WebAdViewFactory.instance)

        @JvmStatic
        suspend fun loadAdByUnitIdWithTimeout(
            adCacheLoader: AdCacheLoader,
            context: Context,
            format: DortaLorAdFormat,
            id: String
        ) {
            val holder = Ref.ObjectRef<Any?>()
            withTimeoutOrNull(15000) {
                AdLoadSuspendRoutine(holder, id, adCacheLoader, context, format)
            }
        }
    }
}
