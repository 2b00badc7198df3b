package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ad.widget.show.ViewTypes;
import ad.widget.show.WallpaperAdapter;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteData;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteRepository;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import standin.server.WallpaperApiServer;

/**
 * Job "favourites": a wallpaper found through search opens in the viewer; its heart stores the
 * wallpaper as a favourite row in Room.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteJobTest {
    private WallpaperApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new WallpaperApiServer();
        System.setProperty("wallpaper.api.url", "http://127.0.0.1:" + server.start(0) + "/");
        SdkStartResetKt.forgetTheAppDatabase();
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
    public void heartInTheViewerStoresTheWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferenceManager.putBoolean(app, SharedPreferenceManager.START_FLOW_PENDING, false);
        MainActivity mainScreen = AppStart.open(MainActivity.class, AppStart.fromLauncher(app));
        mainScreen.binding.searchIcon.performClick();
        SearchActivity searchScreen = AppStart.open(SearchActivity.class, AppStart.nextStarted(app, MainActivity.class));
        searchScreen.binding.searchInput.setText("kitten");
        searchScreen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        int row = -1;
        for (int i = 0; i < 200 && row < 0; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            for (int p = 0; p < searchScreen.searchAdapter.items.size(); p++) {
                Item item = searchScreen.searchAdapter.items.get(p);
                if (item != null && "113".equals(item.getImages_id())) {
                    row = p;
                }
            }
        }
        // The user looks at the results for a moment, taps the result, then the heart in the viewer.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView.ViewHolder holder = searchScreen.binding.recyclerViewTwo.findViewHolderForAdapterPosition(row);
        ((WallpaperAdapter.ItemViewHolder) holder).binding.badge.performClick();
        Intent viewer = AppStart.nextStarted(app, SearchActivity.class);
        assertNotNull("the viewer opened", viewer);
        assertEquals(CategoryItemViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        CategoryItemViewPagerActivity viewerScreen = AppStart.open(CategoryItemViewPagerActivity.class, viewer);
        viewerScreen.binding.bothScreenButton.performClick();

        WallpaperFavoriteRepository favourites = new WallpaperFavoriteRepository(app);
        WallpaperFavoriteData stored = null;
        for (int i = 0; i < 200 && stored == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            stored = favourites.getSavedWallByid("113", ViewTypes.wallCategory);
        }
        assertNotNull("the favourite row", stored);
        assertEquals("SearchActivity", stored.getWallSubCat());
        assertEquals("kitten nap, cute, wallpaper", stored.getDescription());
    }
}
