/*
 * Opens SearchActivity from the main screen's search icon, submits a keyword through the editor
 * action, and polls the adapter's items until results arrive. The first test also counts the
 * requests the server recorded, to show that submitting an empty field sent nothing. The second
 * test stops the server after results arrive, then checks that a failed sort request still leaves
 * the grid visible and relativeLayoutTwo hidden.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;

/**
 * Job "search": a returning user's main screen, the search icon, a keyword and the keyboard's
 * search key; the result grid holds the stand-in server's wallpapers that match it. The search key
 * on an empty field sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    @Rule
    public final MainScreenJobs jobs = new MainScreenJobs();

    @Test
    public void keywordSearchListsTheMatchingWallpapers() throws Exception {
        SearchActivity searchScreen = jobs.press(jobs.mainScreen().binding.searchIcon, MainActivity.class, SearchActivity.class);

        // With the field empty the search key sends no search.
        searchScreen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        searchScreen.binding.searchInput.setText("forest");
        searchScreen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // found is rebuilt on every poll, so after the wait it holds the last pass's ids. Null
        // items and items without an image id are skipped.
        List<String> found = new ArrayList<>();
        MainScreenJobs.waitFor("the search lists wallpapers", () -> {
            found.clear();
            for (Item item : searchScreen.searchAdapter.items) {
                if (item != null && item.getImages_id() != null) {
                    found.add(item.getImages_id());
                }
            }
            return !found.isEmpty();
        });

        // "forest path" and "dark forest" of the stand-in's wallpapers.
        assertEquals(2, found.size());
        assertTrue(found.contains("107"));
        assertTrue(found.contains("119"));
        // Only the keyword's search reached the server.
        int searches = 0;
        // Counts only requests ending in getSearchWallpaper.php; a count of 1 means the empty
        // submission sent no request.
        for (String request : jobs.server.requests()) {
            if (request.endsWith("getSearchWallpaper.php")) {
                searches++;
            }
        }
        assertEquals(1, searches);
    }

    @Test
    public void failedSortRequestShowsTheGridAgain() throws Exception {
        SearchActivity searchScreen = jobs.press(jobs.mainScreen().binding.searchIcon, MainActivity.class, SearchActivity.class);
        searchScreen.binding.searchInput.setText("forest");
        searchScreen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits only until some item is listed, which proves the first request finished before the
        // server stops.
        MainScreenJobs.waitFor("the search lists wallpapers", () -> !searchScreen.searchAdapter.items.isEmpty());

        // The server is gone when the user picks another sort.
        jobs.server.stop();
        // Picking the NewAdded sort sends a new request, which now fails because the server is
        // stopped.
        searchScreen.changeSortType("NewAdded");
        // progressBarTwo going GONE marks the end of the request, whether it succeeded or failed.
        MainScreenJobs.waitFor("the sort request ended", () -> searchScreen.binding.progressBarTwo.getVisibility() == View.GONE);

        // After the failure the grid, recyclerViewTwo, is shown again and relativeLayoutTwo is
        // hidden.
        assertEquals(View.GONE, searchScreen.binding.relativeLayoutTwo.getVisibility());
        assertEquals(View.VISIBLE, searchScreen.binding.recyclerViewTwo.getVisibility());
    }
}
