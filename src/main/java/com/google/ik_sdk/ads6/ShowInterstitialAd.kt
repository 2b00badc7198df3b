/*
 * Shows a loaded MAX interstitial. It waits for an ad from the adapter and reports
 * NOT_VALID_ADS_TO_SHOW when there is no ad or it has no loaded interstitial. Otherwise it
 * attaches the revenue listener and builds dismiss and fail callbacks in Ref holders, so the
 * InterstitialEventListener and InterstitialMaxListener share the same instances. It publishes the
 * event listener to the adapter and calls showAd last.
 */
package com.google.ik_sdk.ads6

import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlin.jvm.internal.Ref

class ShowInterstitialAd(
    private val adapter: AdapterLoader,
    private val callback: AdEventListener2,
    private val screen: String,
    private val placement: String,
    private val activity: Activity,
) {
    suspend fun show() {
        val ad = adapter.awaitAd(8)
        // A null ad and an ad whose loadedAd is null both fail the same way, with the caller's
        // placement.
        if (ad == null || (ad.loadedAd as MaxInterstitialAd?) == null) {
            adapter.log("not valid Ad")
            callback.reportFailure(
                adapter.tag,
                screen,
                placement,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            )
            return
        }
        (ad.loadedAd as MaxInterstitialAd?)?.setRevenueListener(
            adapter.createRevenueListener(screen)
        )
        // Both holders are filled before either listener is built, so neither listener ever sees
        // an empty holder.
        val holder = Ref.ObjectRef<InterstitialDismissCallback>()
        holder.element = InterstitialDismissCallback(adapter, callback, screen, ad)
        val failCb = Ref.ObjectRef<InterstitialFailCallback>()
        failCb.element = InterstitialFailCallback(adapter, callback, screen, ad)
        ad.listener = InterstitialEventListener(holder, failCb)
        adapter.log("showAd start show")
        (ad.loadedAd as MaxInterstitialAd?)?.setListener(
            InterstitialMaxListener(adapter, callback, screen, ad, holder, failCb)
        )
        // Copied only after ad.listener is assigned, so the adapter and the ad expose the same
        // listener.
        adapter.adListener = ad.listener
        (ad.loadedAd as MaxInterstitialAd?)?.showAd(activity)
    }
}
