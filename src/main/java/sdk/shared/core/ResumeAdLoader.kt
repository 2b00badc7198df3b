package sdk.shared.core

import ad.widget.show.AdShowListener
import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.util.UUID

/**
 * Loads and shows the resume (app-open) ad when the app comes back to the foreground. The ad unit
 * comes from the app-open adapter of the SDK config (AdRegistry.appOpenAdapter); with no usable
 * adapter the show fails with NO_DATA_TO_LOAD_AD. The listener hears exactly one ending; the
 * ad's paid events are tracked.
 */
object ResumeAdLoader {

    @JvmStatic
    fun show(activity: Activity, screen: String, listener: AdShowListener) {
        if (!PremiumChecker.canShowAds()) {
            listener.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        val adapter = AdRegistry.appOpenAdapter
        val adUnitId = adapter?.takeIf { it.enable && it.adNetwork == AdNetwork.AD_MOB.value }
            ?.let { it.single?.adUnitId ?: it.adData?.firstOrNull()?.adUnitId }
        if (adUnitId.isNullOrBlank()) {
            listener.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        AdTracker.trackAdAction("open", "pre_show", screen)
        AppOpenAd.load(activity, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                if (activity.isFinishing) {
                    listener.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
                    return
                }
                // The ad's paid events are tracked as app-open impressions of this screen.
                appOpenAd.onPaidEventListener = OnPaidEventListener { value ->
                    AdTracker.trackPaidImpression(
                        value.valueMicros / 1_000_000.0, AdNetwork.AD_MOB.value, value.currencyCode,
                        adUnitId, "AdMob", "open", UUID.randomUUID().toString(), screen
                    )
                }
                appOpenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        AdTracker.trackAdAction("open", "showed", screen)
                        listener.onAdsShowed()
                    }

                    override fun onAdDismissedFullScreenContent() = listener.onAdsDismiss()

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        listener.onAdsShowFail(IKAdError(adError))
                    }
                }
                appOpenAd.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                listener.onAdsShowFail(IKAdError(loadAdError))
            }
        })
    }
}
