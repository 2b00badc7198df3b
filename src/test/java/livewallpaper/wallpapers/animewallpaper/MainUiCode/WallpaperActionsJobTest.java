/*
 * Opens wallpaper 106's viewer by searching "sunset" before each test. It sets the ad click
 * counter so that no interstitial interrupts, then checks one button per test: download writes
 * wall_106.png, share and report go through a chooser, and use-as goes through the bottom sheet.
 * chosen unwraps the chooser's inner intent and checks its action. sharedFile checks that a Uri
 * comes from the app's file provider and names wall_106.png.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ad.widget.show.ViewTypes;
import ad.widget.show.WallpaperUtils;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;

/**
 * Jobs "download", "share", "use as" and "report" on a wallpaper's viewer (reached by search, as
 * SetWallpaperJobTest does): each button's result, from the stand-in server's file.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperActionsJobTest {
    @Rule
    public final MainScreenJobs jobs = new MainScreenJobs();
    /**
     * A fresh viewer for every test, set by openViewer.
     */
    private CategoryItemViewPagerActivity viewer;

    @Before
    public void openViewer() throws Exception {
        viewer = ViewerFromSearch.open(jobs.app, "sunset", "106");
        // No interstitial is due before these actions (the remote interval between two is long).
        SharedPreferenceManager.putString(jobs.app, SharedPreferenceManager.adClickCounterKey, "100");
        // Two seconds of clock let the viewer settle before the test presses a button.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** The intent a chooser the viewer started offers. */
    private Intent chosen(Application app, String action) throws InterruptedException {
        // The chooser must be the next intent the viewer started. Its EXTRA_INTENT carries the
        // real request, which must have the given action.
        Intent chooser = AppStart.nextStarted(app, CategoryItemViewPagerActivity.class);
        assertNotNull("a chooser opened", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, inner.getAction());
        return inner;
    }

    /** The receiving app is given the downloaded file through the app's file provider. */
    private static boolean sharedFile(Uri uri) {
        // The file name wall_106.png follows from the wallpaper id 106.
        return "livewallpaper.wallpapers.animewallpaper.utilcode.fileprovider".equals(uri.getAuthority())
                && "wall_106.png".equals(uri.getLastPathSegment());
    }

    @Test
    public void downloadSavesTheWallpaperInThePicturesFolder() throws Exception {
        // The path is joined by plain concatenation, so wallpaperDownloadDir must end with a
        // separator.
        File saved = new File(WallpaperUtils.wallpaperDownloadDir + "wall_106.png");
        // applyButton is the download button. The file must exist and be non-empty.
        viewer.binding.applyButton.performClick();
        MainScreenJobs.waitFor("the wallpaper saved", () -> saved.isFile() && saved.length() > 0);
    }

    @Test
    public void shareSendsTheDownloadedFile() throws Exception {
        // cancelButton is the share button. Its SEND intent must stream the provider Uri of the
        // downloaded file.
        viewer.binding.cancelButton.performClick();
        Intent send = chosen(jobs.app, Intent.ACTION_SEND);
        assertTrue(sharedFile((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void useAsHandsTheFileToTheSystemsSetAs() throws Exception {
        viewer.binding.headerText.performClick();
        // Half a second of clock lets the bottom sheet opened by headerText show, before its
        // use-as option is tapped.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        viewer.bottomSheetDialog.binding.optionLive.performClick();
        Intent attach = chosen(jobs.app, Intent.ACTION_ATTACH_DATA);
        assertEquals("image/*", attach.getType());
        assertTrue(sharedFile(attach.getData()));
    }

    @Test
    public void reportMailsTheReasonForTheWallpaper() throws Exception {
        viewer.binding.homeScreenButton.performClick();
        // homeScreenButton opens the report dialog, and the second reason (index 1) is picked. The
        // resulting mail must be addressed to supportEmail, have the subject "Report Item ID:106",
        // and have a body ending in that reason.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent mail = chosen(jobs.app, Intent.ACTION_SEND);
        assertArrayEquals(new String[]{ViewTypes.supportEmail}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Report Item ID:106", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Offensive"));
    }
}
