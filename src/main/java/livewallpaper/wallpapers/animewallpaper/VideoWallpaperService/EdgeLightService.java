/*
 * Runs a main-thread loop that redraws the wallpaper every FRAME_DELAY ms while it is visible.
 * drawFrame locks the surface, and draw paints the picture or black before stroking the shared
 * border path and an optional notch outline with a rotating sweep gradient. All settings live in
 * engine fields, which loadSettings refreshes at creation and on every show. A colour or size
 * change reaches the shader by setting gradient to null, and draw then rebuilds it lazily. The
 * visibility, surface and destroy callbacks start or stop the loop by posting or removing
 * drawRunner.
 */
package livewallpaper.wallpapers.animewallpaper.VideoWallpaperService;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import ad.widget.show.EdgeColorPresets;
import ad.widget.show.ImageHelper;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.UtilCode.LightingAnimationView;

/**
 * Edge-lighting live wallpaper: a glowing border of the chosen colour package runs around the
 * screen edge (and around the camera notch when enabled), over black or over the picked picture.
 * Edge_MainActivity commits its settings to the preferences when the wallpaper is applied; the
 * engine reads them each time it becomes visible. The lock screen uses its own border size and
 * picture visibility/desaturation.
 */
public class EdgeLightService extends WallpaperService {
    /**
     * 16 ms between frames, about 60 frames a second.
     */
    public static final long FRAME_DELAY = 16L;

    @Override
    public Engine onCreateEngine() {
        return new EdgeEngine();
    }

    public class EdgeEngine extends Engine {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final Runnable drawRunner = new Runnable() {
            @Override
            public void run() {
                drawFrame();
            }
        };
        public boolean visible;
        public int width, height;
        public float angle;
        public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        public final Matrix shaderMatrix = new Matrix();
        public SweepGradient gradient;
        public Bitmap image;

        public int cycleSpeed, borderSize, borderSizeLock, radiusTop, radiusBottom, selectedColor;
        public boolean enableNotch, enableImage;
        public int notchWidth, notchHeight, notchRadiusTop, notchRadiusBottom, notchFullnessBottom;
        public int imageVisibilityLocked, imageVisibilityUnlocked, imageDesaturationLocked, imageDesaturationUnlocked;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeJoin(Paint.Join.ROUND);
            loadSettings();
        }

        /**
         * Reads the values Edge_MainActivity committed (its *_temp keys only become these once
         * the wallpaper is applied).
         */
        public void loadSettings() {
            SharedPreferenceManager prefs = SharedPreferenceManager.getInstance(EdgeLightService.this);
            cycleSpeed = prefs.getIntValue("cyclespeed");
            borderSize = prefs.getIntValue("bordersize");
            borderSizeLock = prefs.getIntValue("bordersizelockscreen");
            radiusTop = prefs.getIntValue("radiustop");
            radiusBottom = prefs.getIntValue("radiusbottom");
            selectedColor = prefs.getIntValue("selected_color");
            enableNotch = prefs.getBooleanValue("enablenotch");
            notchWidth = prefs.getIntValue("notchwidth");
            notchHeight = prefs.getIntValue("notchheight");
            notchRadiusTop = prefs.getIntValue("notchradiustop");
            notchRadiusBottom = prefs.getIntValue("notchradiusbottom");
            notchFullnessBottom = prefs.getIntValue("notchfullnessbottom");
            enableImage = prefs.getBooleanValue("enableimage");
            imageVisibilityLocked = prefs.getIntValue("imagevisibilitylocked");
            imageVisibilityUnlocked = prefs.getIntValue("imagevisibilityunlocked");
            imageDesaturationLocked = prefs.getIntValue("imagedesaturationlocked");
            imageDesaturationUnlocked = prefs.getIntValue("imagedesaturationunlocked");

            // An out-of-range stored index falls back to the first preset, so the preset lookup in
            // draw stays within the list.
            if (selectedColor < 0 || selectedColor >= EdgeColorPresets.presets.size()) {
                selectedColor = 0;
            }
            // The picture is loaded only when enabled and is reloaded on every show; otherwise
            // image stays null and draw skips it.
            image = enableImage ? new ImageHelper().loadSavedImage(EdgeLightService.this) : null;
            gradient = null;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            this.visible = visible;
            // Removing first means repeated show calls never start a second loop. When hidden,
            // nothing is posted, so the loop stops after its current frame.
            handler.removeCallbacks(drawRunner);
            if (visible) {
                loadSettings();
                handler.post(drawRunner);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            this.width = width;
            this.height = height;
            // The gradient centre depends on the size, so a resized surface needs a new shader.
            gradient = null;
            handler.removeCallbacks(drawRunner);
            handler.post(drawRunner);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Clearing visible stops drawFrame from rescheduling itself once the surface is gone.
            visible = false;
            handler.removeCallbacks(drawRunner);
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            visible = false;
            handler.removeCallbacks(drawRunner);
            super.onDestroy();
        }

        public boolean isLocked() {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // With no keyguard service the screen counts as unlocked.
            return keyguardManager != null && keyguardManager.isKeyguardLocked();
        }

        public void drawFrame() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = null;
            try {
                // lockCanvas returns null when the surface can't be drawn on; that frame is
                // skipped, but the loop still goes on.
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    draw(canvas, canvas.getWidth(), canvas.getHeight(), isLocked());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The canvas is posted only if it was locked, and it is posted even when drawing
                // threw.
                if (canvas != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Any other pending run is dropped first, so at most one frame is ever queued.
            handler.removeCallbacks(drawRunner);
            if (visible) {
                handler.postDelayed(drawRunner, FRAME_DELAY);
            }
        }

        /**
         * One frame: the background, then the border with the gradient turned a little further.
         */
        public void draw(Canvas canvas, int w, int h, boolean locked) {
            canvas.drawColor(Color.BLACK);
            if (image != null) {
                // The lock screen and the unlocked screen each use their own visibility and
                // desaturation.
                int visibility = locked ? imageVisibilityLocked : imageVisibilityUnlocked;
                int desaturation = locked ? imageDesaturationLocked : imageDesaturationUnlocked;
                ColorMatrix colorMatrix = new ColorMatrix();
                // Desaturation is a percentage: 30 gives saturation 0.7, and 100 gives grey.
                colorMatrix.setSaturation(1f - desaturation / 100f);
                imagePaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                // Visibility is a percentage turned into alpha: 60 gives 60*255/100 = 153, clamped
                // to 0..255.
                imagePaint.setAlpha(Math.max(0, Math.min(255, visibility * 255 / 100)));
                canvas.drawBitmap(image, null, centerCrop(image, w, h), imagePaint);
            }

            // At least 1 px, so a zero stored size still draws a border.
            float stroke = Math.max(1, locked ? borderSizeLock : borderSize);
            borderPaint.setStrokeWidth(stroke);
            if (gradient == null) {
                gradient = new SweepGradient(w / 2f, h / 2f, EdgeColorPresets.presets.get(selectedColor).colorList, null);
                borderPaint.setShader(gradient);
            }
            // cyclespeed 0..100 turns the colours 0.5 to 5.5 degrees a frame.
            angle = (angle + 0.5f + cycleSpeed / 20f) % 360f;
            shaderMatrix.setRotate(angle, w / 2f, h / 2f);
            gradient.setLocalMatrix(shaderMatrix);

            // The path is built every frame because the stroke, and with it the inset, differs
            // between the locked and unlocked screens.
            canvas.drawPath(LightingAnimationView.buildBorderPath(w, h, stroke / 2f, radiusTop, radiusBottom), borderPaint);
            // A notch with zero width or height is not drawn, even when enabled.
            if (enableNotch && notchWidth > 0 && notchHeight > 0) {
                canvas.drawPath(buildNotchPath(w, stroke / 2f), borderPaint);
            }
        }

        /**
         * The outline of a camera notch hanging from the top edge, centred: rounded where it meets
         * the edge (notchradiustop) and at its lower corners (notchradiusbottom); the fullness pulls
         * the lower edge from straight (0) to a full curve (100).
         */
        public Path buildNotchPath(int w, float top) {
            float half = notchWidth / 2f;
            float left = w / 2f - half;
            float right = w / 2f + half;
            float bottom = top + notchHeight;
            // Radii are capped so the corners fit: the top one by half the width, the bottom one
            // also by the height. With width 200, height 60 and a stored bottom radius of 80,
            // rBottom becomes 60.
            float rTop = Math.min(notchRadiusTop, half);
            float rBottom = Math.min(notchRadiusBottom, Math.min(half, notchHeight));
            // Fullness 100 with height 60 puts the control point 15 px below the lower edge; the
            // curve itself dips half that, 7.5 px, at the centre.
            float sag = notchHeight * 0.25f * notchFullnessBottom / 100f;

            Path path = new Path();
            // Starts on the top border line one top radius outside the notch, so the outline
            // blends into the border. It is left open because it is only stroked.
            path.moveTo(left - rTop, top);
            path.quadTo(left, top, left, top + rTop);
            path.lineTo(left, bottom - rBottom);
            path.quadTo(left, bottom, left + rBottom, bottom);
            // The lower edge is a single curve between the two lower corners, bent down by sag.
            path.quadTo(w / 2f, bottom + sag, right - rBottom, bottom);
            path.quadTo(right, bottom, right, bottom - rBottom);
            path.lineTo(right, top + rTop);
            path.quadTo(right, top, right + rTop, top);
            return path;
        }

        public RectF centerCrop(Bitmap bitmap, int w, int h) {
            // The larger scale covers the whole screen and the overflow falls off screen: a
            // 1000x1000 picture on 1080x2400 scales by 2.4 to 2400x2400 and spans x = -660 to
            // 1740.
            float scale = Math.max(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
            float dw = bitmap.getWidth() * scale;
            float dh = bitmap.getHeight() * scale;
            return new RectF((w - dw) / 2f, (h - dh) / 2f, (w + dw) / 2f, (h + dh) / 2f);
        }
    }
}
