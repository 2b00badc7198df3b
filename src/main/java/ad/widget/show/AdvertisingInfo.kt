/*
 * Holds one stored ad as the twelve fields the table keeps and derives from them what callers ask
 * while running: whether the creative is markup, its load state, and the outdated flag under a
 * second name. A second constructor builds an ad from manifest data, mapping it onto the stored
 * fields and keeping extra details in transient fields that never reach the table. The load state
 * follows asset unless a state was set explicitly. Copies made with copy() drop the explicit state
 * and the transient fields, since these live outside the primary constructor.
 */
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
    var isOutdated: Boolean,
    val source: Source?,
    val tracker: Tracker?,
    val config: Config?,
    val auction: Auction?,
    val targetApp: TargetApp?,
    val asset: Asset?,
) {
    /**
     * An ad read from the manifest, before its creative is loaded: the manifest's fields go to the
     * stored columns (creative URLs to source, first tracker URL of each kind to tracker, the
     * promoted app to targetApp); name, index, behaviour and rating are kept beside them.
     */
    constructor(
        id: String, type: AdType?, name: String, index: Int, urls: CreativeUrls, events: TrackingEvents,
        behaviour: AdBehaviour, rating: AppRating, app: AppDetails, campaignId: String?,
        markedForDeletion: Boolean, state: State,
    ) : this(
        id, type?.value ?: "", creativeContentType(urls.defaultUrl), 0L, campaignId, markedForDeletion,
        Source(urls.defaultUrl, urls.portraitUrl, urls.landscapeUrl),
        Tracker(
            events.impressionUrls.firstOrNull(), events.clickUrls.firstOrNull(), null,
            events.skipUrls.firstOrNull(), events.completeUrls.firstOrNull(), events.startUrls.firstOrNull(),
            events.firstQuartileUrls.firstOrNull(), events.midpointUrls.firstOrNull(),
            events.thirdQuartileUrls.firstOrNull(), events.completeUrls.firstOrNull(),
        ),
        Config(null, !behaviour.controls.soundEnabled, null, null, null, null),
        null,
        TargetApp(app.packageName, app.icon, app.name),
        null,
    ) {
        // By this point the primary constructor has stored the mapped fields. A null type becomes
        // an empty string, duration starts at 0, audioMuted is the opposite of soundEnabled, and
        // auction and asset start null. The state passed here is pinned and overrides anything
        // asset would imply.
        this.explicitState = state
        this.name = name
        this.index = index
        this.behaviour = behaviour
        this.rating = rating
    }

    /**
     * Null until a state is set, and while it is null, state is derived from asset. Being outside
     * the primary constructor, it takes no part in equals, hashCode or copy.
     */
    @Transient private var explicitState: State? = null
    /**
     * These four come only from the manifest constructor. The table has no columns for them, so an
     * ad read back from storage carries null or 0 here.
     */
    @Transient var name: String? = null
    @Transient var index: Int = 0
    @Transient var behaviour: AdBehaviour? = null
    @Transient var rating: AppRating? = null

    /** A playable ad whose creative is HTML markup. */
    val isMarkup: Boolean get() = contentType == MARKUP_CONTENT_TYPE

    /** Loaded once its creative is on disk, Failed when loading it failed, Pending before. */
    var state: State
        get() = explicitState ?: when {
            // No asset means the creative was never loaded, as for an ad fresh from storage that
            // has no explicit state.
            asset == null -> State.Pending
            // Asset.Failed sets isMissing, so an ad holding it reads as Failed; any other asset
            // reads as Loaded.
            asset.isMissing -> State.Failed
            else -> State.Loaded
        }
        set(value) {
            // Once set, this value wins over the asset-derived state for the life of this object.
            explicitState = value
        }

    /** Stored as isOutdated: the ad left the manifest and waits for its assets to be removed. */
    var markedForDeletion: Boolean
        get() = isOutdated
        set(value) {
            // Writes the stored flag itself, so the next upsert persists it and the outdated-ads
            // query then returns this ad.
            isOutdated = value
        }

    /**
     * Three fixed states, each a singleton object, so they can be compared with is or ==.
     */
    sealed class State {
        object Pending : State()
        object Loaded : State()
        object Failed : State()
    }

    /** Creative URLs per quality. */
    data class Source(val high: String?, val mid: String?, val low: String?) {
        /** The creative to load: the best quality there is. */
        val content: String? get() = high ?: mid ?: low
    }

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

    /**
     * Playback settings as stored. Every field may be absent, and the manifest constructor fills
     * only audioMuted.
     */
    data class Config(
        val cpi: Double?,
        val audioMuted: Boolean?,
        val skipcountdown: Int?,
        val skipdelay: Int?,
        val promptplayback: Int?,
        val promptdismiss: Int?,
    )

    /**
     * Bid data, which the manifest constructor leaves null.
     */
    data class Auction(val bidCpi: Double?, val bidCpm: Long?, val platform: String?)

    /** The promoted app. */
    data class TargetApp(val appstoreId: String?, val iconUrl: String?, val appstoreName: String?)

    /** Where the downloaded creative lives on disk; isMissing when it could not be loaded. */
    data class Asset(val isMissing: Boolean, val contentPath: String?, val assetPath: String?) {
        /**
         * Factories named like the states, so callers write Asset.Loaded(path) or
         * Asset.Failed(error).
         */
        companion object {
            /** A creative loaded into the file at [path]. */
            fun Loaded(path: String) = Asset(false, path, java.io.File(path).parent)

            /** A creative that could not be loaded. */
            @Suppress("UNUSED_PARAMETER")
            fun Failed(error: Throwable) = Asset(true, null, null)
        }
    }
}
