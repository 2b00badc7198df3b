/*
 * Pixel4DEngine builds a ParallaxRenderer2 from the ThemesListObject saved in preferences and runs
 * it on a GLSurfaceView aimed at the engine's surface. Sensor input follows visibility. Becoming
 * visible refreshes the settings, picks and registers a sensor source and resumes GL. Hiding
 * unregisters the sensors and pauses GL, so sensors only run while the wallpaper shows. A receiver
 * registered in onCreate swaps in the newly saved theme, and onDestroy unregisters the receiver
 * and sensors before tearing down the GL view.
 */
package livewallpaper.wallpapers.animewallpaper.VideoWallpaperService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import ad.widget.show.ParallaxRenderer2;
import ad.widget.show.PrimarySensorTracker;
import ad.widget.show.SecondarySensorTracker;
import ad.widget.show.SensorChecker;
import ad.widget.show.SensorSource;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThemesListObject;

/**
 * The 4D parallax live wallpaper. ThreeDDownloadActivity stores the theme (ThemesListObject) in
 * the preferences and copies its back/middle/front layers and masks into the app wallpaper
 * folder; ParallaxRenderer2 draws them on the wallpaper surface, moved by the device orientation.
 * When it is already set, the app broadcasts "action_parallax_settings_changed" after copying a
 * new theme, and the engine switches to it.
 */
public class Pixel4DWallpaper extends WallpaperService {
    /**
     * The receiver filter matches this exact string; from API 33 it is registered as not exported,
     * so only in-app broadcasts arrive.
     */
    public static final String ACTION_SETTINGS_CHANGED = "action_parallax_settings_changed";

    @Override
    public Engine onCreateEngine() {
        return new Pixel4DEngine();
    }

    public class Pixel4DEngine extends Engine {
        public WallpaperGLSurfaceView glSurfaceView;
        public ParallaxRenderer2 renderer;
        public SensorSource sensorSource;
        public BroadcastReceiver settingsReceiver;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // The theme is read once here; later changes reach the renderer only through the
            // receiver below.
            ThemesListObject theme = SharedPreferenceManager.getInstance(Pixel4DWallpaper.this).getThemesList();
            renderer = new ParallaxRenderer2(Pixel4DWallpaper.this, theme);

            glSurfaceView = new WallpaperGLSurfaceView(Pixel4DWallpaper.this);
            glSurfaceView.setEGLContextClientVersion(2);
            glSurfaceView.setPreserveEGLContextOnPause(true);
            glSurfaceView.setRenderer(renderer);
            glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

            settingsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // setTheme runs before refreshSettings, so the refresh applies to the new
                    // theme.
                    renderer.setTheme(SharedPreferenceManager.getInstance(Pixel4DWallpaper.this).getThemesList());
                    renderer.refreshSettings();
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_SETTINGS_CHANGED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(settingsReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(settingsReceiver, filter);
            }
        }

        /**
         * Picks the primary orientation sensor, else the secondary, as the preview view does;
         * with neither the layers only follow the automatic animation.
         */
        public void registerSensors() {
            // Unregistering first keeps at most one tracker registered, even if visibility turns
            // on twice in a row.
            unregisterSensors();
            SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            SensorChecker checker = new SensorChecker(sensorManager);
            if (checker.hasPrimarySensor()) {
                sensorSource = new PrimarySensorTracker(sensorManager, Pixel4DWallpaper.this);
            } else if (checker.hasSecondarySensor()) {
                sensorSource = new SecondarySensorTracker(sensorManager, Pixel4DWallpaper.this);
            } else {
                // With neither sensor present, the renderer keeps the null source that
                // unregisterSensors just set.
                return;
            }
            // If register throws, the renderer does not get the source, but sensorSource stays
            // set, so the next unregisterSensors still calls unregister on it.
            try {
                sensorSource.register();
                renderer.setSensorSource(sensorSource);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The engine's sensorSource field is always null after this returns. It can be called when
         * nothing is registered, as registerSensors does first.
         */
        public void unregisterSensors() {
            if (sensorSource != null) {
                try {
                    sensorSource.unregister();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sensorSource = null;
            }
            // The renderer's source is cleared even when none was set, so after this call the
            // renderer never holds a tracker.
            renderer.setSensorSource(null);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                // Settings are refreshed before sensors register and GL resumes, so the first
                // frames after showing use the current settings.
                renderer.refreshSettings();
                registerSensors();
                glSurfaceView.onResume();
            } else {
                // Sensors are released while hidden, so no sensor events run while GL is paused.
                unregisterSensors();
                glSurfaceView.onPause();
            }
        }

        @Override
        public void onDestroy() {
            if (settingsReceiver != null) {
                try {
                    unregisterReceiver(settingsReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                settingsReceiver = null;
            }
            unregisterSensors();
            glSurfaceView.onDestroy();
            super.onDestroy();
        }

        /**
         * A GLSurfaceView that draws on the wallpaper's surface instead of a window of its own.
         */
        public class WallpaperGLSurfaceView extends GLSurfaceView {
            public WallpaperGLSurfaceView(Context context) {
                super(context);
            }

            @Override
            public SurfaceHolder getHolder() {
                return getSurfaceHolder();
            }

            /**
             * The view is never attached, so onDetachedFromWindow is called directly to stop its
             * GL render thread.
             */
            public void onDestroy() {
                super.onDetachedFromWindow();
            }
        }
    }
}
