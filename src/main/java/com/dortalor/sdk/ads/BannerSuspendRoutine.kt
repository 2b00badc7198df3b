/*
 * Creates an AdView2, gives its listener the continuation, starts loading a fixed URL, and
 * suspends until the listener resumes. The result is written into the holder.
 */
package com.dortalor.sdk.ads

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun BannerSuspendRoutine(holder: Ref.ObjectRef<Any?>, context: Context, loader: BannerAdManager) {
    holder.element = suspendCancellableCoroutine<Any?> { cont ->
        val adView = AdView2(context, null)
        // The listener is attached before loadUrl, so no load event is missed.
        adView.setAdListener(BannerAdListener(loader, cont, adView))
        adView.loadUrl("https://ads-cdn.example/bannerv2.html")
    }
}
