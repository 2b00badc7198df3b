/*
 * Decides whether a backup ad load is needed and, if so, starts one. It first runs
 * CheckBackupLoadedCountJob on Dispatchers.Default to ask whether enough backups are already
 * ready. When they are, it fails the held listener with READY_CURRENT_AD and stops. Otherwise it
 * enables loading and hands the unit to loadBackupAd with a BackupAdListener.
 */
package com.google.ik_sdk.loader2

import ad.widget.show.JobHolder
import android.content.Context
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads backup ad unit if current ads are unavailable
class LoadBackupAdTask(
    private val loader: AppOpenAdShower,
    private val adUnit: IKAdUnitDto,
    private val callback: JobHolder<Any?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val adType: String,
    private val sizeHint: Int
) {
    suspend fun run() {
        // The check gets 4 when the shower's ad type is "open" and 8 for any other type.
        val activePriority = when (loader.getAdType()) {
            "open" -> 4
            else -> 8
        }
        // A null cacheSize is passed as 0.
        val ready = withContext(Dispatchers.Default) { CheckBackupLoadedCountJob(loader, activePriority, adUnit.cacheSize ?: 0).run() }
        // The holder's value is cast to AdLoadListener2, and a null value skips the fail call; the
        // holder is cleared either way.
        if (ready) {
            (callback.value as AdLoadListener2?)?.onAdLoadFail(IKAdError(errorCode = IKSdkErrorCode.READY_CURRENT_AD))
            callback.value = null
            loader.log("loadBackupAd: exist AD")
            return
        }
        loader.setLoadingEnabled(true)
        loader.log("loadBackupAd start")
        loader.loadBackupAd(
            scope,
            context,
            adUnit,
            adType,
            null,
            sizeHint,
            null,
            false,
            BackupAdListener(loader, callback, scope)
        )
    }
}
