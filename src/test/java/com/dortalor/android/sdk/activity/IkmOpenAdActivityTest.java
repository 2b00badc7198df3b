/*
 * Shows IkmOpenAdActivity through its static show() and follows one run of the screen: the showed
 * callback, the continue view hidden while closing is blocked, the clock advanced until continue
 * appears and loading hides, then a click on continue. The dismiss callback arrives only when the
 * activity is destroyed, and it clears the static adListener; the @Before reset keeps each test
 * starting from null.
 */
package com.dortalor.android.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The SDK's own open-ad screen: shown, continue revealed after the close timeout, then dismissed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IkmOpenAdActivityTest {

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
        IkmOpenAdActivity.adListener = null;
    }

    @Test
    public void shownThenDismissedThroughContinueAfterTheTimeout() {
        Recorder recorder = new Recorder();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IkmOpenAdActivity.show(host, recorder);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The screen is built from the intent that show() started, so it carries whatever extras
        // show() put on it.
        ActivityController<IkmOpenAdActivity> controller = Robolectric.buildActivity(IkmOpenAdActivity.class, started).setup();
        IkmOpenAdActivity screen = controller.get();
        assertEquals(List.of("showed"), recorder.events);
        View next = screen.findViewById(R.id.open_ad_continue);
        // While closing is blocked, the continue view is GONE.
        assertEquals(View.GONE, next.getVisibility());

        // Advances the main looper's clock by 4.5 s so the close timeout passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_500));
        assertFalse(screen.closeBlocked);
        assertEquals(View.VISIBLE, next.getVisibility());
        // Once continue is visible, the loading view is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.open_ad_loading).getVisibility());

        next.performClick();
        assertTrue(screen.isFinishing());
        // The dismiss is reported only once the destroy has run.
        controller.pause().stop().destroy();
        assertEquals(List.of("showed", "dismissed"), recorder.events);
        assertNull(IkmOpenAdActivity.adListener);
    }
}
