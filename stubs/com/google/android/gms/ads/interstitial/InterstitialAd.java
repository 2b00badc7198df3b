// Stand-in for the Google Mobile Ads SDK (not served here): interstitial ads. load posts to the main looper: a blank ad unit id fails with code 1, otherwise a placeholder ad is delivered; show(activity) behaves as PlaceholderFullScreenAd describes.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.PlaceholderFullScreenAd;
import com.google.android.gms.ads.internal.Placeholders;

public class InterstitialAd extends PlaceholderFullScreenAd {
    protected InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Unlike the SDK, nothing is fetched here: the context and request are ignored and only
        // the ad unit id is checked.
        Placeholders.post(() -> {
            LoadAdError error = Placeholders.checkRequest(adUnitId);
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
