/*
 * Starts the "opengl" video wallpaper engine in the plain test Application. It calls the
 * renderer's surface callback itself, as the GL thread would. It checks the player that engine
 * builds, the reload on the settings broadcast, and the renderer's crop matrix.
 */
package livewallpaper.wallpapers.animewallpaper.VideoWallpaperService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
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
 * The "opengl" video wallpaper: once its GL renderer has made the video texture, the engine plays
 * filesDir/file.mp4 into it, and LiveActivity's "action_live_open_settings_changed" reloads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GLWallpaperServiceTest {

    private GLWallpaperService.VideoGLEngine startEngine() {
        GLWallpaperService service = Robolectric.buildService(GLWallpaperService.class).create().get();
        GLWallpaperService.VideoGLEngine engine = (GLWallpaperService.VideoGLEngine) service.onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        // What the GL thread does once the wallpaper surface exists.
        engine.renderer.onSurfaceCreated(null, null);
        // Runs any main-thread work queued by the renderer callback before the engine is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return engine;
    }

    @Test
    public void engine_playsTheVideoIntoTheGlTexture_andReloadsOnSettingsBroadcast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(app.getFilesDir(), "file.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The content is four arbitrary bytes. Only the file's path reaches the player.
            out.write("clip".getBytes());
        }
        GLWallpaperService.VideoGLEngine engine = startEngine();

        ExoPlayer player = engine.player;
        assertNotNull(player);
        assertEquals(Uri.fromFile(video), player.getCurrentMediaItem().localConfiguration.uri);
        // The video plays muted, at volume 0.
        assertEquals(0f, player.getVolume(), 0f);

        // The broadcast is limited to this package, and the engine must replace its player with a
        // new instance.
        Intent intent = new Intent("action_live_open_settings_changed").setPackage(app.getPackageName());
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(engine.player);
        assertNotSame(player, engine.player);

        engine.onDestroy();
        // After onDestroy the engine holds no player.
        assertNull(engine.player);
    }

    @Test
    public void engine_withoutVideoFile_playsNothing() {
        // Deletes the video file so the engine finds none and creates no player.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "file.mp4").delete();
        GLWallpaperService.VideoGLEngine engine = startEngine();
        assertNull(engine.player);
        engine.onDestroy();
    }

    @Test
    public void crop_stretchesTheSideThatWouldLeaveAGap() {
        GLWallpaperService.VideoGLEngine engine = startEngine();
        GLWallpaperService.VideoGLEngine.VideoRenderer renderer = engine.renderer;
        // Sets a portrait surface of 1080x1920 before the video sizes are given.
        renderer.onSurfaceChanged(null, 1080, 1920);
        // A landscape video on a portrait screen is widened past the screen edges.
        renderer.setVideoSize(1920, 1080);
        // Video aspect 1920/1080 ≈ 1.778 over screen aspect 1080/1920 = 0.5625 gives an x scale of
        // about 3.16. The y scale stays 1.
        assertEquals((1920f / 1080f) / (1080f / 1920f), renderer.mvpMatrix[0], 1e-4f);
        assertEquals(1f, renderer.mvpMatrix[5], 0f);
        // A video taller than the screen is lengthened instead.
        renderer.setVideoSize(500, 2000);
        assertEquals(1f, renderer.mvpMatrix[0], 0f);
        // Video aspect 500/2000 = 0.25 is narrower than the screen's 0.5625, so y is scaled by
        // 0.5625/0.25 = 2.25 and x stays 1.
        assertEquals((1080f / 1920f) / (500f / 2000f), renderer.mvpMatrix[5], 1e-4f);
        engine.onDestroy();
    }
}
