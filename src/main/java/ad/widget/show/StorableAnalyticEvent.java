/*
 * AnalyticsTracker.track writes these rows with a random UUID id, the time in epoch milliseconds
 * and the parameters as JSON in payload, and AnalyticsEvent.of reads them back for upload.
 */
package ad.widget.show;

/** One row of the StorableAnalyticEvent table: an analytics event waiting for upload. */
public final class StorableAnalyticEvent {
    public final String id;
    public final String name;
    public final long timestamp;
    public final String sessionId;
    public final String cookieId;
    public final String payload;

    public StorableAnalyticEvent(String id, String name, long timestamp, String sessionId, String cookieId,
                                 String payload) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.cookieId = cookieId;
        this.payload = payload;
    }
}
