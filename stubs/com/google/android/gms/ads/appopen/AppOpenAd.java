// Stand-in for the Google Mobile Ads SDK (not served here): app open ads. load posts to the main looper: a blank ad unit id fails with code 1, otherwise a placeholder ad is delivered; show(activity) behaves as PlaceholderFullScreenAd describes.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.PlaceholderFullScreenAd;
import com.google.android.gms.ads.internal.Placeholders;

public class AppOpenAd extends PlaceholderFullScreenAd {
    AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // Unlike the SDK, nothing is fetched over the network: the context and request are ignored
        // and only the ad unit id is checked.
        Placeholders.post(() -> {
            LoadAdError error = Placeholders.checkRequest(adUnitId);
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public void show(Activity activity) {
        present(activity, null);
    }

    public abstract static class AppOpenAdLoadCallback {
        public AppOpenAdLoadCallback() {
        }

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
