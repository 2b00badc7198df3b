/*
 * Drives the intro activity of an app started with a Remote Config that turns on the full-native
 * page, and checks the ad bound into that page's widget. A second test stores a widget config and
 * a native full-screen config directly, then checks the single failure the widget reports. Both
 * tests share the events list and the SDK singletons, which reset clears before and after each
 * test. Configs are written through ConfigRepository with runBlocking before any ad is requested,
 * so they are in place when the widget asks for its ad.
 */
package com.google.ik_sdk.nativead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import ad.widget.show.AppContextHolder;
import ad.widget.show.NextPageFragment;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.ik_sdk.database.ConfigRepository;
import com.google.ik_sdk.database.ProdWidgetReplaceAction;
import com.google.ik_sdk.database.SaveNativeFullScreenAction;
import ad.widget.show.AdShowListener2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainScreenJobs;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.ActivityIntro;

/**
 * Native full-screen: with Remote Config values that turn the intro's full-native page on, the
 * app's start stores the native full-screen config (sdk_data_nt_fs) and the widget config (the
 * page's screen "onboardingscr_full_native" as native_full) in the SDK database; the page asks its
 * ad widget for the screen's ad, and the config's Ad Manager unit (Google ads stand-in) is loaded
 * and bound into the widget's native layout. Then the rule of a config without an enabled adapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeFullScreenTest {
    private static final String SCREEN = "onboardingscr_full_native";
    /**
     * Copy-on-write so listener callbacks can append while the wait loop in show reads isEmpty,
     * without a ConcurrentModificationException.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Started by launchWithConfig in the first test and stopped in stop after every test.
     */
    private final MainScreenJobs jobs = new MainScreenJobs();

    @After
    public void stop() {
        // The jobs are stopped first, so the singletons are cleared only after nothing else is
        // running.
        jobs.stop();
        // Clearing again after the test leaves no pooled ad or config behind for whatever test
        // class runs next.
        reset();
    }

    @Before
    public void reset() {
        // The holder gets the Robolectric application before any controller below is touched.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // Without a config, nothing from an earlier test decides what the next load uses.
        NativeAdController.INSTANCE.setAdConfig(null);
        NativeAdController.INSTANCE.getAdMobController().adList.clear();
        NativeAdController.INSTANCE.getAdMobController().getBackupList().clear();
        // Both loaders' ad and backup lists are emptied, because
        // noEnabledAdapterAndNoReadyAdFailsOnce depends on there being no ready ad for the
        // fallback to take.
        for (NativeAdController2 loader : Arrays.asList(AdLoaderManager.INSTANCE.adMobLoader(), AdLoaderManager.INSTANCE.adManagerLoader())) {
            loader.adList.clear();
            loader.getBackupList().clear();
        }
    }

    @Test
    @Config(application = MyApplication.class)
    public void introsFullNativePageShowsTheAdOfTheRemoteConfig() throws Exception {
        // The method-level MyApplication config overrides the class-level plain Application, so
        // the app's own start runs with this Remote Config value.
        jobs.launchWithConfig("{\"onboarding_full_native\": \"1\"}");
        // Both configs must be in the SDK database before the intro opens; each is read back
        // through its IKSdkDbDAO getter.
        MainScreenJobs.storedSdkConfig("the widget config", IKSdkDbDAO::getConfigWidget);
        MainScreenJobs.storedSdkConfig("the native full-screen config", IKSdkDbDAO::getSDKNativeFullScreen);
        // AppStart.open builds the intro from this intent, with the extra NextactivityKey set to
        // ThreeActivityOpen.
        ActivityIntro intro = AppStart.open(ActivityIntro.class, new Intent(jobs.app, ActivityIntro.class)
                .putExtra("NextactivityKey", "ThreeActivityOpen"));

        // Next on the first two slides: the third page is the full-native one.
        for (int slide = 0; slide < 2; slide++) {
            // Each click is followed by 300 ms of main-looper time, so the pager finishes its page
            // change before the next click.
            intro.binding.titleText.performClick();
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        // page returns null until the pager has created the fragment's view, so the null check
        // must come before isAdShowing.
        MainScreenJobs.waitFor("the full-native page's ad shown", () -> page(intro) != null && page(intro).binding.adView.isAdShowing());
        // Two Next clicks from item 0 land on item 2, the third page.
        assertEquals(2, intro.binding.viewPager2.getCurrentItem());
        IkmWidgetAdView adView = page(intro).binding.adView;
        // The unit of the app's Remote Config values (sdk_data_nt_fs).
        assertEquals("/standin/native_full", adView.getMLoadedAd().getUnitId());
        // The widget's layout holds a NativeAdView whose first child is the app's
        // IkmWidgetAdLayout. The title text comes from the bound ad.
        NativeAdView shown = (NativeAdView) adView.getAdViewLayout().getChildAt(0);
        IkmWidgetAdLayout adLayout = (IkmWidgetAdLayout) shown.getChildAt(0);
        assertEquals("Ad", ((TextView) adLayout.getTitleView()).getText().toString());
    }

    /** The intro's full-native page, once the pager has made it. */
    private static NextPageFragment page(ActivityIntro intro) {
        // The first NextPageFragment with a live binding wins. A binding of null means the view
        // has not been created yet, or has been destroyed.
        for (Fragment fragment : intro.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NextPageFragment && ((NextPageFragment) fragment).binding != null) {
                return (NextPageFragment) fragment;
            }
        }
        return null;
    }

    /** With no enabled adapter and no ready native ad for the fallback, the screen hears one failure. */
    @Test
    public void noEnabledAdapterAndNoReadyAdFailsOnce() throws Exception {
        show();
        assertEquals(List.of("fail:" + IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.getCode()), events);
    }

    private void show() throws Exception {
        // The third argument is true: the screen's widget is enabled. In NativeWidgetAdTest,
        // savedscr_bottom with false gets DISABLE_SHOW.
        IKSdkProdWidgetDetailDto detail = new IKSdkProdWidgetDetailDto(SCREEN, "native_full", true, false, null, null);
        // runBlocking returns only after the replace has finished, so loadAd below reads the new
        // widget config.
        BuildersKt.runBlocking(Dispatchers.getIO(), new ProdWidgetReplaceAction(
                new IKSdkProdWidgetDto(0, "widget", Arrays.asList(detail)), ConfigRepository.getInstance(), null));
        IKSdkNativeFullScreenDto config = new IKSdkNativeFullScreenDto(1);
        // The adapter's third argument is false, so the config's only adapter is not enabled.
        config.setAdapters(new ArrayList<>(Arrays.asList(new IKAdapterDto(AdNetwork.AD_MOB.getValue(), "inapp", false,
                false, 1, null, null, new IKAdUnitDto("ca-app-pub-0/native_full", 1, 1, "inapp")))));
        // Also saved to completion before the activity is built.
        BuildersKt.runBlocking(Dispatchers.getIO(), new SaveNativeFullScreenAction(config, ConfigRepository.getInstance(), null));
        // A bare ComponentActivity with activity_favorite supplies the IkmWidgetAdView, with none
        // of the intro's own flow.
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.setContentView(R.layout.activity_favorite);
        IkmWidgetAdView adView = activity.findViewById(R.id.ad_view);

        // The intro's full-native page asks its widget for the screen's ad (NextPageFragment).
        adView.loadAd(SCREEN, new AdShowListener2() {
            @Override
            public void onAdShowed() {
                events.add("showed:" + adView.getMLoadedAd().getAdNetwork());
            }

            @Override
            public void onAdShowFail(IKAdError error) {
                events.add("fail:" + error.getCode());
            }

            @Override
            public void onAdClick() {
                events.add("click");
            }
        });
        // At most 500 rounds, each of 10 ms of looper time plus 10 ms of real sleep. The real
        // sleep lets work on other threads post its result. The loop ends at the first event.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Another 100 ms after the first event gives a second callback the time to arrive, so the
        // single-element assertion would catch a duplicate failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
