/*
 * Applies one process-wide click guard to every subclass. onClick records the time and lets a
 * click through only when no earlier click is pending or that click's cooldown has run out.
 * markClicked arms the guard from code paths that have no view click, and reset disarms it.
 */
package ad.widget.show;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener base for buttons and rows that may open an interstitial and then a new screen.
 * One click is handled at a time across the app: while a click's ad flow runs, further clicks
 * are ignored until the flow calls reset() when the ad is dismissed or fails, or until the
 * cooldown has passed, so a flow that never reports back does not block clicks for good.
 */
public abstract class InterstitialHelper implements View.OnClickListener {
    /** How long one handled click blocks the next when its flow does not reset the guard. */
    public static final long COOLDOWN_MS = 1500L;

    private static long clickedAt;
    private static boolean clicked;

    public abstract void onClicked(View view);

    @Override
    public void onClick(View view) {
        // This is the same class lock the static synchronized methods take, so a reset never
        // interleaves with a check. Example: with clicks at 0 ms and 900 ms and no reset, the
        // second click is dropped, and a click at 1600 ms passes.
        synchronized (InterstitialHelper.class) {
            long now = SystemClock.elapsedRealtime();
            if (clicked && now - clickedAt < COOLDOWN_MS) {
                return;
            }
            clicked = true;
            clickedAt = now;
        }
        onClicked(view);
    }

    /** Marks a click as being handled now. */
    public static synchronized void markClicked() {
        clicked = true;
        clickedAt = SystemClock.elapsedRealtime();
    }

    /** Ends the current click's flow, so the next click is handled at once. */
    public static synchronized void reset() {
        clicked = false;
        clickedAt = 0L;
    }
}
