/*
 * Shows an OpenGL ES 2 scene drawn on demand by ParallaxRenderer2 and feeds it motion from a
 * sensor tracker. A Timer's FrameTask calls requestRender at a fixed rate. The timer starts only
 * when the renderer calls onDone, and it stops on pause, on detach, when the window is hidden, and
 * when the surface changes or is destroyed. Sensors are installed at construction and on resume,
 * and on attach when none is held; they are released on pause and on detach.
 */
package ad.widget.show;

import android.content.Context;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import java.util.Timer;
import java.util.TimerTask;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThemesListObject;

// class for live wallpaper openGL 2 render
public class WallpaperGlView extends GLSurfaceView implements ParallaxRenderer2.Callback {

    public final int STATE_RUNNING = 0;
    public final int STATE_PAUSED = 1;
    public final ParallaxRenderer2 renderer;
    public Timer frameTimer;
    public SensorSource sensorSource = null;
    public ThemesListObject themes;

    public WallpaperGlView(Context context, ThemesListObject obj, LayerSource.LayerSet layerSet) {
        super(context);
        themes = obj;
        setEGLContextClientVersion(2);
        setPreserveEGLContextOnPause(true);
        renderer = new ParallaxRenderer2(context, obj);
        renderer.setCallback(this);
        setRenderer(renderer);
        // With RENDERMODE_WHEN_DIRTY a frame is drawn only after requestRender, which FrameTask
        // issues.
        setRenderMode(RENDERMODE_WHEN_DIRTY);


        reinstallSensors();
    }

    @Override
    public void onDone() {
        updateFrameTimer(STATE_RUNNING);
    }

    public final void reinstallSensors() {
        // The old tracker is unregistered and detached from the renderer before a new one is
        // chosen; exceptions in both steps are swallowed.
        releaseSensors();

        try {
            if (renderer != null) {
                renderer.setSensorSource(null);
            }
        } catch (Exception e) {
        }

        SensorChecker checker = new SensorChecker(
                (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE));

        // The primary sensor is preferred, then the secondary. With neither, the method returns
        // with sensorSource null and the renderer left without a source.
        if (checker.hasPrimarySensor()) {
            sensorSource = new PrimarySensorTracker(
                    (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE),
                    getContext());
        } else if (checker.hasSecondarySensor()) {
            sensorSource = new SecondarySensorTracker(
                    (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE),
                    getContext());
        } else {
            return;
        }

        if (sensorSource != null && renderer != null) {
            try {
                sensorSource.register();
                renderer.setSensorSource(sensorSource);
            } catch (Exception e) {
            }
        }
    }

    public final void updateFrameTimer(int state) {
        // Any existing timer is cancelled first, so at most one runs at a time. STATE_PAUSED stops
        // here. Any other value starts a timer that fires at once and then every getFrameCost()
        // milliseconds, a period Timer requires to be positive.
        if (frameTimer != null) {
            frameTimer.cancel();
            frameTimer = null;
        }

        if (state == STATE_PAUSED) {
            return;
        }

        frameTimer = new Timer();
        frameTimer.scheduleAtFixedRate(
                new FrameTask(),
                0L,
                BootStarter.settings.getFrameCost()
        );
    }

    private void releaseSensors() {
        if (sensorSource != null) {
            try {
                // sensorSource is cleared only after unregister succeeds; if unregister throws,
                // the reference is kept.
                sensorSource.unregister();
                sensorSource = null;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sensors are reinstalled only when none is held, so attaching after a resume does not
        // register them twice.
        if (sensorSource == null) reinstallSensors();
    }

    @Override
    public void onDetachedFromWindow() {
        updateFrameTimer(STATE_PAUSED);
        releaseSensors();
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int measuredW = getMeasuredWidth();
        int measuredH = getMeasuredHeight();
        setMeasuredDimension(measuredW, measuredH);
    }

    @Override
    public void onPause() {
        // The timer is stopped before super.onPause, so no renders are requested while paused.
        updateFrameTimer(STATE_PAUSED);
        releaseSensors();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sensors come back on resume, but frames wait for the next onDone.
        reinstallSensors();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Only hiding stops the timer; becoming visible starts nothing.
        if (visibility == INVISIBLE || visibility == GONE) {
            updateFrameTimer(STATE_PAUSED);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder,
                               int format,
                               int width,
                               int height) {

        updateFrameTimer(STATE_PAUSED);
        super.surfaceChanged(holder, format, width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Exceptions from surface creation are printed and not rethrown.
            super.surfaceCreated(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        // Frames stop and layer textures are deleted before the superclass handles the destroyed
        // surface.
        updateFrameTimer(STATE_PAUSED);
        if (renderer != null) {
            renderer.deleteLayerTextures();
        }
        super.surfaceDestroyed(holder);
    }

    public class FrameTask extends TimerTask {
        @Override
        public void run() {
            // This runs on the Timer thread; GLSurfaceView.requestRender may be called from any
            // thread.
            requestRender();
        }
    }
}
