/*
 * Holds every first tap for 300 ms on the main thread so that a second tap can turn it into a
 * double tap.
 */
package ad.widget.show;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Tells a single tap from a double tap: a second tap within the window reports onDoubleClick; a
 * tap with no second one reports onSingleClick once the window has passed.
 */
public class DoubleTapListener implements View.OnClickListener {
    private static final long DOUBLE_TAP_WINDOW_MS = 300;
    private final ClickListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingSingle;

    public DoubleTapListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A pending single means this is the second tap inside the window: taps at 0 ms and 200 ms
        // give one onDoubleClick and no single, and a third tap opens a new window.
        if (pendingSingle != null) {
            handler.removeCallbacks(pendingSingle);
            pendingSingle = null;
            listener.onDoubleClick(v);
            return;
        }
        pendingSingle = () -> {
            pendingSingle = null;
            listener.onSingleClick(v);
        };
        handler.postDelayed(pendingSingle, DOUBLE_TAP_WINDOW_MS);
    }
}
