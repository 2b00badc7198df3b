package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Hands a loaded ad to the loader's fallback report.
 */
suspend fun reportLoadedAdFallback(loader: AppOpenAdShower, ad: IKSdkBaseLoadedAd) {
    loader.reportLoadedFallback(ad)
}
