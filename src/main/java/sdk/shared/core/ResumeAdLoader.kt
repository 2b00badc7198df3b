/*
 * show runs three steps in order. First, a premium gate fails the listener at once with
 * USER_PREMIUM. Next comes a pre_show tracking event, then a launch on the app-open controller's
 * scope, where AppOpenAd2.show does the work. The SDK listener's showed, dismiss and failure
 * events are passed on to the app's AdShowListener, with showed tracked before the listener hears
 * it.
 */
package sdk.shared.core

import ad.widget.show.AdShowListener
import android.app.Activity
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.listener.AdEventListener3
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/**
 * Loads and shows the resume (app-open) ad when the app comes back to the foreground, through the
 * SDK's app-open side (AppOpenAd2: the open config's adapters, else the open backup adapter of the
 * SDK config, loaded by the networks' app-open loaders); with no usable adapter the show fails with
 * NO_DATA_TO_LOAD_AD. The listener hears exactly one ending; the loaders report the paid events.
 */
object ResumeAdLoader {

    @JvmStatic
    fun show(activity: Activity, screen: String, listener: AdShowListener) {
        // Checked first, so premium users produce no pre_show event and no launch.
        if (!PremiumChecker.canShowAds()) {
            listener.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        AdTracker.trackAdAction("open", "pre_show", screen)
        // The SDK's app-open side loads the open config's adapters through the networks' app-open
        // loaders and shows the best ready ad.
        CoroutineLauncher.launch(AppOpenAd2.controller.scope) {
            AppOpenAd2.show(activity, screen, object : AdEventListener3 {
                override fun onAdShowed(showPriority: Int) {
                    AdTracker.trackAdAction("open", "showed", screen)
                    listener.onAdsShowed()
                }

                // The suspend form runs the plain callback, so either path tracks and notifies the
                // same way.
                override suspend fun onAdShowedSuspend(showPriority: Int) = onAdShowed(showPriority)

                // Dismissal and failure are passed straight on without tracking.
                override fun onAdDismiss() = listener.onAdsDismiss()

                override fun onAdShowFail(error: IKAdError) = listener.onAdsShowFail(error)
            })
        }
    }
}
