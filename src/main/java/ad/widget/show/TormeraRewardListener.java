/*
 * Callbacks for one reward screen's steps, in which only onUserClaimedReward carries the reward
 * and a failure carries its ClaimRewardError.
 */
package ad.widget.show;

import io.tormera.sdk.ClaimRewardError;
import io.tormera.sdk.TormeraReward;

/** Told the steps of a Tormera reward screen: shown, the reward claimed, closed, or failed. */
public interface TormeraRewardListener {
    void onRewardScreenShown();

    void onUserClaimedReward(TormeraReward reward);

    void onRewardScreenClosed();

    void onRewardScreenFailed(ClaimRewardError error);
}
