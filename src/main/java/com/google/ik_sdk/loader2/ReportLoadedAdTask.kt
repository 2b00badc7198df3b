/*
 * Wraps a call to AppOpenAdShower.reportLoadedAd so it can be used wherever a suspend
 * (CoroutineScope) -> Unit block is expected. Invoking it ignores the scope and just calls run.
 */
package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ReportLoadedAdTask(private val loader: AppOpenAdShower,
                         private val loadedAd: IKSdkBaseLoadedAd<*>) : suspend (CoroutineScope) -> Unit {
    /** The frame form the Java listeners launch (its continuation is the launch's own). */
    constructor(loader: AppOpenAdShower, loadedAd: IKSdkBaseLoadedAd<*>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(loader, loadedAd)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        loader.reportLoadedAd(loadedAd)
    }
}
