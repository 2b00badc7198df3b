/*
 * Implementers must handle failure, which carries the ad error, and dismissal. The shown and
 * timeout callbacks do nothing unless overridden.
 */
package ad.widget.show;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Told how one full-screen ad show (splash, interstitial, resume ad) ended. Listeners that only
 * route on when the ad ends need not handle the shown and timeout cases.
 */
public interface AdShowListener {
    default void onAdsShowed() {
    }

    void onAdsShowFail(IKAdError error);

    void onAdsDismiss();

    default void onAdsShowTimeout() {
    }
}
