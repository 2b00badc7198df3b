/*
 * These are the types between the stored analytics rows and their upload. AnalyticsEvent.of turns
 * a StorableAnalyticEvent into the sent form. The upload thresholds sit in the manifest config
 * under analytics, upload and thresholds, and every level may be absent. The file also holds small
 * helpers for the ad-event sender: device fields, ids and placeholder replacement in tracker URLs.
 */
package ad.widget.show

import android.os.Build
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Job

/** An analytics event as EventUploader sends it; [timestamp] is ISO-8601 (UTC). */
class AnalyticsEvent(
    val id: String,
    val eventType: String,
    val timestamp: String,
    val payload: String,
    val sessionId: String,
    val cookieId: String,
) {
    /**
     * payload, sessionId and cookieId are left out of this text.
     */
    override fun toString(): String = "AnalyticsEvent(id=$id, eventType=$eventType, timestamp=$timestamp)"

    companion object {
        /**
         * The epoch-millisecond time is formatted as UTC, so a timestamp of 0 becomes
         * "1970-01-01T00:00:00.000Z".
         */
        fun of(row: StorableAnalyticEvent) = AnalyticsEvent(
            row.id, row.name, XmlSerializerUtils.formatDate(row.timestamp), row.payload, row.sessionId, row.cookieId,
        )
    }
}

/** When stored analytics events are uploaded: [timeLimitMinutes] after the last one, or once [maxEvents] are stored. */
class UploadThresholds(
    @SerializedName("time_limit_minutes") private val timeLimitMinutes: Long,
    @SerializedName("max_events") private val maxEvents: Int,
) {
    fun timeLimitMinutes(): Long = timeLimitMinutes
    fun maxEvents(): Int = maxEvents
}

/** The manifest's analytics settings. */
class AnalyticsSettings(@SerializedName("upload") private val upload: Upload?) {
    fun upload(): Upload? = upload

    /**
     * upload and thresholds are nullable, so a manifest without these keys gives the caller no
     * thresholds.
     */
    class Upload(@SerializedName("thresholds") private val thresholds: UploadThresholds?) {
        fun thresholds(): UploadThresholds? = thresholds
    }
}

/** Uploads stored analytics events to the Tormera server. */
interface AnalyticsSender {
    suspend fun sendPendingEvents(events: List<AnalyticsEvent>)
}

/** Sends ad events to the tracker URLs they name. */
interface EventReporter {
    suspend fun sendEvents(events: List<AdEvent>): Job?
    fun isAllowedUrl(url: String): Boolean
    fun getEventParams(objectId: String): Map<String, String>
}

/** Marks ad events as sent (they leave the store). */
fun interface SentEventStore {
    fun markSent(ids: List<String>)
}

/** The device fields that tracker URLs carry. */
object DeviceInfo {
    /**
     * An empty string stands in when Build.MODEL is null.
     */
    val deviceModel: String get() = Build.MODEL ?: ""
}

/** An id the tracker URLs carry. */
class DeviceId(private val id: String) {
    fun id(): String = id
}

/** The advertising id and the ANDROID_ID of the device. */
fun IdProvider.advertisingInfo(): DeviceId = DeviceId(advertisingId)

/**
 * A null ANDROID_ID gives an id holding the empty string.
 */
fun IdProvider.deviceIdentifier(): DeviceId = DeviceId(androidId ?: "")

/** Replaces each key of [values] (such as "{gaid}") in this URL by its value. */
fun String.withReplacedPlaceholders(values: Map<String, String>): String =
    values.entries.fold(this) { url, (key, value) -> url.replace(key, value) }

/** Sends a request whose answer is not needed. */
suspend fun HttpClient.send(request: HttpClient.Request) {
    // The response is ignored; only an exception from execute reaches the caller.
    execute(request)
}
