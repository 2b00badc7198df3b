// Stand-in for the Google Mobile Ads SDK (not served here): rewarded ads. load posts to the main looper: a blank ad unit id fails with code 1, otherwise a placeholder ad is delivered; show(activity, listener) behaves as PlaceholderFullScreenAd describes and hands the listener a reward of 1 "reward" after the impression, before the dismissal.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.PlaceholderFullScreenAd;
import com.google.android.gms.ads.internal.Placeholders;

public class RewardedAd extends PlaceholderFullScreenAd {
    /**
     * Fixed in this stub; the SDK's reward carries the amount and type set for the ad unit.
     */
    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // The context and request are ignored and nothing is fetched, unlike the SDK.
        Placeholders.post(() -> {
            LoadAdError error = Placeholders.checkRequest(adUnitId);
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new RewardedAd(adUnitId));
            }
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, listener == null ? null : () -> listener.onUserEarnedReward(REWARD));
    }
}
