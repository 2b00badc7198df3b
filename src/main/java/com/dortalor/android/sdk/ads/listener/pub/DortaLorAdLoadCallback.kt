/*
 * The loaded ad arrives typed as Any, so the receiver has to cast it.
 */
package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError

/**
 * Result of one house-ad request: the decoded ad response, or why none came.
 */
interface DortaLorAdLoadCallback {
    fun onAdLoaded(ad: Any)
    fun onAdFailedToLoad(error: DortaLorAdError)
}
