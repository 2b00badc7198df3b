/*
 * Opens the wallpaper changer from the drawer's second item over a download folder holding only
 * the test's files. clear empties the folder before and after each test; saved writes a file into
 * it. The tests check what Apply leaves behind: the selected rows in Room from
 * WallPaperRepository, the option, hour and enabled preferences, and the next alarm on the shadow
 * AlarmManager. Room writes finish asynchronously, so rows are always polled with waitFor, never
 * read at once.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.util.List;

import ad.widget.show.WallpaperUtils;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallPaperRepository;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperChangerData;

/**
 * Job "auto wallpaper changer": the drawer's changer screen, a downloaded wallpaper picked, the
 * interval and target chosen, Apply: a selected row in Room, the settings stored and the repeating
 * alarm of UtilCode.AlarmReceiver scheduled.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperChangerJobTest {
    @Rule
    public final MainScreenJobs run = new MainScreenJobs();

    /**
     * The list shows every file in this folder, so files left by other tests would change row
     * counts and positions.
     */
    @Before
    public void start() throws Exception {
        SavedWallpaperJobTest.clear(new File(WallpaperUtils.wallpaperDownloadDir));
    }

    @After
    public void stop() {
        SavedWallpaperJobTest.clear(new File(WallpaperUtils.wallpaperDownloadDir));
    }

    private WallpaperChangerActivity changerScreen() throws Exception {
        MainActivity main = run.mainScreen();
        // Presses drawer item navItem2 on a fresh main screen and returns the changer screen it
        // started.
        return run.press(main.binding.menuItems.navItem2, MainActivity.class, WallpaperChangerActivity.class);
    }

    @Test
    public void applyStoresThePickedWallpaperAndSchedulesTheAlarm() throws Exception {
        File file = SavedWallpaperJobTest.saved(WallpaperUtils.wallpaperDownloadDir, "wall_107.jpg");
        // A second file gives the list two rows, so picking the right one matters.
        SavedWallpaperJobTest.saved(WallpaperUtils.wallpaperDownloadDir, "wall_119.jpg");
        WallpaperChangerActivity changer = changerScreen();
        RecyclerView list = changer.binding.wallpaperList;
        // The list is measured and laid out by hand, so holders exist before a row is tapped.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // The order of changer.files is not fixed, so the tapped position is the one whose path
        // matches wall_107.jpg.
        int position = changer.files.get(0).getAbsolutePath().equals(file.getAbsolutePath()) ? 0 : 1;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        changer.binding.nextButton.performClick(); // home screen (the first opening's) -> lock screen
        changer.binding.intensitySeek.setProgress(2); // 3 hours
        changer.binding.applyButton.performClick();

        WallPaperRepository repository = new WallPaperRepository(run.app);
        // The repository insert runs asynchronously, so the test waits until exactly one selected
        // row exists.
        MainScreenJobs.waitFor("a selected changer row", () -> repository.getSavedWall(true).size() == 1);
        List<WallpaperChangerData> rows = repository.getSavedWall(true);
        assertEquals(file.getAbsolutePath(), rows.get(0).getFilePath());
        // One press of next moves the target from home screen to option 2, the lock screen. Seek
        // progress 2 is stored as 3 hours.
        assertEquals(2, SharedPreferenceManager.getIntDefaultOne(run.app, SharedPreferenceManager.wallChangerOptionKey));
        assertEquals(3, SharedPreferenceManager.getIntDefaultOne(run.app, SharedPreferenceManager.wallChangerHourKey));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) run.app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // 3 hours gives a repeating interval of 3 × INTERVAL_HOUR = 10,800,000 ms.
        assertEquals(3 * AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        assertTrue(SharedPreferenceManager.getBoolean2(run.app, SharedPreferenceManager.wallChangerEnabledKey));
    }

    @Test
    public void applyWithNothingPickedStopsTheChanger() throws Exception {
        SavedWallpaperJobTest.saved(WallpaperUtils.wallpaperDownloadDir, "wall_107.jpg");
        WallpaperChangerActivity changer = changerScreen();
        // Apply with no row tapped must clear the rows, turn the enabled flag off and leave no
        // alarm.
        changer.binding.applyButton.performClick();

        WallPaperRepository repository = new WallPaperRepository(run.app);
        MainScreenJobs.waitFor("no changer rows", () -> repository.getSavedWall(true).isEmpty());
        assertFalse(SharedPreferenceManager.getBoolean2(run.app, SharedPreferenceManager.wallChangerEnabledKey));
        assertNull(shadowOf((AlarmManager) run.app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void aRotationWallpaperDeletedSinceIsNoLongerPicked() throws Exception {
        SavedWallpaperJobTest.saved(WallpaperUtils.wallpaperDownloadDir, "wall_107.jpg");
        WallPaperRepository repository = new WallPaperRepository(run.app);
        WallpaperChangerData row = new WallpaperChangerData();
        // The stored row points at wall_119.jpg, which is not on disk; only wall_107.jpg exists.
        row.setFilePath(new File(WallpaperUtils.wallpaperDownloadDir, "wall_119.jpg").getAbsolutePath());
        row.setSelected(true);
        repository.insert(row);
        MainScreenJobs.waitFor("the stored rotation row", () -> repository.getSavedWall(true).size() == 1);
        WallpaperChangerActivity changer = changerScreen();
        // "0 / 1": none of the one file on disk is selected, since the stored row's file is gone.
        assertEquals("0 / 1", changer.binding.countText.getText().toString());
        changer.binding.applyButton.performClick();

        // Apply drops the row for the missing file, so the changer ends disabled with no alarm.
        MainScreenJobs.waitFor("no changer rows", () -> repository.getSavedWall(true).isEmpty());
        assertFalse(SharedPreferenceManager.getBoolean2(run.app, SharedPreferenceManager.wallChangerEnabledKey));
        assertNull(shadowOf((AlarmManager) run.app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }
}
