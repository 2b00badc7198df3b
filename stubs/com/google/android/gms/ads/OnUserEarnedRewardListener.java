// Stand-in for the Google Mobile Ads SDK (not served here): the listener RewardedAd.show reports the reward to.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
