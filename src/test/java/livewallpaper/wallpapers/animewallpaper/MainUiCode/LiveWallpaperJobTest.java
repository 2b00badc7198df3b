package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ad.widget.show.LiveAdapter;
import ad.widget.show.LiveFragment;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.VideoWallpaperService.VideoLiveWallpaper;
import standin.server.WallpaperApiServer;

/**
 * Job "set a live (video) wallpaper": the main screen's Live tab lists the stand-in's videos; a
 * tap opens the live screen, which downloads the video; its preview button shows it, its set button copies it to
 * filesDir/file.mp4 and opens the system's live wallpaper chooser on VideoLiveWallpaper.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperJobTest {
    private WallpaperApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new WallpaperApiServer();
        System.setProperty("wallpaper.api.url", "http://127.0.0.1:" + server.start(0) + "/");
    }

    @After
    public void stop() {
        AppStart.closeScreens();
        server.stop();
        System.clearProperty("wallpaper.api.url");
        System.clearProperty("remote.config.file");
        SdkStartResetKt.forgetTheSdkStart();
    }

    @Test
    public void liveTabVideoOpensTheWallpaperChooserOnTheVideoService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferenceManager.putBoolean(app, SharedPreferenceManager.START_FLOW_PENDING, false);
        MainActivity mainScreen = AppStart.open(MainActivity.class, AppStart.fromLauncher(app));
        LiveFragment liveTab = null;
        for (int i = 0; i < 200 && (liveTab == null || liveTab.adapter == null || liveTab.adapter.getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            for (Fragment fragment : mainScreen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof LiveFragment) {
                    liveTab = (LiveFragment) fragment;
                }
            }
        }
        assertNotNull("the Live tab", liveTab);
        assertTrue("the Live tab lists videos", liveTab.adapter.getItemCount() > 0);

        // The user looks at the list for a moment and taps the first video.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView.ViewHolder row = liveTab.binding.recyclerView.findViewHolderForAdapterPosition(0);
        ((LiveAdapter.LiveItemHolder) row).binding.badge.performClick();
        Intent live = AppStart.nextStarted(app, MainActivity.class);
        assertNotNull("the live screen opened", live);
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        LiveActivity liveScreen = AppStart.open(LiveActivity.class, live);
        // The download screen offers its preview button once the video is in.
        for (int i = 0; i < 200 && liveScreen.binding.brandingImageView.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        liveScreen.binding.brandingImageView.performClick();
        for (int i = 0; i < 200 && !new File(liveScreen.downloadUrl).isFile(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("the video downloaded", new File(liveScreen.downloadUrl).isFile());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        liveScreen.binding.actionButtons.performClick();

        Intent chooser = AppStart.nextStarted(app, LiveActivity.class);
        assertNotNull("the live wallpaper chooser", chooser);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertEquals(new ComponentName(app, VideoLiveWallpaper.class),
                chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        assertTrue(new File(app.getFilesDir(), "file.mp4").isFile());
    }
}
