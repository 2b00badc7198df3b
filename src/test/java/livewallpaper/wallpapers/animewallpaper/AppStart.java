/*
 * Brings the app from a cold start to its first screen for tests that walk through screens.
 * fromLauncher resets the helper and SDK statics earlier tests left, reports the device online,
 * starts SplashActivity and returns the intent the splash fires. Tests then open that intent with
 * open and follow later screens with nextStarted. They must call closeScreens at the end, because
 * every controller is kept in the static opened list. configWith builds a config file variant for
 * a test that needs other Remote Config values.
 */
package livewallpaper.wallpapers.animewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.widget.show.InterstitialHelper;
import com.google.ik_sdk.ads3.RemoteConfigManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SplashActivity;

/**
 * The program's start for the screen tests: online, the app's Remote Config values, the launcher
 * SplashActivity, then each screen the user reaches from it, started with the intent the app made.
 */
public final class AppStart {
    /** The app's Remote Config values for runs under the stand-ins (with the onboarding flow). */
    public static final String CONFIG = "stubs/standin/server/data/remote-config.json";

    private AppStart() {
    }

    /** Starts the app from its launcher and returns the intent of the screen the splash opens. */
    public static Intent fromLauncher(Application app) throws InterruptedException {
        return fromLauncher(app, CONFIG);
    }

    /** As above, with the Remote Config values of the file [config]. */
    public static Intent fromLauncher(Application app, String config) throws InterruptedException {
        // The app reads this when it fetches its config, so it must be set before SplashActivity
        // starts; the next fromLauncher call overwrites it.
        System.setProperty("remote.config.file", config);
        // A fresh process: no click of an earlier test's screens is still being handled, no ad
        // config or ready ad of an earlier test is held, and no config load of an earlier test's
        // SDK start holds this start's back (the SDK loads the configs once in 30 s).
        InterstitialHelper.reset();
        SdkStartResetKt.forgetTheSdkAds();
        RemoteConfigManager.INSTANCE.setFetchTime(0L);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The splash checks this before fetching its config: the active network's capabilities
        // must include INTERNET.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The splash's controller goes into opened as well, so closeScreens also takes it down.
        opened.add(Robolectric.buildActivity(SplashActivity.class).setup());
        // Waits for an activity other than SplashActivity, for at most 80 s of looper time; null
        // means the splash started nothing.
        return nextStarted(app, SplashActivity.class);
    }

    /**
     * A Remote Config file of the app's values with each member of [values] (a JSON object) added
     * or put in place of the app's; returns its path.
     */
    public static String configWith(String values) throws IOException {
        // Members of values replace members of the same name, and new ones are added. For example,
        // {"a":1} over a base holding a:0 gives a:1, and every other member stays.
        JsonObject config = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(CONFIG)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonParser.parseString(values).getAsJsonObject()
                .entrySet().forEach(member -> config.add(member.getKey(), member.getValue()));
        // A temp file removed when the JVM exits, so each test can have its own file without
        // cleaning up.
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        return file.getAbsolutePath();
    }

    /**
     * Every controller started here, in order, until closeScreens empties it. It is static, so it
     * lives across all tests of one process.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens the screen of [intent] as Android would, and lets it draw its first frames. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        // 200 ms of looper time runs the screen's first posted work before the caller reads the
        // activity.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return controller.get();
    }

    /**
     * Closes the screens a test opened, as the user leaving them would, so that no later test of
     * this process finds one of them still in front (the SDK looks for the foreground activity).
     */
    public static void closeScreens() {
        for (ActivityController<?> controller : opened) {
            try {
                // Pause, stop, destroy is the order a user leaving takes a screen through.
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the app itself
            }
        }
        opened.clear();
    }

    /**
     * Lets the screens work (timers, background loads) until an activity other than [from] is
     * started (or an implicit intent, such as a system screen's), at most 80 seconds of the main looper's time; null if none is. The permission
     * library's own request screen (Dexter, which the main screen starts) is passed over.
     */
    public static Intent nextStarted(Application app, Class<?> from) throws InterruptedException {
        // Each of the 80 steps moves the looper 1 s and takes at most one started intent. An
        // intent for from itself or for a Dexter screen is consumed and dropped, so a later call
        // never returns it.
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent started = shadowOf(app).getNextStartedActivity();
            // A null component means an implicit intent, which always counts. An explicit one
            // counts only when it is neither from nor under com.karumi.dexter, since && binds
            // tighter than ||.
            if (started != null && (started.getComponent() == null
                    || !started.getComponent().getClassName().equals(from.getName())
                    && !started.getComponent().getClassName().startsWith("com.karumi.dexter."))) {
                return started;
            }
            // The short real sleep lets background threads post their results before the next
            // looper step.
            Thread.sleep(25);
        }
        return null;
    }
}
