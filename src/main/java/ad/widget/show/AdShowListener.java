package ad.widget.show;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Listener of one full-screen ad show (interstitial, app-open, splash): the ad appeared, was
 * closed, could not be shown, or did not come in time. Listeners that only wait for the ad to end
 * need not handle the failure and timeout cases.
 */
public interface AdShowListener {
    void onAdsShowed();

    void onAdsDismiss();

    default void onAdsShowFail(IKAdError error) {
    }

    default void onAdsShowTimeout() {
    }
}
