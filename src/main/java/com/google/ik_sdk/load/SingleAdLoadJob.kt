package com.google.ik_sdk.load

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger

/**
 * Coordinator for loading a single ad unit from a specific SDK partner.
 *
 * This class uses Coroutines and [suspendCancellableCoroutine] to wrap the
 * SDK's asynchronous callback-based loaders into a linear sequential flow.
 */
class SingleAdLoadJob(
    private val label: String,
    private val adapter: IKAdapterDto,
    private val pending: AtomicInteger
) {
    /**
     * Executes the load request for the specific partner.
     */
    suspend fun load(scope: CoroutineScope) {
        // Logged before the network is chosen, so it appears even for networks that this method
        // never loads.
        AdManager.logFlow("loadAdLabel", AdProcessLog(label, adapter))

        // Resumes only through internalCallback; an unmatched adNetwork or a null ikLoader leaves
        // it suspended until cancelled.
        suspendCancellableCoroutine<Unit> { continuation ->
            // Wrap implementation of interface to handle continuation
            val internalCallback = LoadCallbackCounter(pending, continuation, label, adapter)

            when (adapter.adNetwork) {
                AdNetwork.AD_MANAGER.value -> {
                    AdManager.adManagerLoader().load(scope, adapter, internalCallback)
                }

                else -> {
                    // When the network has no loader here, no load is started for this adapter.
                    AdManager.loaderFor(adapter.adNetwork)?.load(scope, adapter, internalCallback)
                        ?: internalCallback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                }
            }
        }
    }
}
