/*
 * Drives AdDisplayHelper end to end under Robolectric. Each test writes an interstitial config
 * into AdManager.controller, asks the helper to load or show for a screen name, and then pumps the
 * main looper until the recording listener has heard enough. Outcomes are checked only through the
 * shared events list, as strings in arrival order. setUp empties every network loader's primary
 * and backup pools, and tearDown clears the config, the showing flag and the Ad Manager pool, so
 * no test depends on another. The lists are CopyOnWriteArrayList so callbacks can append to them
 * while the test thread reads their size.
 */
package com.google.ik_sdk.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import ad.widget.show.AdDisplayHelper;
import ad.widget.show.AdShowListener;
import ad.widget.show.AppContextHolder;
import ad.widget.show.CountdownTimer;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A screen's interstitial through AdDisplayHelper: the waterfall of the interstitial config loads
 * it (Ad Manager stand-in), it is shown over the activity and dismissed, and the app's listener
 * hears shown, then dismissed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialWaterfallTest {
    /**
     * Tests compare the whole list, so an extra or repeated callback fails the assertion just as a
     * missing one does.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private ComponentActivity activity;

    @Before
    public void setUp() {
        // The application context is registered before any helper or loader runs, so code that
        // reads it through AppContextHolder finds it.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, so a helper bound to its
        // lifecycle starts in a resumed state.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // No ad of an earlier test may stay pooled in the networks' loaders.
        for (AdNetwork network : AdNetwork.values()) {
            // loaderFor can return null for a network with no loader, so the null check below is
            // needed.
            com.google.ik_sdk.loader2.AdLoader2 loader = AdManager.INSTANCE.loaderFor(network.getValue());
            if (loader != null) {
                loader.adList.clear();
                loader.getBackupList().clear();
            }
        }
    }

    @After
    public void tearDown() {
        // The showing flag is reset in case a test timed out before dismissal, which would
        // otherwise leave it set for the next test.
        AdManager.controller.setAdConfig(null);
        AdManager.INSTANCE.setAdShowing(false);
        // A test can load an ad it never shows, so the Ad Manager pool is emptied again after each
        // test.
        AdManager.INSTANCE.adManagerLoader().adList.clear();
    }

    /**
     * Builds an enabled adapter for the given network with the next flag false. The units go into
     * a new ArrayList, so the list stays mutable even though Arrays.asList alone is fixed-size.
     */
    private static IKAdapterDto adapter(String network, int showPriority, IKAdUnitDto... units) {
        return new IKAdapterDto(network, "inapp", true, false, showPriority, null,
                new ArrayList<>(Arrays.asList(units)), null);
    }

    /**
     * With no arguments this stores a config whose adapter list is empty, which is the case the
     * screen-without-ads test needs.
     */
    private static void config(IKAdapterDto... adapters) {
        IKSdkInterDto dto = new IKSdkInterDto(1);
        dto.setAdapters(new ArrayList<>(Arrays.asList(adapters)));
        AdManager.controller.setAdConfig(dto);
    }

    /**
     * Each callback appends one entry, so runUntil(2) after a show waits for exactly "showed" and
     * "dismiss".
     */
    private AdShowListener recorder() {
        return new AdShowListener() {
            @Override
            public void onAdsShowed() {
                events.add("showed");
            }

            @Override
            public void onAdsShowFail(IKAdError error) {
                // The error code is kept in the entry so a test can match one specific
                // IKSdkErrorCode.
                events.add("fail:" + error.getCode());
            }

            @Override
            public void onAdsDismiss() {
                events.add("dismiss");
            }
        };
    }

    /**
     * Each round advances the paused main looper by 10 ms of shadow time and sleeps 10 ms of real
     * time, until count events arrive or the deadline passes. On timeout it returns silently, and
     * the caller's assertion reports the shortfall.
     */
    private void runUntil(int count) throws InterruptedException {
        // Up to 15 s of real time: the first test of a run also pays for loading the classes.
        long deadline = System.currentTimeMillis() + 15_000;
        while (events.size() < count && System.currentTimeMillis() < deadline) {
            // idleFor moves the looper clock forward, so delayed posts such as the countdown's 100
            // ms run. idle() alone would only run tasks that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // One last idle runs anything posted by the final callback before the assertions read
        // state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialLoadsThroughWaterfallShowsAndDismisses() throws Exception {
        // The higher-priority unit has no id and fails; the waterfall goes on to the next unit.
        config(adapter(AdNetwork.AD_MANAGER.getValue(), 1,
                new IKAdUnitDto(" ", 3, 1, "inapp"),
                new IKAdUnitDto("/inter/unit-2", 2, 1, "inapp")));
        List<String> loading = new CopyOnWriteArrayList<>();
        // The 100 ms CountdownTimer is the loading step shown before the ad. The test checks that
        // it started and finished exactly once, in that order.
        new AdDisplayHelper(activity.getLifecycle()).showInterstitial(activity, "mainscr_click_item", recorder(),
                new CountdownTimer(100L) {
                    @Override
                    public void onStart() {
                        loading.add("start");
                    }

                    @Override
                    public void onFinish() {
                        loading.add("finish");
                    }
                });
        // Nothing in the test dismisses the ad, so both "showed" and "dismiss" must come from the
        // show path itself.
        runUntil(2);
        assertEquals(Arrays.asList("start", "finish"), loading);
        assertEquals(Arrays.asList("showed", "dismiss"), events);
        // The showing flag must be back to false once the ad has been dismissed.
        assertTrue(!AdManager.INSTANCE.isAdShowing());
    }

    @Test
    public void aNetworkThatCannotLoadLeavesTheShowToTheNextOne() throws Exception {
        // MAX tops the config; AppLovin is not started under Robolectric, so after waiting for its
        // start the MAX load fails and the Ad Manager stand-in's ad is shown.
        config(adapter(AdNetwork.AD_MAX.getValue(), 3, new IKAdUnitDto("max-inter-unit", 3, 1, "inapp")),
                adapter(AdNetwork.AD_MANAGER.getValue(), 1, new IKAdUnitDto("/inter/unit-1", 1, 1, "inapp")));
        new AdDisplayHelper().showAd(activity, "mainscr_click_item", recorder());
        runUntil(2);
        assertEquals(Arrays.asList("showed", "dismiss"), events);
        // This confirms which loader kind AdManager holds for the MAX network that failed first in
        // the waterfall.
        assertTrue(AdManager.INSTANCE.loaderFor(AdNetwork.AD_MAX.getValue()) instanceof com.google.ik_sdk.ads6.AdapterLoader);
    }

    @Test
    public void screenWithoutAdsFailsSoTheAppRoutesOn() throws Exception {
        // With an empty adapter list the helper reports a single failure with NO_DATA_TO_LOAD_AD.
        // Called directly, the controller reports NO_SCREEN_ID_AD for the same config.
        config();
        new AdDisplayHelper().showAd(activity, "exitapp_inter", recorder());
        runUntil(1);
        assertEquals(Arrays.asList("fail:" + IKSdkErrorCode.NO_DATA_TO_LOAD_AD.getCode()), events);
    }

    @Test
    public void preloadedAdIsShownWithoutLoadingAgain() throws Exception {
        config(adapter(AdNetwork.AD_MANAGER.getValue(), 1, new IKAdUnitDto("/inter/unit-1", 1, 1, "inapp")));
        AdDisplayHelper helper = new AdDisplayHelper(activity.getLifecycle());
        helper.loadAd("mainscr_click_item", new ad.widget.show.AdLoadListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdLoadFail(IKAdError error) {
                events.add("loadfail:" + error.getCode());
            }
        });
        // Only the load outcome is awaited here; hasReadyAd then proves the ad stayed pooled
        // rather than being shown.
        runUntil(1);
        assertEquals(Arrays.asList("loaded"), events);
        assertTrue(AdManager.INSTANCE.hasReadyAd());
        // The same helper shows the pooled ad. events already holds "loaded", so runUntil(3) waits
        // for two more entries.
        helper.showAd(activity, "mainscr_click_item", recorder());
        runUntil(3);
        assertEquals(Arrays.asList("loaded", "showed", "dismiss"), events);
    }

    @Test
    public void showAskedForFromADialogGoesOnAfterTheDialogIsGone() throws Exception {
        // The set-wallpaper dialogs bind the helper to their own lifecycle and dismiss themselves
        // right after the click; the loading step, the ad and its outcome still reach the app.
        config(adapter(AdNetwork.AD_MANAGER.getValue(), 1, new IKAdUnitDto("/inter/unit-1", 1, 1, "inapp")));
        // A LifecycleRegistry owned by the activity plays the dialog's lifecycle and is moved to
        // RESUMED by hand.
        androidx.lifecycle.LifecycleRegistry dialog =
                new androidx.lifecycle.LifecycleRegistry(activity);
        dialog.setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED);
        List<String> loading = new CopyOnWriteArrayList<>();
        new AdDisplayHelper(dialog).showAd(activity, "viewer_set_inter", recorder(), new CountdownTimer(100L) {
            @Override
            public void onStart() {
                loading.add("start");
            }

            @Override
            public void onFinish() {
                loading.add("finish");
            }
        });
        // It is destroyed right after the call and before the looper runs. Everything the helper
        // posted therefore runs after its lifecycle has ended, and it must still reach the
        // listener.
        dialog.setCurrentState(androidx.lifecycle.Lifecycle.State.DESTROYED);
        runUntil(2);
        assertEquals(Arrays.asList("start", "finish"), loading);
        assertEquals(Arrays.asList("showed", "dismiss"), events);
    }
}
