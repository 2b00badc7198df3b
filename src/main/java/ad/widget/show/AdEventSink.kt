/*
 * Stores ad events. trackEvent and saveEvent write them, the suspending loadEvents reads them
 * back, deleteEvents and clearEvents remove them by id or all at once, and observeEvents reports
 * changes.
 */
package ad.widget.show

/** Where the ad events of Tormera ads are recorded until they are sent. */
interface AdEventSink {
    suspend fun loadEvents(): List<AdEvent>
    fun deleteEvents(ids: List<String>)
    fun trackEvent(eventType: EventType, ad: AdRecord, metadata: AdMetadata, settings: AdSettings)
    fun clearEvents()
    fun saveEvent(event: EventType, adType: AdType2, advertising: AdvertisingInfo, objectId: String, metadata: AdMetadata, settings: AdSettings)
    fun observeEvents(changed: () -> Unit): EventObservation
}
