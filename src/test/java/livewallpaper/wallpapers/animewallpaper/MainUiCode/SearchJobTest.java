package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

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

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import standin.server.WallpaperApiServer;

/**
 * Job "search": a returning user's main screen, the search icon, a keyword and the keyboard's
 * search key; the result grid holds the stand-in server's wallpapers that match it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    private WallpaperApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new WallpaperApiServer();
        System.setProperty("wallpaper.api.url", "http://127.0.0.1:" + server.start(0) + "/");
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
    public void keywordSearchListsTheMatchingWallpapers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferenceManager.putBoolean(app, SharedPreferenceManager.START_FLOW_PENDING, false);
        Intent main = AppStart.fromLauncher(app);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainScreen = AppStart.open(MainActivity.class, main);

        mainScreen.binding.searchIcon.performClick();
        Intent search = AppStart.nextStarted(app, MainActivity.class);
        assertNotNull("the search screen opened", search);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        SearchActivity searchScreen = AppStart.open(SearchActivity.class, search);

        searchScreen.binding.searchInput.setText("forest");
        searchScreen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> found = new ArrayList<>();
        for (int i = 0; i < 200 && found.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            for (Item item : searchScreen.searchAdapter.items) {
                if (item != null && item.getImages_id() != null) {
                    found.add(item.getImages_id());
                }
            }
        }

        // "forest path" and "dark forest" of the stand-in's wallpapers.
        assertEquals(2, found.size());
        assertTrue(found.contains("107"));
        assertTrue(found.contains("119"));
    }
}
