/*
 * Walks a returning user from the launcher to one wallpaper's viewer, and returns the viewer. Each
 * screen is opened from the intent the previous one started. mainScreen keeps the main screen for
 * callers that need it afterwards.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ad.widget.show.WallpaperAdapter;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;

/**
 * The user's way to one wallpaper's viewer, for the viewer's jobs: a returning user's main screen,
 * the search icon, a keyword and the keyboard's search key, then a tap on the wallpaper found.
 */
final class ViewerFromSearch {
    /** The main screen the way started from; it stays under the viewer. */
    static MainActivity mainScreen;

    /**
     * Holds static helpers only, so it has no instances.
     */
    private ViewerFromSearch() {
    }

    static CategoryItemViewPagerActivity open(Application app, String keyword, String wallpaperId) throws Exception {
        // With the start flow marked as done, the launcher intent goes straight to the main screen
        // instead of the first-run screens.
        SharedPreferenceManager.putBoolean(app, SharedPreferenceManager.START_FLOW_PENDING, false);
        mainScreen = AppStart.open(MainActivity.class, AppStart.fromLauncher(app));
        mainScreen.binding.searchIcon.performClick();
        SearchActivity searchScreen = AppStart.open(SearchActivity.class, AppStart.nextStarted(app, MainActivity.class));
        searchScreen.binding.searchInput.setText(keyword);
        // Sends the keyboard's search action to the input, as the user's search key press would.
        searchScreen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        int row = -1;
        // Tries up to 200 times. Each try advances the clock 50 ms and sleeps 20 ms of real time,
        // so background results can arrive. The loop stops at the first try that finds the id;
        // null items are skipped.
        for (int i = 0; i < 200 && row < 0; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            for (int p = 0; p < searchScreen.searchAdapter.items.size(); p++) {
                Item item = searchScreen.searchAdapter.items.get(p);
                if (item != null && wallpaperId.equals(item.getImages_id())) {
                    row = p;
                }
            }
        }
        assertTrue("the search found " + wallpaperId, row >= 0);
        // The user looks at the results for a moment, then taps the wallpaper.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The holder at the found row is tapped by its badge. The main-looper idle before it lets
        // the list lay that row out.
        RecyclerView.ViewHolder holder = searchScreen.binding.recyclerViewTwo.findViewHolderForAdapterPosition(row);
        ((WallpaperAdapter.ItemViewHolder) holder).binding.badge.performClick();
        Intent viewer = AppStart.nextStarted(app, SearchActivity.class);
        assertNotNull("the viewer opened", viewer);
        assertEquals(CategoryItemViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        // Opens the viewer from the intent that the search screen started, after checking that it
        // targets CategoryItemViewPagerActivity.
        return AppStart.open(CategoryItemViewPagerActivity.class, viewer);
    }
}
