/*
 * Both constructors call init, so the view is set up whether it is built in code or inflated from
 * a layout. setRenderer is overridden because GLSurfaceView only accepts a render mode after a
 * renderer has started its thread.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperEngine.parallax;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The GL surface of the 3D preview screen: an OpenGL ES 2 view with an alpha channel that keeps
 * its context while paused and redraws continuously once a renderer (ParallaxRenderer3) is set.
 */
public class SurfaceView extends GLSurfaceView {

    public SurfaceView(Context context) {
        super(context);
        init();
    }

    public SurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        setEGLContextClientVersion(2);
        // 8-bit RGBA with a 16-bit depth buffer and no stencil; the alpha bits let the translucent
        // holder format show what lies behind.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setPreserveEGLContextOnPause(true);
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        setRenderMode(RENDERMODE_CONTINUOUSLY);
    }
}
