package ad.widget.show;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/** Told whether a preload of the ad of one screen key worked. */
public interface AdLoadListener {
    void onAdLoaded();

    void onAdLoadFail(IKAdError error);
}
