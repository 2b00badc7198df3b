/*
 * Follows the edit job as far as code without GL goes. The first test opens the viewer on search
 * result 106 and clicks its lock-screen button. It checks that the editor intent carries the
 * wallpaper address, then builds EditingActivity from that intent with the Choreographer paused.
 * It steps the clock one millisecond at a time until the filter list has an adapter. The second
 * test opens the editor directly on a saved file. Both compare EditingActivity.currentBitmap with
 * the decoded source file, and stop tears the editor down and unpauses frames.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ad.widget.show.InterstitialHelper;
import livewallpaper.wallpapers.animewallpaper.AppStart;

/**
 * Job "edit, then set", as far as it runs here: the viewer's edit button opens the editor with the
 * wallpaper's address, and the editor loads that wallpaper from the stand-in server. The rest needs
 * OpenGL, which Robolectric lacks: at the editor's first frame each row of the filter list renders
 * its preview through EGL (GPUImage's PixelBuffer), and the set saves the picture from the
 * GPUImageView's GL thread. So the editor's frames are held here, and with them everything that
 * waits for a frame (the crop's download result, the filter rows, the set sheet).
 */
@RunWith(RobolectricTestRunner.class)
public class EditWallpaperJobTest {
    @Rule
    public final MainScreenJobs jobs = new MainScreenJobs();
    /**
     * Kept in a field so stop can pause, stop and destroy the editor even when an assertion fails
     * partway through a test.
     */
    private ActivityController<EditingActivity> editorScreen;

    @After
    public void stop() {
        if (editorScreen != null) {
            editorScreen.pause().stop().destroy();
        }
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theEditorOpensWithTheViewersWallpaper() throws Exception {
        // A phone's GPU: OpenGL ES 2.0, which the editor's GPUImageView asks the device for.
        ConfigurationInfo gl = new ConfigurationInfo();
        // reqGlEsVersion packs the major version in the upper 16 bits and the minor in the lower,
        // so 0x20000 reads as ES 2.0.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) jobs.app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        CategoryItemViewPagerActivity viewer = ViewerFromSearch.open(jobs.app, "sunset", "106");
        // Lets the full InterstitialHelper.COOLDOWN_MS elapse on the main looper before the edit
        // button is clicked.
        ShadowLooper.idleMainLooper(InterstitialHelper.COOLDOWN_MS, TimeUnit.MILLISECONDS);
        viewer.binding.lockScreenButton.performClick();
        Intent edit = AppStart.nextStarted(jobs.app, CategoryItemViewPagerActivity.class);
        assertEquals(EditingActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the wallpaper address under the WallPaperUrl extra, and the file
        // name ties it to wallpaper 106.
        assertTrue(edit.getStringExtra("WallPaperUrl").endsWith("wall_106.png"));

        // Pausing only now, after the viewer is done, holds back just the editor's frames; setup
        // then creates, starts and resumes the editor without drawing a frame.
        ShadowChoreographer.setPaused(true);
        editorScreen = Robolectric.buildActivity(EditingActivity.class, edit).setup();
        EditingActivity editor = editorScreen.get();
        // A millisecond at a time: the frames before the list has its adapter draw nothing of it.
        for (int i = 0; i < 1000 && editor.binding.recyclerView.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            // The short real sleep lets work on other threads progress between clock steps, and
            // the 1000-round bound keeps a stuck load from hanging the test.
            Thread.sleep(20);
        }
        assertNotNull("the filter list set up", editor.binding.recyclerView.getAdapter());
        // Decodes the served file from the working directory so that its size can be compared with
        // the bitmap the editor loaded.
        Bitmap served = BitmapFactory.decodeFile("stubs/standin/server/data/media/wallpaper/wall_106.png");
        assertEquals(served.getWidth(), EditingActivity.currentBitmap.getWidth());
        assertEquals(served.getHeight(), EditingActivity.currentBitmap.getHeight());
    }

    @Test
    public void theEditorOpensASavedWallpaperFile() throws Exception {
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) jobs.app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        String saved = "stubs/standin/server/data/media/wallpaper/wall_107.png";

        ShadowChoreographer.setPaused(true);
        editorScreen = Robolectric.buildActivity(EditingActivity.class,
                new Intent(jobs.app, EditingActivity.class).putExtra("WallPaperFile", saved)).setup();
        EditingActivity editor = editorScreen.get();
        // Uses the same millisecond stepping as the first test, bounded here at 100 rounds.
        for (int i = 0; i < 100 && editor.binding.recyclerView.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertNotNull("the filter list set up", editor.binding.recyclerView.getAdapter());
        assertEquals(BitmapFactory.decodeFile(saved).getWidth(), EditingActivity.currentBitmap.getWidth());
    }
}
