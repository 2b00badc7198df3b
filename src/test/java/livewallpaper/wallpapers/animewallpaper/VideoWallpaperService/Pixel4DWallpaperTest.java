/*
 * Builds a theme from PNG layer files written into the app folder and a ThemesListObject parsed by
 * Gson and stored through SharedPreferenceManager. It then creates the Pixel4DWallpaper service
 * and its engine, and calls the renderer's GL callbacks by hand with null GL objects. A
 * Robolectric shadow of GLUtils.texImage2D records the size of every bitmap uploaded. From that
 * record the tests check which files became textures, that a new surface uploads them again once
 * and frames do not, and that the settings broadcast swaps in a newly stored theme. A second test
 * feeds one rotation-vector reading and checks that the orientation settles near zero.
 */
package livewallpaper.wallpapers.animewallpaper.VideoWallpaperService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLUtils;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import ad.widget.show.WallpaperUtils;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThemesListObject;

/**
 * The 4D wallpaper draws the theme ThreeDDownloadActivity stored (ThemesListObject in the
 * preferences, layer and mask files unzipped into the wallpaper folder): on the first surface its
 * renderer uploads those files as textures, and "action_parallax_settings_changed" switches it to
 * a newly stored theme. It runs in the app (MyApplication), whose instance the render settings read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Pixel4DWallpaperTest.TextureUploads.class)
public class Pixel4DWallpaperTest {

    /** Records the size of each bitmap the renderer hands to GL. */
    @Implements(GLUtils.class)
    public static class TextureUploads {
        /**
         * The list is static and shared with the tests; it is cleared in setUp and before each
         * stage, so each check sees only that stage's uploads.
         */
        static final List<String> sizes = new ArrayList<>();

        @Implementation
        protected static void texImage2D(int target, int level, Bitmap bitmap, int border) {
            // Entries look like "40x80"; a null bitmap is recorded as "none", which the first test
            // asserts never appears.
            sizes.add(bitmap == null ? "none" : bitmap.getWidth() + "x" + bitmap.getHeight());
        }
    }

    private Application app;
    private String folder;

    /** This test runs in the app (MyApplication starts the ads SDK): leave no SDK start behind. */
    @After
    public void forgetTheSdkStart() {
        SdkStartResetKt.forgetTheSdkStart();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        folder = WallpaperUtils.getAppFolderPath(app);
        // mkdirs makes sure the folder exists before layer writes into it; when the folder is
        // already there it just returns false.
        new File(folder).mkdirs();
        TextureUploads.sizes.clear();
    }

    /**
     * Each layer is a solid magenta PNG of the given size saved under a .webp name. Giving the
     * layers different sizes lets the recorded uploads tell them apart.
     */
    private void layer(String name, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private ThemesListObject theme(String prefix) {
        // The JSON describes a 4D back layer with its mask, no middle layer, a flat front layer
        // and a gyro array of three values.
        String json = "{\"allowZoomAnimation\":true,\"gyro\":[0.3,0.15,0.05],"
                + "\"backLayerImg\":\"" + prefix + "_back.webp\",\"backIs4D\":true,\"backMask\":\"" + prefix + "_backmsk.webp\","
                + "\"includedMiddle\":false,\"middleIs4D\":false,"
                + "\"includedFront\":true,\"frontLayerImg\":\"" + prefix + "_front.webp\",\"frontIs4D\":false,"
                + "\"mb\":false,\"fm\":false}";
        ThemesListObject theme = new Gson().fromJson(json, ThemesListObject.class);
        // The parsed theme is stored where the engine and the settings broadcast read it; the
        // returned object is for the caller's own use.
        SharedPreferenceManager.getInstance(app).setThemesList(theme);
        return theme;
    }

    /** A downloaded theme's three layers, and a visible wallpaper engine that draws it. */
    private Pixel4DWallpaper.Pixel4DEngine visibleEngine(String prefix) throws Exception {
        // The back layer and its mask are both 40x80 and the front layer is 20x30, which are the
        // sizes the first test looks for.
        layer(prefix + "_back.webp", 40, 80);
        layer(prefix + "_backmsk.webp", 40, 80);
        layer(prefix + "_front.webp", 20, 30);
        theme(prefix);
        Pixel4DWallpaper service = Robolectric.buildService(Pixel4DWallpaper.class).create().get();
        Pixel4DWallpaper.Pixel4DEngine engine = (Pixel4DWallpaper.Pixel4DEngine) service.onCreateEngine();
        // The engine's onCreate and onVisibilityChanged(true) are called directly, as the
        // wallpaper system would, so a visible engine exists before the renderer callbacks are
        // driven.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        return engine;
    }

    @Test
    public void engine_drawsTheDownloadedTheme_andSwitchesOnSettingsBroadcast() throws Exception {
        Pixel4DWallpaper.Pixel4DEngine engine = visibleEngine("p4a");

        // What the GL thread does with the wallpaper surface.
        engine.renderer.onSurfaceCreated(null, null);
        engine.renderer.onSurfaceChanged(null, 1080, 1920);
        engine.renderer.onDrawFrame(null);

        assertTrue(engine.renderer.isReady());
        assertEquals("p4a_back.webp", engine.renderer.themeConfig.getBackLayerImg());
        assertTrue(TextureUploads.sizes.contains("40x80"));
        assertTrue(TextureUploads.sizes.contains("20x30"));
        assertTrue(!TextureUploads.sizes.contains("none"));
        // A nonzero value in layerTextures[0][0] and maskTextures[0][0] means a texture name was
        // stored for the first layer and its mask.
        assertTrue(engine.renderer.layerTextures[0][0] != 0);
        assertTrue(engine.renderer.maskTextures[0][0] != 0);

        // The surface comes back with a new GL context: the layers are uploaded again, once.
        TextureUploads.sizes.clear();
        engine.renderer.onSurfaceCreated(null, null);
        engine.renderer.onSurfaceChanged(null, 1080, 1920);
        assertTrue(TextureUploads.sizes.contains("40x80") && TextureUploads.sizes.contains("20x30"));
        // The upload count right after the new surface is the baseline; two more frames leave it
        // unchanged, so drawing does not upload again.
        int uploads = TextureUploads.sizes.size();
        engine.renderer.onDrawFrame(null);
        engine.renderer.onDrawFrame(null);
        assertEquals(uploads, TextureUploads.sizes.size());

        // ThreeDDownloadActivity stores another theme and tells the running wallpaper.
        layer("p4b_back.webp", 60, 90);
        layer("p4b_backmsk.webp", 60, 90);
        layer("p4b_front.webp", 10, 10);
        ThemesListObject next = theme("p4b");
        TextureUploads.sizes.clear();
        // setPackage limits the broadcast to this app, and idling the main looper delivers it
        // before the next frame.
        app.sendBroadcast(new Intent(Pixel4DWallpaper.ACTION_SETTINGS_CHANGED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // One frame is enough for the new theme's 60x90 and 10x10 layers to show up among the
        // recorded uploads.
        engine.renderer.onDrawFrame(null);

        assertEquals("p4b_back.webp", engine.renderer.themeConfig.getBackLayerImg());
        assertTrue(TextureUploads.sizes.contains("60x90"));
        assertTrue(TextureUploads.sizes.contains("10x10"));
        engine.onDestroy();
    }

    @Test
    public void aPhoneHeldStillKeepsTheLayersAtRest() throws Exception {
        // A rotation-vector sensor is added to the shadow SensorManager before the engine is
        // created.
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(rotation);

        Pixel4DWallpaper.Pixel4DEngine engine = visibleEngine("p4s");
        // The phone is tilted a little and then held still.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, new float[]{0.1f, 0.05f, 0.02f, 0.9936f}).build());
        engine.renderer.onSurfaceCreated(null, null);
        engine.renderer.onSurfaceChanged(null, 1080, 1920);
        // After five frames with no new reading, each orientation component must be within 0.01 of
        // zero.
        for (int i = 0; i < 5; i++) {
            engine.renderer.onDrawFrame(null);
        }

        assertEquals(0f, engine.renderer.orientation.getX(), 0.01f);
        assertEquals(0f, engine.renderer.orientation.getY(), 0.01f);
        assertEquals(0f, engine.renderer.orientation.getZ(), 0.01f);
        engine.onDestroy();
    }
}
