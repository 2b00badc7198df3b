/*
 * Checks how the IkmWidgetAdView native widget gets, binds, reuses and replaces ads. One test
 * starts the app from the launcher and waits for the language screen's ad. The others open a bare
 * activity holding the app's native layout, write the widget config through ConfigRepository, and
 * set the native config directly on AdLoaderManager. Each test then makes a load, show or reload
 * call and runs runUntil until the expected number of recorded events arrives. setUp and tearDown
 * clear the shared Ad Manager loader's pooled ads and the native config, so no ad carries over
 * between tests.
 */
package com.google.ik_sdk.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import ad.widget.show.AdLoadCallback;
import ad.widget.show.AdLoadListener;
import ad.widget.show.AdLoader2;
import ad.widget.show.AdObject;
import ad.widget.show.AdShowListener2;
import ad.widget.show.AppContextHolder;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.ik_sdk.database.ConfigRepository;
import com.google.ik_sdk.database.ProdWidgetReplaceAction;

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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainScreenJobs;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.LanguageActivity;

/**
 * Native ads in an app screen: from the launcher, the app's start stores the Remote Config's
 * native config (sdk_data_native) and widget config in the SDK database, and the language screen's
 * widget (its K call) loads the native config's Ad Manager unit (Google ads stand-in) and binds it
 * into the screen's native layout; the list rows load one with AdLoader2.loadNativeAd and show it
 * later with the widget's O call. Then the rules: adapters by show priority (a failing one falls
 * back to the next), a preloaded ad is shown without a new load, and the error paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeWidgetAdTest {
    /**
     * Written by listener callbacks and read by runUntil's loop, so it is a copy-on-write list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * These three are set by openScreen. The launcher test sets only adView, from the language
     * screen's binding.
     */
    private Activity activity;
    private IkmWidgetAdView adView;
    private IkmWidgetAdLayout adLayout;

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // An ad pooled by an earlier test would otherwise be shown in place of a new load.
        AdLoaderManager.INSTANCE.getAdManagerLoader().adList.clear();
        AdLoaderManager.INSTANCE.setAdConfig(null);
    }

    /** A screen with the native widget, and the widget config of the rules' screens. */
    private void openScreen() throws Exception {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.setContentView(R.layout.activity_favorite);
        adView = activity.findViewById(R.id.ad_view);
        // Inflated with no parent, so the widget can move it inside its NativeAdView. assertBound
        // checks that its parent is the NativeAdView shown.
        adLayout = (IkmWidgetAdLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_content, null, false);
        // The title and call-to-action views are registered, so the bound ad's texts land in them;
        // assertBound reads them back as "Ad" and "Open".
        adLayout.setTitleView(adLayout.findViewById(R.id.native_ad_title));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.native_ad_call_to_action));
        // languagescr2_bottom is enabled, and savedscr_bottom is listed but disabled, which gives
        // the DISABLE_SHOW case.
        widgets(new IKSdkProdWidgetDetailDto("languagescr2_bottom", "native", true, false, null, null),
                new IKSdkProdWidgetDetailDto("savedscr_bottom", "native", false, false, null, null));
    }

    @After
    public void tearDown() {
        AppStart.closeScreens();
        // Cleared so the system property remote.config.file does not carry into the next test.
        System.clearProperty("remote.config.file");
        // Undoes the SDK start that the launcher test ran under MyApplication.
        SdkStartResetKt.forgetTheSdkStart();
        AdLoaderManager.INSTANCE.setAdConfig(null);
        AdLoaderManager.INSTANCE.getAdManagerLoader().adList.clear();
    }

    private static void widgets(IKSdkProdWidgetDetailDto... details) throws Exception {
        ConfigRepository repo = ConfigRepository.getInstance();
        // The replace action swaps the whole widget list, so each call drops the screens of the
        // call before it.
        IKSdkProdWidgetDto dto = new IKSdkProdWidgetDto(0, "widget", Arrays.asList(details));
        BuildersKt.runBlocking(Dispatchers.getIO(), new ProdWidgetReplaceAction(dto, repo, null));
    }

    private static IKAdapterDto adapter(String network, int showPriority, IKAdUnitDto... units) {
        // The third argument is true (enabled). The units go in the list argument, and the
        // priority is the fifth argument, which orders fallback.
        return new IKAdapterDto(network, "inapp", true, false, showPriority, null,
                new ArrayList<>(Arrays.asList(units)), null);
    }

    private static void nativeConfig(IKAdapterDto... adapters) {
        // With no arguments the adapter list is empty, which
        // loadFailsWhenTheNativeConfigHasNoAdapters reports as NO_DATA_TO_LOAD_AD.
        IKSdkNativeDto dto = new IKSdkNativeDto(1);
        dto.setAdapters(new ArrayList<>(Arrays.asList(adapters)));
        AdLoaderManager.INSTANCE.setAdConfig(dto);
    }

    private AdShowListener2 recorder() {
        // The shared recorder, so event strings match NativeWidgetScreen's format.
        return NativeWidgetScreen.recorder(events);
    }

    private void runUntil(int count) throws InterruptedException {
        // Runs until count events are recorded, for at most 800 rounds of 10 ms looper time and 10
        // ms real sleep, about 8 s.
        for (int i = 0; i < 800 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // idle() then runs whatever is already due without moving the clock, such as view updates
        // posted with the last callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertBound() {
        // Exactly one child: a second show must replace the NativeAdView, not stack another.
        assertEquals(1, adView.getAdViewLayout().getChildCount());
        NativeAdView shown = (NativeAdView) adView.getAdViewLayout().getChildAt(0);
        assertTrue(adLayout.getParent() == shown);
        assertEquals("Ad", ((TextView) adLayout.getTitleView()).getText().toString());
        assertEquals("Open", ((TextView) adLayout.getCallToActionView()).getText().toString());
        assertTrue(adView.isAdShowing());
    }

    @Test
    @Config(application = MyApplication.class)
    public void languageScreenShowsTheNativeAdOfTheRemoteConfig() throws Exception {
        // Starting from the launcher must resolve to LanguageActivity, or the rest of the test
        // exercises the wrong screen.
        Intent languageScreen = AppStart.fromLauncher(RuntimeEnvironment.getApplication());
        assertEquals(LanguageActivity.class.getName(), languageScreen.getComponent().getClassName());
        MainScreenJobs.storedSdkConfig("the widget config", IKSdkDbDAO::getConfigWidget);
        MainScreenJobs.storedSdkConfig("the native config", IKSdkDbDAO::getSDKNative);
        LanguageActivity language = AppStart.open(LanguageActivity.class, languageScreen);

        adView = language.binding.adView;
        MainScreenJobs.waitFor("the language screen's native ad shown", () -> adView.isAdShowing());
        // The unit of the app's Remote Config values (sdk_data_native), in the screen's native layout.
        assertEquals("/standin/native", adView.getMLoadedAd().getUnitId());
        NativeAdView shown = (NativeAdView) adView.getAdViewLayout().getChildAt(0);
        assertEquals("Ad", ((TextView) shown.findViewById(R.id.native_ad_title)).getText().toString());
        // After the show, the widget is visible and its loading container has been emptied.
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(0, adView.getMLoadingContainer().getChildCount());
    }

    @Test
    public void listRowLoadsANativeAdAndShowsItLaterInItsWidget() throws Exception {
        openScreen();
        nativeConfig(adapter(AdNetwork.AD_MANAGER.getValue(), 1, new IKAdUnitDto("/native/unit-1", 1, 1, "inapp")));
        // The row's widget shows the ad only for a screen with an enabled widget config.
        widgets(new IKSdkProdWidgetDetailDto("mainscr_chargingtab_scroll", "native", true, false, null, null));
        List<AdObject> loaded = new CopyOnWriteArrayList<>();

        // Loads by screen id with no widget involved; the loaded ad is handed to the callback.
        AdLoader2.loadNativeAd("mainscr_chargingtab_scroll", new AdLoadCallback() {
            @Override
            public void onAdLoaded(AdObject ad) {
                loaded.add(ad);
                events.add("loaded");
            }

            @Override
            public void onAdLoadFail(IKAdError error) {
                events.add("loadfail:" + error.getCode());
            }
        });
        runUntil(1);
        assertEquals(List.of("loaded"), events);
        assertNotNull(loaded.get(0).getLoadedAd());
        // The ad handed to the row is no longer in the cache: another row gets another ad.
        assertTrue(AdLoaderManager.INSTANCE.loadAll().isEmpty());

        // The ad from the load is shown as it is. The loading layout is passed, and per
        // assertBound it no longer shows once the ad is bound.
        adView.showAd(R.layout.native_ad_loading, adLayout, "mainscr_chargingtab_scroll", loaded.get(0), recorder());
        // Waits for the second event, the show listener's "showed".
        runUntil(2);

        assertEquals(List.of("loaded", "showed"), events);
        assertBound();
    }

    @Test
    public void failingAdapterFallsBackToTheNextByShowPriority() throws Exception {
        openScreen();
        // The first adapter's only unit has no id and fails; the MAX adapter's load fails (no MAX
        // SDK start under Robolectric); the Ad Manager adapter with show priority 3 loads.
        nativeConfig(
                adapter(AdNetwork.AD_MANAGER.getValue(), 3, new IKAdUnitDto("/native/unit-2", 1, 1, "inapp")),
                adapter(AdNetwork.AD_MAX.getValue(), 2, new IKAdUnitDto("max-unit", 1, 1, "inapp")),
                adapter(AdNetwork.AD_MANAGER.getValue(), 1, new IKAdUnitDto(" ", 1, 1, "inapp")));

        adView.loadNativeAd(R.layout.native_ad_loading, adLayout, "languagescr2_bottom", recorder());
        runUntil(1);

        // Only "showed" is recorded: the two failed adapters do not reach the screen's listener.
        assertEquals(List.of("showed"), events);
        assertBound();
    }

    @Test
    public void preloadedAdIsShownWithoutAnotherLoad() throws Exception {
        openScreen();
        nativeConfig(adapter(AdNetwork.AD_MANAGER.getValue(), 1, new IKAdUnitDto("/native/unit-1", 1, 1, "inapp")));
        // Preloading puts the ad in the pool without binding it; the listener hears only loaded or
        // failed.
        AdLoader2.preloadNativeAd("languagescr2_bottom", new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                events.add("preloaded");
            }

            @Override
            public void onAdLoadFail(IKAdError error) {
                events.add("preloadfail:" + error.getCode());
            }
        });
        runUntil(1);
        assertEquals(List.of("preloaded"), events);
        // One ad now waits in the pool for the screen.
        assertEquals(1, AdLoaderManager.INSTANCE.loadAll().size());

        // Were a load needed now, it would fail: the only unit left has no id.
        nativeConfig(adapter(AdNetwork.AD_MANAGER.getValue(), 1, new IKAdUnitDto(" ", 1, 1, "inapp")));
        // Succeeds only by taking the pooled ad, since the config now holds a unit that cannot
        // load.
        adView.loadNativeAd(R.layout.native_ad_loading, adLayout, "languagescr2_bottom", recorder());
        runUntil(2);

        assertEquals(List.of("preloaded", "showed"), events);
        assertBound();
    }

    @Test
    public void noAdLoadedLeavesTheWidgetEmptyAndTellsTheScreen() throws Exception {
        openScreen();
        // A unit id of a single space cannot load, so no adapter yields an ad.
        nativeConfig(adapter(AdNetwork.AD_MANAGER.getValue(), 1, new IKAdUnitDto(" ", 1, 1, "inapp")));

        adView.loadNativeAd(R.layout.native_ad_loading, adLayout, "languagescr2_bottom", recorder());
        runUntil(1);

        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("fail:"));
        // Nothing is bound and the loading view has been removed, so a failed load leaves the
        // widget empty rather than stuck on its loading state.
        assertEquals(0, adView.getAdViewLayout().getChildCount());
        assertEquals(0, adView.getMLoadingContainer().getChildCount());
        assertTrue(!adView.isAdShowing());
    }

    @Test
    public void screenWithoutOrWithDisabledWidgetConfigShowsNothing() throws Exception {
        openScreen();
        nativeConfig(adapter(AdNetwork.AD_MANAGER.getValue(), 1, new IKAdUnitDto("/native/unit-1", 1, 1, "inapp")));

        // An unknown screen gives NO_SCREEN_ID_AD, and the disabled savedscr_bottom gives
        // DISABLE_SHOW. Waiting for each event in turn keeps them in call order.
        adView.loadNativeAd(R.layout.native_ad_loading, adLayout, "unknownscr_bottom", recorder());
        runUntil(1);
        adView.loadNativeAd(R.layout.native_ad_loading, adLayout, "savedscr_bottom", recorder());
        runUntil(2);

        assertEquals(List.of("fail:" + IKSdkErrorCode.NO_SCREEN_ID_AD.getCode(),
                "fail:" + IKSdkErrorCode.DISABLE_SHOW.getCode()), events);
        assertEquals(0, adView.getAdViewLayout().getChildCount());
    }

    @Test
    public void loadFailsWhenTheNativeConfigHasNoAdapters() throws Exception {
        openScreen();
        // Empty adapter list.
        nativeConfig();
        AdLoader2.loadNativeAd("mainscr_chargingtab_scroll", new AdLoadCallback() {
            @Override
            public void onAdLoaded(AdObject ad) {
                events.add("loaded");
            }

            @Override
            public void onAdLoadFail(IKAdError error) {
                events.add("loadfail:" + error.getCode());
            }
        });
        runUntil(1);

        assertEquals(List.of("loadfail:" + IKSdkErrorCode.NO_DATA_TO_LOAD_AD.getCode()), events);
    }

    @Test
    public void reloadReplacesTheShownAdAndAFailedReloadKeepsIt() throws Exception {
        openScreen();
        nativeConfig(adapter(AdNetwork.AD_MANAGER.getValue(), 1, new IKAdUnitDto("/native/unit-1", 1, 1, "inapp")));
        adView.loadNativeAd(R.layout.native_ad_loading, adLayout, "languagescr2_bottom", recorder());
        runUntil(1);
        // The first bound NativeAdView, kept to compare by identity after the reload.
        Object first = adView.getAdViewLayout().getChildAt(0);

        // A reload (N) loads a new ad, which takes the place of the one shown.
        adView.reloadAd(recorder());
        runUntil(2);
        assertEquals(List.of("showed", "showed"), events);
        assertBound();
        // A different NativeAdView instance proves the new ad took the place of the first.
        assertTrue(first != adView.getAdViewLayout().getChildAt(0));
        Object second = adView.getAdViewLayout().getChildAt(0);

        // A reload that gets no ad is reported, and the ad on screen stays.
        nativeConfig(adapter(AdNetwork.AD_MANAGER.getValue(), 1, new IKAdUnitDto(" ", 1, 1, "inapp")));
        adView.reloadAd(recorder());
        runUntil(3);
        assertTrue(events.get(2).startsWith("fail:"));
        assertBound();
        // The same instance stays after the failure, so a failed reload does not tear down the ad
        // on screen.
        assertTrue(second == adView.getAdViewLayout().getChildAt(0));
    }
}
