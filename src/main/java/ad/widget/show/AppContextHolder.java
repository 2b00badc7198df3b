package ad.widget.show;

import android.content.Context;

/**
 * Holds the application context for SDK code that has no context of its own. SdkApplication sets
 * it in onCreate, before SDK init and ad-config loading; getContext() is null until then.
 */
public final class AppContextHolder {

    /** For callers that reach the holder through an instance. */
    public static final Instance instance = new Instance();

    private static volatile Context context;

    private AppContextHolder() {
    }

    /** Keeps the application context, never an activity, so nothing is leaked. */
    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static final class Instance {
        private Instance() {
        }

        public Context getContext() {
            return context;
        }
    }
}
