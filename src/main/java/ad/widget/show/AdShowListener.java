package ad.widget.show;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/** Told how one full-screen ad show (splash, interstitial, resume ad) ended. */
public interface AdShowListener {
    void onAdsShowed();

    void onAdsShowFail(IKAdError error);

    void onAdsDismiss();

    void onAdsShowTimeout();
}
