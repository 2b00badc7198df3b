/*
 * Timer task that, on each run, moves to the activity's UI thread and turns the player's position
 * into a percentage of the ad duration. The percentage drives the progress bar, the fragment's
 * skip state and the firstQuartile, midpoint and thirdQuartile tracking events. The fragment owns
 * the playback-state counter that selects the next quartile; this task reads and advances it.
 */
package com.dortalor.sdk.ads;

import android.app.Activity;

import androidx.media3.common.Player;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class QuartileTask extends TimerTask {

    public final FullScreenFragment fragment;

    /**
     * Ad length in milliseconds, used as the divisor. A duration of 0 makes the division throw,
     * and the catch below then cancels the task.
     */
    public final int duration;

    public QuartileTask(FullScreenFragment fullScreenFragment, int i) {
        this.fragment = fullScreenFragment;
        this.duration = i;
    }

    // Updates the progress bar and fires a quartile event each time playback passes another 25%.
    public static void updateProgress(FullScreenFragment fullScreenFragment, int i, QuartileTask quartileTask) {
        Intrinsics.checkNotNullParameter(fullScreenFragment, "this$0");
        Intrinsics.checkNotNullParameter(quartileTask, "this$1");
        int i2;
        try {
            Player player = FullScreenFragment.getBinding(fullScreenFragment).playerView.getPlayer();
            int position = (int) NullSafe.longOrZero(player != null ? Long.valueOf(player.getCurrentPosition()) : null);
            // A position of 0, including when there is no player, means nothing to update yet.
            if (position == 0) {
                return;
            }
            // Example: 7,500 ms of a 30,000 ms ad gives 750000 / 30000 = 25 percent.
            i2 = (position * 100) / i;
        } catch (Exception e) {
            AdLogger.logWarning("VAST_TAG mediaPlayer.getCurrentPosition exception: " + e.getMessage());
            // Any failure here stops this task permanently, because a cancelled TimerTask never
            // runs again.
            quartileTask.cancel();
            return;
        }
        FullScreenFragment.getBinding(fullScreenFragment).progressBar.setProgress(i2, true);
        FullScreenFragment.setSkipEscExpression(fullScreenFragment);
        // State n waits for n * 25 percent. With state 1, reaching 25 percent fires firstQuartile
        // and moves the state to 2, which then waits for 50. Only one step happens per run, so a
        // jump past several quartiles is caught up over the following runs. A state outside 1 to 3
        // still advances but fires nothing.
        if (i2 >= FullScreenFragment.getPlaybackState(fullScreenFragment) * 25) {
            int playbackState = FullScreenFragment.getPlaybackState(fullScreenFragment);
            if (playbackState == 1) {
                FullScreenFragment.dispatchEvent(fullScreenFragment, TrackingEvent.firstQuartile);
            } else if (playbackState == 2) {
                FullScreenFragment.dispatchEvent(fullScreenFragment, TrackingEvent.midpoint);
            } else if (playbackState == 3) {
                FullScreenFragment.dispatchEvent(fullScreenFragment, TrackingEvent.thirdQuartile);
            }
            FullScreenFragment.setPlaybackState(fullScreenFragment, FullScreenFragment.getPlaybackState(fullScreenFragment) + 1);
        }
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            final FullScreenFragment fullScreenFragment = this.fragment;
            final int i = this.duration;
            // The Timer runs on its own background thread, so view updates are posted to the UI
            // thread. When the fragment has no activity, the tick is skipped.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    QuartileTask.updateProgress(fullScreenFragment, i, QuartileTask.this);
                }
            });
        }
    }
}
