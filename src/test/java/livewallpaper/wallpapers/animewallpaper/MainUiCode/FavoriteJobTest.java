/*
 * Tests the favourites job. viewerOfFirstForestResult searches "forest" from the main screen and
 * opens the viewer on the first result. The heart (bothScreenButton) writes or deletes a row
 * through WallpaperFavoriteRepository, and favourites reads every row of the wallpaper category.
 * The first test also opens FavoriteActivity from the drawer and checks that its
 * WallpaperListFragment shows the same id. The second checks that a second press removes the row.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ad.widget.show.ViewTypes;
import ad.widget.show.WallpaperListFragment;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteData;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteRepository;

/**
 * Job "favourites": a wallpaper found through the main screen's search, opened in the viewer, the
 * heart pressed: a row in the Room favourites table, listed in the drawer's favourites screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteJobTest {
    @Rule
    public final MainScreenJobs run = new MainScreenJobs();

    private CategoryItemViewPagerActivity viewerOfFirstForestResult(MainActivity main) throws Exception {
        SearchActivity search = run.press(main.binding.searchIcon, MainActivity.class, SearchActivity.class);
        search.binding.searchInput.setText("forest");
        // Sending IME_ACTION_SEARCH runs the same search that the keyboard's search key would.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView grid = search.binding.recyclerViewTwo;
        MainScreenJobs.waitFor("search results shown", () -> {
            // The grid is measured and laid out at a phone size on every poll, because without a
            // layout no view holder would ever be created.
            grid.measure(1080, 1920);
            grid.layout(0, 0, 1080, 1920);
            return grid.findViewHolderForAdapterPosition(0) != null
                    && search.searchAdapter.items.get(0).getImages_id() != null;
        });
        android.view.View thumb = ((ad.widget.show.WallpaperAdapter.ItemViewHolder) grid.findViewHolderForAdapterPosition(0)).binding.badge;
        return run.press(thumb, SearchActivity.class, CategoryItemViewPagerActivity.class);
    }

    private static List<WallpaperFavoriteData> favourites(WallpaperFavoriteRepository repository) {
        // Reads all stored favourites of ViewTypes.wallCategory, so the size checks below count
        // only wallpaper rows.
        return repository.getSavedWallByCat(ViewTypes.wallCategory);
    }

    @Test
    public void heartInTheViewerStoresARowListedInFavourites() throws Exception {
        MainActivity main = run.mainScreen();
        CategoryItemViewPagerActivity viewer = viewerOfFirstForestResult(main);
        // wallpaperItems is static, so the id is taken from it at the viewer's current page index.
        String id = CategoryItemViewPagerActivity.wallpaperItems.get(viewer.binding.viewPager.getCurrentItem()).getImages_id();

        viewer.binding.bothScreenButton.performClick();
        WallpaperFavoriteRepository repository = new WallpaperFavoriteRepository(run.app);
        // The count must reach exactly 1, so a duplicate insert would keep this wait from passing.
        MainScreenJobs.waitFor("a favourite row stored", () -> favourites(repository).size() == 1);
        assertEquals(id, favourites(repository).get(0).getWallPaperId());

        FavoriteActivity favouritesScreen = run.press(main.binding.menuItems.navItem3, MainActivity.class, FavoriteActivity.class);
        // A one-slot array lets the lambda keep the last WallpaperListFragment it finds.
        WallpaperListFragment[] tab = new WallpaperListFragment[1];
        MainScreenJobs.waitFor("the wallpaper tab lists the favourite", () -> {
            for (Fragment f : favouritesScreen.getSupportFragmentManager().getFragments()) {
                if (f instanceof WallpaperListFragment) {
                    tab[0] = (WallpaperListFragment) f;
                }
            }
            // Waits until the tab lists exactly one item, matching the single stored row.
            return tab[0] != null && tab[0].items.size() == 1;
        });
        assertEquals(id, tab[0].items.get(0).getImages_id());
    }

    @Test
    public void secondHeartPressRemovesTheFavouriteInsteadOfADuplicate() throws Exception {
        MainActivity main = run.mainScreen();
        CategoryItemViewPagerActivity viewer = viewerOfFirstForestResult(main);
        String id = CategoryItemViewPagerActivity.wallpaperItems.get(viewer.binding.viewPager.getCurrentItem()).getImages_id();
        WallpaperFavoriteRepository repository = new WallpaperFavoriteRepository(run.app);

        viewer.binding.bothScreenButton.performClick();
        MainScreenJobs.waitFor("a favourite row stored", () -> repository.getSavedWallByid(id, ViewTypes.wallCategory) != null);
        // A second press while the row exists must delete it and leave the category empty, rather
        // than store a second row.
        viewer.binding.bothScreenButton.performClick();
        MainScreenJobs.waitFor("the favourite row removed", () -> favourites(repository).isEmpty());
        assertNull(repository.getSavedWallByid(id, ViewTypes.wallCategory));
        assertNotNull(id);
    }
}
