/*
 * Two-method callback that AdLoader2.loadNativeAd wraps in a ForwardingAdListener together with
 * the screen key.
 */
package ad.widget.show;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/** Told how a native ad load for a screen ended: the loaded ad to show, or why none loaded. */
public interface AdLoadCallback {
    void onAdLoaded(AdObject ad);

    void onAdLoadFail(IKAdError error);
}
