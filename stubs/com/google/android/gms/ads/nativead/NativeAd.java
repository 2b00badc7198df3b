// Stand-in for the Google Mobile Ads SDK (not served here): a loaded native ad (the stand-in's is PlaceholderNativeAd).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * This stub has fewer members than the SDK's class, which also offers getAdvertiser, getImages,
 * getExtras and destroy.
 */
public abstract class NativeAd {
    NativeAd() {
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract MediaContent getMediaContent();

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    /** Called by NativeAdView once the ad is on screen. */
    void recordImpression() {
    }

    /** Called by NativeAdView when one of the registered asset views is tapped. */
    void recordClick() {
    }

    public abstract static class Image {
        public Image() {
        }

        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
