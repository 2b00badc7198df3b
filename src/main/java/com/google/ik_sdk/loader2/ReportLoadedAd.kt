/*
 * Passes a loaded ad to the loader's reportLoaded.
 */
package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

suspend fun reportLoadedAd(loader: AppOpenAdShower, ad: IKSdkBaseLoadedAd<*>) {
    loader.reportLoaded(ad)
}
