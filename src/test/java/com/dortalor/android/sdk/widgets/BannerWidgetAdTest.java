/*
 * Runs the app's start through the MainScreenJobs rule, then opens the settings screen until its
 * widget shows a banner loaded from the SDK's stored banner config. The shared
 * SettingsBannerScreen helper opens the screen and waits for the banner, reading the config
 * through IKSdkDbDAO::getSDKBanner. BannerController is a singleton whose coroutines and ad list
 * outlive the test, so stop() cancels their jobs and clears the config and cached ads before the
 * next test.
 */
package com.dortalor.android.sdk.widgets;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.google.ik_sdk.banner.BannerController;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlinx.coroutines.JobKt;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainScreenJobs;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SettingActivity;

/**
 * Job "banner in an app screen": the app's start stores the Remote Config's widget config and
 * banner config (sdk_data_banner) in the SDK database; the settings screen's widget
 * (IkmWidgetAdView.loadAd with its screen key) reads its widget config (a banner), and the banner
 * controller loads the banner config's Ad Manager unit (Google ads stand-in) and shows it in the
 * widget.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerWidgetAdTest {
    /**
     * The rule starts the app, and its mainScreen() returns the started MainActivity.
     */
    @Rule
    public final MainScreenJobs run = new MainScreenJobs();

    @After
    public void stop() {
        // The controller goes on loading the next banner after a show: that work ends with the test.
        JobKt.cancelChildren(BannerController.INSTANCE.getScope().getCoroutineContext(), null);
        JobKt.cancelChildren(BannerController.INSTANCE.findAdManagerLoader().loaderScope.getCoroutineContext(), null);
        // The controller's config and its loader's cached ads are cleared too, so the next test
        // loads from the database again.
        BannerController.INSTANCE.setAdConfig(null);
        BannerController.INSTANCE.findAdManagerLoader().adList.clear();
    }

    @Test
    public void settingsScreenShowsTheBannerOfTheRemoteConfig() throws Exception {
        MainActivity main = run.mainScreen();

        // Opens settings until the banner is shown, with the description used if the wait fails.
        SettingActivity settings = SettingsBannerScreen.openUntilBannerShown(run, main, IKSdkDbDAO::getSDKBanner,
                "the banner shown in the settings screen's widget");
        // The unit of the app's Remote Config values (sdk_data_banner).
        assertEquals("/standin/banner", SettingsBannerScreen.shownUnitId(settings));
        // The widget's ad view is visible once the banner is in it.
        assertEquals(View.VISIBLE, settings.binding.adView.getVisibility());
    }
}
