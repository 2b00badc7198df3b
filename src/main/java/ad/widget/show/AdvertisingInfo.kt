package ad.widget.show

/**
 * One Tormera ad as stored offline; the nested groups match the prefixed column groups of the
 * StorableAdvertising table (source, tracker, config, auction, target, asset).
 */
data class AdvertisingInfo(
    val id: String,
    val type: String,
    val contentType: String,
    val duration: Long,
    val campaignId: String?,
    val isOutdated: Boolean,
    val source: Source?,
    val tracker: Tracker?,
    val config: Config?,
    val auction: Auction?,
    val targetApp: TargetApp?,
    val asset: Asset?,
) {
    /** Creative URLs per quality. */
    data class Source(val high: String?, val mid: String?, val low: String?)

    /** Tracking URLs fired at each stage of the ad. */
    data class Tracker(
        val impression: String?,
        val rewardClick: String?,
        val rewardImpression: String?,
        val skip: String?,
        val adReward: String?,
        val videoStart: String?,
        val video1stQuartile: String?,
        val videoMidpoint: String?,
        val video3rdQuartile: String?,
        val videoEnd: String?,
    )

    data class Config(
        val cpi: Double?,
        val audioMuted: Boolean?,
        val skipcountdown: Int?,
        val skipdelay: Int?,
        val promptplayback: Int?,
        val promptdismiss: Int?,
    )

    data class Auction(val bidCpi: Double?, val bidCpm: Long?, val platform: String?)

    /** The promoted app. */
    data class TargetApp(val appstoreId: String?, val iconUrl: String?, val appstoreName: String?)

    /** Where the downloaded creative lives on disk; isMissing when it could not be loaded. */
    data class Asset(val isMissing: Boolean, val contentPath: String?, val assetPath: String?)
}
