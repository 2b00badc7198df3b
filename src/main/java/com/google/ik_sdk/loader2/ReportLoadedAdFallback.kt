/*
 * Passes a loaded ad to the loader's fallback report. The class below wraps the same call as a
 * suspend function of a CoroutineScope, so it can be launched as a task.
 */
package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

suspend fun reportLoadedAdFallback(loader: AppOpenAdShower, ad: IKSdkBaseLoadedAd<*>) {
    loader.reportLoadedFallback(ad)
}

/** The frame form LoadNextCallback launches (see [reportLoadedAdFallback]). */
class ReportLoadedAdFallback(
    private val loader: AppOpenAdShower,
    private val ad: IKSdkBaseLoadedAd<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the continuation passed to the constructor is not
     * stored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = reportLoadedAdFallback(loader, ad)
}
