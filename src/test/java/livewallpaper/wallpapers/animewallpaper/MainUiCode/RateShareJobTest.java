/*
 * Opens a main screen whose only tab is Trending, presses the drawer's rate and share items, and
 * checks the intent each one starts. Rate starts a view intent for the store page of the running
 * package after a five-star rating; share starts a chooser that wraps a send intent whose text
 * holds the store link.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import livewallpaper.wallpapers.animewallpaper.AppStart;

/**
 * Jobs "rate" and "share the app" from the main screen's drawer: the star dialog (Ratedialog
 * "true" in the app's Remote Config) sends a five-star rating to the app's store page; share
 * offers the app's store link to the share sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class RateShareJobTest {
    /**
     * The smallest DynamicTab value: one Trending tab marked as the default.
     */
    private static final String TABS = "[{\"id\": \"3\", \"Name\": \"Trending\", \"isdefault\": true}]";
    @Rule
    public final MainScreenJobs jobs = new MainScreenJobs();

    /**
     * Depth-first search of the view tree for the first RatingBar, in child order; returns null
     * when there is none, which the caller asserts against.
     */
    private static RatingBar ratingBar(View view) {
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RatingBar found = ratingBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void fiveStarsOpenTheStorePage() throws Exception {
        MainActivity main = jobs.mainScreenWithTabs(TABS);
        main.binding.menuItems.navItem8.performClick();
        // The rating dialog opened by navItem8 is the latest dialog Robolectric recorded, and its
        // decor view holds the dialog's whole layout.
        RatingBar stars = ratingBar(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull("the rating dialog", stars);
        // The user touches the fifth star.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 5f, true);
        Intent store = AppStart.nextStarted(jobs.app, MainActivity.class);
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected URL is built from the running package name, so it matches whatever package
        // the test build uses.
        assertEquals("https://play.google.com/store/apps/details?id=" + jobs.app.getPackageName(), store.getDataString());
    }

    @Test
    public void shareOffersTheStoreLink() throws Exception {
        MainActivity main = jobs.mainScreenWithTabs(TABS);
        main.binding.menuItems.navItem10.performClick();
        Intent chooser = AppStart.nextStarted(jobs.app, MainActivity.class);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT; the action and text are
        // read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // contains, not equals, so the check holds whatever other words surround the link in the
        // share text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=livewallpaper.wallpapers.animewallpaper"));
    }
}
