/*
 * Checks how IkmLoadingAdActivity times out on the main looper's clock. The activity arms a 2 s
 * timeout at setup, and LoadingTimeoutRunnable restarts it. Worked example: the restart at 1.5 s
 * moves the end to 3.5 s, so the screen is still open at 3.0 s and finishing by 3.6 s. When isDone
 * is set, the timeout does not close the screen.
 */
package com.dortalor.android.sdk.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.ik_sdk.ads.LoadingTimeoutRunnable;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The loading screen ends its wait 2 s after the last restart of its timeout, unless the ad is done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IkmLoadingAdActivityTest {

    @Test
    public void closesWhenTheWaitTimesOutAndARestartPushesItBack() {
        IkmLoadingAdActivity screen = Robolectric.buildActivity(IkmLoadingAdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500));
        // A restart at the 1.5 s mark; without it, the timeout armed at setup would end at 2.0 s,
        // before the next check.
        new LoadingTimeoutRunnable(screen).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500));
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(screen.isFinishing());
        // Finishing by timeout also clears isWaiting.
        assertFalse(screen.isWaiting);
    }

    @Test
    public void staysWhenTheAdIsDone() {
        IkmLoadingAdActivity screen = Robolectric.buildActivity(IkmLoadingAdActivity.class).setup().get();
        // Set before the clock moves past the 2 s timeout.
        screen.isDone = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500));
        assertFalse(screen.isFinishing());
    }
}
