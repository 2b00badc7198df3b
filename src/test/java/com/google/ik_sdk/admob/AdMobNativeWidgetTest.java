/*
 * Uses NativeWidgetScreen to show an AdMob native ad for one unit, then checks where the ad ended
 * up. The checks cover the recorded events, the NativeAdView placed first in the ad view's layout,
 * the app's layout inside it with its title and call-to-action texts, and the network of the
 * loaded ad. reset runs both before and after each test on the AdMob native loader from
 * AdLoaderManager, so each test starts and ends with that loader reset.
 */
package com.google.ik_sdk.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.ik_sdk.nativead.AdLoaderManager;
import com.google.ik_sdk.nativead.NativeWidgetScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A screen whose native config lists AdMob: the widget's K call loads the ad through the AdMob
 * native loader (GMA stand-in) and binds it into the app's native layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdMobNativeWidgetTest {
    private final NativeWidgetScreen screen = new NativeWidgetScreen();

    @Before
    @After
    public void reset() {
        NativeWidgetScreen.reset(AdLoaderManager.INSTANCE.adMobLoader());
    }

    @Test
    public void admobNativeAdIsLoadedAndBoundIntoTheAppLayout() throws Exception {
        screen.show(AdNetwork.AD_MOB.getValue(), "ca-app-pub-0/native", 400);

        assertEquals(List.of("showed"), screen.events);
        NativeAdView shown = (NativeAdView) screen.adView.getAdViewLayout().getChildAt(0);
        // Reference equality: the app's layout hangs directly under the NativeAdView.
        assertTrue(screen.adLayout.getParent() == shown);
        // The title and call-to-action texts come from the loaded ad as it was bound into the
        // layout.
        assertEquals("Ad", ((TextView) screen.adLayout.getTitleView()).getText().toString());
        assertEquals("Open", ((TextView) screen.adLayout.getCallToActionView()).getText().toString());
        assertEquals(AdNetwork.AD_MOB.getValue(), screen.adView.getMLoadedAd().getAdNetwork());
    }
}
