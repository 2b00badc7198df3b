/*
 * Each test empties both download folders before and after itself, writes small files into them,
 * and opens SavedWallpaperActivity from a drawer item. It then checks the activity's file list and
 * what a tap on the first row starts. navItem4 lists the wallpaper folder and opens
 * EditingActivity with the file path. navItem5 lists only the video in the live folder and opens
 * LiveSavedActivity with its path. When nothing is saved, footerText shows instead of the list.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import ad.widget.show.WallpaperUtils;

/**
 * Job "saved downloads": the drawer's saved wallpapers list the files in the app's download folder;
 * a tap opens the file in the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedWallpaperJobTest {
    @Rule
    public final MainScreenJobs run = new MainScreenJobs();

    @Before
    public void start() throws Exception {
        // The folders are static paths shared across tests, so files left by an earlier test would
        // change the list sizes asserted below.
        clear(new File(WallpaperUtils.wallpaperDownloadDir));
        clear(new File(WallpaperUtils.liveDownloadDir));
    }

    @After
    public void stop() {
        clear(new File(WallpaperUtils.wallpaperDownloadDir));
        clear(new File(WallpaperUtils.liveDownloadDir));
    }

    /**
     * Deletes only the folder's direct entries and ignores whether each delete succeeded.
     * listFiles returns null when the folder doesn't exist or isn't a directory, and that case is
     * skipped.
     */
    static void clear(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * Creates the folder if needed and writes three bytes. The tests show the lists only need the
     * file to exist, not to hold a real image or video, and the file is returned for path
     * comparisons.
     */
    static File saved(String dir, String name) throws Exception {
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    @Test
    public void savedWallpapersListTheDownloadedFileAndOpenItInTheEditor() throws Exception {
        File file = saved(WallpaperUtils.wallpaperDownloadDir, "wall_107.jpg");
        MainActivity main = run.mainScreen();
        SavedWallpaperActivity saved = run.press(main.binding.menuItems.navItem4, MainActivity.class, SavedWallpaperActivity.class);

        // Exactly one entry, at the written file's absolute path, shows the list reads the
        // wallpaper folder and nothing else.
        assertEquals(1, saved.files.size());
        assertEquals(file.getAbsolutePath(), saved.files.get(0).getAbsolutePath());
        assertEquals(View.GONE, saved.binding.footerText.getVisibility());
        RecyclerView list = saved.binding.recyclerView;
        // The list is measured and laid out by hand at 1080x1920 so the RecyclerView creates its
        // view holders; without that, findViewHolderForAdapterPosition returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // shadowOf(saved) reads the intent started from the saved screen itself, not from the
        // application.
        Intent editor = shadowOf(saved).getNextStartedActivity();
        assertNotNull(editor);
        assertEquals(EditingActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets the file's absolute path in the WallPaperFile extra.
        assertEquals(file.getAbsolutePath(), editor.getStringExtra("WallPaperFile"));
    }

    @Test
    public void emptyFolderShowsTheEmptyText() throws Exception {
        MainActivity main = run.mainScreen();
        SavedWallpaperActivity saved = run.press(main.binding.menuItems.navItem4, MainActivity.class, SavedWallpaperActivity.class);
        // With both folders emptied in start, the list has no entries.
        assertTrue(saved.files.isEmpty());
        assertEquals(View.VISIBLE, saved.binding.footerText.getVisibility());
    }

    @Test
    public void savedLiveWallpapersListOnlyVideosAndOpenTheLivePreview() throws Exception {
        // A jpg in the wallpaper folder as well, so a size of 1 below shows the live list ignores
        // it.
        saved(WallpaperUtils.wallpaperDownloadDir, "wall_107.jpg");
        File video = saved(WallpaperUtils.liveDownloadDir, "live_3.mp4");
        MainActivity main = run.mainScreen();
        SavedWallpaperActivity saved = run.press(main.binding.menuItems.navItem5, MainActivity.class, SavedWallpaperActivity.class);

        assertEquals(1, saved.files.size());
        RecyclerView list = saved.binding.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent live = shadowOf(saved).getNextStartedActivity();
        assertEquals(LiveSavedActivity.class.getName(), live.getComponent().getClassName());
        // The live preview gets the video's absolute path in the videourl extra.
        assertEquals(video.getAbsolutePath(), live.getStringExtra("videourl"));
    }
}
