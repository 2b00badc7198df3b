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
        CategoryItemViewPagerActivity viewerScreen = ViewerFromSearch.open(app, "kitten", "113");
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
