package ad.widget.show

import android.content.Context
import androidx.room.Room
import io.tormera.sdk.InitError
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

    private var sender: EventSender2? = null
    private var observation: EventObservation? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Synchronized
    fun initialize(context: Context, apiKey: String, listener: PlayGapInitCallback) {
        if (apiKey.isBlank()) {
            listener.onInitializationError(InitError(InitError.InitErrorType.INVALID_API_KEY))
            return
        }
        try {
            if (database == null) {
                val app = context.applicationContext
                val db = Room.databaseBuilder(app, TormeraDatabase::class.java, DATABASE_NAME).build()
                val logger = AnalyticsLogger("TormeraEvents")
                val tracker = AdEventTracker(
                    app, AdvertisingEventStore(db), IdProvider(app), PayloadEnricher(), logger, Dispatchers.IO
                )
                // No configuration is stored yet, so the sender works with its default limits.
                sender = EventSender2(apiKey, HttpClient(), EventRepository { tracker }, EventStorage { null }, logger, Dispatchers.IO)
                database = db
                events = tracker
                observation = tracker.observeEvents { scope.launch { flushEvents() } }
            }
            listener.onInitialized()
            scope.launch { flushEvents() }
        } catch (e: Exception) {
            listener.onInitializationError(InitError(InitError.InitErrorType.INTERNAL_ERROR, e.message))
        }
    }

    /** Sends the stored ad events once the sender's limits are reached; null when nothing is sent. */
    suspend fun flushEvents(): Job? {
        val tracker = events ?: return null
        return sender?.flushEvents(tracker.loadEvents())
    }

    companion object {
        const val DATABASE_NAME = "tormera_database"

        @JvmStatic
        val instance: TormeRaSdk by lazy { TormeRaSdk() }
    }
}
