/*
 * This file holds the network, storage and cache plumbing behind the manifest. TormeraEndpoints
 * builds server URLs and holds the one OkHttp client. HttpManifestService fetches and parses the
 * manifest, ManifestStorage saves it as JSON in preferences, and ConfigStorage reads the config
 * back from it. AssetLoader and AdImageLoader download creatives and icons into one cache folder,
 * and AdAssetCleaner deletes them. AppSheet holds the current ads and rewards, and
 * AnalyticsTracker stores events for upload.
 */
package ad.widget.show

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.tormera.sdk.SdkException
import io.tormera.sdk.internal.storage.room.TormeraDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Where the Tormera server is. The address is a setting, the system property "tormera.server.url"
 * (default http://127.0.0.1:8092/, the stand-in standin.server.TormeraServer on this machine).
 */
object TormeraEndpoints {
    /**
     * The property is read again on every url call, so a changed value applies from the next
     * request.
     */
    const val SERVER_URL_PROPERTY = "tormera.server.url"
    private const val DEFAULT_SERVER_URL = "http://127.0.0.1:8092/"

    fun url(path: String): String {
        // A blank or absent property falls back to the default, and a slash is added when missing,
        // so "api/v1/manifest" always follows exactly one slash; a path starting with "/" would
        // give two.
        val base = System.getProperty(SERVER_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_SERVER_URL
        return (if (base.endsWith("/")) base else "$base/") + path
    }

    /**
     * This one lazily built client serves the manifest, creative and icon downloads, each limited
     * to 15-second connect and read timeouts.
     */
    internal val client: OkHttpClient by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
    }
}

/** The manifest call of the Tormera server. */
interface ManifestService {
    suspend fun getManifest(context: Context): Manifest
}

/**
 * GET api/v1/manifest with the SDK's api key. An answer outside 2xx throws CodeException, an
 * answer that is no manifest ReasonException.
 */
class HttpManifestService(private val apiKey: String, private val ioDispatcher: CoroutineDispatcher) : ManifestService {
    /**
     * execute blocks, so the whole call runs on the IO dispatcher.
     */
    override suspend fun getManifest(context: Context): Manifest = withContext(ioDispatcher) {
        val request = Request.Builder()
            .url(TormeraEndpoints.url("api/v1/manifest"))
            .header("apiKey", apiKey)
            .header("Accept", "application/json")
            .header("package", context.packageName)
            .build()
        // use closes the response even when a non-2xx code throws.
        val body = TormeraEndpoints.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw SdkException.CodeException(response.code)
            // A missing body becomes "", which Gson parses to null, so the caller gets the "empty
            // answer" ReasonException.
            response.body?.string().orEmpty()
        }
        try {
            Gson().fromJson(body, Manifest::class.java)
                ?: throw SdkException.ReasonException(ManifestFailure, "empty answer")
        } catch (e: JsonParseException) {
            throw SdkException.ReasonException(ManifestFailure, e.message)
        }
    }

    private object ManifestFailure : FailureReason {
        override fun describe(): String = "manifest could not be read"
    }
}

/** The last manifest saved and when. */
class StoredManifest(val manifest: Manifest, val savedAt: Long)

/** Keeps the current manifest as JSON in the SDK's preferences. */
class ManifestStorage(context: Context) {
    private val prefs = context.getSharedPreferences("tormera_manifest", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * null is returned when nothing is saved or the saved JSON no longer parses; a missing save
     * time reads as 0.
     */
    fun load(): StoredManifest? {
        val json = prefs.getString(KEY_MANIFEST, null) ?: return null
        val manifest = runCatching { gson.fromJson(json, Manifest::class.java) }.getOrNull() ?: return null
        return StoredManifest(manifest, prefs.getLong(KEY_SAVED_AT, 0L))
    }

    fun save(manifest: Manifest) {
        // The manifest and its save time go in one edit, and commit writes them before returning.
        prefs.edit().putString(KEY_MANIFEST, gson.toJson(manifest)).putLong(KEY_SAVED_AT, System.currentTimeMillis()).commit()
    }

    private companion object {
        const val KEY_MANIFEST = "manifest"
        const val KEY_SAVED_AT = "saved_at"
    }
}

/** The analytics config of the saved manifest. */
class ConfigStorage(private val manifestStorage: ManifestStorage) {
    /**
     * The saved JSON is loaded and parsed again on each call, with no caching.
     */
    fun config(): ManifestConfig? = manifestStorage.load()?.manifest?.config
}

/**
 * Loads the ads' creatives into the SDK's cache folder: [load] of a list goes through
 * AdAssetLoader (icons prefetched, creatives one after another); [load] of one request downloads
 * its URL (or writes its inline HTML markup) into a file named by the ad's id.
 */
class AssetLoader(private val context: Context, private val ioDispatcher: CoroutineDispatcher) {

    /**
     * The resolver is lazy because AdAssetLoader is handed this loader, and it is first needed by
     * a list load.
     */
    private val resolver: AdAssetResolver by lazy {
        AdAssetLoader(this, AdImageLoader(context), AnalyticsLogger("TormeraAssets"), ioDispatcher)
    }

    suspend fun load(ads: List<AdvertisingInfo>): List<AdvertisingInfo> = resolver.loadAssets(ads)

    /**
     * runCatching turns every failure, including a missing creative, into a failed result instead
     * of a throw; the file is named by the ad's id inside the cache folder.
     */
    suspend fun load(request: AssetRequest): AssetResult = withContext(ioDispatcher) {
        AssetResult(request.id, runCatching {
            val file = File(cacheDir(context), request.id)
            val content = request.content ?: throw IOException("no creative for ${request.id}")
            val isUrl = content.startsWith("http://") || content.startsWith("https://")
            // Inline markup is rewritten every time, while URL content, markup or not, is
            // downloaded only when the file is missing or empty; content that is neither fails in
            // URL parsing and lands in the result.
            if (request.isMarkup && !isUrl) {
                file.writeText(content)
            } else if (!(file.exists() && file.length() > 0)) {
                file.writeBytes(fetch(content))
            }
            file.absolutePath
        })
    }

    companion object {
        /**
         * mkdirs runs on every call, so the folder exists even after the cache is cleared.
         */
        fun cacheDir(context: Context): File = File(context.cacheDir, "tormera_assets").apply { mkdirs() }

        /**
         * This blocks, and a non-2xx code or a missing body throws IOException.
         */
        internal fun fetch(url: String): ByteArray =
            TormeraEndpoints.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                response.body?.bytes() ?: throw IOException("empty answer for $url")
            }
    }
}

/** One creative to load: the ad's id and its URL, or its markup when [isMarkup]. */
class AssetRequest(val id: String, val isMarkup: Boolean, val content: String?)

/** A loaded creative's file path, or why it failed. */
class AssetResult(val id: String, val result: Result<String>)

/** Turns a list of ads into the same ads with their creatives loaded or failed. */
interface AdAssetResolver {
    suspend fun loadAssets(ads: List<AdvertisingInfo>): List<AdvertisingInfo>
}

/** Keeps the promoted apps' icons in the SDK's cache folder. */
class AdImageLoader(private val context: Context) {
    fun readLocalFile(url: String, logger: AnalyticsLogger): File? = try {
        // The file name is the URL's hash code as unsigned hex, so a hash of -1 gives
        // "icon_ffffffff"; an existing non-empty file is reused.
        val file = File(AssetLoader.cacheDir(context), "icon_" + url.hashCode().toUInt().toString(16))
        if (!(file.exists() && file.length() > 0)) file.writeBytes(AssetLoader.fetch(url))
        file
    } catch (e: Exception) {
        logger.d { "icon not loaded: $url - ${e.message}" }
        null
    }
}

/** Removes the cached creatives of ads (or of a reward's ad). */
class AdAssetCleaner {
    fun clean(ads: List<AdvertisingInfo>) {
        // Ads without an asset or a content path are skipped, and the result of delete is not
        // checked.
        ads.forEach { ad -> ad.asset?.contentPath?.let { File(it).delete() } }
    }

    fun clean(response: Reward) = clean(listOf(response.advertising))
}

/** The SDK's current view: the ads on offer and the rewards not yet claimed. */
class AppSheet {
    /**
     * Each update stores a new copy made by toList, so readers hold a snapshot that later changes
     * to the caller's list cannot alter.
     */
    @Volatile
    var ads: List<AdvertisingInfo> = emptyList()
        private set

    @Volatile
    var rewards: List<Reward> = emptyList()
        private set

    fun update(ads: List<AdvertisingInfo>) {
        this.ads = ads.toList()
    }

    /**
     * Both update overloads erase to update(List) on the JVM, so this one needs its own JVM name.
     */
    @JvmName("updateRewards")
    fun update(rewards: List<Reward>) {
        this.rewards = rewards.toList()
    }
}

/** Debug log of the manifest and ad code. */
class Logger(private val tag: String) {
    fun log(message: String = "") {
        Log.d(tag, message)
    }
}

/** An analytics event of the SDK: its name and parameters. */
data class AdEvent2(val name: String, val parameters: Map<String, String?> = emptyMap())

/** Records analytics events in the SDK's database until EventUploader sends them. */
class AnalyticsTracker(private val dao: AnalyticEventDao, private val idProvider: IdProvider) {
    /**
     * Each event gets a random id, the current epoch-millisecond time, the current session id and
     * cookie value, and its parameters as Gson JSON in payload.
     */
    suspend fun track(event: AdEvent2) {
        dao.insert(
            StorableAnalyticEvent(
                UUID.randomUUID().toString(), event.name, System.currentTimeMillis(),
                idProvider.session.id, idProvider.cookie.value, Gson().toJson(event.parameters),
            )
        )
    }
}

/** The SDK's stored ads and its analytics tracker. */
class AdSession(val database: TormeraDatabase, val eventTracker: AnalyticsTracker) {
    /**
     * The DAO is read from the database on each access.
     */
    val adDao: AdvertisingDao get() = database.advertisingDao

    /** Removes every stored ad. */
    suspend fun clearAll() {
        // All stored ads are loaded first, then deleted in one call.
        adDao.delete(adDao.getAll())
    }
}

/** ISO-8601 dates of the analytics events (UTC). */
object XmlSerializerUtils {
    /**
     * The Z is literal text, which is correct only because the formatter's zone is set to UTC.
     */
    private const val PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * A new formatter is made per call because SimpleDateFormat is not thread-safe.
     */
    private fun format() = SimpleDateFormat(PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Unparseable text makes parse throw ParseException; the Date(0) fallback only covers a null
     * result.
     */
    fun parseDate(text: String): Date = format().parse(text) ?: Date(0)

    /**
     * For example, 0 gives "1970-01-01T00:00:00.000Z".
     */
    fun formatDate(millis: Long): String = format().format(Date(millis))
}
