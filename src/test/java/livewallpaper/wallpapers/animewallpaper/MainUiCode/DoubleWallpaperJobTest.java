/*
 * Checks the double wallpaper job with the Double and Trending tabs. doubleTab finds the Double
 * fragment, and the test waits until its first row is laid out. A tap on the row's image and the
 * dialog's confirm button start the downloads. The test then waits until Robolectric's wallpaper
 * manager shadow holds both the lock and the home bitmaps. The Choreographer stays paused for the
 * whole test and is unpaused in stop.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import ad.widget.show.DoubleFragment;
import ad.widget.show.DoubleWallpaperAdapter;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.R;

/**
 * Job "double wallpaper": the main screen's Double tab lists the stand-in's pairs; a tap and Yes
 * download both pictures and set one on the lock screen and the other on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubleWallpaperJobTest {
    @Rule
    public final MainScreenJobs jobs = new MainScreenJobs();

    /**
     * Runs after every test, even a failed one, because ShadowChoreographer.setPaused is a static
     * setting that would otherwise carry over to later tests.
     */
    @After
    public void stop() {
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Returns the first DoubleFragment among the activity's fragments, or null while none is
     * attached; the caller's wait treats null as not ready yet.
     */
    private static DoubleFragment doubleTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DoubleFragment) {
                return (DoubleFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void aPairIsSetOnTheHomeAndTheLockScreen() throws Exception {
        // Each pair's two animations play in turn for good: frames run only as the test's clock
        // moves, as on a device, instead of within one idle.
        ShadowChoreographer.setPaused(true);
        MainActivity main = jobs.mainScreenWithTabs("[{\"id\": \"5\", \"Name\": \"Double\", \"isdefault\": true},"
                + " {\"id\": \"3\", \"Name\": \"Trending\", \"isdefault\": true}]");
        // No interstitial is due before this action (the remote interval between two is long).
        SharedPreferenceManager.putString(jobs.app, SharedPreferenceManager.adClickCounterKey, "100");
        MainScreenJobs.waitFor("the Double tab lists pairs", () -> {
            DoubleFragment tab = doubleTab(main);
            return tab != null && tab.binding.recyclerView.findViewHolderForAdapterPosition(0) != null;
        });
        DoubleWallpaperAdapter.DoubleItemHolder pair = (DoubleWallpaperAdapter.DoubleItemHolder)
                doubleTab(main).binding.recyclerView.findViewHolderForAdapterPosition(0);
        // The tap opens a confirm dialog, and the next line presses its confirm_set_wallpaper
        // button.
        pair.binding.img5.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_set_wallpaper).performClick();

        WallpaperManager wallpapers = WallpaperManager.getInstance(jobs.app);
        // Both pictures are downloaded before they are set, so the test polls until both bitmaps
        // exist rather than asserting at once.
        MainScreenJobs.waitFor("both screens set", () -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null
                && shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
