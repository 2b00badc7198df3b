/*
 * Opens SettingActivity from drawer navItem9 and checks the stored values. Flipping switch1 writes
 * FrameCost to the preferences and to BootStarter.settings; moving seekBar2 writes
 * ParallaxStrenght and updates tvSize. Opened from the drawer, the set button tvSet stays hidden.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.widget.show.BootStarter;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;

/**
 * Job "settings": the drawer's settings screen; the battery-saving switch and the parallax slider
 * store the values the parallax wallpapers draw with (frame time, parallax strength).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {
    @Rule
    public final MainScreenJobs run = new MainScreenJobs();

    @Test
    public void batterySavingAndParallaxStrengthAreStoredForTheWallpaper() throws Exception {
        MainActivity main = run.mainScreen();
        SettingActivity settings = run.press(main.binding.menuItems.navItem9, MainActivity.class, SettingActivity.class);

        // The switch's starting state is read first because the expected value depends on which
        // way the click flips it: on before gives 16, off before gives 32.
        boolean wasSaving = settings.binding.switch1.isChecked();
        settings.binding.switch1.performClick();
        assertEquals(wasSaving ? 16 : 32, SharedPreferenceManager.getInt2(run.app, "FrameCost"));
        // The in-memory BootStarter.settings must change at once too, as a long, not only the
        // stored int.
        assertEquals(wasSaving ? 16L : 32L, BootStarter.settings.getFrameCost());

        // Progress 120 must store 130 and show "130", ten more than the slider position.
        settings.binding.seekBar2.setProgress(120);
        assertEquals(130, SharedPreferenceManager.getInt2(run.app, "ParallaxStrenght"));
        assertEquals("130", settings.binding.tvSize.getText().toString());
    }

    @Test
    public void fromTheDrawerTheSetButtonStaysHidden() throws Exception {
        MainActivity main = run.mainScreen();
        SettingActivity settings = run.press(main.binding.menuItems.navItem9, MainActivity.class, SettingActivity.class);
        // Accepts any state other than VISIBLE, so both GONE and INVISIBLE pass.
        assertTrue(settings.binding.tvSet.getVisibility() != android.view.View.VISIBLE);
    }
}
