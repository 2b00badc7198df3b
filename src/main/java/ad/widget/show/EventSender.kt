/*
 * Fills device and ad identifiers into each allowed event URL and sends the requests concurrently.
 * sendEvents filters events with isAllowedUrl, then launches one job that runs sendEventWork for
 * every remaining event in parallel and waits for all of them. An event is marked sent only after
 * its own request succeeds.
 */
package ad.widget.show

import android.os.Build
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.json.JSONObject

class EventSender(
    private val idProvider: IdProvider,
    private val httpClient: HttpClient,
    private val repository: EventRepository,
    private val logger: AnalyticsLogger,
    private val dispatcher: CoroutineDispatcher
) : EventReporter {

    /**
     * 事件发送入口：并发执行所有事件的网络请求，并在每个事件成功后立即标记上报。
     */

    override suspend fun sendEvents(events: List<AdEvent>): Job? {
        val filteredEvents = events.filter { isAllowedUrl(it.url) }

        // Returns null rather than a Job when no event passes the filter, so callers must handle
        // null.
        if (filteredEvents.isEmpty()) return null
        // The job runs in a new scope apart from the caller, so callers that need to wait must
        // join the returned Job.
        return CoroutineScope(dispatcher).launch {
            filteredEvents.map { event ->
                async(dispatcher) { sendEventWork(event) }
            }.awaitAll()
        }
    }


    private suspend fun sendEventWork(event: AdEvent) {
        val gaid = idProvider.advertisingInfo().id()
        val userAid = idProvider.deviceIdentifier().id()
        // If params is not JSON or lacks the key, clickId stays empty and {click_id} is replaced
        // with an empty string.
        var clickId = ""
        try {
            clickId = JSONObject(event.params).getString("event_object_id")
        } catch (e: Exception) {
            // 参数中没有对象 ID 时使用空字符串
        }

        val baseUrl = event.url
        // Keys include braces, so a URL containing "{gaid}" gets the advertising id in its place.
        val updatedParams = mapOf(
            "{device_model}" to DeviceInfo.deviceModel,
            "{os_version}" to Build.VERSION.RELEASE.toString(),
            "{gaid}" to gaid,
            "{click_id}" to clickId,
            "{android_id}" to userAid
        )

        val url = baseUrl.withReplacedPlaceholders(updatedParams)

        // Any exception from building or sending skips markSent, so the event stays unsent.
        try {
            val request = RequestBuilder<Any>(url).build()
            httpClient.send(request)
            try {
                repository.getStorage().markSent(listOf(event.id))
            } catch (e: Exception) {
                // 标记失败时忽略
            }
        } catch (ex: Exception) {
            // 请求失败时不标记为已发送
        }
    }


    /**
     * Rejects local URLs and any URL containing "appsflyer" or "adjust".
     */
    override fun isAllowedUrl(url: String): Boolean {
        return !UrlUtils.isLocal(url) &&
                !UrlUtils.contains(url, "appsflyer") &&
                !UrlUtils.contains(url, "adjust")
    }

    override fun getEventParams(objectId: String): Map<String, String> {
        // Always returns an empty map, whatever objectId is.
        return emptyMap()
    }
}
