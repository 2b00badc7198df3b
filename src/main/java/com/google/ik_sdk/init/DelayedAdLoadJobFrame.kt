/*
 * A suspend function object that a coroutine launch can run; when invoked it passes its captured
 * loader, scope, adapter and listener to delayedAdLoadJob and ignores the scope the launch hands
 * it as p1.
 */
package com.google.ik_sdk.init

import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job TormeRaAdapter launches when a load comes before the TormeRa SDK is initialised: it runs
 * [delayedAdLoadJob] (the continuation argument is the Java caller's frame slot; the launch
 * supplies its own).
 */
class DelayedAdLoadJob(
    private val loader: TormeRaAdapter,
    private val scope: CoroutineScope,
    private val adapter: IKAdapterDto,
    private val listener: AdLoadListener2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = delayedAdLoadJob(loader, scope, adapter, listener)
}
