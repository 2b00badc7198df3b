package com.dortalor.sdk.ads

import android.content.Context
import ad.widget.show.JobHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun AdSuspendRoutine(
    holder: JobHolder,
    adUnit: String,
    loader: BannerAdManager,
    context: Context
) {
    // Suspends until AdLoadCallback resumes cont, then stores that value in holder.result.
    holder.result = suspendCancellableCoroutine { cont ->
        val callback = AdLoadCallback(context, loader, cont)
        AdScopeHolder.scope.launch { AdFetchTask(adUnit, callback) }
    }
}
