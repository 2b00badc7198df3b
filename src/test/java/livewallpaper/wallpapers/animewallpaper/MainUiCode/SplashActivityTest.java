/*
 * Starts SplashActivity under Robolectric with the network marked online, steps the main looper
 * until the splash starts another screen, and checks where it goes. Each test names its config
 * file through remote.config.file; that property and the SDK start state are cleared after every
 * test. On a first run the splash must open LanguageActivity with the TwoActivityOpen key, and the
 * SDK must have stored its interstitial, app-open and rewarded configs. A returning user reaches
 * MainActivity with the session count raised by one. A broken config file, or a start screen that
 * can't be loaded, still leaves the splash.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.TimeUnit;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.LanguageActivity;

/**
 * The app start: the manifest's MyApplication, then the launcher SplashActivity, which fetches the
 * remote config, runs the splash-ad step (its first ad, an interstitial of the SDK's config, or its
 * timeout) and routes on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** The app's Remote Config values for runs under the stand-ins (with the onboarding flow). */
    private static final String CONFIG = "stubs/standin/server/data/remote-config.json";

    @After
    public void clearConfig() {
        // Clearing the property keeps one test's config file from carrying into the next test.
        System.clearProperty("remote.config.file");
        SdkStartResetKt.forgetTheSdkStart();
    }

    @Test
    public void firstRunFollowsTheRemoteStartFlow() throws Exception {
        System.setProperty("remote.config.file", CONFIG);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class the manifest names, so this fails if the app
        // class runs no start code.
        assertTrue(app instanceof MyApplication);

        Intent next = startSplashAndWait(app);

        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The language screen is told which start-flow step comes next through NextactivityKey.
        assertEquals("TwoActivityOpen", next.getStringExtra("NextactivityKey"));
        // The SDK start stored the ad configs of the same values in its config tables, each naming
        // the Google Mobile Ads stand-in's unit.
        assertEquals("ca-app-pub-standin/interstitial", MainScreenJobs.storedSdkConfig("the interstitial config", IKSdkDbDAO::getSDKInter)
                .getAdapters().get(0).getAdData().get(0).getAdUnitId());
        assertEquals("ca-app-pub-standin/app-open", MainScreenJobs.storedSdkConfig("the app-open config", IKSdkDbDAO::getSDKOpen)
                .getAdapters().get(0).getAdData().get(0).getAdUnitId());
        assertEquals("ca-app-pub-standin/rewarded", MainScreenJobs.storedSdkConfig("the rewarded config", IKSdkDbDAO::getSDKReward)
                .getAdapters().get(0).getAdData().get(0).getAdUnitId());
    }

    @Test
    public void returningUserGoesToTheMainScreen() throws Exception {
        System.setProperty("remote.config.file", CONFIG);
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferenceManager.putBoolean(app, SharedPreferenceManager.START_FLOW_PENDING, false);
        // The count is read before the launch, so the check below holds whatever earlier runs
        // stored.
        int sessions = SharedPreferenceManager.getInt(app, SharedPreferenceManager.SESSION_COUNT);

        Intent next = startSplashAndWait(app);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sessions + 1, SharedPreferenceManager.getInt(app, SharedPreferenceManager.SESSION_COUNT));
    }

    @Test
    public void failedConfigFetchStillLeavesTheSplash() throws Exception {
        // A temporary file holding text that isn't a config; deleteOnExit removes it when the JVM
        // ends.
        java.io.File broken = java.io.File.createTempFile("remote-config", ".json");
        broken.deleteOnExit();
        java.nio.file.Files.write(broken.toPath(), "not a config".getBytes());
        System.setProperty("remote.config.file", broken.getAbsolutePath());
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferenceManager.putBoolean(app, SharedPreferenceManager.START_FLOW_PENDING, false);

        // The earlier values stay in force and the splash routes on.
        assertNotNull(startSplashAndWait(app));
    }

    @Test
    public void unloadableStartScreenFallsBackToTheMainScreen() throws Exception {
        // configWith's result is used here as the config file path; its startscreenflow names a
        // class for OneActivityOpen that the app can't load.
        System.setProperty("remote.config.file", livewallpaper.wallpapers.animewallpaper.AppStart.configWith(
                "{\"startscreenflow\": {\"OneActivityOpen\": [{\"NextActivityName\": \"livewallpaper.wallpapers.animewallpaper.StartScreenCode.RemovedActivity\", \"NextKeyName\": \"TwoActivityOpen\"}]}}"));
        Application app = RuntimeEnvironment.getApplication();

        assertEquals(MainActivity.class.getName(), startSplashAndWait(app).getComponent().getClassName());
    }

    private static Intent startSplashAndWait(Application app) throws InterruptedException {
        // The device is online: the active network offers internet.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the active network the internet capability so the splash sees the device as
        // online.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // setup() takes the activity through create, start and resume, as a real launch would.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Up to 80 rounds, each advancing the main looper 1 s and sleeping 25 ms of real time.
        // Intents with no component, or that restart the splash, are consumed and skipped.
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && !started.getComponent().getClassName().equals(SplashActivity.class.getName())) {
                return started;
            }
            Thread.sleep(25);
        }
        // One last read after the rounds; getNextStartedActivity consumes intents, so only an
        // intent started after the final round's read can appear here.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash routed on", started);
        return started;
    }
}
