/*
 * Exposes the SDK's app-open ad side to the splash flow as a singleton. One shared controller
 * holds the format's loaders, and two volatile flags record whether app-open is enabled and
 * whether a show is on screen. Both show entry points hand the work to AdManager.showAd. The flags
 * are volatile so a write on one thread is seen by readers on other threads.
 */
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

    /**
     * instance returns the object itself, so static callers reach the singleton through a getter.
     */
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
     * Shows an app-open ad over [activity] for [screen] through the open-ad manager
     * ([AdManager.showAd]): the best ready ad of the networks, else the open config is loaded
     * first; a failed show may end in the SDK's own open screen. One show at a time: a second one
     * fails with OTHER_ADS_SHOWING. [listener] hears showed then dismissed, or one failure.
     */
    suspend fun show(activity: Activity, screen: String, listener: AdEventListener3) =
        AdManager.showAd(activity, screen, listener)

    /** [show] under the name the ads3 show job calls. */
    @JvmStatic
    suspend fun showAd(activity: Activity, screen: String, listener: AdEventListener3) = instance.show(activity, screen, listener)
}
