package ad.widget.show;

/**
 * The app's listener of one rewarded show through RewardAdManager.showRewardAd: shown, the reward
 * earned, dismissed, failed or timed out, as an AdsCallback.
 */
public interface RewardAdShowListener extends AdsCallback {
}
