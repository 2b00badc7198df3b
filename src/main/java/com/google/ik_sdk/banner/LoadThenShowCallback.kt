/*
 * Acts as the load listener of a load-then-show: on success it asks the same loader to show for
 * the screen with the captured scope, view and listeners, and on failure it reports the load error
 * to the show listener, so the caller hears exactly one show outcome either way.
 */
package com.google.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener
import kotlinx.coroutines.CoroutineScope

/**
 * The load step of a banner's load-then-show: once [loader] has loaded (and cached) a banner for
 * [screen], its best cached banner goes into [adView]; a failed load is a failed show.
 */
class LoadThenShowCallback(
    private val loader: AdLoader2,
    private val scope: CoroutineScope,
    private val adsListener: AdEventListener2,
    private val showListener: AdShowListener,
    private val adView: IKWidgetAdViewCore,
    private val placement: String,
    private val screen: String
) : AdLoadListener {
    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd<*>?) {
        loader.logDebug("showAd loaded $placement, show")
        // The ad argument is not used here; showAd works from what the loader itself holds.
        loader.showAd(scope, screen, adView, adsListener, showListener)
    }

    override fun onAdLoadFail(adNetwork: String, error: IKAdError) {
        loader.logDebug("showAd load failed $error")
        showListener.onAdShowFail(error)
    }
}
