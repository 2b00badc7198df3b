/*
 * Sends the app's rewarded-ad requests to RewardAdManager. The public entry checks the activity
 * first, then hands the SDK an AppRewardListener that forwards each show event to the app's
 * AdsCallback. The optional CountdownTimer is not started up front. It runs only when the SDK
 * calls the suspending onAdsShowLoading, which switches to the main dispatcher, calls onStart,
 * suspends for millisInFuture and calls onFinish before returning to the SDK.
 */
package ad.widget.show

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.listener.SdkAdsEventListener
import com.google.ik_sdk.reward.RewardAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The app's rewarded shows: they go to the SDK's rewarded controller. */
object AdLoader {

    /** Shows the screen's rewarded ad; the callback hears shown, rewarded, dismissed or failed. */
    @JvmStatic
    fun showRewardedAdCore(activity: Activity?, screen: String, callback: AdsCallback?) =
        showRewardedAdCore(activity, screen, callback, null)

    /**
     * The same, with the app's loading step just before the ad: timer.onStart, then after the
     * timer's time timer.onFinish, then the ad.
     */
    @JvmStatic
    fun showRewardedAdCore(activity: Activity?, screen: String, callback: AdsCallback?, timer: CountdownTimer?) {
        // A missing or finishing activity fails at once with CONTEXT_NOT_VALID and never reaches
        // the SDK; with a null callback that failure is silent.
        if (activity == null || activity.isFinishing) {
            callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        RewardAdManager.requestReward(activity, screen, AppRewardListener(callback, timer))
    }

    /** The SDK's rewarded show events, told to the app's callback. */
    private class AppRewardListener(
        private val callback: AdsCallback?,
        private val timer: CountdownTimer?
    ) : SdkAdsEventListener {
        override fun onAdsShowed() {
            callback?.onAdsShowed()
        }

        override suspend fun onAdsShowLoading() {
            // Without a timer this returns immediately, so the loading step takes no time.
            val timer = timer ?: return
            withContext(Dispatchers.Main) {
                timer.onStart()
                // The SDK's call stays suspended through the whole wait. For example,
                // millisInFuture 2000 means onFinish comes 2 s after onStart and only then does
                // this return.
                delay(timer.millisInFuture)
                timer.onFinish()
            }
        }

        override fun onAdsRewarded() {
            callback?.onAdsRewarded()
        }

        override fun onAdsDismiss() {
            callback?.onAdsDismiss()
        }

        override fun onAdsShowFail(error: IKAdError) {
            callback?.onAdsShowFail(error)
        }
    }
}
