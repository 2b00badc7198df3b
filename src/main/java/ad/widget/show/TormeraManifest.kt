/*
 * These are Gson models of the manifest JSON, plus the non-null forms the SDK turns them into
 * (CreativeUrls, TrackingEvents, AdBehaviour, AppRating, AppDetails). Gson fills fields without
 * calling the constructors, so a key missing from the JSON leaves even a non-null-typed field
 * null. The ad-level ConfigAdsSettings has the same shape as the manifest's defaults. AdType,
 * FetchTrigger and creativeContentType turn manifest strings into values the SDK can branch on.
 */
package ad.widget.show

import com.google.gson.annotations.SerializedName

/**
 * The Tormera manifest: the ads to keep offline, the default ad settings, the limits and the
 * analytics upload settings. The server sends it as JSON; ManifestService reads it.
 */
class Manifest(
    @SerializedName("settings") val settings: ManifestSettings,
    @SerializedName("config") val config: ManifestConfig,
    @SerializedName("ads") val ads: List<AssetDto>?,
)

/**
 * useTestAds is null when the key is absent.
 */
class ManifestSettings(@SerializedName("use_test_ads") val useTestAds: Boolean?)

/** One setting of the manifest's config, kept under "value". */
class ConfigValue<T>(@SerializedName("value") val value: T)

/**
 * Limits and defaults are each wrapped under "value", so the limits arrive as
 * {"limits":{"value":{"max_ads":3}}}.
 */
class ManifestConfig(
    @SerializedName("limits") val limits: ConfigValue<AdLimits>,
    @SerializedName("defaults") val defaults: ConfigValue<AdConfig.ConfigAdsSettings>,
    @SerializedName("analytics") private val analytics: AnalyticsSettings?,
) {
    fun analytics(): AnalyticsSettings? = analytics
}

/**
 * maxAds is null when max_ads is absent.
 */
class AdLimits(@SerializedName("max_ads") val maxAds: Int?)

/** An ad's weight for the picker and its settings. */
class AdConfig(
    @SerializedName("weight") val weight: Double,
    @SerializedName("settings") val settings: ConfigAdsSettings?,
) {
    /**
     * Each setting is nullable, so an ad can leave any of them out of its own settings.
     */
    class ConfigAdsSettings(
        @SerializedName("frequency_cap_enabled") val frequencyCapEnabled: Boolean?,
        @SerializedName("frequency_cap_count") val frequencyCapCount: Int?,
        @SerializedName("frequency_cap_period") val frequencyCapPeriod: Int?,
        @SerializedName("sound_enabled") val soundEnabled: Boolean?,
        @SerializedName("skip_enabled") val skipEnabled: Boolean?,
        @SerializedName("close_enabled") val closeEnabled: Boolean?,
    )
}

/** One ad entry of the manifest as sent. */
class AssetDto(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("index") val index: Int?,
    @SerializedName("creative") val creative: Creative?,
    @SerializedName("config") val config: AdConfig?,
    @SerializedName("trackers") val trackers: Trackers?,
    @SerializedName("rating") val rating: Rating?,
    @SerializedName("app") val app: App?,
    @SerializedName("campaign_id") val campaignId: String?,
) {
    /**
     * Any of the three URLs can be absent here; CreativeUrls is the non-null form.
     */
    class Creative(
        @SerializedName("default_url") val defaultUrl: String?,
        @SerializedName("portrait_url") val portraitUrl: String?,
        @SerializedName("landscape_url") val landscapeUrl: String?,
    )

    /**
     * Each JSON key holds a list of tracker URLs for one playback event, and any list may be
     * absent; TrackingEvents mirrors them with non-null lists.
     */
    class Trackers(
        @SerializedName("impression") val impressionUrls: List<String>?,
        @SerializedName("start") val startUrls: List<String>?,
        @SerializedName("first_quartile") val firstQuartileUrls: List<String>?,
        @SerializedName("midpoint") val midpointUrls: List<String>?,
        @SerializedName("third_quartile") val thirdQuartileUrls: List<String>?,
        @SerializedName("complete") val completeUrls: List<String>?,
        @SerializedName("click") val clickUrls: List<String>?,
        @SerializedName("skip") val skipUrls: List<String>?,
        @SerializedName("close") val closeUrls: List<String>?,
        @SerializedName("error") val errorUrls: List<String>?,
    )

    /**
     * All three rating fields can be absent; AppRating is the non-null form.
     */
    class Rating(
        @SerializedName("score") val score: Double?,
        @SerializedName("count") val count: Int?,
        @SerializedName("label") val label: String?,
    )

    /**
     * name and packageName are typed non-null, while icon may be absent; AppDetails requires an
     * icon.
     */
    class App(
        @SerializedName("name") val name: String,
        @SerializedName("icon") val icon: String?,
        @SerializedName("package_name") val packageName: String,
    )
}

/** The creative's URL for each orientation. */
class CreativeUrls(val defaultUrl: String, val portraitUrl: String, val landscapeUrl: String)

/** The ad's format, as the manifest names it. */
enum class AdType(val value: String) {
    /**
     * value is the manifest's string for the type.
     */
    REWARDED("rewarded"),
    INTERSTITIAL("interstitial");

    companion object {
        /**
         * Matching ignores case, so "Rewarded" gives REWARDED, and an unknown string gives null.
         */
        fun from(value: String): AdType? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}

/** The content type of a creative, told by its URL's file name: video, HTML markup or an image. */
fun creativeContentType(url: String): String {
    val name = url.substringBefore('?').substringAfterLast('/').lowercase()
    return when {
        // Anything else, including a name with no extension such as a URL ending in "/", falls
        // through to "video/mp4".
        name.endsWith(".html") || name.endsWith(".htm") -> MARKUP_CONTENT_TYPE
        name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".webp") -> "image/*"
        else -> "video/mp4"
    }
}

const val MARKUP_CONTENT_TYPE = "text/html"

/**
 * This is the non-null form of AssetDto.Trackers, with one URL list per playback event.
 */
class TrackingEvents(
    val impressionUrls: List<String>,
    val startUrls: List<String>,
    val firstQuartileUrls: List<String>,
    val midpointUrls: List<String>,
    val thirdQuartileUrls: List<String>,
    val completeUrls: List<String>,
    val clickUrls: List<String>,
    val skipUrls: List<String>,
    val closeUrls: List<String>,
    val errorUrls: List<String>,
)

/** How an ad behaves when shown: its weight, frequency cap, controls and whether it can be closed. */
class AdBehaviour(val weight: Double, val frequencyCap: FrequencyCap?, val controls: Controls, val closeEnabled: Boolean) {
    /**
     * A cap allows count showings per period.
     */
    class FrequencyCap(val count: Int, val period: Int)
    class Controls(val soundEnabled: Boolean, val skipEnabled: Boolean)
}

/**
 * This is the non-null form of AssetDto.Rating.
 */
class AppRating(val score: Double, val count: Int, val label: String)

/**
 * This is the non-null form of AssetDto.App.
 */
class AppDetails(val name: String, val icon: String, val packageName: String)

/** What started a manifest fetch; sent with the fetch events. */
enum class FetchTrigger(val value: String) {
    /**
     * value is the string sent with the fetch events.
     */
    SYNCHRONOUS_INITIALISATION("synchronous_initialisation"),
    ASYNCHRONOUS_INITIALISATION("asynchronous_initialisation"),
    MANUAL("manual"),
}
