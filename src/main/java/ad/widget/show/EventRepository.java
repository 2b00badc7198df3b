package ad.widget.show;

/**
 * Exposes an AdEventSink through getState.
 */
public interface EventRepository {
    AdEventSink getState();
}
