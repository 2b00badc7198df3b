/*
 * Only the reward and dismiss callbacks must be implemented. Shown, failed and timed-out default
 * to doing nothing, so an implementer that ignores them writes no code.
 */
package ad.widget.show;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Told how one rewarded ad show went: shown, the reward earned, dismissed, or failed / timed out.
 * The reward comes before the dismissal when the user watched to the end.
 */
public interface AdsCallback {
    default void onAdsShowed() {
    }

    void onAdsRewarded();

    default void onAdsShowFail(IKAdError error) {
    }

    default void onAdsShowTimeout() {
    }

    void onAdsDismiss();
}
