/*
 * Applies edge-lighting settings through Edge_MainActivity, then builds the wallpaper engine and
 * draws frames into bitmaps with the engine's own draw method. Pixel colours at chosen distances
 * from the left edge show how wide the border is. Screens and the SDK start are reset after each
 * test.
 */
package livewallpaper.wallpapers.animewallpaper.VideoWallpaperService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceHolder;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.Edge_MainActivity;

/**
 * The edge-lighting wallpaper draws the border with the settings Edge_MainActivity applied: its
 * width on the home screen, the lock-screen width when the keyguard is up, over black.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgeLightServiceTest {
    private Application app;

    /** This test runs in the app (MyApplication starts the ads SDK): leave no SDK start behind. */
    @After
    public void forgetTheSdkStart() {
        AppStart.closeScreens();
        SdkStartResetKt.forgetTheSdkStart();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The user's choices on Edge_MainActivity's screen, committed when the wallpaper is applied.
        Edge_MainActivity screen = AppStart.open(Edge_MainActivity.class, new Intent(app, Edge_MainActivity.class));
        // The values go into the "_temp" keys first. applyTempSettings copies them to the live
        // keys the engine reads, such as "selected_color". Border width 10 is for the home screen
        // and 40 for the lock screen, with colour package 3.
        SharedPreferenceManager prefs = SharedPreferenceManager.getInstance(app);
        prefs.setInt("cyclespeed_temp", 20);
        prefs.setInt("bordersize_temp", 10);
        prefs.setInt("bordersizelockscreen_temp", 40);
        prefs.setInt("radiustop_temp", 0);
        prefs.setInt("radiusbottom_temp", 0);
        prefs.setInt("selected_color_temp", 3);
        prefs.setBoolean("enablenotch_temp", false);
        prefs.setBoolean("enableimage_temp", false);
        screen.applyTempSettings();
    }

    /**
     * The engine gets onCreate with its own surface holder and becomes visible, as when the
     * wallpaper is shown.
     */
    private EdgeLightService.EdgeEngine startEngine() {
        EdgeLightService service = Robolectric.buildService(EdgeLightService.class).create().get();
        EdgeLightService.EdgeEngine engine = (EdgeLightService.EdgeEngine) service.onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        engine.onVisibilityChanged(true);
        return engine;
    }

    private Bitmap frame(EdgeLightService.EdgeEngine engine) {
        Bitmap bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        // The frame is drawn directly into a 200x400 bitmap with the engine's current lock state,
        // without a real surface.
        engine.draw(new Canvas(bitmap), 200, 400, engine.isLocked());
        return bitmap;
    }

    @Test
    public void engine_drawsTheBorderWithTheAppliedSettings() {
        EdgeLightService.EdgeEngine engine = startEngine();
        assertEquals(10, engine.borderSize);
        assertEquals(3, engine.selectedColor);

        Bitmap home = frame(engine);
        // With a border of 10, x=4 lies inside the border and is coloured. x=25 lies outside it
        // and x=100 sits at the centre, so both stay black.
        assertNotEquals(Color.BLACK, home.getPixel(4, 200));
        assertEquals(Color.BLACK, home.getPixel(25, 200));
        assertEquals(Color.BLACK, home.getPixel(100, 200));

        // On the lock screen the wider lock-screen border is drawn.
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        Bitmap locked = frame(engine);
        // With the keyguard locked, the 40-wide lock-screen border reaches x=25, while the centre
        // stays black.
        assertNotEquals(Color.BLACK, locked.getPixel(25, 200));
        assertEquals(Color.BLACK, locked.getPixel(100, 200));
        engine.onDestroy();
    }

    @Test
    public void engine_withAColourIndexOutOfRange_usesTheFirstPackage() {
        // Writes the live key directly after setUp applied 3. The engine falls back to index 0 for
        // 999.
        SharedPreferenceManager.getInstance(app).setInt("selected_color", 999);
        EdgeLightService.EdgeEngine engine = startEngine();
        assertEquals(0, engine.selectedColor);
        engine.onDestroy();
    }
}
