/*
 * Records advertising events in a local store and reads them back as AdEvent values. saveEvent
 * merges fixed default fields with the enricher's output into one payload, serializes it to JSON,
 * and writes one row per resolved object id; every row shares the same timestamp, session and
 * cookie. Saves, deletes and clears run in new coroutines on the injected dispatcher and are never
 * awaited, so a loadEvents call made right after them may not see their effect.
 */
package ad.widget.show

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

class AdEventTracker(
    private val context: Context,
    private val database: AdvertisingEventStore,
    private val idProvider: IdProvider,
    private val enricher: PayloadEnricher,
    private val logger: AnalyticsLogger,
    private val ioDispatcher: CoroutineDispatcher,) : AdEventSink {

    override suspend fun loadEvents(): List<AdEvent> {
        // mapNotNull drops any row whose stored eventType matches no EventType key, so the result
        // can be shorter than the stored rows.
        return database.loadEvents().mapNotNull { event ->
            EventType.values().find { it.key() == event.eventType }?.let { type ->
                AdEvent(
                    event.id,
                    event.adId,
                    DateConverter.convert(Date(event.timestamp)),
                    type,
                    event.tracker,
                    event.payload,
                    event.sessionId,
                    event.cookieId
                )
            }
        }
    }

    override fun deleteEvents(ids: List<String>) {
        ids.joinToString()
        // The call returns as soon as the coroutine is launched, before any rows are removed.
        CoroutineScope(ioDispatcher).launch {
            database.deleteEvents(ids)
        }
    }

    override fun trackEvent(eventType: EventType, ad: AdRecord, metadata : AdMetadata, settings : AdSettings) {
        // trackEvent passes the record's ad type, advertising info and object id to saveEvent.
        saveEvent(eventType, ad.adType, ad.advertising, ad.objectId, metadata, settings)
    }

    override fun clearEvents() {
        CoroutineScope(ioDispatcher).launch {
            database.clearEvents()
        }
    }

    override fun saveEvent(event: EventType, adType: AdType2, advertising: AdvertisingInfo, objectId: String, metadata : AdMetadata, settings : AdSettings) {
        logger.log("saveEvent() $event ${advertising.id}")
        // The date is taken before the launch, so it records when the call was made; the same
        // value is used for the enricher and for every row.
        val date = Date()

        CoroutineScope(ioDispatcher).launch {
            // Each resolved id becomes its own row; an empty list inserts nothing.
            val objectIds = ObjectIdResolver.resolve(advertising, event)
            val session = idProvider.session
            val cookie = idProvider.cookie

            // 初始化基础 payload
            val basePayload = mapOf<String, Any>(
                "tracker_type" to event.key(),
                "do_not_track" to "true",
                "app_version" to "None",
                "isp" to "None",
                "city" to "None"
            )
            // With map plus, any key the enricher returns replaces the default value for that key.
            val payload = basePayload + enricher.enrich(
                context,
                adType,
                advertising,
                objectId,
                metadata,
                settings,
                DateConverter.convert(date)
            )
            val gson = Gson()

            // 生成事件记录
            val events = objectIds.map { objectId ->
                StoredEvent(
                    id = UUID.randomUUID().toString(),
                    adId = advertising.id,
                    timestamp = date.time,
                    eventType = event.key(),
                    tracker = objectId,
                    payload = gson.toJson(payload),  // 直接转换 payload
                    sessionId = session.id,
                    cookieId = cookie.value
                )
            }

            logger.log("saveEvent(): $event")
            // 插入数据库
            database.insertEvents(*events.toTypedArray())
        }
    }



    override fun observeEvents(changed: () -> Unit): EventObservation {
        // This method only delegates; the callback runs whenever the store reports a change to
        // StoredEvent.
        return database.observe(StoredEvent::class.java, changed)
    }
}
