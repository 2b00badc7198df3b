/*
 * Runs the app's first-launch path from the launcher intent to the language screen's Next button
 * and checks the interstitial shown between them. AppStart opens the screen and later reports
 * which activity was started next. MainScreenJobs waits until the SDK start has stored its inter
 * config, and preferences set the fail count and enable the screen's interstitial before the
 * click. tearDown closes the screens, clears the remote config property, undoes the SDK start and
 * empties AdManager's config, showing flag and AdMob pool, so nothing carries over to another
 * test.
 */
package com.google.ik_sdk.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainScreenJobs;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.ActivityIntro;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.LanguageActivity;
import ad.widget.show.LanguageAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The language screen's Next (first run, from the launcher): the screen's interstitial is loaded
 * through the waterfall of the interstitial config that the SDK start took from the app's Remote
 * Config values (the AdMob stand-in's unit), shown over the screen and dismissed, and the app's
 * listener takes the user on with the interstitial fail count reset.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageScreenInterstitialTest {

    @After
    public void tearDown() {
        AppStart.closeScreens();
        System.clearProperty("remote.config.file");
        SdkStartResetKt.forgetTheSdkStart();
        AdManager.controller.setAdConfig(null);
        AdManager.INSTANCE.setAdShowing(false);
        AdManager.INSTANCE.admobShower().adList.clear();
    }

    @Test
    public void nextShowsTheInterstitialThenTheOnboardingGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent languageScreen = AppStart.fromLauncher(app);
        // On a first run the launcher intent must lead to the language screen, not straight to the
        // main screen.
        assertEquals(LanguageActivity.class.getName(), languageScreen.getComponent().getClassName());
        LanguageActivity activity = AppStart.open(LanguageActivity.class, languageScreen);
        // The user reads the screen a moment: the SDK start has stored its interstitial config.
        MainScreenJobs.storedSdkConfig("the interstitial config", IKSdkDbDAO::getSDKInter);

        // The count starts at 2 so that the later check for 0 proves the dismiss listener reset
        // it.
        SharedPreferenceManager.putInt(app, SharedPreferenceManager.INTER_FAIL_COUNT, 2);
        // The language screen's interstitial is on (its skip flag reads true while unset).
        SharedPreferenceManager.putBoolean(app, SharedPreferenceManager.SKIP_LANGUAGE_INTER, false);

        // The splash may have shown its first ad (an interstitial) already.
        Dialog splashAd = ShadowDialog.getLatestDialog();

        // The user taps a language row, then Next.
        ((LanguageAdapter.LanguageHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(1))
                .binding.layoutLanguage.performClick();
        activity.binding.textView.performClick();
        // idleMainLooper runs everything the click posted, including the ad's show and dismissal,
        // before the next started activity is read.
        ShadowLooper.idleMainLooper();
        Intent next = AppStart.nextStarted(app, LanguageActivity.class);

        // The newest dialog after idling is the interstitial. assertNotSame rules out counting the
        // splash ad's dialog captured earlier.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull("the interstitial was shown over the screen", ad);
        assertNotSame(splashAd, ad);
        assertTrue("and dismissed", !ad.isShowing());
        // The fail count is reset to 0 only along the path that shows and dismisses the
        // interstitial.
        assertEquals(0, SharedPreferenceManager.getInt(app, SharedPreferenceManager.INTER_FAIL_COUNT));
        assertNotNull("the onboarding went on", next);
        // The onboarding goes on to ActivityIntro only after the ad has been dismissed.
        assertEquals(ActivityIntro.class.getName(), next.getComponent().getClassName());
        // The config the interstitial loaded with is the app's Remote Config value (sdk_data_inter).
        assertEquals("ca-app-pub-standin/interstitial",
                AdManager.controller.getAdConfig().getAdapters().get(0).getAdData().get(0).getAdUnitId());
    }
}
