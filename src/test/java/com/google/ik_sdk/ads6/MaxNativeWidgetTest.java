/*
 * Shows a native widget for a MAX unit through NativeWidgetScreen and checks the events it
 * records. reset runs both before and after each test and clears the MAX loader held by
 * AdLoaderManager, so no loaded ad or state crosses tests. The test expects exactly one recorded
 * event, a failure, and an empty widget.
 */
package com.google.ik_sdk.ads6;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.google.ik_sdk.nativead.AdLoaderManager;
import com.google.ik_sdk.nativead.NativeWidgetScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A screen whose native config lists MAX: the widget's K call loads through the MAX native loader
 * (AppLovin MAX 13.1.0). Under Robolectric MAX reaches no server, so its own failure comes back
 * to the screen and the widget stays empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaxNativeWidgetTest {
    private final NativeWidgetScreen screen = new NativeWidgetScreen();

    @Before
    @After
    public void reset() {
        // The same method carries both @Before and @After, so the loader is cleared on entry and
        // again on exit.
        NativeWidgetScreen.reset(AdLoaderManager.INSTANCE.maxLoader());
    }

    @Test
    public void maxNativeLoadFailureReachesTheScreen() throws Exception {
        screen.show(AdNetwork.AD_MAX.getValue(), "max-native-unit", 800);

        // A single event shows that the failure was reported once and was not followed by a show.
        assertEquals(1, screen.events.size());
        // MAX throws in its load without a started SDK (no key): the load fails with LOAD_ADS_ERROR.
        assertEquals("fail:" + IKSdkErrorCode.LOAD_ADS_ERROR.getCode(), screen.events.get(0));
        // No child in the ad view layout means the failed load placed no view in the widget.
        assertEquals(0, screen.adView.getAdViewLayout().getChildCount());
    }
}
