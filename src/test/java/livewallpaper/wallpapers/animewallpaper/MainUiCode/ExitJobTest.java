/*
 * Covers the back button on the main screen, with the no-fill property set before each test. Back
 * on the first tab must show the exit dialog: its exit button finishes MainActivity, and its
 * not-now button only dismisses it. Back on any other tab returns to tab 0. exitDialog picks the
 * exit dialog out of whatever dialog was shown last.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import livewallpaper.wallpapers.animewallpaper.R;

/**
 * Job "exit": back on the main screen's first tab; with no exit interstitial to show (the Google
 * Mobile Ads stand-in's no-fill setting) the exit dialog opens, and its exit button closes the app.
 * (A dismissed exit interstitial would open ThankYouActivity instead.)
 */
@RunWith(RobolectricTestRunner.class)
public class ExitJobTest {
    @Rule
    public final MainScreenJobs run = new MainScreenJobs();

    @Before
    public void noAdToFill() {
        // Set before the test opens any screen and cleared after each test, so other tests still
        // get filled ads.
        System.setProperty("gma.standin.noFill", "true");
    }

    @After
    public void adsFillAgain() {
        System.clearProperty("gma.standin.noFill");
    }

    private static Dialog exitDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog is up, when it is hidden, or when it lacks btn_exit, so no
        // other dialog is mistaken for the exit one.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_exit) != null ? dialog : null;
    }

    @Test
    public void backOnTheFirstTabOpensTheExitDialogWhoseExitClosesTheApp() throws Exception {
        MainActivity main = run.mainScreen();
        main.getOnBackPressedDispatcher().onBackPressed();
        MainScreenJobs.waitFor("the exit dialog shown", () -> exitDialog() != null);
        // Showing the dialog must not finish the activity, because only the exit button does.
        assertFalse(main.isFinishing());

        exitDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void notNowKeepsTheMainScreen() throws Exception {
        MainActivity main = run.mainScreen();
        main.getOnBackPressedDispatcher().onBackPressed();
        MainScreenJobs.waitFor("the exit dialog shown", () -> exitDialog() != null);
        Dialog dialog = exitDialog();
        dialog.findViewById(R.id.btn_not_now).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backOnAnotherTabReturnsToTheFirstTab() throws Exception {
        MainActivity main = run.mainScreen();
        // Passing false skips the page animation, so the tab change happens at once before back is
        // pressed.
        main.binding.viewPagerItems.setCurrentItem(2, false);
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, main.binding.viewPagerItems.getCurrentItem());
        assertFalse(main.isFinishing());
    }
}
