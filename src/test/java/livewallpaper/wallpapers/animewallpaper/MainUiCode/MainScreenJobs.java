/*
 * A JUnit rule that starts a local WallpaperApiServer before each test and stops it after. Before
 * the test it also wipes the app database, the SDK's ads and the one-click guard; after the test
 * it closes the screens and clears the system properties. The launch helpers clear
 * START_FLOW_PENDING so the splash sends a returning user to MainActivity, and can swap in Remote
 * Config values through AppStart.configWith. press, waitFor and storedSdkConfig step Robolectric's
 * main looper so that queued work and background results land before the test asserts. tabWhen and
 * tab find the main screen's tab fragments once they are ready. startServer must run before any
 * launch helper, because the wallpaper.api.url property it sets is what points at the new server.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.google.ik_sdk.database.ConfigRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import standin.server.WallpaperApiServer;

/**
 * The start of the drawer/tab job tests: the stand-in server, a returning user's launch up to the
 * main screen, then the screen a press on the main screen opens. As a @Rule it starts the server
 * before each test and stops it after.
 */
public final class MainScreenJobs extends ExternalResource {
    /**
     * Null until startServer runs; stop skips the server while it is null.
     */
    public WallpaperApiServer server;
    /**
     * The context that every preference write and launch helper in this rule uses, so the screens
     * it opens see the same preferences.
     */
    public final Application app = RuntimeEnvironment.getApplication();

    public void startServer() throws Exception {
        server = new WallpaperApiServer();
        // start(0) lets the server pick a free port and returns it. The base URL is built from
        // that port, so parallel or repeated runs never depend on one fixed port.
        System.setProperty("wallpaper.api.url", "http://127.0.0.1:" + server.start(0) + "/");
        // Drops rows an earlier test stored, so each test's SDK start and config reads begin from
        // an empty database.
        SdkStartResetKt.forgetTheAppDatabase();
        // The one-click-at-a-time guard of the app's buttons keeps the last test's click time,
        // taken on that test's clock; the ad formats keep an earlier test's configs and ready ads.
        ad.widget.show.InterstitialHelper.reset();
        SdkStartResetKt.forgetTheSdkAds();
    }

    @Override
    protected void before() throws Exception {
        // ExternalResource runs this ahead of each test and ahead of the test class's own @Before
        // methods.
        startServer();
    }

    @Override
    protected void after() {
        stop();
    }

    /**
     * Public so a test can end the session itself. Screens are closed before the server stops;
     * then both config properties and the SDK start state are cleared, so the next test starts
     * with none of them.
     */
    public void stop() {
        AppStart.closeScreens();
        if (server != null) {
            server.stop();
        }
        System.clearProperty("wallpaper.api.url");
        System.clearProperty("remote.config.file");
        SdkStartResetKt.forgetTheSdkStart();
    }

    /** A returning user's launch: the splash routes to the main screen, which is opened. */
    public MainActivity mainScreen() throws Exception {
        // Clearing START_FLOW_PENDING makes the splash skip the onboarding and open MainActivity,
        // the same route SplashActivityTest.returningUserGoesToTheMainScreen checks.
        SharedPreferenceManager.putBoolean(app, SharedPreferenceManager.START_FLOW_PENDING, false);
        Intent main = AppStart.fromLauncher(app);
        // Fails here, naming the splash, when it started nothing or started a different screen
        // than MainActivity.
        assertNotNull("the splash opened a screen", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return AppStart.open(MainActivity.class, main);
    }

    /**
     * A returning user's launch with the app's Remote Config values where the main screen's tabs
     * (DynamicTab) are [tabs] (a JSON array), up to the main screen.
     */
    public MainActivity mainScreenWithTabs(String tabs) throws Exception {
        // Example: tabs [{"id": "3", "Name": "Trending", "isdefault": true}] becomes
        // {"DynamicTab": [{"id": "3", ...}]}, the only member replaced.
        return mainScreenWithConfig("{\"DynamicTab\": " + tabs + "}");
    }

    /**
     * A returning user's launch with the app's Remote Config values, each member of [values] (a
     * JSON object) in place of the app's, up to the main screen.
     */
    public MainActivity mainScreenWithConfig(String values) throws Exception {
        SharedPreferenceManager.putBoolean(app, SharedPreferenceManager.START_FLOW_PENDING, false);
        Intent main = launchWithConfig(values);
        assertNotNull("the splash opened a screen", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return AppStart.open(MainActivity.class, main);
    }

    /**
     * Starts the app from its launcher with the app's Remote Config values, each member of
     * [values] (a JSON object) in place of the app's; returns the intent of the screen the splash
     * opens.
     */
    public Intent launchWithConfig(String values) throws Exception {
        // Same launch as mainScreen, but the splash reads the values from configWith instead of
        // the app's own.
        return AppStart.fromLauncher(app, AppStart.configWith(values));
    }

    /**
     * Waits until the SDK's start has stored [what] in its config database, where [row] reads it
     * (off the main thread, as the SDK does), and returns it.
     */
    public static <T> T storedSdkConfig(String what, Function<IKSdkDbDAO, T> row) throws InterruptedException {
        // An AtomicReference lets the lambda hand its last read back out, since locals captured by
        // a lambda must be effectively final.
        AtomicReference<T> stored = new AtomicReference<>();
        waitFor("the SDK start stored " + what, () -> {
            ConfigRepository repository = ConfigRepository.getInstance();
            try {
                // runBlocking on Dispatchers.IO runs the DAO read on a background thread and
                // blocks until it returns. A null repository means the SDK hasn't created it yet,
                // which counts as not stored.
                stored.set(repository == null ? null
                        : BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> row.apply(repository.commonFileDao)));
            } catch (InterruptedException e) {
                // runBlocking declares InterruptedException; wrapping it in an AssertionError
                // fails the test instead of leaking a checked exception out of the
                // BooleanSupplier.
                throw new AssertionError(e);
            }
            // A null row keeps waitFor looping; the first non-null row ends the wait and is what
            // the method returns.
            return stored.get() != null;
        });
        return stored.get();
    }

    /** Presses [button] on screen [from] and opens the screen of type [to] that the press starts. */
    public <T extends android.app.Activity> T press(View button, Class<?> from, Class<T> to) throws Exception {
        // A user's pause between two presses: the app's buttons take one press per 1.5 s.
        ShadowLooper.idleMainLooper(ad.widget.show.InterstitialHelper.COOLDOWN_MS, TimeUnit.MILLISECONDS);
        // performClick returns false when the view has no click listener, so a button left unwired
        // fails here rather than at the missing screen.
        assertTrue(button.performClick());
        // The toast text and dialog go into the failure message because a press that opens nothing
        // often showed one of them instead.
        Intent next = AppStart.nextStarted(app, from);
        assertNotNull("a press on " + from.getSimpleName() + " opened a screen (last toast: "
                + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ", dialog: "
                + org.robolectric.shadows.ShadowDialog.getLatestDialog() + ")", next);
        // The press must start exactly the screen type asked for, not just any screen.
        assertEquals(to.getName(), next.getComponent().getClassName());
        return AppStart.open(to, next);
    }

    /** Lets the screens and the background work run until [done], at most 20 s of real time (a loaded machine is slow). */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // The deadline is in real time: each round advances the main looper's clock 50 ms, then
        // sleeps 20 ms so background threads get time to post their results.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a condition met during the last round still passes;
        // the message names what never happened.
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * A returning user's main screen whose first tab is [tab] (a DynamicTab entry; Trending second),
     * with no interstitial due before the next press (the remote interval between two is long), once
     * the tab's fragment of type [type] is [ready].
     */
    public <T extends Fragment> T tabWhen(String what, String tab, Class<T> type, Predicate<T> ready) throws Exception {
        // Example: tab {"id": "1", "Name": "X"} gives DynamicTab [{"id": "1", ...}, Trending as
        // default], so the tested tab comes first.
        MainActivity main = mainScreenWithTabs("[" + tab + ", {\"id\": \"3\", \"Name\": \"Trending\", \"isdefault\": true}]");
        // The existing note on the click counter applies: this value keeps an interstitial from
        // being due before the next press.
        SharedPreferenceManager.putString(app, SharedPreferenceManager.adClickCounterKey, "100");
        // tab is checked for null first because it returns null until the fragment manager holds a
        // fragment of that type.
        waitFor(what, () -> tab(main, type) != null && ready.test(tab(main, type)));
        return tab(main, type);
    }

    /** The main screen's tab of type [type], null while it isn't there. */
    public static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        // Returns the first attached fragment that is an instance of type, subclasses included;
        // null when none matches.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
