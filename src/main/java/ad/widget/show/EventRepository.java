package ad.widget.show;

/**
 * Exposes an AdEventSink through getState.
 */
public interface EventRepository {
    AdEventSink getState();

    /** The stored analytics events (EventUploader deletes the uploaded ones). */
    AnalyticEventDao eventDao();

    /** Where ad events sent to their tracker URL are marked sent. */
    SentEventStore getStorage();
}
