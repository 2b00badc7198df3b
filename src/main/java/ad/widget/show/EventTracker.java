package ad.widget.show;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's named events with their parameters to Firebase Analytics. Before the application
 * context is known, or when Analytics cannot start, the event is dropped.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String eventName, EventParam... params) {
        Context context = AppContextHolder.getContext();
        if (context == null || eventName == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (params != null) {
            for (EventParam param : params) {
                if (param != null && param.getKey() != null) {
                    bundle.putString(param.getKey(), param.getValue());
                }
            }
        }
        try {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
