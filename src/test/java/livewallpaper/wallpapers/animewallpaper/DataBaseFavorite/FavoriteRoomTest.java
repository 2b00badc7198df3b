/*
 * Exercises the two Room repositories, WallpaperFavoriteRepository and WallPaperRepository, on a
 * database dropped before each test. Inserts and deletes are not visible at once, so each test
 * polls with waitFor before reading; the reads are direct calls that return rows. The first test
 * follows one favourite through insert, lookup by id and category, and removal. The second stores
 * two changer rows, one of them selected, then selects and deletes by file path.
 */
package livewallpaper.wallpapers.animewallpaper.DataBaseFavorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The favourites and wallpaper-changer tables on Room 2.6.1: a heart tap's insert lands as a row,
 * the lookup by id and category finds it, and removing it by id deletes it.
 * (Application placeholder until MyApplication's start compiles.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoriteRoomTest {

    @org.junit.Before
    public void ownDatabase() {
        // Drops the app database, so rows from another test never count in the sizes asserted
        // here.
        livewallpaper.wallpapers.animewallpaper.SdkStartResetKt.forgetTheAppDatabase();
    }

    @Test
    public void favouriteInsertedThenFoundThenRemoved() throws Exception {
        WallpaperFavoriteRepository repository = new WallpaperFavoriteRepository(RuntimeEnvironment.getApplication());
        WallpaperFavoriteData data = new WallpaperFavoriteData();
        data.setWallPaperId("101");
        data.setWallCat("Wallpaper");
        data.setWallPaperName("Sunset");
        repository.insert(data);
        // Polls until the row is readable instead of assuming the insert finished when insert
        // returned.
        waitFor(() -> repository.getSavedWallByid("101", "Wallpaper") != null);

        WallpaperFavoriteData row = repository.getSavedWallByid("101", "Wallpaper");
        assertEquals("Sunset", row.getWallPaperName());
        assertTrue(row.getId() > 0);
        // The same id under another category is not found: the lookup needs both the id and the
        // category to match.
        assertNull(repository.getSavedWallByid("101", "Live"));
        assertEquals(1, repository.getSavedWallByCat("Wallpaper").size());

        repository.deleteFavWallById("101");
        // Removal is waited for too. Because waitFor asserts at the end, a row that never goes
        // away fails the test.
        waitFor(() -> repository.getSavedWall().isEmpty());
    }

    @Test
    public void changerRowsSelectedAndDeletedByPath() throws Exception {
        WallPaperRepository repository = new WallPaperRepository(RuntimeEnvironment.getApplication());
        WallpaperChangerData picked = new WallpaperChangerData();
        picked.setFilePath("/sdcard/a.jpg");
        picked.setSelected(true);
        WallpaperChangerData other = new WallpaperChangerData();
        other.setFilePath("/sdcard/b.jpg");
        repository.insert(picked);
        repository.insert(other);
        // Selected plus unselected rows adding up to 2 means both inserts landed, in whatever
        // order they were written.
        waitFor(() -> repository.getSavedWall(true).size() + repository.getSavedWall(false).size() == 2);

        List<WallpaperChangerData> selected = repository.getSavedWall(true);
        assertEquals(1, selected.size());
        assertEquals("/sdcard/a.jpg", selected.get(0).getFilePath());
        // getWallByName matches on the file path and returns a list.
        assertNotNull(repository.getWallByName("/sdcard/a.jpg").get(0));

        repository.delete("/sdcard/a.jpg");
        waitFor(() -> repository.getSavedWall(true).isEmpty());
    }

    /**
     * Tries up to 200 times with 20 ms sleeps, about 4 s in all, idling the main looper each time
     * so posted callbacks run. It checks once more at the end and fails there if the condition
     * never held.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
