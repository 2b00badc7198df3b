/*
 * Suspends until an AdResultCallback resumes the continuation, then stores the resumed value in
 * the shared holder so the caller can read it afterwards.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun AdLoadSuspendRoutine(
    holder: Ref.ObjectRef<Any?>,
    adUnit: String,
    manager: AdCacheLoader,
    context: Context,
    format: DortaLorAdFormat
) {
    holder.element = suspendCancellableCoroutine<Any?> { cont ->
        val callback = AdResultCallback(context, format, manager, cont)
        // The fetch runs in AdScopeHolder.scope, so cancelling this suspended call does not cancel
        // the launched fetch.
        AdScopeHolder.scope.launch { AdFetchTask(adUnit, callback).fetchAd(this) }
    }
}
