/*
 * Builds one ParallaxEngine per wallpaper instance. In onCreate the engine calls loadPack, which
 * reads the saved ThreeDDetailJson and passes it with the app folder to the static loadLayers to
 * fill a layer map and a mask map. Those maps go to a ParallaxRenderer3 that runs on a
 * GLSurfaceView redirected to the engine's own surface. A receiver registered in onCreate repeats
 * loadPack into fresh maps and hands them to renderer.updateLayers, so the maps given at creation
 * are never refilled. Visibility pauses and resumes the renderer and GL thread together, and
 * onDestroy unregisters the receiver before releasing the renderer and the view.
 */
package livewallpaper.wallpapers.animewallpaper.VideoWallpaperService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import ad.widget.show.ParallaxRenderer3;
import ad.widget.show.WallpaperUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel.LayerJson;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel.MaskSizeJson;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel.ThreeDDetailJson;

/**
 * The 3D ("3DONE") live wallpaper. ThreeDDownloadActivity stores the pack's ThreeDDetailJson in
 * the preferences and copies the unzipped layer files into the app wallpaper folder; this service
 * loads those layers and draws them with ParallaxRenderer3 on the wallpaper surface. When it is
 * already set, the app broadcasts "action_parallax_one_open_settings_changed" after copying a new
 * pack, and the engine loads it.
 */
public class LiveWallpaperOne extends WallpaperService {
    /**
     * The receiver filter matches on this exact string, so the sender must use the same one; from
     * API 33 the receiver is registered as not exported, so only broadcasts from inside the app
     * reach it.
     */
    public static final String ACTION_SETTINGS_CHANGED = "action_parallax_one_open_settings_changed";

    @Override
    public Engine onCreateEngine() {
        return new ParallaxEngine();
    }

    /**
     * Decodes every layer of the pack (and its mask) from folder, keyed by layer id, as
     * ThreeDDownloadActivity does for its preview: a layer whose mask file is missing gets a solid
     * mask of the size and colour in its MaskSizeJson.
     */
    public static void loadLayers(String folder, ThreeDDetailJson detail, Map<Integer, Bitmap> layers, Map<Integer, Bitmap> masks) {
        // A null detail or null layer list returns at once and leaves both maps empty; the caller
        // still builds the renderer with them.
        if (detail == null || detail.getLayer() == null) {
            return;
        }
        for (LayerJson layer : detail.getLayer()) {
            // Each layer has its own try, so a non-numeric id, a bad colour string or a failed
            // bitmap call skips only that layer and the loop goes on; a failure after the image is
            // stored keeps the image but leaves it without a mask.
            try {
                // Ids become int map keys, and a duplicate id makes the later layer replace the
                // earlier one in both maps.
                int id = Integer.parseInt(layer.getId());
                File layerFile = new File(folder, layer.getImg());
                // A missing or undecodable image leaves no layer entry for that id, while a mask
                // for the same id may still be added below.
                if (layerFile.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(layerFile.getAbsolutePath());
                    if (bitmap != null) {
                        layers.put(id, bitmap);
                    }
                }
                // Boolean.TRUE.equals gives false for a null or false flag, so masks are only read
                // when the pack says it has them.
                if (Boolean.TRUE.equals(detail.isHas_masks())) {
                    File maskFile = layer.getMask() != null ? new File(folder, layer.getMask()) : null;
                    if (maskFile != null && maskFile.exists()) {
                        Bitmap mask = BitmapFactory.decodeFile(maskFile.getAbsolutePath());
                        if (mask != null) {
                            masks.put(id, mask);
                        }
                    } else {
                        // Reached when the mask name is null or the file is absent. For example,
                        // width 1080, height 1920 and colour "#808080" produce a 1080x1920
                        // ARGB_8888 bitmap filled grey. A size of zero or less, or a colour string
                        // Color.parseColor rejects, throws and is caught below.
                        MaskSizeJson maskSize = layer.getMaskSizeJson();
                        if (maskSize != null) {
                            Bitmap mask = Bitmap.createBitmap(maskSize.getWidth(), maskSize.getHeight(), Bitmap.Config.ARGB_8888);
                            new Canvas(mask).drawColor(Color.parseColor(maskSize.getColor()));
                            masks.put(id, mask);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class ParallaxEngine extends Engine {
        public WallpaperGLSurfaceView glSurfaceView;
        public ParallaxRenderer3 renderer;
        public BroadcastReceiver settingsReceiver;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // The maps are filled before the renderer is constructed, so ParallaxRenderer3 gets
            // the pack already decoded.
            Map<Integer, Bitmap> layers = new HashMap<>();
            Map<Integer, Bitmap> masks = new HashMap<>();
            ThreeDDetailJson detail = loadPack(layers, masks);
            renderer = new ParallaxRenderer3(LiveWallpaperOne.this, layers, masks, detail);

            // This view is never attached to a window; its getHolder override is what points GL at
            // the wallpaper surface.
            glSurfaceView = new WallpaperGLSurfaceView(LiveWallpaperOne.this);
            glSurfaceView.setEGLContextClientVersion(2);
            // Keeping the EGL context across pauses lets uploaded textures survive visibility
            // changes where the device allows it.
            glSurfaceView.setPreserveEGLContextOnPause(true);
            glSurfaceView.setRenderer(renderer);
            // Continuous mode redraws every frame, so the renderer animates without any
            // requestRender calls.
            glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

            // A context-registered receiver without a handler runs on the main thread, so the
            // whole pack is decoded there before updateLayers is called.
            settingsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Map<Integer, Bitmap> newLayers = new HashMap<>();
                    Map<Integer, Bitmap> newMasks = new HashMap<>();
                    ThreeDDetailJson newDetail = loadPack(newLayers, newMasks);
                    renderer.updateLayers(newLayers, newMasks, newDetail);
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_SETTINGS_CHANGED);
            // The flag argument exists from API 33; older versions take the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(settingsReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(settingsReceiver, filter);
            }
        }

        /**
         * The pack saved by ThreeDDownloadActivity, with its layers from the wallpaper folder.
         */
        public ThreeDDetailJson loadPack(Map<Integer, Bitmap> layers, Map<Integer, Bitmap> masks) {
            // Preferences are read on every call, so a reload from the receiver picks up the pack
            // saved last.
            ThreeDDetailJson detail = SharedPreferenceManager.getInstance(LiveWallpaperOne.this).getThreeDDetailJson();
            loadLayers(WallpaperUtils.getAppFolderPath(LiveWallpaperOne.this), detail, layers, masks);
            return detail;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // The two calls are mirrored: on show the GL thread resumes before the renderer, and
            // on hide the renderer pauses before the GL thread.
            if (visible) {
                glSurfaceView.onResume();
                renderer.onResume();
            } else {
                renderer.onPause();
                glSurfaceView.onPause();
            }
        }

        @Override
        public void onDestroy() {
            // Nulling the field after unregistering makes a second pass skip it, and the catch
            // absorbs the exception unregisterReceiver throws for a receiver that is not
            // registered.
            if (settingsReceiver != null) {
                try {
                    unregisterReceiver(settingsReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                settingsReceiver = null;
            }
            // The renderer is released before the GL view is torn down, and both run before
            // super.onDestroy.
            renderer.release();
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
                // GLSurfaceView creates its EGL window surface from getHolder, so returning the
                // engine's holder makes it draw onto the wallpaper.
                return getSurfaceHolder();
            }

            public void onDestroy() {
                // The view is never attached, so onDetachedFromWindow is called directly to shut
                // down its GL render thread.
                super.onDetachedFromWindow();
            }
        }
    }
}
