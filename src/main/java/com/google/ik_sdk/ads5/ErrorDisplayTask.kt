package com.google.ik_sdk.ads5

import android.app.Activity
import com.google.ik_sdk.listener.AdEventListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ErrorDisplayTask(
    private val activity: Activity,
    private val error: IKAdError,
    private val listener: AdEventListener3
) {
    suspend fun run() {
        // Suspends, so the caller waits until showError finishes.
        AdManager.showError(activity, error, listener)
    }
}
