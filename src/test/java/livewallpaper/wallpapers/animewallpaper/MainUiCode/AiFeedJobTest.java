/*
 * Walks the AI feed job with TextToImageJobTest's tab list. The test finds the AI tab fragment and
 * presses its tvTextToImageTwo view to open MoreFeedActivity. It then taps the first feed row and
 * the dialog's download button to open SaveWallpaperActivity, and clicks the set button. The
 * outcome is read from the next started intent and from Robolectric's wallpaper manager shadow for
 * both the home and lock flags.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ad.widget.show.TextToImageFragment;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.R;

/**
 * Job "AI community feed": the AI tab's "more" opens the feed (getfeed.php of the stand-in); a
 * picture's Download opens its screen, whose Set button sets it on both screens and opens the
 * congratulation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AiFeedJobTest {
    @Rule
    public final MainScreenJobs jobs = new MainScreenJobs();

    @Test
    public void aFeedPictureIsSetAsTheWallpaper() throws Exception {
        MainActivity main = jobs.mainScreenWithTabs(TextToImageJobTest.TABS);
        // A one-slot array lets the lambda below store the fragment it finds, because a lambda
        // cannot assign a local variable.
        TextToImageFragment[] tab = new TextToImageFragment[1];
        MainScreenJobs.waitFor("the AI tab shown", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // A fragment whose binding is still null has no views yet, so pressing through it
                // would fail.
                if (f instanceof TextToImageFragment && ((TextToImageFragment) f).binding != null) {
                    tab[0] = (TextToImageFragment) f;
                }
            }
            return tab[0] != null;
        });
        MoreFeedActivity feed = jobs.press(tab[0].binding.tvTextToImageTwo, MainActivity.class, MoreFeedActivity.class);
        MainScreenJobs.waitFor("the feed listed", () -> feed.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder first = feed.binding.recyclerView.findViewHolderForAdapterPosition(0);
        first.itemView.performClick();
        // The row tap shows a dialog, and its download button is looked up on the latest dialog by
        // btn_download.
        SaveWallpaperActivity picture = jobs.press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_download),
                MoreFeedActivity.class, SaveWallpaperActivity.class);
        // Confirms by its media path that the picture came from the feed and not from another
        // list.
        assertTrue(picture.imageUrl.contains("/media/feed/"));

        picture.binding.richText.performClick();
        Intent done = AppStart.nextStarted(jobs.app, SaveWallpaperActivity.class);
        assertNotNull("the congratulation screen", done);
        assertEquals(CongratulationActivity.class.getName(), done.getComponent().getClassName());
        WallpaperManager wallpapers = WallpaperManager.getInstance(jobs.app);
        // Both the home (FLAG_SYSTEM) and the lock (FLAG_LOCK) bitmaps must be present, since the
        // set applies to both screens.
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
    }
}
