/*
 * Shows a native ad from the controller's cache, or reports a show failure when the cache has
 * nothing usable. show() asks the controller for a cached entry and passes it, along with the
 * constructor's views and listeners, to showNativeAd. If there is no entry, it calls onAdShowFail
 * with NOT_VALID_ADS_TO_SHOW.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

class CachedAdShower(
    private val controller: NativeFullAd,
    private val callback: AdEventListener2,
    private val placement: String,
    private val position: String,
    private val adLayout: IkmWidgetAdLayout,
    private val adView: IKWidgetAdViewCore,
    private val listener: AdShowListener,
) {
    suspend fun show() {
        val cachedAd = controller.loadAd(8)
        // An entry whose loadedAd is null counts as a miss, the same as no entry at all, and falls
        // through to the failure call.
        if (cachedAd?.loadedAd != null) {
            controller.log("showAd cache1")
            controller.showNativeAd(
                cachedAd,
                callback,
                placement,
                position,
                adLayout,
                adView,
                listener
            )
            // Returning here keeps a successful hand-off from also reporting a failure.
            return
        }
        listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }
}
