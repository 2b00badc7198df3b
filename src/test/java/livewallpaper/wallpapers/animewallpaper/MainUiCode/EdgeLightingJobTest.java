package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.Edge_MainActivity;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.VideoWallpaperService.EdgeLightService;

/**
 * Job "edge lighting": the drawer's edge lighting item gives first-time settings (border size,
 * cycle speed, ...) and opens the edge screen; its set button opens the system's live wallpaper
 * chooser on EdgeLightService.
 */
@RunWith(RobolectricTestRunner.class)
public class EdgeLightingJobTest {

    @After
    public void stop() {
        AppStart.closeScreens();
        System.clearProperty("remote.config.file");
        SdkStartResetKt.forgetTheSdkStart();
    }

    @Test
    public void setButtonOpensTheChooserOnTheEdgeService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferenceManager.putBoolean(app, SharedPreferenceManager.START_FLOW_PENDING, false);
        MainActivity mainScreen = AppStart.open(MainActivity.class, AppStart.fromLauncher(app));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        mainScreen.binding.menuItems.navItem7.performClick();
        Intent edge = AppStart.nextStarted(app, MainActivity.class);
        assertNotNull("the edge lighting screen opened", edge);
        assertEquals(Edge_MainActivity.class.getName(), edge.getComponent().getClassName());
        SharedPreferenceManager settings = SharedPreferenceManager.getInstance(app);
        assertEquals(20, settings.readInt("bordersize"));
        assertEquals(10, settings.readInt("cyclespeed"));
        Edge_MainActivity edgeScreen = AppStart.open(Edge_MainActivity.class, edge);

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        edgeScreen.wallpaperButton.performClick();
        Intent chooser = AppStart.nextStarted(app, Edge_MainActivity.class);
        assertNotNull("the live wallpaper chooser", chooser);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertEquals(new ComponentName(app, EdgeLightService.class),
                chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }
}
