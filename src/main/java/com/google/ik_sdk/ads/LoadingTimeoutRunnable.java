/*
 * Reschedules the loading activity's delayed runnable to run 2000 ms from now. Any pending post of
 * the same runnable is removed first, so repeated calls leave at most one queued and push its
 * deadline back each time.
 */
package com.google.ik_sdk.ads;

import android.os.Handler;

import com.dortalor.android.sdk.activity.IkmLoadingAdActivity;

public final class LoadingTimeoutRunnable implements Runnable {
    public final IkmLoadingAdActivity activity;

    public LoadingTimeoutRunnable(IkmLoadingAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        IkmLoadingAdActivity ikmLoadingAdActivity = this.activity;
        // The handler is fetched through getValue() separately for the removal and for the post,
        // and each result is null-checked.
        Handler handler = (Handler) ikmLoadingAdActivity.mainHandler.getValue();
        if (handler != null) {
            handler.removeCallbacks(this.activity.delayedRunnable);
        }
        Handler handler2 = (Handler) this.activity.mainHandler.getValue();
        if (handler2 != null) {
            handler2.postDelayed(this.activity.delayedRunnable, 2000L);
        }
    }
}
