package com.dortalor.sdk.ads

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdScopeHolder {
    /**
     * Shared IO scope tied to no screen, so work launched here outlives its callers.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    @JvmField
    var downloadCache: CacheDataSource? = null
    @JvmStatic
    lateinit var simpleCache: SimpleCache

    /** The video cache, set by DortaLorAdController.initialize. */
    var cache: SimpleCache
        get() = simpleCache
        set(value) {
            simpleCache = value
        }

    /** The caching data source videos are read and preloaded through. */
    var dataSource: CacheDataSource?
        get() = downloadCache
        set(value) {
            downloadCache = value
        }

    fun cacheInstance(): SimpleCache = simpleCache

    /** Fetches the ad server's base URL (stored, else from the location server). */
    suspend fun bootstrap() = AdsBootstrapJob()

    /** Fires one tracking URL (GET) and waits for the answer. */
    private suspend fun requestCall(url: String) = withContext(Dispatchers.IO) { UrlPinger(url).run() }

    /** Writes the video at the request into the cache. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun preloadRequest(request: DataSpec) =
        withContext(Dispatchers.IO, VideoPreloadSuspendLambda(request, null) as suspend CoroutineScope.() -> Any?)

    /** Reports an impression of a full-screen ad to the server. */
    @JvmStatic
    fun trackImpression(adId: String, adType: String) = reportAdEvent(adId, adType)

    /**
     * Uses the given scope, not this object's own scope.
     */
    fun launchOnMain(scope: CoroutineScope, function: () -> Unit) {
        scope.launch(Dispatchers.Main) { function() }
    }

    fun sendRequest(url: String) {
        runCatching {
            scope.launch {
                requestCall(url)
            }
        }.getOrElse {
            AdLogger.logDebug("callRequest error $it")
        }
    }

    fun reportAdEvent(adId: String, adType: String) {
        // The argument order matters: adId becomes noticeType and adType becomes noticeValue.
        scope.launch { RemoteNoticeSender(adId, adType).send() }
    }

    fun preloadVideo(videoUrl: String) {
        if (videoUrl.isNotBlank()) {
            val uri = Uri.parse(videoUrl)
            val request = DataSpec(uri)

            scope.launch(Dispatchers.IO) {
                preloadRequest(request)
            }
        }
    }
}
