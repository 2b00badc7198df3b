/*
 * Preload outcome; AdLoader2.preloadAd reports DISABLE_PRELOAD through onAdLoadFail while preloads
 * are off.
 */
package ad.widget.show;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * The app's listener of an ad preload: loaded, or failed with the reason.
 */
public interface AdLoadListener {
    void onAdLoaded();

    void onAdLoadFail(IKAdError error);
}
