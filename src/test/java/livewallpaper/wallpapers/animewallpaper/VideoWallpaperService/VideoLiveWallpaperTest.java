/*
 * Drives VideoLiveWallpaper's engine under Robolectric: it writes file.mp4 into the app's files
 * folder, creates the engine and its surface by hand, and checks the ExoPlayer that the engine
 * keeps in its player field. A settings broadcast must replace that player with a new one on the
 * same file; hiding the wallpaper pauses it, and onDestroy clears it. Without the file, no player
 * is made.
 */
package livewallpaper.wallpapers.animewallpaper.VideoWallpaperService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;

import androidx.media3.exoplayer.ExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A plain Application, so this test starts no SDK and has nothing to undo afterwards, unlike the
 * tests that run in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoLiveWallpaperTest {

    /**
     * Steps run in order: the service is created, then the engine, then its onCreate and
     * onSurfaceCreated; visibility is left to the caller.
     */
    private VideoLiveWallpaper.VideoEngine startEngine() {
        VideoLiveWallpaper service = Robolectric.buildService(VideoLiveWallpaper.class).create().get();
        VideoLiveWallpaper.VideoEngine engine = (VideoLiveWallpaper.VideoEngine) service.onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        return engine;
    }

    /**
     * The bytes are not a video; they only make the file exist, since the test checks the player's
     * URI and state, not playback. The fixed name means each call overwrites the same file.
     */
    private File writeVideo(String content) throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "file.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(content.getBytes());
        }
        return video;
    }

    @Test
    public void engine_playsTheChosenVideoFile_andReloadsOnSettingsBroadcast() throws Exception {
        File video = writeVideo("first");
        VideoLiveWallpaper.VideoEngine engine = startEngine();
        engine.onVisibilityChanged(true);

        ExoPlayer player = engine.player;
        assertNotNull(player);
        assertEquals(Uri.fromFile(video), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());
        // A volume of 0 means the wallpaper plays muted.
        assertEquals(0f, player.getVolume(), 0f);

        // LiveActivity copies a new file.mp4 and tells the running wallpaper to reload it.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("action_live_settings_changed");
        intent.setPackage(app.getPackageName());
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(engine.player);
        // assertNotSame proves the reload builds a new player instead of reusing the old one.
        assertNotSame(player, engine.player);
        assertEquals(Uri.fromFile(video), engine.player.getCurrentMediaItem().localConfiguration.uri);

        engine.onVisibilityChanged(false);
        assertTrue(!engine.player.getPlayWhenReady());
        engine.onDestroy();
        assertNull(engine.player);
    }

    @Test
    public void engine_withoutVideoFile_playsNothing() {
        // delete returns false when no file exists, which is fine; the point is that none is left.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "file.mp4").delete();
        VideoLiveWallpaper.VideoEngine engine = startEngine();
        assertNull(engine.player);
    }
}
