package com.dortalor.sdk.ads

import android.net.Uri
import ad.widget.show.VideoRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdScopeHolder {
    /**
     * Shared IO scope tied to no screen, so work launched here outlives its callers.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    var downloadCache: androidx.media3.datasource.cache.a? = null
    lateinit var simpleCache: androidx.media3.datasource.cache.c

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
            val request = VideoRequest(uri)

            scope.launch(Dispatchers.IO) {
                preloadRequest(request)
            }
        }
    }
}
