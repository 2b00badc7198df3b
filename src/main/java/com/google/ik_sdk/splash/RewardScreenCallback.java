/*
 * Bridges reward screen events to an optional ad show listener: shown, closed and failed each map
 * to the matching listener call, and all four events are logged under the same tag. A claimed
 * reward is only logged and never reaches the listener.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener;
import ad.widget.show.TormeraRewardListener;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import io.tormera.sdk.ClaimRewardError;
import io.tormera.sdk.TormeraReward;

public final class RewardScreenCallback implements TormeraRewardListener {
    public final AdShowListener listener;

    public RewardScreenCallback(AdShowListener adShowListener) {
        this.listener = adShowListener;
    }

    @Override
    public final void onRewardScreenClosed() {
        AdShowListener adShowListener = this.listener;
        // A null listener is allowed; each event is still logged.
        if (adShowListener != null) {
            adShowListener.onAdsDismiss();
        }
        AdLoader2.log(AdLoader2.instance, "showClaimConfirmAd", RewardScreenClosed.instance);
    }

    @Override
    public final void onRewardScreenFailed(ClaimRewardError claimRewardError) {
        Intrinsics.checkNotNullParameter(claimRewardError, "error");
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            // The failure becomes an IKAdError with code 0; String.valueOf turns a null message
            // into the text "null".
            adShowListener.onAdsShowFail(new IKAdError(0, String.valueOf(claimRewardError.getMessage())));
        }
        AdLoader2.log(AdLoader2.instance, "showClaimConfirmAd", RewardScreenFailed.instance);
    }

    @Override
    public final void onRewardScreenShown() {
        AdShowListener adShowListener = this.listener;
        if (adShowListener != null) {
            adShowListener.onAdsShowed();
        }
        AdLoader2.log(AdLoader2.instance, "showClaimConfirmAd", RewardScreenShown.instance);
    }

    @Override
    public final void onUserClaimedReward(TormeraReward tormeraReward) {
        // The reward is checked for null but its contents are not read.
        Intrinsics.checkNotNullParameter(tormeraReward, "reward");
        AdLoader2.log(AdLoader2.instance, "showClaimConfirmAd", UserClaimedReward.instance);
    }
}
