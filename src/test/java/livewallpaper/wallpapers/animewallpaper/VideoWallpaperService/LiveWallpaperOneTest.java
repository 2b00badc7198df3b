/*
 * Writes two layer images into the app's wallpaper folder and stores the detail JSON in the
 * preferences. It then creates the 3D wallpaper engine and checks the layers and masks its
 * renderer loaded. One mask file named in the JSON is never written.
 */
package livewallpaper.wallpapers.animewallpaper.VideoWallpaperService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.SurfaceHolder;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import ad.widget.show.AppContextHolder;
import ad.widget.show.WallpaperUtils;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel.ThreeDDetailJson;

/**
 * The 3D wallpaper's engine loads the pack ThreeDDownloadActivity saved (detail JSON in the
 * preferences, layer files in the wallpaper folder) into the renderer that draws it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveWallpaperOneTest {

    /**
     * Writes a solid green PNG of the given size, so the loaded bitmap's size shows which file a
     * layer came from.
     */
    private void layerFile(String folder, String name, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void engine_drawsTheDownloadedPacksLayers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        // AppContextHolder is set up first. The folder is created because it may not exist in a
        // fresh test environment.
        String folder = WallpaperUtils.getAppFolderPath(app);
        new File(folder).mkdirs();
        layerFile(folder, "back.png", 40, 80);
        layerFile(folder, "front.png", 20, 40);
        // Two layers with ids 1 and 2. The back layer is 40x80, the same as the resolution. The
        // front layer names a mask file, "none.png", that is never written, with a mask size of
        // 20x40.
        String json = "{\"has_masks\":true,\"background\":\"#000000\",\"layercnt\":\"2\","
                + "\"resolution\":{\"width\":40,\"height\":80},\"layer\":["
                + "{\"id\":\"1\",\"img\":\"back.png\",\"power\":{\"x\":2,\"y\":2}},"
                + "{\"id\":\"2\",\"img\":\"front.png\",\"mask\":\"none.png\",\"power\":{\"x\":6,\"y\":6},"
                + "\"masksize\":{\"width\":20,\"height\":40,\"color\":\"#808080\"}}]}";
        // The JSON is parsed with Gson into ThreeDDetailJson and stored through the preferences
        // manager, where the engine reads it on create.
        SharedPreferenceManager.getInstance(app).setThreeDDetailJson(new Gson().fromJson(json, ThreeDDetailJson.class));

        LiveWallpaperOne service = Robolectric.buildService(LiveWallpaperOne.class).create().get();
        LiveWallpaperOne.ParallaxEngine engine = (LiveWallpaperOne.ParallaxEngine) service.onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);

        assertNotNull(engine.renderer);
        // Layers are looked up by their JSON id, not by list position: get(1) is the 40-wide back
        // layer and get(2) the 20-wide front layer.
        assertEquals(2, engine.renderer.layers.size());
        assertEquals(40, engine.renderer.layers.get(1).getWidth());
        assertEquals(20, engine.renderer.layers.get(2).getWidth());
        // The front layer's mask file is missing: a solid mask of the given size stands in.
        assertEquals(40, engine.renderer.masks.get(2).getHeight());
        // The flag is still set after loading.
        assertTrue(engine.renderer.texturesDirty);
        engine.onDestroy();
    }
}
