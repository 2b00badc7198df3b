package com.google.ik_sdk.ads5

import android.app.Activity
import com.google.ik_sdk.listener.AdEventListener3
import com.google.ik_sdk.listener.AdShowEventListener
import com.google.ik_sdk.loader.AppOpenAdController
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The SDK's app-open ad side as the splash flow sees it. */
object AppOpenAd2 {

    @JvmStatic
    val instance: AppOpenAd2
        get() = this

    /** Set once the app-open ad is the first (splash) ad's format and its first load started. */
    @Volatile
    var isEnabled: Boolean = false

    /** The app-open format's config and network loaders. */
    @JvmField
    val controller = AppOpenAdController()

    /** True from the start of a show until the ad is dismissed or fails. */
    @Volatile
    @JvmStatic
    var isShowing: Boolean = false

    /**
     * Shows an app-open ad over [activity] for [screen]: the best ready ad of the networks, else
     * the open config is loaded first. One show at a time: a second one fails with
     * OTHER_ADS_SHOWING. [listener] hears showed then dismissed, or one failure.
     */
    suspend fun show(activity: Activity, screen: String, listener: AdEventListener3) {
        if (isShowing) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }
        isShowing = true
        if (controller.readyLoader() == null) {
            val error = controller.loadUntilReady()
            if (error != null && controller.readyLoader() == null) {
                isShowing = false
                listener.onAdShowFail(error)
                return
            }
        }
        val loader = controller.readyLoader()
        if (loader == null || activity.isFinishing) {
            isShowing = false
            listener.onAdShowFail(IKAdError(
                if (loader == null) IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW else IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        withContext(Dispatchers.Main) {
            loader.show(controller.scope, activity, screen, "show_", object : AdShowEventListener() {
                override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adId: String) {}

                override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
                    isShowing = false
                    listener.onAdShowFail(error)
                }

                override fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, providerId: Int, adId: String) {
                    listener.onAdShowed(providerId)
                }

                override fun onAdDismissed(adNetworkName: String, screen: String, scriptName: String, adId: String) {
                    isShowing = false
                    listener.onAdDismiss()
                }

                override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adId: String) {}
            })
        }
    }

    /** [show] under the name the ads3 show job calls. */
    @JvmStatic
    suspend fun showAd(activity: Activity, screen: String, listener: AdEventListener3) = instance.show(activity, screen, listener)
}
