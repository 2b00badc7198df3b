/*
 * A single lazily created instance wires the SDK together. Under a lock, initialize builds the
 * database, ad-event tracker, sender, manifest loader, reward manager and analytics uploader once.
 * Ad events flow from the tracker's store through flushEvents into EventSender2. synchronize loads
 * the manifest, then hands the stored analytics rows to EventUploader, whose thresholds come from
 * the manifest that ManifestStorage saved. Rewards go through RewardManager, which shares the
 * asset cleaner and AppSheet with the manifest loader.
 */
package ad.widget.show

import android.content.Context
import androidx.room.Room
import io.tormera.sdk.InitError
import io.tormera.sdk.TormeraRewards
import io.tormera.sdk.internal.storage.room.TormeraDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import vendor.runtime.core.PlayGapInitCallback

/**
 * Entry point of the Tormera SDK. initialize opens the SDK's database, sets up the ad-event
 * tracker and its sender, and sends the events still stored; afterwards every change of the
 * stored events lets the sender check its limits again.
 */
class TormeRaSdk private constructor() {

    @Volatile
    var database: TormeraDatabase? = null
        private set

    @Volatile
    var events: AdEventTracker? = null
        private set

    /** The manifest's ads, kept offline; loaded at start from the Tormera server. */
    @Volatile
    var manifestLoader: ManifestLoader? = null
        private set

    @Volatile
    internal var rewardManager: RewardManager? = null
        private set

    @Volatile
    var uploader: EventUploader? = null
        private set

    /**
     * These are assigned only by initialize and read by flushEvents and uploadAnalytics, which
     * return early while they are null.
     */
    private var analyticEvents: AnalyticEventDao? = null
    private var sender: EventSender2? = null
    private var observation: EventObservation? = null
    /**
     * With SupervisorJob, a failing flush or sync coroutine does not cancel the scope or the other
     * coroutines launched in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Synchronized
    fun initialize(context: Context, apiKey: String, listener: PlayGapInitCallback) {
        // A blank key, such as "   ", reports the error and returns before anything is built or
        // launched.
        if (apiKey.isBlank()) {
            listener.onInitializationError(InitError(InitError.InitErrorType.INVALID_API_KEY))
            return
        }
        try {
            // database is set only after every other part is built, so if any constructor throws,
            // the next call rebuilds everything from the start.
            if (database == null) {
                // The application context is used so that the long-lived parts hold no Activity.
                val app = context.applicationContext
                val db = Room.databaseBuilder(app, TormeraDatabase::class.java, DATABASE_NAME).build()
                val logger = AnalyticsLogger("TormeraEvents")
                val ids = IdProvider(app)
                val tracker = AdEventTracker(
                    app, AdvertisingEventStore(db), ids, PayloadEnricher(), logger, Dispatchers.IO
                )
                // The sender and the uploader share this repository: ad events are read from the
                // tracker, analytics rows from the DAO, and marking events sent deletes them
                // through the tracker.
                val repository = object : EventRepository {
                    override fun getState(): AdEventSink = tracker
                    override fun eventDao(): AnalyticEventDao = db.analyticEventDao
                    override fun getStorage(): SentEventStore = SentEventStore { tracker.deleteEvents(it) }
                }
                // No configuration is stored yet, so the sender works with its default limits.
                sender = EventSender2(apiKey, HttpClient(), repository, EventStorage { null }, logger, Dispatchers.IO)
                val manifestStorage = ManifestStorage(app)
                // One cleaner and one AppSheet are shared by the manifest loader and the reward
                // manager, so both work on the same view and the same cached files.
                val cleaner = AdAssetCleaner()
                val appSheet = AppSheet()
                manifestLoader = ManifestLoader(
                    app, HttpManifestService(apiKey, Dispatchers.IO),
                    AdSession(db, AnalyticsTracker(db.analyticEventDao, ids)), manifestStorage, cleaner, appSheet,
                    AssetLoader(app, Dispatchers.IO), Logger("TormeraManifest"), Dispatchers.IO,
                )
                rewardManager = RewardManager(
                    NetworkMonitor(app), RewardRepository(db.rewardDao), cleaner, appSheet,
                    AnalyticsLogger("TormeraRewards"), Dispatchers.IO,
                )
                // ConfigStorage reads the same ManifestStorage that the manifest loader saves
                // into, so the upload thresholds follow the last saved manifest.
                uploader = EventUploader(
                    apiKey, HttpClient(), repository, ConfigStorage(manifestStorage),
                    AnalyticsLogger("TormeraAnalytics"), Dispatchers.IO,
                )
                analyticEvents = db.analyticEventDao
                database = db
                events = tracker
                // Every change of the stored ad events launches another flush; the returned
                // observation is kept for the SDK's lifetime.
                observation = tracker.observeEvents { scope.launch { flushEvents() } }
            }
            // The listener hears of success before the flush and the sync run, because launch
            // returns at once; a repeated call also lands here and starts both again.
            listener.onInitialized()
            scope.launch { flushEvents() }
            scope.launch { synchronize() }
        } catch (e: Exception) {
            // e.message may be null, so the error can carry no text.
            listener.onInitializationError(InitError(InitError.InitErrorType.INTERNAL_ERROR, e.message))
        }
    }

    /** Sends the stored ad events once the sender's limits are reached; null when nothing is sent. */
    suspend fun flushEvents(): Job? {
        // Before initialize succeeds, both the tracker and the sender are null, and the result is
        // null.
        val tracker = events ?: return null
        return sender?.flushEvents(tracker.loadEvents())
    }

    /**
     * Loads the manifest (the stored one first, then a fresh one from the server), then uploads the
     * analytics events stored meanwhile. A failed fetch is recorded as an analytics event.
     */
    suspend fun synchronize() {
        val loader = manifestLoader ?: return
        try {
            // The empty callback ignores the loader's answer; an exception is logged and
            // swallowed, so the analytics upload below still runs.
            loader.initialise { }
        } catch (e: Exception) {
            android.util.Log.d("TormeraManifest", "manifest not loaded: ${e.message}")
        }
        uploadAnalytics()
    }

    /** Uploads the stored analytics events once the manifest's upload thresholds are reached. */
    suspend fun uploadAnalytics() {
        val dao = analyticEvents ?: return
        // Each row's epoch-millisecond time becomes an ISO-8601 UTC string through
        // AnalyticsEvent.of; nothing is sent when the uploader is null.
        uploader?.sendPendingEvents(dao.getAll().map { AnalyticsEvent.of(it) })
    }

    /** A reward earned by watching [ad] to its end; it waits in the database until claimed. */
    suspend fun recordReward(ad: AdvertisingInfo, adType: AdType2, clickSource: InstallClickSource?): Reward? {
        // Without initialize, nothing is saved and null is returned.
        val manager = rewardManager ?: return null
        // Each reward gets a fresh random id and the current time in epoch milliseconds.
        val reward = Reward(java.util.UUID.randomUUID().toString(), adType.name, false, System.currentTimeMillis(), clickSource, ad)
        manager.saveReward(reward)
        return reward
    }

    /** Claims a reward: it is stored as claimed and its ad's cached creative is removed. */
    suspend fun claimReward(reward: Reward) {
        rewardManager?.claimReward(reward)
    }

    /** The rewards' names, claimed and not yet claimed. */
    suspend fun rewards(): TormeraRewards {
        // An uninitialised SDK gives two empty lists; for rewards A (claimed), B and C, partition
        // gives [A] and [B, C], in their original order.
        val all = rewardManager?.getRewards().orEmpty()
        val (claimed, unclaimed) = all.partition { it.claimed }
        return TormeraRewards(claimed.map { it.name }, unclaimed.map { it.name })
    }

    companion object {
        /**
         * This is Room's database file name; changing it opens a new, empty database.
         */
        const val DATABASE_NAME = "tormera_database"

        /**
         * Kotlin's default lazy is synchronized, so all threads get the same single instance.
         */
        @JvmStatic
        val instance: TormeRaSdk by lazy { TormeRaSdk() }
    }
}
