/*
 * Packages one AdManager.loadFailAds call with its arguments, so it can run through load or be
 * passed as a suspend function taking a CoroutineScope.
 */
package com.google.ik_sdk.load

import android.app.Activity
import com.google.ik_sdk.listener.AdShowCallback
import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Runs [AdManager.loadFailAds] for the given activity, [placement] and error.
 */
internal class LoadFailAdsJob(
    private val activity: Activity,
    private val placement: String,
    private val error: IKAdError,
    private val callback: AdShowCallback?
) : suspend (CoroutineScope) -> Unit {
    suspend fun load() {
        AdManager.loadFailAds(activity, placement, error, callback)
    }

    /**
     * The scope argument is ignored; invoking the job just runs load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()
}
