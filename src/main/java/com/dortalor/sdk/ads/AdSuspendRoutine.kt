/*
 * Banner variant of the format loader: it suspends until AdLoadCallback resumes with a result, and
 * that result is written into the holder.
 */
package com.dortalor.sdk.ads

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun AdSuspendRoutine(
    holder: Ref.ObjectRef<Any?>,
    adUnit: String,
    loader: BannerAdManager,
    context: Context
) {
    holder.element = suspendCancellableCoroutine<Any?> { cont ->
        val callback = AdLoadCallback(context, loader, cont)
        // Launched in the shared AdScopeHolder scope, so the fetch is not cancelled with this
        // call.
        AdScopeHolder.scope.launch { AdFetchTask(adUnit, callback).fetchAd(this) }
    }
}
