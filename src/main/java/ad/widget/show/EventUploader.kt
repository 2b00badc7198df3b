/*
 * Uploads stored analytics events once a count threshold or a time threshold is met, then removes
 * the uploaded ones from the local event table. sendPendingEvents decides whether to upload,
 * splits the list into batches of 200 and runs one async job per batch on the IO dispatcher. Each
 * job builds its JSON request through postEvents and deletes that batch's ids only after the
 * request returns without throwing. Batches succeed or fail independently, so a failed batch stays
 * stored for a later call.
 */
package ad.widget.show

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class EventUploader(
    private val apiKey: String,
    private val httpClient: HttpClient,
    private val repository: EventRepository,
    private val storage: ConfigStorage,
    private val logger: AnalyticsLogger,
    private val ioDispatcher: CoroutineDispatcher
) : AnalyticsSender {
    override suspend fun sendPendingEvents(events: List<AnalyticsEvent>) {
        // Falls back to 30 minutes and 20 events when any step of the stored config chain is null.
        val thresholds = storage.config()?.analytics()?.upload()?.thresholds() ?: UploadThresholds(30L, 20)
        val maxEventsLimitHit = events.size >= thresholds.maxEvents()
        // The isNotEmpty check comes first because isTimeLimitExceeded calls last(), which throws
        // on an empty list.
        val timeLimitExceeded = events.isNotEmpty() && isTimeLimitExceeded(events, thresholds)

        if (timeLimitExceeded || maxEventsLimitHit) {
            withContext(ioDispatcher) {
                // batches of 200 events are uploaded in parallel
                events
                    .chunked(200)
                    .map { batch ->
                        async(ioDispatcher) {
                            val eventIds = batch.map { it.id }
                            try {
                                logger.d("uploading ${eventIds.size} events", batch.joinToString())
                                postEvents(batch)
                                logger.d("uploaded ${eventIds.size} events")
                                // Reached only when postEvents returns without throwing, so a
                                // failed batch keeps its events stored.
                                repository.eventDao().deleteByIds(eventIds)
                            } catch (e: Exception) {
                                // Errors are logged and swallowed so the other batches keep
                                // running, including a payload that Gson can't parse.
                                logger.e("couldn't upload events")
                            }
                            // Gives every async job the type Unit, whichever branch ran.
                            Unit
                        }
                    }.awaitAll()
            }
            logger.d("events uploaded")
        } else logger.d("not uploading ${events.size} events")
    }

    private suspend fun postEvents(events: List<AnalyticsEvent>) = httpClient
        .execute(
            RequestBuilder<List<EventRecord>>(
                url = UPLOAD_URL,
                query = mapOf(),
                header = mapOf(
                    "Content-Type" to "application/json",
                    "Accept" to "application/json",
                    "apiKey" to apiKey
                ),
                body = events.map {
                    EventRecord(
                        id = it.id,
                        eventType = it.eventType.lowercase(),
                        timestamp = it.timestamp,
                        payload = Gson().fromJson(it.payload, Any::class.java),
                        sessionId = it.sessionId,
                        cookieId = it.cookieId,
                    )
                }
            ).build()
        )

    // true once the time limit has passed since the last event's timestamp
    private fun isTimeLimitExceeded(events: List<AnalyticsEvent>, thresholds: UploadThresholds): Boolean {
        val timeLimitMinutes = thresholds.timeLimitMinutes()
        val uploadTimeInMinutes =
            XmlSerializerUtils.parseDate(events.last().timestamp).time + 60000 * timeLimitMinutes
        val instant = Calendar.getInstance(Locale.ENGLISH).apply {
            timeInMillis = uploadTimeInMinutes
        }
        val parse = instant.time
        logger.d("parse: $parse")
        // after is strict, so the exact deadline instant still returns false.
        val result = Date().after(parse)
        return result
    }

    private class EventRecord(
        @SerializedName("id") private val id: String,
        @SerializedName("event_type") private val eventType: String,
        @SerializedName("timestamp") private val timestamp: String,
        @SerializedName("session_id") private val sessionId: String,
        @SerializedName("cookie_id") private val cookieId: String,
        @SerializedName("payload") private val payload: Any
    )

    companion object {
        private val UPLOAD_URL: String get() = TormeraEndpoints.url("api/v1/analytics/")
    }
}
