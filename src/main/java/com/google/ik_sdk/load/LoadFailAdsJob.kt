package com.google.ik_sdk.load

import android.app.Activity
import com.google.ik_sdk.listener.AdEventListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Runs [AdManager.loadFailAds] for the given activity, [placement] and error.
 */
internal class LoadFailAdsJob(
    private val activity: Activity,
    private val placement: String,
    private val error: IKAdError,
    private val callback: AdEventListener3
) {
    /**
     * Suspends until AdManager.loadFailAds returns and passes its exceptions through unchanged.
     */
    suspend fun load() {
        AdManager.loadFailAds(activity, placement, error, callback)
    }
}
