/*
 * Loads a screen's ad units through one loader. Units without a priority are dropped and the rest
 * are sorted with the descending-priority comparator. Units that match an entry in the loader's
 * pending set are skipped. Each remaining unit is loaded with its own callback, and every callback
 * shares the count holder and the total. An empty result fails with NO_SCREEN_ID_AD.
 */
package com.google.ik_sdk.loader2

import android.content.Context
import kotlin.jvm.internal.Ref
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore

class ParallelAdUnitLoader(
    private val units: List<IKAdUnitDto>,
    private val loader: AdLoader2,
    private val listener: AdLoadListener2,
    private val concurrency: Int,
    private val scope: CoroutineScope,
    private val context: Context,
    private val screenId: String,
    private val position: Int,
    private val countHolder: Ref.IntRef
) {
    suspend fun run() {
        val prioritized = units
            .filter { it.adPriority != null }
            .sortedWith(AdPriorityDescendingComparator())

        val filtered = prioritized.filter { unit ->
            val current = loader.loadLocked(loader.pending, loader.mutex, PriorityMatchFilter(unit))
            current == null
        }

        if (filtered.isEmpty()) {
            loader.log("FP empty")
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // Zero or negative concurrency becomes 10; for example, 0 gives Semaphore(10).
        val limit = if (concurrency <= 0) 10 else concurrency
        val semaphore = Semaphore(limit)
        for (unit in filtered) {
            // This loop takes and releases one permit at a time, and finally returns the permit
            // once loadUnitAd returns or throws.
            semaphore.acquire()
            try {
                // Every callback gets the same countHolder and filtered.size; for example, with 3
                // units each one sees a total of 3.
                val callback = PriorityAdLoadListener(countHolder, filtered.size, loader, listener, unit, scope)
                loader.loadUnitAd(
                    scope, context, unit, screenId, null, position, null, false, callback
                )
            } finally {
                semaphore.release()
            }
        }
    }
}
