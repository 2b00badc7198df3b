package com.dortalor.sdk.ads

import android.content.Context
import ad.widget.show.JobHolder
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun BannerSuspendRoutine(holder: JobHolder, context: Context, loader: BannerAdManager) {
    // Suspends until BannerAdListener resumes cont; the result is stored in holder.result.
    holder.result = suspendCancellableCoroutine { cont ->
        val adView = AdView2(context, null)
        adView.adListener = BannerAdListener(loader, cont, adView)
        adView.loadUrl("https://ads-cdn.example/bannerv2.html")
    }
}
