// Stand-in for the Google Mobile Ads SDK (not served here): the native ad loader. loadAd posts to the main looper: a blank ad unit id fails with code 1 through the AdListener, otherwise the OnNativeAdLoadedListener gets a placeholder NativeAd (plain headline/body/call-to-action).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.Placeholders;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.PlaceholderNativeAd;

public final class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    /**
     * The request and its extras are never read here, while the SDK sends them with the load.
     */
    public void loadAd(AdRequest request) {
        Placeholders.post(() -> {
            LoadAdError error = Placeholders.checkRequest(adUnitId);
            if (error == null && nativeAdLoadedListener == null) {
                error = new LoadAdError(Placeholders.ERROR_CODE_INVALID_REQUEST, "Invalid request: no ad format was requested.", Placeholders.DOMAIN);
            }
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            nativeAdLoadedListener.onNativeAdLoaded(new PlaceholderNativeAd(context, adListener));
        });
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are dropped, so settings such as the ad choices placement or the media
         * aspect ratio have no effect here, unlike in the SDK.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
