package ad.widget.show;

/**
 * Told how one rewarded ad show ended; on top of the show events, the user earned the reward.
 * A screen that grants nothing need not handle the reward.
 */
public interface AdsCallback extends AdShowListener {
    default void onAdsRewarded() {
    }
}
