/*
 * Follows the live wallpaper job. The main screen's LiveFragment is polled until its adapter has
 * videos, and then the first row's badge is clicked. The LiveActivity intent this starts is opened
 * with AppStart.open. The test waits for the preview button, clicks it, waits until the file at
 * downloadUrl exists, then clicks the set button and checks the chooser intent and
 * filesDir/file.mp4. The two-second idles move the main looper clock between steps the way a
 * user's pauses would.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ad.widget.show.LiveAdapter;
import ad.widget.show.LiveFragment;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.VideoWallpaperService.VideoLiveWallpaper;

/**
 * Job "set a live (video) wallpaper": the main screen's Live tab lists the stand-in's videos; a
 * tap opens the live screen, which downloads the video; its preview button shows it, its set button copies it to
 * filesDir/file.mp4 and opens the system's live wallpaper chooser on VideoLiveWallpaper.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperJobTest {
    @Rule
    public final MainScreenJobs jobs = new MainScreenJobs();

    @Test
    public void liveTabVideoOpensTheWallpaperChooserOnTheVideoService() throws Exception {
        MainActivity mainScreen = jobs.mainScreen();
        // No interstitial is due before these actions (the remote interval between two is long).
        SharedPreferenceManager.putString(jobs.app, SharedPreferenceManager.adClickCounterKey, "100");
        // Both the fragment and its adapter are checked for null, because either may not exist yet
        // on an early poll.
        MainScreenJobs.waitFor("the Live tab lists videos", () -> {
            LiveFragment tab = MainScreenJobs.tab(mainScreen, LiveFragment.class);
            return tab != null && tab.adapter != null && tab.adapter.getItemCount() > 0;
        });
        LiveFragment liveTab = MainScreenJobs.tab(mainScreen, LiveFragment.class);

        // The user looks at the list for a moment and taps the first video.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView.ViewHolder row = liveTab.binding.recyclerView.findViewHolderForAdapterPosition(0);
        ((LiveAdapter.LiveItemHolder) row).binding.badge.performClick();
        // Robolectric does not launch started activities itself, so the test builds LiveActivity
        // from the intent that MainActivity recorded.
        Intent live = AppStart.nextStarted(jobs.app, MainActivity.class);
        assertNotNull("the live screen opened", live);
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        LiveActivity liveScreen = AppStart.open(LiveActivity.class, live);
        // The download screen offers its preview button once the video is in.
        MainScreenJobs.waitFor("the preview button", () -> liveScreen.binding.brandingImageView.getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        liveScreen.binding.brandingImageView.performClick();
        // downloadUrl holds a local file path here, and the wait ends once that file is on disk.
        MainScreenJobs.waitFor("the video downloaded", () -> new File(liveScreen.downloadUrl).isFile());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        liveScreen.binding.actionButtons.performClick();

        Intent chooser = AppStart.nextStarted(jobs.app, LiveActivity.class);
        assertNotNull("the live wallpaper chooser", chooser);
        // The action and the component extra are the platform's names for opening the live
        // wallpaper chooser preselected on one service.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertEquals(new ComponentName(jobs.app, VideoLiveWallpaper.class),
                chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        // The set button must have copied the video to file.mp4 in filesDir by the time the
        // chooser is started.
        assertTrue(new File(jobs.app.getFilesDir(), "file.mp4").isFile());
    }
}
