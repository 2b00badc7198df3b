/*
 * Waits two seconds, then asks the loader to load the backup first ad from the held first-ad
 * value, reporting to a new AdLoadListener over that same loader.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2 as AdsManager
import ad.widget.show.JobHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.delay

class DelayedBackupFirstAdLoader(
    private val interLoader: AdsManager,
    private val firstAd: JobHolder<*>
) {
    suspend fun run() {
        delay(2000)
        val ad = firstAd.value as IKSdkFirstAdDto
        interLoader.loadBackupFirstAd(
            ad,
            AdLoadListener(interLoader)
        )
    }
}
