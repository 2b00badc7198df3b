/*
 * Counts elapsed time toward a duration while a view is visible. It advances in 16 ms steps posted
 * on the view and reports percent progress to a listener, then calls onFinished. A global layout
 * listener notices visibility changes and pauses or resumes the ticks. detach removes both the
 * listener and any pending tick.
 */
package ad.widget.show;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewProgressTimer {

    public interface Listener {
        void onProgress(float percent, long elapsed, long total);

        void onFinished();
    }


    public final View view;
    public final Listener listener;

    public boolean wasShown = false;
    public long durationMs = 0;
    public long elapsedMs = 0;
    public float progress = 0;


    public ViewProgressTimer(View view, Listener listener) {
        this.view = view;
        this.listener = listener;

        // The layoutListener field initializer runs before this constructor body, so it is
        // non-null here.
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        updateVisibility();
    }

    public void detach() {
        cancelTick();
        view.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
    }


    public void setProgress(float newProgress) {
        if (this.progress == newProgress) return;

        this.progress = newProgress;
        // seconds to milliseconds
        durationMs = (long) (newProgress * 1000f);

        // Cancelling first keeps a single tick chain running at a time.
        cancelTick();
        scheduleTick();
    }

    public final void setElapsed(long newElapsed) {
        this.elapsedMs = newElapsed;
    }

    public boolean isInProgress() {
        return durationMs != 0 && elapsedMs < durationMs;
    }


    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    updateVisibility();
                }
            };


    public final void updateVisibility() {
        boolean shown = view.isShown();
        // Acts only on a change, so repeated layout passes with the same visibility do nothing.
        if (wasShown == shown) return;
        wasShown = shown;

        if (!shown) {
            cancelTick();
        } else if (isInProgress()) {
            scheduleTick();
        }
    }

    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            long newElapsed = elapsedMs;

            if (view.isShown()) {
                // Capped at durationMs, so the final percent is exactly 100. Example: 2500 of 5000
                // ms reports 50.
                newElapsed = Math.min(durationMs, elapsedMs + 16);
                setElapsed(newElapsed);

                float percent = (elapsedMs * 100f) / durationMs;
                listener.onProgress(percent, elapsedMs, durationMs);
            }

            // While the view is hidden, elapsed time does not advance but the chain keeps
            // reposting until it is cancelled.
            if (newElapsed >= durationMs) {
                listener.onFinished();
            } else {
                view.postDelayed(this, 16);
            }
        }
    };


    public void scheduleTick() {
        if (view.isShown() && durationMs != 0) {
            view.postDelayed(tickRunnable, 16);
        }
    }

    public void cancelTick() {
        view.removeCallbacks(tickRunnable);
    }
}
