/*
 * Shows a cached native ad from the NativeAdAdapter into the given layout and view. Unlike the Ad
 * Manager variant it is not a function type, so callers call show themselves.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

class ShowCachedNativeAd(
    private val owner: NativeAdAdapter,
    private val adsListener : AdEventListener2,
    private val scriptName: String,
    private val screen: String,
    private val layout: IkmWidgetAdLayout,
    private val adView: IKWidgetAdViewCore,
    private val showAdListener: AdShowListener,
) {
    suspend fun show() {
        // A null entry or a null loadedAd both lead to NOT_VALID_ADS_TO_SHOW, and only the show
        // listener is told.
        val ad2 = owner.getAd(8)
        if (ad2?.loadedAd != null) {
            owner.log("showAd cache1")
            owner.showNativeAd(
                ad2, adsListener, scriptName, screen, layout, adView, showAdListener
            )
        } else {
            showAdListener.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
        }
    }
}
