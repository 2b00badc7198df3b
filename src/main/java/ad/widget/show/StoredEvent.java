package ad.widget.show;

/** One row of the StorableAdvertisingEvent table: a tracked ad event waiting to be sent. */
public final class StoredEvent {
    public final String id;
    public final String adId;
    public final long timestamp;
    public final String eventType;
    public final String tracker;
    public final String payload;
    public final String sessionId;
    public final String cookieId;

    public StoredEvent(String id, String adId, long timestamp, String eventType, String tracker,
                       String payload, String sessionId, String cookieId) {
        this.id = id;
        this.adId = adId;
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.tracker = tracker;
        this.payload = payload;
        this.sessionId = sessionId;
        this.cookieId = cookieId;
    }
}
