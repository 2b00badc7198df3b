/*
 * onClick is final and gates every subclass click through one static timestamp; subclasses put
 * their action in onSingleClick.
 */
package ad.widget.show;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through and ignores the clicks that follow within the
 * single-click window. The window is shared by every instance, so a quick tap on a second button
 * is ignored too, until resetClickTime clears it.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private static final long CLICK_WINDOW_MS = 1000;
    /**
     * Zero means no window is open; otherwise it holds the time of the last click that went
     * through.
     */
    private static long lastClickTime;

    public abstract void onSingleClick(View view);

    @Override
    public final void onClick(View view) {
        // elapsedRealtime counts from boot and does not follow clock settings, so changing the
        // time cannot open or stretch the window.
        long now = SystemClock.elapsedRealtime();
        // A click at 5000 ms goes through, one at 5600 is ignored (600 < 1000), and one at 6000
        // goes through because 1000 is not below the window; ignored clicks leave the timestamp
        // unchanged.
        if (lastClickTime != 0 && now - lastClickTime < CLICK_WINDOW_MS) {
            return;
        }
        lastClickTime = now;
        onSingleClick(view);
    }

    /** Ends the current window, so the next click on any listener goes through. */
    public static void resetClickTime() {
        lastClickTime = 0;
    }
}
