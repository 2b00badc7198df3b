/*
 * Walks the app breadth-first through at most eight screens. The launcher activity, resolved from
 * the manifest, goes into a queue first. Each screen is built, run until it starts another, drawn
 * to a PNG, and every explicit intent it started is queued. The two servers start first and their
 * addresses go into system properties, which must be set before the app reads them; both are shut
 * down in finally, even when a screen throws.
 */
package livewallpaper.wallpapers.animewallpaper;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.server.HouseAdServer;
import standin.server.WallpaperApiServer;

/**
 * The README's start command: starts the stand-in servers and the program as Android does under Robolectric (the Application
 * named in the manifest, then the launcher activity), follows each activity it starts, prints each
 * one's name and saves a screenshot of it under target/screens/. It is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {

    @Test
    public void tour() throws Exception {
        WallpaperApiServer server = new WallpaperApiServer();
        // start(0) returns the listening port. The URL ends with a slash, as a Retrofit base URL
        // must.
        System.setProperty("wallpaper.api.url", "http://127.0.0.1:" + server.start(0) + "/");
        HouseAdServer houseAds = new HouseAdServer();
        System.setProperty("houseads.base.url", houseAds.baseUrl());
        // The app's Remote Config values (its ad settings and onboarding flow), unless another file is named.
        if (System.getProperty("remote.config.file") == null) {
            System.setProperty("remote.config.file", "stubs/standin/server/data/remote-config.json");
        }
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            // Online, as the splash checks before it fetches the config: the active network offers internet.
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            // Only the app's own package is searched for MAIN and LAUNCHER; found.get(0) throws if
            // the manifest declares no such activity.
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            launch.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
            File dir = new File("target/screens");
            dir.mkdirs();
            // Intents still to open. poll takes the oldest, so screens are visited in the order
            // they were started.
            Deque<Intent> next = new ArrayDeque<>();
            next.add(launch);
            // Eight caps the walk, so a flow that keeps starting screens still ends; the loop also
            // ends when no explicit intent is left.
            for (int step = 1; step <= 8 && !next.isEmpty(); step++) {
                Intent intent = next.poll();
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                // Let the screen work (its timers, background loads) until it starts the next one, at most a minute.
                for (int second = 0; second < 60 && Shadows.shadowOf(app).peekNextStartedActivity() == null; second++) {
                    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                    Thread.sleep(20);
                }
                Activity activity = controller.get();
                System.out.println("Screen " + step + ": " + type.getName());
                save(activity.getWindow().getDecorView().getRootView(), new File(dir, step + "-" + type.getSimpleName() + ".png"));
                Intent started;
                // Drains every intent this screen started. Implicit ones, with no component, are
                // dropped, because Class.forName needs a class name.
                while ((started = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                    if (started.getComponent() != null) {
                        next.add(started);
                    }
                }
            }
        } finally {
            houseAds.close();
            server.stop();
        }
    }

    private static void save(View view, File file) throws Exception {
        // A view that has not been laid out has size 0, so 1080 by 1920 is used instead; a real
        // size is drawn as is.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file.getPath());
    }
}
