package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class ReportLoadedAdTask(private val loader: AppOpenAdShower,
                         private val loadedAd: IKSdkBaseLoadedAd) {
    /**
     * Hands the loaded ad to the loader; this task holds no other state.
     */
    suspend fun run() {
        loader.reportLoadedAd(loadedAd)
    }
}
