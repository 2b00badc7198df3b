/*
 * Shows a cached interstitial or open ad. Each path checks, in order, the ad unit id, the
 * activity, the cached ad and its age, reports the first failed check through the ad's callback
 * and stops there. When all checks pass, it installs a show callback on the cached ad and starts
 * DortaLorAdActivity with the ad wrapped in a binder. The two show overloads only choose the path
 * by the ad's static type.
 */
package com.dortalor.sdk.ads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity

/**
 * AdCacheLoader's show side: the checks before an ad is shown and the start of DortaLorAdActivity
 * (kept apart from the load side, which runs without the ad activity).
 */
fun AdCacheLoader.show(activity: Activity, ad: DortaLorInterstitialAd) = showInterstitialAd(activity, ad)

fun AdCacheLoader.show(activity: Activity, ad: DortaLorOpenAd) = showAppOpenAd(activity, ad)

    /**
     * The age check comes after the null check because it reads timeLoaded from the cached ad. Any
     * failing check returns before a callback is installed or the activity is started.
     */
    fun AdCacheLoader.showInterstitialAd(
        activity: Activity,
        dortaLorInterstitialAd: DortaLorInterstitialAd
    ) {
        // Check if the ad unit id is invalid
        if (dortaLorInterstitialAd.adUnitId.isBlank()) {
            // The callback is nullable, so with none set this failure is silent.
            dortaLorInterstitialAd.fullScreenAdCallback?.onAdFailedToShow(DortaLorAdError.AD_UNIT_INVALID)
            return
        }

        // Check if the activity is finishing or destroyed
        if (activity.isFinishing || activity.isDestroyed) {
            dortaLorInterstitialAd.fullScreenAdCallback?.onAdFailedToShow(DortaLorAdError.CONTEXT_INVALID)
            return
        }

        // Get the cached interstitial ad
        val adView = dortaLorInterstitialAd.fullScreenAd
        if (adView == null) {
            dortaLorInterstitialAd.fullScreenAdCallback?.onAdFailedToShow(DortaLorAdError.AD_NOT_AVAILABLE)
            return
        }

        // Check if the ad is expired
        if (System.currentTimeMillis() - adView.timeLoaded >= 3600000L) {
            dortaLorInterstitialAd.fullScreenAdCallback?.onAdFailedToShow(DortaLorAdError.AD_TIME_OUT)
            return
        }

        // Set the full screen callback for the cached ad
        adView.fullScreenCallback = InterstitialShowCallback(dortaLorInterstitialAd, this)

        // Launch the activity to display the ad
        val bundle = Bundle().apply {
            // The ad is handed over as a binder under "full_screen_ads"; DortaLorAdActivity must read
            // the same key.
            putBinder("full_screen_ads", AdBinder(adView))
        }
        val intent = Intent(activity, DortaLorAdActivity::class.java).putExtras(bundle)

        // startActivity returns at once. This method reports no success itself, only the failures
        // above.
        activity.startActivity(intent)
    }

    fun AdCacheLoader.showAppOpenAd(
        activity: Activity,
        dortaLorOpenAd: DortaLorOpenAd
    ) {
        // Check if the ad unit id is invalid
        if (dortaLorOpenAd.adUnitId.isBlank()) {
            dortaLorOpenAd.fullScreenAdCallback?.onAdFailedToShow(DortaLorAdError.AD_UNIT_INVALID)
            return
        }

        // Check if the activity is finishing or destroyed
        if (activity.isFinishing || activity.isDestroyed) {
            dortaLorOpenAd.fullScreenAdCallback?.onAdFailedToShow(DortaLorAdError.CONTEXT_INVALID)
            return
        }

        // Get the cached  open ad
        val adView = dortaLorOpenAd.fullScreenAd
        if (adView == null) {
            dortaLorOpenAd.fullScreenAdCallback?.onAdFailedToShow(DortaLorAdError.AD_NOT_AVAILABLE)
            return
        }

        // Check if the ad is expired
        if (System.currentTimeMillis() - adView.timeLoaded >= 3600000L) {
            dortaLorOpenAd.fullScreenAdCallback?.onAdFailedToShow(DortaLorAdError.AD_TIME_OUT)
            return
        }

        // Open ads copy revenue and network name onto the public object before being shown.
        dortaLorOpenAd.revenue = adView.adRevenue
        dortaLorOpenAd.networkName = adView.networkName

        // Set the full screen callback for the cached ad
        adView.fullScreenCallback = OpenAdShowCallback(dortaLorOpenAd, this)

        // Launch the activity to display the ad
        val bundle = Bundle().apply {
            putBinder("full_screen_ads", AdBinder(adView))
        }
        val intent = Intent(activity, DortaLorAdActivity::class.java).putExtras(bundle)

        activity.startActivity(intent)
    }
