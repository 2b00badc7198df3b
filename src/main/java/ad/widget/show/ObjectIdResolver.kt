/*
 * Looks up the tracker URL the ad carries for one event type and returns it as a list of zero or
 * one entries, so a caller can store one event per returned URL without a null check.
 */
package ad.widget.show

/** The tracker URLs an ad names for one event type; an event is stored once per URL. */
object ObjectIdResolver {

    fun resolve(advertising: AdvertisingInfo, event: EventType): List<String> {
        // An ad with no tracker block yields an empty list, so no event is stored for it.
        val tracker = advertising.tracker ?: return emptyList()
        val url = when (event) {
            EventType.IMPRESSION -> tracker.impression
            EventType.REWARD_CLICK -> tracker.rewardClick
            EventType.REWARD_IMPRESSION -> tracker.rewardImpression
            EventType.SKIP -> tracker.skip
            EventType.AD_REWARD -> tracker.adReward
            EventType.VIDEO_START -> tracker.videoStart
            EventType.VIDEO_FIRST_QUARTILE -> tracker.video1stQuartile
            EventType.VIDEO_MIDPOINT -> tracker.videoMidpoint
            EventType.VIDEO_THIRD_QUARTILE -> tracker.video3rdQuartile
            EventType.VIDEO_END -> tracker.videoEnd
        }
        // Null, empty and whitespace-only URLs are dropped: a skip URL of " " gives an empty list,
        // not a list holding a blank entry.
        return listOfNotNull(url?.takeIf { it.isNotBlank() })
    }
}
