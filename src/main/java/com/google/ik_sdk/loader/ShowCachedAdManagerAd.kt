/*
 * Shows an Ad Manager ad already held in the provider's cache. Being a suspend (CoroutineScope) ->
 * Unit, it can be passed directly as a coroutine body, and invoke simply runs show.
 */
package com.google.ik_sdk.loader

import kotlinx.coroutines.CoroutineScope

import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

class ShowCachedAdManagerAd(
    private val provider: AdManagerProvider,
    private val adsListener : AdEventListener2,
    private val scriptName: String,
    private val screen: String,
    private val adView: IKWidgetAdViewCore,
    private val showAdListener: AdShowListener,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as the show coroutine's body: [show]. */
    override suspend fun invoke(scope: CoroutineScope) = show()

    suspend fun show() {
        // A missing entry and an entry whose loadedAd is null are both treated as nothing to show.
        val ad2 = provider.getAd(8)
        if (ad2?.loadedAd != null) {
            provider.log("showAd cache1")
            provider.showLoadedAd(
                adReady = ad2,
                adsListener = adsListener,
                scriptName = scriptName,
                screen = screen,
                adView = adView,
                showAdListener = showAdListener,
            )
        } else {
            // The failure goes only to the show listener; adsListener gets no callback.
            showAdListener.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
        }
    }
}
