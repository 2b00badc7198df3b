/*
 * Shows a cached ad through AdLoader3, or reports a show failure. run simply calls show, which
 * asks adCache for a cached entry with argument 8 and passes it, with every constructor value, to
 * showCached; otherwise adListener gets NOT_VALID_ADS_TO_SHOW.
 */
package com.google.ik_sdk.ads6

import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

internal class CachedAdShower(
    private val adCache: AdLoader3,
    private val callback: AdEventListener2,
    private val adUnitId: String?,
    private val placement: String?,
    private val adLayout: IkmWidgetAdLayout?,
    private val adView: IKWidgetAdViewCore?,
    private val adListener: AdShowListener
) {
    suspend fun run() = show()

    suspend fun show() {
        val adsDto = adCache.getCachedAd(8)
        // An entry whose loadedAd is null counts as no ad and falls through to the failure path.
        if (adsDto?.loadedAd != null) {
            adCache.log("showAd cache1")
            adCache.showCached(adsDto, callback, adUnitId, placement, adLayout, adView, adListener)
            return
        }
        adListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }
}
