package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.widget.show.ViewTypes;
import ad.widget.show.WallpaperListFragment;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteRepository;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import standin.server.WallpaperApiServer;

/**
 * Job "favourites list": a wallpaper hearted in the viewer shows in the drawer's Favourites
 * screen, on its wallpaper tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesListJobTest {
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
    public void heartedWallpaperIsListedInFavourites() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CategoryItemViewPagerActivity viewer = ViewerFromSearch.open(app, "panda", "114");
        viewer.binding.bothScreenButton.performClick();
        WallpaperFavoriteRepository favourites = new WallpaperFavoriteRepository(app);
        for (int i = 0; i < 200 && favourites.getSavedWallByid("114", ViewTypes.wallCategory) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        // Back on the main screen, the user opens the drawer's Favourites.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ViewerFromSearch.mainScreen.binding.menuItems.navItem3.performClick();
        Intent list = AppStart.nextStarted(app, MainActivity.class);
        assertNotNull("the favourites screen opened", list);
        assertEquals(FavoriteActivity.class.getName(), list.getComponent().getClassName());
        FavoriteActivity favouritesScreen = AppStart.open(FavoriteActivity.class, list);

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            for (Fragment fragment : favouritesScreen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof WallpaperListFragment) {
                    for (Item item : ((WallpaperListFragment) fragment).items) {
                        if (item != null && item.getImages_id() != null) {
                            shown.add(item.getImages_id());
                        }
                    }
                }
            }
        }
        assertTrue("the hearted wallpaper is listed: " + shown, shown.contains("114"));
    }
}
