/*
 * Drives the drawer's edge lighting screen through the MainScreenJobs rule, which supplies the
 * app, the main screen, and presses that return the screen they open. Each slider test moves one
 * SeekBar, presses set, captures the live wallpaper picker intent and feeds a result back with
 * receiveResult. It checks the stored preference before and after the result. The last test passes
 * a picked picture through the chooser, opens the crop screen AppStart.nextStarted returns, and
 * checks that the image and the hasnewimage flag were kept.
 */
package livewallpaper.wallpapers.animewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.CropActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainScreenJobs;
import livewallpaper.wallpapers.animewallpaper.VideoWallpaperService.EdgeLightService;

/**
 * Job "edge lighting settings": the drawer's edge lighting screen stores the preset values, a
 * slider moved and the set button pressed opens the live wallpaper picker on EdgeLightService;
 * the picker's OK makes the moved value the one the service draws with. A picture picked for the
 * background goes through the crop screen and is kept for the service.
 */
@RunWith(RobolectricTestRunner.class)
public class EdgeLightingJobTest {
    @Rule
    public final MainScreenJobs run = new MainScreenJobs();

    /**
     * Kept from edgeScreen, so secondOpeningKeepsTheUsersValues can press the drawer item on the
     * same main screen again.
     */
    private MainActivity main;

    private Edge_MainActivity edgeScreen() throws Exception {
        main = run.mainScreen();
        // press taps navItem7 on MainActivity and returns the Edge_MainActivity it opened.
        return run.press(main.binding.menuItems.navItem7, MainActivity.class, Edge_MainActivity.class);
    }

    private static Intent pressSet(Edge_MainActivity edge) throws InterruptedException {
        // b0 starts the picker for a result, and the loop below reads that request back.
        edge.findViewById(R.id.b0).performClick();
        ShadowActivity shadow = shadowOf(edge);
        Intent[] picker = new Intent[1];
        MainScreenJobs.waitFor("the live wallpaper picker opened", () -> {
            ShadowActivity.IntentForResult started;
            // Drains every started-for-result intent and keeps the picker's; any other intents are
            // dropped. The holder is a one-element array because the lambda can only write through
            // an effectively final reference.
            while ((started = shadow.getNextStartedActivityForResult()) != null) {
                if ("android.service.wallpaper.CHANGE_LIVE_WALLPAPER".equals(started.intent.getAction())) {
                    picker[0] = started.intent;
                }
            }
            return picker[0] != null;
        });
        return picker[0];
    }

    @Test
    public void sliderThenSetAndPickerOkStoresTheNewValue() throws Exception {
        Edge_MainActivity edge = edgeScreen();
        SharedPreferenceManager prefs = SharedPreferenceManager.getInstance(run.app);
        // The preset cycle speed of 10 is already stored when the screen opens.
        assertEquals(10, prefs.getIntValue("cyclespeed"));

        ((SeekBar) edge.findViewById(R.id.o5)).setProgress(42);
        Intent picker = pressSet(edge);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.getAction());
        ComponentName service = picker.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertNotNull(service);
        assertEquals(EdgeLightService.class.getName(), service.getClassName());
        // After set but before the result arrives, 10 is still stored: 42 is written only once the
        // picker returns.
        assertEquals("the moved value waits for the picker", 10, prefs.getIntValue("cyclespeed"));

        // RESULT_OK from the picker writes the slider's 42.
        shadowOf(edge).receiveResult(picker, Activity.RESULT_OK, null);
        assertEquals(42, prefs.getIntValue("cyclespeed"));
    }

    @Test
    public void pickerBackAfterTheServiceWasSetStoresTheNewValue() throws Exception {
        Edge_MainActivity edge = edgeScreen();
        SharedPreferenceManager prefs = SharedPreferenceManager.getInstance(run.app);
        ((SeekBar) edge.findViewById(R.id.s5)).setProgress(21);
        Intent picker = pressSet(edge);
        // The user set the edge light wallpaper in the picker, then came back with the back key.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(run.app, EdgeLightService.class);
        // Listing EdgeLightService among the running services tells the screen that the wallpaper
        // was set, even though the result is CANCELED.
        shadowOf((ActivityManager) run.app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(java.util.Collections.singletonList(running));

        shadowOf(edge).receiveResult(picker, Activity.RESULT_CANCELED, null);
        // So a canceled picker still stores 21 while the service is running.
        assertEquals(21, prefs.getIntValue("bordersizelockscreen"));
    }

    @Test
    public void secondOpeningKeepsTheUsersValues() throws Exception {
        SharedPreferenceManager prefs = SharedPreferenceManager.getInstance(run.app);
        Edge_MainActivity edge = edgeScreen();
        ((SeekBar) edge.findViewById(R.id.r5)).setProgress(33);
        shadowOf(edge).receiveResult(pressSet(edge), Activity.RESULT_OK, null);
        assertEquals(33, prefs.getIntValue("bordersize"));

        // Reopening from the same main screen must not reset bordersize to its preset; 33
        // survives.
        run.press(main.binding.menuItems.navItem7, MainActivity.class, Edge_MainActivity.class);
        assertEquals(33, prefs.getIntValue("bordersize"));
    }

    @Test
    public void aPickedPictureIsCroppedAndKeptAsTheBackground() throws Exception {
        Edge_MainActivity edge = edgeScreen();
        java.io.File picture = new java.io.File(run.app.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            // A real 90 by 160 PNG in the cache dir gives the crop screen an image it can decode.
            android.graphics.Bitmap.createBitmap(90, 160, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        edge.findViewById(R.id.p0).performClick();
        // p0 starts a chooser for a result; the result's data URI below points at the picture
        // file.
        ShadowActivity.IntentForResult chooser = shadowOf(edge).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The user picks the picture in the gallery.
        shadowOf(edge).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));

        // After the picked result, the edge screen starts the crop screen, which nextStarted
        // returns.
        Intent next = AppStart.nextStarted(run.app, Edge_MainActivity.class);
        assertEquals(CropActivity.class.getName(), next.getComponent().getClassName());
        CropActivity crop = AppStart.open(CropActivity.class, next);
        // Tapping textView saves the image and finishes the crop screen; both effects are checked
        // below.
        crop.binding.textView.performClick();
        assertEquals(true, crop.isFinishing());
        assertEquals(true, new ad.widget.show.ImageHelper().hasSavedImage(run.app));
        assertEquals(true, SharedPreferenceManager.getInstance(run.app).getBooleanValue("hasnewimage"));
    }
}
