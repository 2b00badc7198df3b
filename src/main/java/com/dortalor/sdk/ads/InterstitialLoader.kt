/*
 * Loads an interstitial by creating an AdView2, giving it a DisplayAdListener that holds the
 * suspended continuation, and opening a fixed page through the GAM mode. load suspends until that
 * listener resumes it, then stores the resumed value in resultRef for the caller.
 */
package com.dortalor.sdk.ads

import kotlin.jvm.internal.Ref
import android.content.Context
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import kotlinx.coroutines.suspendCancellableCoroutine

class InterstitialLoader(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val context: Context,
    private val adLoader: AdCacheLoader,
    private val format: DortaLorAdFormat
) {
    suspend fun load() {
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            AdView2(context, null).apply {
                setAdListener(DisplayAdListener(adLoader, continuation, this, format))
                loadAd("https://ads.example/interstitialv2.html")
            }
        }

        resultRef.element = result
    }
}
