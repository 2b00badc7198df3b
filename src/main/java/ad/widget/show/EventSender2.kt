/*
 * Uploads stored ad events in batches once a rate threshold is met. flushEvents keeps only events
 * whose URL passes isTrackingUrl and decides from the configured or default rate limit whether to
 * send. It then posts each URL's events in chunks of up to 200, in parallel on ioDispatcher. A
 * chunk is deleted from the repository only after sendBatch returns. The returned Job lets callers
 * wait for every upload, and null means nothing was started.
 */
package ad.widget.show

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EventSender2(
    private val apiKey: String,
    private val httpClient: HttpClient,
    private val repository: EventRepository,
    private val storage: EventStorage,
    private val logger: AnalyticsLogger,
    private val ioDispatcher: CoroutineDispatcher,

    ) : EventSenderApi {
    override suspend fun flushEvents(events: List<AdEvent>): Job? {

        val validEvents = events
            .filter { isTrackingUrl(it.url) }

        val configuration = storage.getConfiguration()
        // Without a configured limit, a default RateLimit is built with 10 minutes and 20 events.
        val eventSendLimits = configuration?.settings()?.limits()?.rateLimit()
            ?: RateLimit(minutes = 10, events = 20)

        val hasEnoughCaptions = validEvents.size >= eventSendLimits.maxEvents()
        var areEnoughMin: Boolean = false
        if (events.isNotEmpty()) {
            // The time test reads the last element of the unfiltered list, so that event counts
            // even when its URL is not a tracking URL. With a 10-minute interval and a last
            // timestamp t, sending is allowed once now is later than t plus 600,000 ms.
            val toLong = events.last().timestamp.parseToDate().time
            val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH) // English locale regardless of device settings
            val toLong1 = toLong + ((eventSendLimits.intervalMinutes() * 60) * 1000)
            calendar.timeInMillis = toLong1 // Set calendar to millis
            val date: Date = calendar.time // Get the corresponding Date object

            val currentTime: Date = Date()
            areEnoughMin = currentTime.after(date)
        }

        if (areEnoughMin || hasEnoughCaptions) {
            val eventsByUrl = validEvents.groupBy { it.url }
            if (eventsByUrl.isEmpty()) return null

            return CoroutineScope(ioDispatcher).launch {
                // For example, 450 events for one URL become chunks of 200, 200 and 50, and each
                // chunk is sent by its own async.
                val deferredList = eventsByUrl.flatMap { (url, urlEvents) ->
                    urlEvents.chunked(200).map { chunk ->
                        async(ioDispatcher) {
                            try {
                                sendBatch(
                                    url = url,
                                    events = chunk,
                                )
                                // Both catch blocks swallow failures, so one failed chunk does not
                                // cancel the other chunks awaited below. A chunk whose send throws
                                // is not deleted.
                                try {
                                    repository.state.deleteEvents(chunk.map { it.id })
                                } catch (e: Exception) {
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                deferredList.awaitAll()
            }
        }
        return null
    }

    /**
     * Sends a batch of events to a URL.
     */
    private suspend fun sendBatch(
        url: String,
        events: List<AdEvent>
    ) {

        // The payload string is parsed into a generic object so that Gson writes it as nested JSON
        // rather than as a quoted string.
        val converted = events.map { event ->
            SentEvent(
                id = event.id,
                trackerType = event.type.trackerType(),
                timestamp = event.timestamp,
                sessionId = event.sessionId,
                cookieId = event.cookieId,
                payload = Gson().fromJson(event.payload, Any::class.java)
            )
        }

        val headers = mapOf(
            "Content-Type" to "application/json",
            "Accept" to "application/json",
            "apiKey" to apiKey
        )

        val request = RequestBuilder(
            url = url,
            jsonBody = converted,
            headers = headers,
            queryParams = emptyMap()
        ).build()

        // Await the request directly. If it fails, the exception propagates.
        httpClient.execute(request)

    }

    override fun isTrackingUrl(url: String): Boolean = UrlUtils.isTrackingUrl(url)
    override fun getMetadata(objectId: String): Map<String, Any?> {

        return emptyMap()
    }

    /**
     * The SerializedName annotations give the snake_case JSON keys that Gson writes for each
     * element of a batch.
     */
    class SentEvent(
        @SerializedName("id") private val id: String,
        @SerializedName("tracker_type") private val trackerType: String,
        @SerializedName("timestamp") private val timestamp: String,
        @SerializedName("session_id") private val sessionId: String,
        @SerializedName("cookie_id") private val cookieId: String,
        @SerializedName("payload") private val payload: Any,
    )
}
