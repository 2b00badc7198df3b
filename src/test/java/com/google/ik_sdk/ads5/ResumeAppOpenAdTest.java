/*
 * Starts the app from its launcher intent and waits past the start's hold. It then sends the
 * process lifecycle from stopped to started to simulate the user's return. The first test reads
 * Robolectric's latest dialog, the "PendingPath" preference and AppOpenAd2's showing flag to see
 * an ad shown, closed and followed by the app's step. The second sets the showing flag first and
 * expects no new dialog and no saved path. The tear-down clears the open config, both loaders'
 * caches, the screens, the remote-config property and the SDK start, so each test begins fresh.
 */
package com.google.ik_sdk.ads5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainScreenJobs;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.LanguageActivity;

/**
 * The app-open ad on resume, from the app's start: the launcher routes to the language screen, the
 * user leaves the app and comes back; the SDK shows an app-open ad of the open config its start
 * took from the app's Remote Config values (the AdMob stand-in's unit) over that screen, and when
 * it is closed the app's ad listener goes on (it saves the pending "Background" path) with the
 * screen still there. Then the rule: no resume ad while another app-open ad is on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeAppOpenAdTest {

    @After
    public void tearDown() {
        // The open-ad manager loads again after each show: drop what that left in its caches.
        AppOpenAd2.controller.setAdConfig(null);
        // Idling after dropping the config runs anything still queued before the caches are
        // emptied.
        shadowOf(Looper.getMainLooper()).idle();
        AdManager.INSTANCE.admobAdapter().adList.clear();
        AdManager.INSTANCE.adManagerAdapter().adList.clear();
        AppOpenAd2.setShowing(false);
        AppStart.closeScreens();
        // remote.config.file is a system property, so it outlives the test unless cleared.
        System.clearProperty("remote.config.file");
        SdkStartResetKt.forgetTheSdkStart();
    }

    private static LanguageActivity startTheApp(Application app) throws Exception {
        Intent languageScreen = AppStart.fromLauncher(app);
        // The launcher intent must resolve to the language screen before that screen is opened.
        assertEquals(LanguageActivity.class.getName(), languageScreen.getComponent().getClassName());
        LanguageActivity screen = AppStart.open(LanguageActivity.class, languageScreen);
        // The user stays on the screen past the splash's 30 s hold of the resume ad; the SDK start
        // has stored its open config by then.
        MainScreenJobs.storedSdkConfig("the app-open config", IKSdkDbDAO::getSDKOpen);
        // 31 s of looper time clears the 30 s hold on the resume ad.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        return screen;
    }

    /** The user leaves the app and comes back to it; the main looper runs until [done] or 10 s. */
    private static void backgroundAndBack(BooleanSupplier done) throws InterruptedException {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // An ON_START sent to a LifecycleRegistry that is already started changes nothing, so a
        // started process is stopped first.
        if (process.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        long end = System.currentTimeMillis() + 10_000;
        // Polls every 5 ms until done reports true, with 10 s as the limit.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A last idle runs whatever the step that made done true posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String pendingPath(Context context) {
        return context.getSharedPreferences("PendingPath", Context.MODE_PRIVATE).getString("PendingPath", null);
    }

    @Test
    public void comingBackToTheAppShowsTheAppOpenAdAndTheAppGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LanguageActivity screen = startTheApp(app);
        assertNull(pendingPath(app));

        // The return is over once the app's listener has saved the "Background" path.
        backgroundAndBack(() -> "Background".equals(pendingPath(app)));

        // The ad is a Dialog, and Robolectric keeps the latest one after it is dismissed. So it
        // can be read afterwards and must no longer be showing.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull("an app-open ad was shown", ad);
        assertFalse(ad.isShowing());
        assertEquals("Background", pendingPath(app));
        // The language screen stays alive under the ad.
        assertFalse(screen.isFinishing());
        assertFalse(AppOpenAd2.isShowing());
        // The config the ad loaded with is the app's Remote Config value (sdk_data_open).
        assertEquals("ca-app-pub-standin/app-open",
                AppOpenAd2.controller.getAdConfig().getAdapters().get(0).getAdData().get(0).getAdUnitId());
    }

    @Test
    public void noResumeAdWhileAnotherAppOpenAdIsOnScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startTheApp(app);
        // Marks an app-open ad as already on screen before the return.
        AppOpenAd2.setShowing(true);
        // Kept so the test can prove that no new dialog appears; it may be null or a dialog from
        // the start.
        Dialog before = ShadowDialog.getLatestDialog();

        // The condition is always false, so the full 10 s run and any resume show would have time
        // to appear.
        backgroundAndBack(() -> false);

        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(pendingPath(app));
        // The resume path left the showing flag as the test set it.
        assertTrue(AppOpenAd2.isShowing());
    }
}
