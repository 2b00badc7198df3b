/*
 * A fixed set of ad stages, each carrying the lowercase string stored and sent for it.
 */
package ad.widget.show

/**
 * The tracked stages of a Tormera ad, one per tracker URL of [AdvertisingInfo.Tracker]. key() is
 * the name stored with the event and sent as its tracker type.
 */
enum class EventType(private val key: String) {
    IMPRESSION("impression"),
    REWARD_CLICK("reward_click"),
    REWARD_IMPRESSION("reward_impression"),
    SKIP("skip"),
    AD_REWARD("ad_reward"),
    VIDEO_START("video_start"),
    VIDEO_FIRST_QUARTILE("video_first_quartile"),
    VIDEO_MIDPOINT("video_midpoint"),
    VIDEO_THIRD_QUARTILE("video_third_quartile"),
    VIDEO_END("video_end");

    fun key(): String = key

    /**
     * Returns the same string as key(), so the stored name and the sent tracker type always match.
     */
    fun trackerType(): String = key
}
