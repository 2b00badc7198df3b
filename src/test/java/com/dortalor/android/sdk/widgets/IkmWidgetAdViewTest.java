/*
 * Exercises the ad widget view directly on a bare ComponentActivity showing the app's favourites
 * layout, without starting the app or its config flow. Each test finds the widget by its id and
 * calls one entry point the screens use: loadAd, loadNativeAd, showAd, a lifecycle teardown or
 * native layout creation. It then checks the events Recorder heard and the widget's own loading
 * and showing flags. SDK errors are compared by code value, so a test passes only on the exact
 * refusal it expects.
 */
package com.dortalor.android.sdk.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import ad.widget.show.AdObject;
import ad.widget.show.AdShowListener2;
import ad.widget.show.AppContextHolder;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import livewallpaper.wallpapers.animewallpaper.R;

/**
 * The ad widget inflated from the app's own layouts (a screen carrying IkmWidgetAdView, and the
 * native template native_ad_content), driven through the calls the app's screens make.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IkmWidgetAdViewTest {

    /** Records what the app's listener hears. */
    static final class Recorder implements AdShowListener2 {
        /**
         * Keeps events in arrival order, so a test can check both which callbacks ran and that no
         * other one did.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Holds only the latest failure and stays null when none was reported.
         */
        IKAdError error;

        @Override public void onAdShowed() { events.add("showed"); }
        @Override public void onAdShowFail(IKAdError e) { events.add("fail"); error = e; }
        @Override public void onAdClick() { events.add("click"); }
    }

    /**
     * setup() takes the activity through create, start and resume before the layout is set, so
     * later tests can pause, stop and destroy the same screen through this controller.
     */
    private static ActivityController<ComponentActivity> screen() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        controller.get().setContentView(R.layout.activity_favorite);
        return controller;
    }

    @Test
    public void hiddenWidgetLoadsNothingAndTellsTheScreen() {
        ActivityController<ComponentActivity> controller = screen();
        IkmWidgetAdView adView = controller.get().findViewById(R.id.ad_view);
        assertNotNull(adView);
        // Attached before the load, as the screens do; the visibility is then set to GONE so the
        // load meets a hidden widget.
        adView.attachLifecycle(controller.get().getLifecycle());
        adView.setVisibility(View.GONE);
        Recorder listener = new Recorder();

        adView.loadAd("favoritescr_bottom", listener);

        // One fail event and no show, checked right after the call with no looper idle, means the
        // hidden widget refused the load at once and started nothing.
        assertEquals(List.of("fail"), listener.events);
        assertEquals(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE.getCode(), listener.error.getCode());
        assertFalse(adView.isAdLoading());
        assertFalse(adView.isAdShowing());
    }

    @Test
    public void nativeLoadShowsTheLoadingLayoutInTheWidget() {
        ActivityController<ComponentActivity> controller = screen();
        Activity activity = controller.get();
        IkmWidgetAdView adView = activity.findViewById(R.id.ad_view);
        // Inflated with no parent so the layout can be placed inside the widget; the title and
        // call-to-action views are then registered as its asset views.
        IkmWidgetAdLayout adLayout = (IkmWidgetAdLayout) LayoutInflater.from(activity)
                .inflate(R.layout.native_ad_content, null, false);
        adLayout.setTitleView(adLayout.findViewById(R.id.native_ad_title));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.native_ad_call_to_action));

        adView.loadNativeAd(R.layout.native_ad_loading, adLayout, "viewlistscr_scroll", new Recorder());

        assertTrue(adView.isAdLoading());
        // The single child of the loading container is the inflated native_ad_loading layout, and
        // the passed layout is kept as the widget's ad layout.
        assertEquals(1, adView.getMLoadingContainer().getChildCount());
        assertEquals(adLayout, adView.getMAdLayout());
    }

    @Test
    public void savedNativeWithoutAdIsRefused() {
        ActivityController<ComponentActivity> controller = screen();
        IkmWidgetAdView adView = controller.get().findViewById(R.id.ad_view);
        Recorder listener = new Recorder();

        // An AdObject with no loaded ad is refused with NOT_VALID_ADS_TO_SHOW, and the code is
        // read straight after the call without idling the looper.
        adView.showAd(R.layout.native_ad_loading, null, "viewlistscr_scroll", new AdObject(null, null, "native"), listener);

        assertEquals(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.getCode(), listener.error.getCode());
    }

    @Test
    public void savedNativeIsNotShownOnAScreenWithoutWidgetConfig() throws InterruptedException {
        // Points the holder at the test application before this show, which gets past the ad check
        // that the previous test stops at.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ActivityController<ComponentActivity> controller = screen();
        IkmWidgetAdView adView = controller.get().findViewById(R.id.ad_view);
        Recorder listener = new Recorder();
        // A loaded ad with a unit id and a plain object as its ad passes the ad check, so the
        // outcome rests on the screen name alone.
        AdObject saved = new AdObject(new IKSdkBaseLoadedAd<>("/native/unit", new Object(), 1, 1), null, "native");

        // noconfigscr_scroll has no widget config, so the widget answers with NO_SCREEN_ID_AD
        // instead of showing the saved ad.
        adView.showAd(R.layout.native_ad_loading, null, "noconfigscr_scroll", saved, listener);
        // The answer is posted back to the main thread later, so each round idles the looper for
        // 10 ms and sleeps 10 ms, for at most 300 rounds (a few seconds), stopping at the first
        // event.
        for (int i = 0; i < 300 && listener.events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }

        assertEquals(IKSdkErrorCode.NO_SCREEN_ID_AD.getCode(), listener.error.getCode());
        assertFalse(adView.isAdShowing());
    }

    @Test
    public void screenDestroyReleasesTheWidget() {
        ActivityController<ComponentActivity> controller = screen();
        IkmWidgetAdView adView = controller.get().findViewById(R.id.ad_view);
        adView.attachLifecycle(controller.get().getLifecycle());
        adView.getAdViewLayout().addView(new TextView(controller.get()));
        // Gives the widget a child and a shown flag, so the teardown has a showing state to clear.
        adView.setMIsAdShowed(true);

        // Takes the lifecycle the widget was attached to through to destroyed; the idle then runs
        // any work the destroy posted before the checks.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(adView.isAdShowing());
        assertEquals(0, adView.getAdViewLayout().getChildCount());
        // A null callback shows that the widget dropped its listener along with its views and its
        // showing flag.
        assertNull(adView.getMAdCallback());
    }

    @Test
    public void defaultNativeLayoutHasTheAssetViewsOfItsTemplate() {
        ActivityController<ComponentActivity> controller = screen();
        IkmWidgetAdView adView = controller.get().findViewById(R.id.ad_view);
        // The template decides which asset views the created layout has: BANNER_LAYOUT gives a
        // title and a call-to-action but no media view.
        adView.setNativeTemplate(IKNativeTemplate.BANNER_LAYOUT);

        IkmWidgetAdLayout layout = adView.createNativeLayoutForWidget();

        assertNotNull(layout.getTitleView());
        assertNotNull(layout.getCallToActionView());
        assertNull(layout.getMediaView());
    }
}
