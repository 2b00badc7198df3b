/*
 * Manages its own server with @Before and @After instead of the MainScreenJobs rule, so the app
 * database, SDK ads and click guard aren't reset here. The test opens the viewer through
 * ViewerFromSearch, presses headerText to open the set sheet, and picks optionHome. It checks that
 * CongratulationActivity starts with type "Wallpaper" and a path to a file that exists, and that
 * Robolectric's WallpaperManager shadow now holds a home-screen bitmap.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import standin.server.WallpaperApiServer;

/**
 * Job "set a wallpaper on the home screen": the viewer's set button, then "home" in its dialog;
 * the wallpaper is downloaded from the stand-in server, set through WallpaperManager, and the
 * congratulation screen opens with the file.
 */
@RunWith(RobolectricTestRunner.class)
public class SetWallpaperJobTest {
    private WallpaperApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new WallpaperApiServer();
        // start(0) picks a free port and returns it; the property points the app at that port.
        System.setProperty("wallpaper.api.url", "http://127.0.0.1:" + server.start(0) + "/");
    }

    @After
    public void stop() {
        // Screens are closed before the server stops; then both config properties and the SDK
        // start state are cleared.
        AppStart.closeScreens();
        server.stop();
        System.clearProperty("wallpaper.api.url");
        System.clearProperty("remote.config.file");
        SdkStartResetKt.forgetTheSdkStart();
    }

    @Test
    public void homeButtonSetsTheDownloadedWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CategoryItemViewPagerActivity viewer = ViewerFromSearch.open(app, "sunset", "106");
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        // No interstitial is due before this action (the remote interval between two is long).
        SharedPreferenceManager.putString(app, SharedPreferenceManager.adClickCounterKey, "100");

        // Two seconds of looper time let the viewer load its current page before the set button is
        // pressed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        viewer.binding.headerText.performClick();
        // Half a second lets the bottom sheet be created before it is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNotNull("the set dialog", viewer.bottomSheetDialog);
        viewer.bottomSheetDialog.binding.optionHome.performClick();

        // Looks for the screen started from the viewer once the home option has downloaded and set
        // the wallpaper.
        Intent done = AppStart.nextStarted(app, CategoryItemViewPagerActivity.class);
        assertNotNull("the congratulation screen", done);
        assertEquals(CongratulationActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("Wallpaper", done.getStringExtra("type"));
        // isFile proves the download was written to disk, not just named.
        assertEquals(true, new File(done.getStringExtra("imgpath")).isFile());
        // FLAG_SYSTEM selects the home-screen wallpaper; the shadow returns null when nothing was
        // set for it.
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
