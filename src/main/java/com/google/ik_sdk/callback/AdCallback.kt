/*
 * Declares three callbacks with no default bodies, so every implementer must handle a show, a
 * dismissal and a failed show.
 */
package com.google.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Told how one full-screen ad show (interstitial or app-open) went: shown (with the show priority
 * of the network that showed it and the ad format, "inter" or "open"), dismissed, or failed.
 */
interface AdCallback {
    fun onAdShowed(priority: Int, adFormat: String)

    fun onAdDismiss()

    fun onAdShowFail(error: IKAdError)
}
