package ad.widget.show

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.reward.RewardAdManager

/** The app's rewarded shows: they go to the SDK's rewarded controller. */
object AdLoader {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Shows the screen's rewarded ad; the callback hears shown, rewarded, dismissed or failed. */
    @JvmStatic
    fun showRewardedAdCore(activity: Activity?, screen: String, callback: AdsCallback?) {
        if (activity == null || activity.isFinishing) {
            callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        RewardAdManager.requestReward(activity, screen, callback)
    }

    /**
     * The same, with the app's loading step first: timer.onStart, then after the timer's time
     * timer.onFinish and the show.
     */
    @JvmStatic
    fun showRewardedAdCore(activity: Activity?, screen: String, callback: AdsCallback?, timer: CountdownTimer?) {
        if (timer == null) {
            showRewardedAdCore(activity, screen, callback)
            return
        }
        timer.onStart()
        mainHandler.postDelayed({
            timer.onFinish()
            showRewardedAdCore(activity, screen, callback)
        }, timer.millisInFuture)
    }
}
