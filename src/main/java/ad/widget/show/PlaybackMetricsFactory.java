/*
 * Returns a new, empty Android PlaybackMetrics.Builder on each call.
 */
package ad.widget.show;

import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsFactory {
    public static PlaybackMetrics.Builder newBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
