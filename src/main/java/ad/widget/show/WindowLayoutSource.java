/*
 * Supplies a Flow of window layout information for an Activity. create goes through the shared
 * WindowTrackerFactory, which builds a LayoutTracker over a backend and passes it through the
 * replaceable trackerFactory decorator. The backend is the window extensions component when it
 * loads, otherwise the sidecar backend for the given context.
 */
package ad.widget.show;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.window.extensions.layout.WindowLayoutComponent;

import kotlinx.coroutines.flow.Flow;

public interface WindowLayoutSource {
    WindowTrackerFactory factory = WindowTrackerFactory.INSTANCE;

    static WindowLayoutSource create(Context context) {
        return factory.createTracker(context);
    }

    Flow windowLayoutFlow(Activity activity);

    public final class WindowTrackerFactory {

        public static final boolean debugLogging;

        public static final WindowLayoutSource.WindowTrackerFactory INSTANCE;

        public static final String TAG;
        /**
         * Public and non-final, so it can be swapped; it starts as IdentityDecorator.INSTANCE and
         * is read on each createTracker call.
         */
        public static TrackerDecorator trackerFactory;

        static {
            debugLogging = false;
            final WindowLayoutSource.WindowTrackerFactory windowTrackerFactory = new WindowLayoutSource.WindowTrackerFactory();
            INSTANCE = windowTrackerFactory;
            TAG = Reflections.classOf(WindowLayoutSource.class).getSimpleName();
            WindowLayoutSource.WindowTrackerFactory.trackerFactory = IdentityDecorator.INSTANCE;
        }

        public final WindowLayoutSource createTracker(Context context) {
            return trackerFactory.decorate(new LayoutTracker(MetricsCalculator.INSTANCE, createLayoutComponent(context)));
        }

        /**
         * Any Throwable while loading the extensions component is swallowed, and a null component
         * takes the same fallback as a failure.
         */
        public final LayoutBackend createLayoutComponent(Context context) {
            LayoutBackend object = null;
            try {
                WindowLayoutComponent component = LayoutComponentProvider.INSTANCE.getLayoutComponent();
                if (component != null) {
                    object = new ExtensionsLayoutBackend(component);
                }
            } catch (Throwable throwable) {
                // debugLogging is set false in the static block, so this message is not logged.
                if (WindowTrackerFactory.debugLogging)
                    Log.d(WindowTrackerFactory.TAG, "Failed to load WindowExtensions");
            }
            // Fall back when no extensions component is available
            if (object == null) {
                object = SidecarLayoutBackend.Companion.getInstance(context);
            }
            return object;
        }
    }

}
