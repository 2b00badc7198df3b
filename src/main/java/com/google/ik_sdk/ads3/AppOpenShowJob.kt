/*
 * Decides whether an app-open ad may be shown for one placement and, if so, passes it to
 * AppOpenAd2. run() checks in a fixed order: premium state, then whether another ad is already
 * showing, then the placement's open config. The first check that fails reports one error code and
 * returns. Only the premium failure goes straight to the raw callback; the later failures go
 * through AppOpenAdListener2, which wraps that callback.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2 as AdManager
import ad.widget.show.getConfigRepository
import android.app.Activity
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.tracking.trackAdAction
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import ad.widget.show.AdShowListener

// Validates placement/detail config and shows an App-Open ad.
internal class AppOpenShowJob(
    private val callback: AdShowListener?,
    private val manager: AdManager,
    private val placement: String,
    private val activity: Activity,
) {
    suspend fun run() {
        if (!PremiumChecker.canShowAds()) {
            callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            manager.showLogD("showAppOpenAd", ScreenPremiumErrorLog(placement))
            return
        }
        trackAdAction("open", "pre_show", placement)

        val listener = AppOpenAdListener2(callback, manager, placement)

        if (manager.isAnOtherAdsShowing()) {
            listener.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }

        val config = manager.getConfigRepository()?.getProdOpenDetail(placement)

        // A missing config reports NO_SCREEN_ID_AD; a present config whose enable is false or null
        // reports DISABLE_SHOW.
        if (config == null || config.enable != true) {
            listener.onAdsShowFail(
                IKAdError(if (config == null) IKSdkErrorCode.NO_SCREEN_ID_AD else IKSdkErrorCode.DISABLE_SHOW)
            )
            return
        }

        manager.showLogD("showAppOpenAd", ScreenShowStartLog(placement))
        AppOpenAd2.showAd(
            activity,
            placement,
            AdsListenerAdapter(listener)
        )
    }
}
