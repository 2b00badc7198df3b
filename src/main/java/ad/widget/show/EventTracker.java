/*
 * A static pass-through to AdTracker.trackEvent; the private constructor keeps it from being
 * instantiated.
 */
package ad.widget.show;

import com.google.ik_sdk.threshold.AdTracker;

import kotlin.Pair;

/**
 * The app's analytics events: each goes to the SDK's event tracking with its name/value
 * parameters.
 */
public final class EventTracker {
    private EventTracker() {
    }

    /**
     * The parameters are passed on as one array, in the order given.
     */
    @SafeVarargs
    public static void track(String eventName, Pair<String, ?>... params) {
        AdTracker.trackEvent(eventName, params);
    }
}
