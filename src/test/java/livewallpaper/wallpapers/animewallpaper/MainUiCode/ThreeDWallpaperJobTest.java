/*
 * Drives the main screen's 3D tab and its pack screen, ThreeDDownloadActivity, through download,
 * preview, unpack and Set. Each test asks tabWhen for a single tab with id 4 and waits until the
 * first row's holder exists. The third test stops the server first to check the failure path. On
 * the download screen, durationText getting a click listener marks the end of the download,
 * whether it succeeded or failed, and clicking it previews the pack. favoriteImage is the Set
 * button.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ad.widget.show.ThreeDFragment;
import ad.widget.show.WallpaperAdapter2;
import ad.widget.show.WallpaperUtils;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.VideoWallpaperService.Pixel4DWallpaper;

/**
 * Job "3D / parallax wallpaper": the main screen's 3D tab lists the stand-in's packs; a tap opens
 * the pack's screen, which downloads it; its preview unpacks it; Set puts the pack in the wallpaper folder and
 * asks the system to set the parallax live wallpaper (Pixel4DWallpaper).
 */
@RunWith(RobolectricTestRunner.class)
public class ThreeDWallpaperJobTest {
    @Rule
    public final MainScreenJobs jobs = new MainScreenJobs();

    @Test
    public void aParallaxPackIsDownloadedAndSetAsTheLiveWallpaper() throws Exception {
        ThreeDFragment tab = jobs.tabWhen("the 3D tab lists packs", "{\"id\": \"4\", \"Name\": \"3D\", \"isdefault\": true}",
                ThreeDFragment.class, t -> t.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        WallpaperAdapter2.ItemHolder pack = (WallpaperAdapter2.ItemHolder) tab.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // press clicks the row's badge and returns the ThreeDDownloadActivity that the main screen
        // started.
        ThreeDDownloadActivity screen = jobs.press(pack.binding.badge, MainActivity.class, ThreeDDownloadActivity.class);
        // Polls until the preview button is wired, which happens only when the download has ended.
        MainScreenJobs.waitFor("the pack downloaded", () -> screen.binding.durationText.hasOnClickListeners());
        // The download screen's preview button shows the unpacked pack.
        screen.binding.durationText.performClick();
        // The preview's unpacking fills MyApplication's themesList, so a non-null list means the
        // pack was unpacked.
        MainScreenJobs.waitFor("the pack unpacked", () -> MyApplication.getInstance().themesList != null);

        screen.binding.favoriteImage.performClick();
        // The intent started from the download screen after Set must ask the system picker for the
        // live wallpaper component Pixel4DWallpaper.
        Intent picker = livewallpaper.wallpapers.animewallpaper.AppStart.nextStarted(jobs.app, ThreeDDownloadActivity.class);
        assertNotNull("the system's live wallpaper picker", picker);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(jobs.app, Pixel4DWallpaper.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // File.list() returns null for a missing folder, so the assertion needs a folder that
        // exists and holds at least one file.
        String[] files = new File(WallpaperUtils.getAppFolderPath(jobs.app)).list();
        assertTrue("the pack's files are in the wallpaper folder", files != null && files.length > 0);
    }

    @Test
    public void theLoadingDialogCloses_whenTheRowsAreBoundAgainMeanwhile() throws Exception {
        ThreeDFragment tab = jobs.tabWhen("the 3D tab lists packs", "{\"id\": \"4\", \"Name\": \"3D\", \"isdefault\": true}",
                ThreeDFragment.class, t -> t.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // An interstitial is due on this press, so its loading dialog shows for the loading step.
        SharedPreferenceManager.putString(jobs.app, SharedPreferenceManager.adClickCounterKey, "0");
        WallpaperAdapter2.ItemHolder pack = (WallpaperAdapter2.ItemHolder) tab.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // The clock moves past the interstitial cooldown, so the press below takes the ad path and
        // shows the adapter's loading dialog.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(ad.widget.show.InterstitialHelper.COOLDOWN_MS, TimeUnit.MILLISECONDS);
        assertTrue(pack.binding.badge.performClick());
        // The dialog is captured before the rows are rebound, so the assertion checks the very
        // dialog that was showing rather than whatever the adapter holds later.
        Dialog loading = tab.adapter.loadingDialog;
        assertTrue(loading.isShowing());
        // The rows are bound again while it shows, as when the list scrolls.
        tab.adapter.notifyDataSetChanged();
        // Two seconds of clock let the loading step finish. The captured dialog must be closed
        // even though notifyDataSetChanged rebound its row meanwhile.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertFalse(loading.isShowing());
    }

    @Test
    public void aFailedDownloadTellsTheUserInsteadOfOpeningThePack() throws Exception {
        ThreeDFragment tab = jobs.tabWhen("the 3D tab lists packs", "{\"id\": \"4\", \"Name\": \"3D\", \"isdefault\": true}",
                ThreeDFragment.class, t -> t.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        WallpaperAdapter2.ItemHolder pack = (WallpaperAdapter2.ItemHolder) tab.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // The server is gone before the pack's download starts.
        jobs.server.stop();
        // With the server stopped, the press still opens the download screen; the failure only
        // shows when the download runs.
        ThreeDDownloadActivity screen = jobs.press(pack.binding.badge, MainActivity.class, ThreeDDownloadActivity.class);
        // The preview button is wired even when the download failed, so the same wait used for a
        // successful download works here too.
        MainScreenJobs.waitFor("the download ended", () -> screen.binding.durationText.hasOnClickListeners());
        screen.binding.durationText.performClick();

        // The preview of a failed pack shows string resource T instead of opening it.
        assertEquals(jobs.app.getString(livewallpaper.wallpapers.animewallpaper.R.string.T), ShadowToast.getTextOfLatestToast());
    }
}
