/*
 * Shows IkmInterAdActivity from a plain host activity and records the listener callbacks it fires.
 * In showFrom, show() only starts an intent, so the test builds the screen from that recorded
 * intent. The first test waits for the countdown timer to exist, checks that back is blocked,
 * advances the clock past the countdown and closes the screen; the second takes over as if a
 * network ad had shown.
 */
package com.dortalor.android.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dortalor.android.sdk.R;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.google.ik_sdk.listener.AdEventListener3;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The SDK's own interstitial screen reports shown, then dismissed once the user may close it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IkmInterAdActivityTest {

    /**
     * Records showed, dismissed and fail in the order they arrive; the suspend variant returns
     * Unit at once and records nothing.
     */
    static final class Recorder implements AdEventListener3 {
        final List<String> events = new ArrayList<>();
        @Override public void onAdShowed(int showPriority) { events.add("showed"); }
        @Override public Object onAdShowedSuspend(int showPriority, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public void onAdDismiss() { events.add("dismissed"); }
        @Override public void onAdShowFail(IKAdError error) { events.add("fail"); }
    }

    @Before
    public void reset() {
        // adListener is static, and the first test asserts it ends up null, so each test starts
        // from null.
        IkmInterAdActivity.adListener = null;
    }

    private ActivityController<IkmInterAdActivity> showFrom(Recorder recorder) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // show() starts the screen through the host instead of creating it; the started intent is
        // read back on the next line.
        IkmInterAdActivity.show(host, recorder);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IkmInterAdActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(IkmInterAdActivity.class, started).setup();
    }

    @Test
    public void shownThenDismissedAfterTheCloseCountdown() throws InterruptedException {
        Recorder recorder = new Recorder();
        ActivityController<IkmInterAdActivity> controller = showFrom(recorder);
        IkmInterAdActivity screen = controller.get();
        assertEquals(List.of("showed"), recorder.events);
        // The countdown starts once the screen's close timeout is read from the config store.
        long end = System.currentTimeMillis() + 5000;
        // Waits up to 5 s for countDownTimer, idling the main looper each round.
        while (screen.countDownTimer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        // Back is blocked while the close countdown runs.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(screen.isFinishing());

        // Advances the main looper's clock by 11.5 s so the close countdown finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(11_500));
        TextView close = screen.findViewById(R.id.inter_ad_close);
        // When the countdown ends, the close view shows " (X) " and closeBlocked is cleared.
        assertEquals(" (X) ", close.getText().toString());
        assertFalse(screen.closeBlocked);

        close.performClick();
        assertTrue(screen.isFinishing());
        // The dismissed callback comes only with destroy, after isFinishing is already true, and
        // the static listener is cleared at that point.
        controller.pause().stop().destroy();
        assertEquals(List.of("showed", "dismissed"), recorder.events);
        assertNull(IkmInterAdActivity.adListener);
    }

    @Test
    public void aNetworkAdTakingOverReportsTheDismissItself() {
        Recorder recorder = new Recorder();
        ActivityController<IkmInterAdActivity> controller = showFrom(recorder);
        IkmInterAdActivity screen = controller.get();
        // isAdShowed marks a network ad as shown, so this screen leaves the dismiss to that ad and
        // records only "showed".
        screen.isAdShowed = true;
        screen.finish();
        controller.pause().stop().destroy();
        assertEquals(List.of("showed"), recorder.events);
    }
}
