/*
 * The contract for sending stored events; flushEvents may return no Job.
 */
package ad.widget.show

import kotlinx.coroutines.Job

/** Sends stored ad events to their tracker URLs. */
interface EventSenderApi {
    suspend fun flushEvents(events: List<AdEvent>): Job?
    fun isTrackingUrl(url: String): Boolean
    fun getMetadata(objectId: String): Map<String, Any?>
}
