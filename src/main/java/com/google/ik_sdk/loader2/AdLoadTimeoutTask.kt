/*
 * Waits out a load request's timeout and, if the request has not finished by then, gives up on it.
 * It marks the request timed out, fails its listener with LOADING_AD_TIMEOUT, reports the timeout
 * through the loader and drops the listener. The finished check and all these updates happen
 * inside one lock taken on the passed scope object.
 */
package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AdLoadTimeoutTask(
    private val request: AdLoadCallback,
    private val loader: AdLoader2,
    private val adType: String
) {
    suspend fun run(scope: CoroutineScope) {
        // Read before the delay, and trimmed; a null unit id is reported as an empty string.
        val adUnitId = request.adUnit.adUnitId?.trim() ?: ""
        delay(request.timeout)
        synchronized(scope) {
            if (!request.finished) {
                request.timedOut = true
                request.listener?.onAdLoadFail(
                    request.adUnitKey,
                    IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT)
                )
                // A unit with no priority is reported with priority 0.
                loader.reportTimeout(
                    loadStartTime = request.loadStartTime,
                    priority = request.adUnit.adPriority ?: 0,
                    adUnitId = adUnitId,
                    format = adType,
                    errorMessage = IKSdkErrorCode.LOADING_AD_TIMEOUT.message,
                    errorCode = IKSdkErrorCode.LOADING_AD_TIMEOUT.code.toString()
                )
                request.listener = null
            }
        }
    }
}
