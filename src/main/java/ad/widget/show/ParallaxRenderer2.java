/*
 * Renders a layered parallax wallpaper with OpenGL ES 2.0. A back image, an optional middle image
 * and an optional front image are each drawn as one textured quad, moved in depth and tilted by
 * device orientation and a looping sine animation. onSurfaceCreated builds the two shader programs
 * and the vertex buffer, and onSurfaceChanged sets the projection and camera and triggers the
 * texture load through reset. onDrawFrame advances the animation and draws the layers back to
 * front. Textures, per-layer depth tables and flags live in fields shared by these calls, indexed
 * by theme slot (0 or 1) and by layer (0 back, 1 middle, 2 front); the ready, needsReload and
 * needsSetup flags decide when a frame draws and when reset(true) reloads everything on the GL
 * thread.
 */
package ad.widget.show;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import livewallpaper.wallpapers.animewallpaper.WallpaperEngine.parallax.ShadersNew;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThemesListObject;

/**
 * Every method that touches GLES20 must run on the render thread that owns the context, which is
 * where onSurfaceChanged and onDrawFrame call reset.
 */
public final class ParallaxRenderer2 implements GLSurfaceView.Renderer {

    public  Context context;
    /**
     * Set to 4 by the constructor; onSurfaceCreated sizes the direct vertex buffer with it, so it
     * must be set before the surface is created.
     */
    public  int floatBytes;
    /**
     * Bytes from one vertex to the next: 3 position floats plus 2 texture floats, 5 × 4 = 20.
     */
    public  int strideBytes;
    /**
     * Float index, not byte offset, where positions start; the draw methods move the FloatBuffer
     * position here before glVertexAttribPointer.
     */
    public  int vertexOffset = 0;
    // offset of the texture coordinates inside a vertex, in floats
    public  int texCoordOffset;
    public  String tag = "NewRenderer";

    public String cacheDir;
    public ThemesListObject themeConfig;
    /**
     * Gate for onDrawFrame, which draws nothing while this is false; reloadAll sets it after
     * loading, and setTheme sets it so the next frame can run the reload.
     */
    public boolean ready;
    /**
     * Either this or needsSetup makes the next drawn frame call reset(true); reloadAll clears
     * both.
     */
    public boolean needsReload;
    public boolean forceReload;
    public boolean needsSetup;
    /**
     * Gets onDone after a reload run with notifyDone true, and from onSurfaceChanged when textures
     * are already loaded.
     */
    public Callback callback;

    // Shader programs
    public  int program4D;
    /**
     * Program for layers without a mask: one texture on unit 0 plus the MVP matrix.
     */
    public  int simpleProgram;
    /**
     * Looked up once per GL context in onSurfaceCreated; any missing name throws there.
     */
    public  int positionLoc4D,texCoordLoc4D, mvpLoc4D,textureLoc4D,frontTextureLoc, gyroLoc;
    public  int simplePositionLoc, simpleTexCoordLoc,
            simpleMvpLoc, simpleTextureLoc;

    /**
     * projectionMatrix and viewMatrix are filled by onSurfaceChanged, while modelMatrix and
     * mvpMatrix are rebuilt for every layer draw by applyLayerTransform.
     */
    public float[] projectionMatrix = new float[16];
    public float[] viewMatrix = new float[16];
    public float[] mvpMatrix = new float[16];
    public float[] modelMatrix = new float[16];


    /**
     * Slot the draw calls read; onDrawFrame copies pendingIndex into it each frame, and reset sets
     * it back to 0.
     */
    public int activeIndex=0;
    public int pendingIndex=0;


    /**
     * GL texture names per slot for back, middle and front; 0 means none, which
     * createLayerTextures and deleteLayerTextures rely on to tell whether names must be freed.
     */
    public int[][] layerTextures = new int[][] {
            { 0, 0, 0 },
            { 0, 0, 0 }
    };

    /**
     * Same layout for mask textures, uploaded only for layers the theme marks 4D and bound to unit
     * 1 by drawFourDLayer.
     */
    public int[][] maskTextures = new int[][] {
            { 0, 0, 0 },
            { 0, 0, 0 }
    };

    /**
     * Two triangles covering x and y from -1 to 1 at z 0, five floats per vertex (x, y, z, u, v).
     * v is 0 on the top edge, so the first bitmap row shows at the top. Both triangles wind
     * counter-clockwise seen from +z, which the back-face culling set in onSurfaceCreated keeps.
     */
    public float[] quadVertices = new float[]{
            -1f,  1f, 0f,   0f, 0f,
            -1f, -1f, 0f,   0f, 1f,
            1f,  1f, 0f,   1f, 0f,
            -1f, -1f, 0f,   0f, 1f,
            1f, -1f, 0f,   1f, 1f,
            1f,  1f, 0f,   1f, 0f
    };

    /**
     * Direct, native-order copy of quadVertices made in onSurfaceCreated; null until then.
     */
    public FloatBuffer vertexBuffer;

    public float[][] scaleRange =
            new float[][] { { 2.28f, 1.85f, 1.42f },
            { 2.28f, 1.85f, 1.42f }
    };

    public float[][] offsetRange =
            new float[][] { { -2.0f, -1.0f, 0f },
            { -2.0f, -1.0f, 0f}
    };

    /**
     * x and y scale of each layer's quad; loadLayerTextures replaces a slot's row from the theme,
     * so these literals hold only before a load.
     */
    public float[][] depthScale =
            new float[][] { { 2.28f, 1.85f, 1.3f },
            { 2.28f, 1.85f, 1.3f }
    };
    /**
     * z translation of each layer, replaced per slot by loadLayerTextures with -5 × the gyro
     * value.
     */
    public float[][] depthOffset =
            new float[][] { { -2.0f, -1.0f, 0.25f },
                    { -2.0f, -1.0f, 0.25f }
            };


    /**
     * Half-extents computed by onSurfaceChanged and passed to frustumM there.
     */
    public float frustumLeft;

    public float frustumRight;

    public float frustumBottom;

    /**
     * Degrees of tilt per unit of orientation × parallaxStrength; applyLayerTransform sets it to 4
     * or 11 before each draw.
     */
    public float depthFactor;
    /**
     * Eye z position used both by the look-at matrix and by the depth-scale formula in
     * loadLayerTextures, so changing it alters both.
     */
    public float cameraDistance = 3.25F;
    public float frustumTop;
    /**
     * Animation angle in degrees, advanced by speedScale each animated frame and wrapped at 360.
     */
    public float angle;
    public float phase;

    /**
     * Degrees added to angle and phase per animated frame: 1, or 2 in battery-save mode, so a full
     * cycle takes 360 or 180 frames.
     */
    public float speedScale;
    public SensorSource gyroSource;
    /**
     * Orientation after animation offsets and clamping, recomputed per layer draw; scaledX and
     * scaledY are 1.1 × these and feed the mGyro uniform.
     */
    public float targetX;
    public float targetY;
    public float scaledX;
    public float scaledY;
    /**
     * Current sway, passed to the draw calls as their swayZ argument; 0 while animation is off.
     */
    public float sineValue;

    public float tiltX;
    public float scaleFactor;
    public float shiftX;
    public float directionZ;

    public float shiftY;
    public float shiftZ;

    /**
     * Animated offsets in orientation units, added to the sensor values in parallax mode; the
     * swayZ field is the matching depth offset.
     */
    public float gyroX;
    public float gyroY;
    public float swayZ;
    /**
     * Multiplier for all orientation-driven tilt and shift; 0.012 from the constructor until
     * refreshSettings reads the setting.
     */
    public float parallaxStrength;

    /**
     * Per-slot, per-layer depth values from the theme; they set the depth offset, the depth scale
     * and the mask shader's offset weight.
     */
    public float[][] gyroBase = new float[][] {{0.30f, 0.15f, 0.05f}, {0.30f, 0.15f, 0.05f}};
    /**
     * Copy of gyroBase per slot, used as the per-layer weight of the x/y shift.
     */
    public float[][] parallaxScale = new float[][] {{0f, 0f, 0f}, {0f, 0f, 0f}};
    /**
     * Latest sensor reading; all zero until onSurfaceChanged or onDrawFrame fetches one.
     */
    public OrientationData orientation = new OrientationData();
    // Per-theme-slot animation flags
    public boolean[] animEnabled = new boolean[]{true, true};
    /**
     * Mode constants compared with animationType; modeParallax is 0 by default initialisation.
     */
    public int modeParallax;
    public int modeFront = 1;
    public int modeBlend = 2;
    public int modeBack = 3;

    // one of modeParallax, modeFront, modeBlend or modeBack
    public int animationType = modeParallax;
    public void refreshSettings() {
        // Battery-save doubles the step, so the cycle runs in 180 frames instead of 360.
        speedScale = BootStarter.settings.isOnBatterySaveMode() ? 2f : 1.0f;
        parallaxStrength = BootStarter.settings.getParallaxStrengthScaled();
        animationType = BootStarter.settings.getAnimationType();
        // Value 3 equals modeBack. loadLayerTextures later overwrites this entry with the theme's
        // allowZoom value, so after a reload the theme decides.
        animEnabled[activeIndex] =  (animationType != 3);
    }

    public void setSensorSource(SensorSource source) {
        gyroSource = source;
    }

    public void setCallback(Callback cb) {
        callback = cb;
    }

    public interface Callback {
        void onDone();
    }

    /**
     * Only a forced request sets the reload flags. Clearing ready stops onDrawFrame, so the reload
     * then happens when onSurfaceChanged finds ready false and calls reset(true), or after
     * setTheme sets ready again. A non-forced call records only forceReload.
     */
    public void requestReload(boolean force) {
        forceReload = force;
        if (force) {
            needsReload = true;
            needsSetup = true;
            ready = false;// force reset render loop
        }
    }
    /**
     * Derives slot themeIndex's depth tables from the theme's three gyro values, then decodes and
     * uploads images into names that createLayerTextures and createMaskTextures must already have
     * generated. A null themeConfig, allowZoom or gyro array makes the Kotlin checks throw
     * NullPointerException, and the gyro array needs at least three entries.
     */
    public  void loadLayerTextures(int themeIndex) {
        Boolean allowZoom = themeConfig != null ? themeConfig.getAllowZoomAnimation().booleanValue() : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(allowZoom);
        animEnabled[themeIndex] = allowZoom;
        Float gyroFirst = themeConfig != null && themeConfig.getGyro() != null ? themeConfig.getGyro()[0] : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(gyroFirst);
        Float gyroSecond = themeConfig != null && themeConfig.getGyro() != null ? themeConfig.getGyro()[1] : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(gyroSecond);
        Float gyroThird = themeConfig != null && themeConfig.getGyro() != null ? themeConfig.getGyro()[2] : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(gyroThird);
        gyroBase[themeIndex] =  new float[]{gyroFirst, gyroSecond, gyroThird};

        parallaxScale[themeIndex] = Arrays.copyOf(gyroBase[themeIndex], gyroBase[themeIndex].length);

        // A layer with gyro value g sits at z = -5g: 0.30 gives -1.5 and 0.05 gives -0.25, so
        // larger values push a layer farther from the camera.
        depthOffset[themeIndex] = new float[]{
                    -parallaxScale[themeIndex][0]*5f,
                    -parallaxScale[themeIndex][1]*5f,
                    -parallaxScale[themeIndex][2]*5f
        };
        // Scale grows with the layer's distance from the eye at z = cameraDistance, cancelling
        // perspective shrink, then 1.35 adds margin. For g 0.30: (3.25 + 1.5) / 3.25 × 1.35 ≈
        // 1.97. For g 0.05: 3.5 / 3.25 × 1.35 ≈ 1.45.
        depthScale[themeIndex] = new float[]{
                    ((cameraDistance - depthOffset[themeIndex][0]) / cameraDistance) * 1.35F,
                    ((cameraDistance - depthOffset[themeIndex][1]) / cameraDistance) * 1.35F,
                    ((cameraDistance - depthOffset[themeIndex][2]) / cameraDistance) * 1.35F
        };

            // The back image is always loaded; middle and front only when the theme includes them,
            // matching the conditions under which onDrawFrame draws them.
            byte[] backBytes = ImageLoader.loadImageBytes(
                    context,
                    "_back.webp",
                    cacheDir + File.separator + themeConfig.getBackLayerImg()
            );

            uploadTexture(GLES20.GL_TEXTURE0, layerTextures[themeIndex][0], backBytes);

            if (themeConfig.getIncludedMiddle()) {
                byte[] mid = ImageLoader.loadImageBytes(
                        context,
                        "_middle.webp",
                        cacheDir + File.separator + themeConfig.getMiddleLayerImg()
                );
                uploadTexture(GLES20.GL_TEXTURE0, layerTextures[themeIndex][1], mid);
            }

            if (themeConfig.getIncludedFront()) {
                byte[] front = ImageLoader.loadImageBytes(
                        context,
                        "_front.webp",
                        cacheDir + File.separator + themeConfig.getFrontLayerImg()
                );
                uploadTexture(GLES20.GL_TEXTURE0, layerTextures[themeIndex][2], front);
            }
            // Masks go through unit 1 into maskTextures, which reloadAll generates only when at
            // least one layer is 4D, the same condition under which these branches run.
            if (themeConfig.getBackIs4D()) {

                byte[] mask = ImageLoader.loadImageBytes(
                        context,
                        "_backmsk.webp",
                        cacheDir + File.separator + themeConfig.getBackMask()
                );
                uploadTexture(GLES20.GL_TEXTURE1, maskTextures[themeIndex][0], mask);
            }


            if (themeConfig.getMiddleIs4D()) {
                byte[] mask = ImageLoader.loadImageBytes(
                        context,
                        "_middlemsk.webp",
                        cacheDir + File.separator + themeConfig.getMiddleMask());

                uploadTexture(GLES20.GL_TEXTURE1, maskTextures[themeIndex][1], mask);

            }

            if (themeConfig.getFrontIs4D()) {

                byte[] mask = ImageLoader.loadImageBytes(
                        context,
                        "_frontmsk.webp",
                        cacheDir + File.separator + themeConfig.getFrontMask()
                );
                uploadTexture(GLES20.GL_TEXTURE1, maskTextures[themeIndex][2], mask);
            }
        }
    /**
     * Called by onSurfaceChanged when the texture load throws; clears both home and lock screen
     * wallpapers, and any failure is printed and swallowed.
     */
    public void clearWallpapers() {
        WallpaperManager wm = WallpaperManager.getInstance(context);
        try {
            wm.clear(WallpaperManager.FLAG_SYSTEM);
            wm.clear(WallpaperManager.FLAG_LOCK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws instead of returning -1, so a missing uniform stops onSurfaceCreated; GLSL compilers
     * also drop uniforms a shader never uses, which likewise reports -1.
     */
    public  int getUniformLocation(int program, String name) {
        int loc = GLES20.glGetUniformLocation(program, name);
        if (loc == -1) throw new RuntimeException(
                "Could not get attrib location for " + name
        );
        return loc;
    }

    public  int getAttribLocation(int program, String name) {
        int loc = GLES20.glGetAttribLocation(program, name);
        if (loc == -1) throw new RuntimeException(
                "Could not get attrib location for " + name
        );
        return loc;
    }

    /**
     * Returns 0 when the shader cannot be created or fails to compile, deleting the failed shader;
     * the info log is not read.
     */
    public  int compileShader(int type, String code) {
        int shader = GLES20.glCreateShader(type);
        if (shader != 0) {
            GLES20.glShaderSource(shader, code);
            GLES20.glCompileShader(shader);
            int[] status = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
            if (status[0] == 0) {
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    public boolean isReady() {
        return ready;
    }
    /**
     * recreate both frees all textures first and makes reloadAll notify the callback; activeIndex
     * returns to 0 because only slot 0 is reloaded.
     */
    public   void reset(boolean recreate) {
        ready = false;
        if (recreate) deleteLayerTextures();
        activeIndex = 0;
        reloadAll(recreate);
    }

    /**
     * Loads slot 0 from themeConfig, then marks the renderer ready even when themeConfig is null
     * and nothing was loaded. Mask names are generated only if some layer is 4D.
     */
    public  void reloadAll(boolean notifyDone) {
            if (themeConfig != null) {
                createLayerTextures(0);
                if (themeConfig.getBackIs4D() || themeConfig.getMiddleIs4D() || themeConfig.getFrontIs4D()) {
                    createMaskTextures(0);
                }
                loadLayerTextures(0);
            }
        if (themeConfig != null) {
            createLayerTextures(0);
            if (themeConfig.getBackIs4D() || themeConfig.getMiddleIs4D() || themeConfig.getFrontIs4D()) {
                createMaskTextures(0);
            }
            loadLayerTextures(0);
        }

        // Clearing these stops onDrawFrame from calling reset again on the next frame.
        needsReload = false;
        needsSetup = false;
        ready = true;

        if (notifyDone && callback != null) callback.onDone();
    }
    /**
     * Frees the slot's existing names, then generates three new ones; an all-zero slot, as left by
     * deleteLayerTextures or the initial arrays, sums to 0 and skips the delete.
     */
    public   void createLayerTextures(int index) {
        if (kotlin.collections.ArraysKt.sum(layerTextures[index]) > 0)
            GLES20.glDeleteTextures(
                    layerTextures[index].length,
                    layerTextures[index],
                    0
            );
        layerTextures[index] = new int[3];
        GLES20.glGenTextures(3, layerTextures[index], 0);
    }
    /**
     * Same steps as createLayerTextures, for the mask names.
     */
    public   void createMaskTextures(int index) {
        if (kotlin.collections.ArraysKt.sum(maskTextures[index]) > 0)
            GLES20.glDeleteTextures(
                    maskTextures[index].length,
                    maskTextures[index],
                    0
            );
        maskTextures[index] = new int[3];
        GLES20.glGenTextures(3, maskTextures[index], 0);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Nothing is drawn, not even a clear, until a load has finished or setTheme has armed a
        // reload.
        if (!ready) return;

        // Reloads on the GL thread before drawing; with themeConfig null this repeats on every
        // drawn frame, since reloadAll loads nothing but sets ready again.
        if (needsReload || needsSetup || themeConfig == null) {
            ready = false;
            reset(true);
        }
        // A slot change takes effect here, once per frame, so one frame never mixes two slots.
        activeIndex = pendingIndex;
        if (gyroSource != null) {
            // Called with false here and with true in onSurfaceChanged; a null result makes the
            // Kotlin check throw.
            OrientationData it = gyroSource.computeOrientation(false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it,"it.getNormalized(false)");
            orientation = it;
        }

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glClearColor(0, 0, 0, 0);
        // Must run before the draws: it sets sineValue and the gyroX, gyroY and swayZ fields that
        // applyLayerTransform reads.
        updateAnimation();
        // With the depth test off, layers are painted in call order, back, then middle, then
        // front, each blended over the earlier ones.
        if(themeConfig!=null) {
            if (themeConfig.getBackIs4D()) {
                // In modeFront the back layer sways in depth opposite to sineValue; every other
                // mode passes sineValue.
                drawFourDLayer( 0, 0, animationType == modeFront ? -sineValue : sineValue, animationType);
            } else {
                drawFlatLayer(0, 0, animationType == modeFront ? -sineValue : sineValue, animationType);
            }

            if (themeConfig.getIncludedMiddle()) {
                if (themeConfig.getMiddleIs4D()) {
                    // When getMb() is true the middle image uses layer 0's depth, scale and
                    // weights, so it moves with the back; in modeFront it then takes -sineValue,
                    // otherwise 0.
                    drawFourDLayer(1, themeConfig.getMb() ? 0 : 1,animationType == modeFront ? (themeConfig.getMb() ? -sineValue : 0) : sineValue, animationType
                    );
                } else {
                    drawFlatLayer(1, themeConfig.getMb() ? 0 : 1,animationType == modeFront ? (themeConfig.getMb() ? -sineValue : 0) : sineValue, animationType
                    );
                }
            }

            if (themeConfig.getIncludedFront()) {
                if (themeConfig.getFrontIs4D()) {
                    // When getFm() is true the front image uses layer 1's values and gets no sway.
                    drawFourDLayer( 2, themeConfig.getFm() ? 1 : 2, themeConfig.getFm() ? 0 : sineValue, animationType);
                } else {
                    drawFlatLayer( 2, themeConfig.getFm() ? 1 : 2, themeConfig.getFm() ? 0 : sineValue, animationType);
                }
            }

        }

    }


    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Mode, strength and speed are re-read on every size change, before the matrices and angle
        // are set.
        refreshSettings();
        // Starting at 360 makes the first updateAnimation wrap to 0, so the sway starts from sin 0
        // = 0.
        angle = 360f;
        GLES20.glViewport(0, 0, width, height);
        float aRatio = (float) width / height;
        // tan(19°) × near plane 0.1 ≈ 0.0344, the half-extent of the shorter screen side at the
        // near plane.
        float baseFrustum =
                (float) (Math.tan(Math.toRadians(19)) * 0.1f);

        // The values reach frustumM as left = frustumBottom, right = frustumRight, bottom =
        // frustumLeft, top = frustumTop. Portrait ratio 0.5 gives horizontal half-width 0.0172 and
        // vertical 0.0344. Landscape ratio 2 first divides the base by 2, giving horizontal 0.0344
        // and vertical 0.0172. Either way the frustum's width over height equals the screen's.
        if (aRatio < 1.0F) {
            frustumLeft = -baseFrustum;
            frustumTop = baseFrustum;
            frustumBottom = frustumLeft * aRatio;
            frustumRight = baseFrustum * aRatio;
        }

        if (aRatio >= 1.0F) {
            baseFrustum = (float) (Math.tan(Math.toRadians(19)) * 0.1f) / aRatio;
            frustumLeft = -baseFrustum;
            frustumTop = baseFrustum;
            frustumBottom = frustumLeft * aRatio;
            frustumRight = baseFrustum * aRatio;
        }

        // Near plane 0.1 and far plane 50 contain every layer, with the eye at z 3.25 and layers
        // at z -5g.
        Matrix.frustumM(
                projectionMatrix,
                0,
                frustumBottom,
                frustumRight,
                frustumLeft,
                frustumTop,
                0.1f,
                50.0f
        );
        tiltX = 0;
        scaleFactor= 1f;
        shiftX = 0;
        directionZ =  -1.0F;
        shiftY = 0;
        shiftZ = 0;
        // Eye at (0, 0, cameraDistance) looking toward (0, 0, -1) with y up, so the quads are seen
        // face-on from +z.
        Matrix.setLookAtM(
                viewMatrix,
                0,
                0.0F,
                0.0F,
                cameraDistance,
                0.0F,
                0.0F,
                -1.0f,
                0.0F,
                1.0f,
                0.0F
        );
        // Re-reads the axis mapping and takes a baseline orientation. If there is no sensor source
        // or it throws, a zero OrientationData is used so drawing can go on.
        try {
            if (gyroSource != null) gyroSource.refreshAxisMapping();
            OrientationData current = gyroSource != null ? gyroSource.computeOrientation(true) : null;
            kotlin.jvm.internal.Intrinsics.checkNotNull(current);
            orientation = current;
        } catch (Exception e) {
            e.printStackTrace();
            orientation =  new OrientationData();
        }

        // onSurfaceCreated clears ready, so ready here means the same GL context still holds the
        // textures and only completion is reported.
        if (isReady()) {
            if (callback != null) callback.onDone();
            return;
        }

        // reset clears ready first, so if reloadAll throws before finishing, onDrawFrame keeps
        // drawing nothing.
        try{
            reset(true);
        }catch (Exception e){
            e.printStackTrace();
            clearWallpapers();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new GL context holds none of the earlier textures, so they are rebuilt in onSurfaceChanged.
        ready = false;
        // Depth test off leaves draw order as the only layering rule. The blend pair ONE,
        // ONE_MINUS_SRC_ALPHA expects colour already multiplied by alpha, as Android bitmaps are.
        int ds, depth, blend, cull, front;
        ds = GL10.GL_DITHER;
        GLES20.glEnable(ds);
        depth = GL10.GL_DEPTH_TEST;
        GLES20.glDisable(depth);
        blend = GL10.GL_BLEND;
        GLES20.glEnable(blend);
        GLES20.glBlendFunc(
                GL10.GL_ONE,
                GL10.GL_ONE_MINUS_SRC_ALPHA
        );
        cull = GL10.GL_CULL_FACE;
        GLES20.glEnable(cull);
        GLES20.glCullFace(GL10.GL_BACK);
        front = GL10.GL_CCW;
        GLES20.glFrontFace(front);
        // A failed compile or link yields program 0, and the location lookups below then throw.
        simpleProgram = createProgram(
                ShadersNew.INSTANCE.getSimpleVertexShader(),
                ShadersNew.INSTANCE.getSimpleFragmentShader()
        );

        simplePositionLoc =
                getAttribLocation(simpleProgram, "aPosition");

        simpleTexCoordLoc =
                getAttribLocation(simpleProgram, "aTextureCoord");

        simpleMvpLoc =
                getUniformLocation(simpleProgram, "uMVPMatrix");

        simpleTextureLoc =
                getUniformLocation(simpleProgram, "sTexture");
        program4D = createProgram(
                ShadersNew.INSTANCE.getVertexShader4D(),
                ShadersNew.INSTANCE.getFragmentShader4D()
        );
        positionLoc4D = getAttribLocation(program4D, "aPosition");
        texCoordLoc4D = getAttribLocation(program4D, "aTextureCoord");
        mvpLoc4D = getUniformLocation(program4D, "uMVPMatrix");
        textureLoc4D = getUniformLocation(program4D, "sTexture");
        frontTextureLoc = getUniformLocation(program4D, "fTexture");
        gyroLoc = getUniformLocation(program4D, "mGyro");

        // 30 floats × 4 = 120 bytes; the position is rewound to 0 after the put so reads start at
        // the first vertex.
        vertexBuffer = ByteBuffer
                .allocateDirect(quadVertices.length * floatBytes)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        FloatBuffer fb = vertexBuffer;
        if (fb != null) {
            FloatBuffer put = fb.put(quadVertices);
            if (put != null) put.position(0);
        }
    }

    /**
     * Draws one masked layer: texture texIndex from the active slot on unit 0, its mask on unit 1,
     * transformed with layerIndex's tables. layerIndex may differ from texIndex, so one image can
     * borrow another layer's depth and motion.
     */
    public  void drawFourDLayer(
            int texIndex,
            int layerIndex,
            float swayZ,
            int animType
    ) {
        GLES20.glUseProgram(program4D);

        // Bind textures
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(
                GLES20.GL_TEXTURE_2D,
                layerTextures[activeIndex][texIndex]
        );
        GLES20.glUniform1i(textureLoc4D, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(
                GLES20.GL_TEXTURE_2D,
                maskTextures[activeIndex][texIndex]
        );
        GLES20.glUniform1i(frontTextureLoc, 1);

        // Position attribute
        if (vertexBuffer != null) vertexBuffer.position(vertexOffset);
        GLES20.glVertexAttribPointer(
                positionLoc4D,
                3,
                GLES20.GL_FLOAT,
                false,
                strideBytes,
                vertexBuffer
        );
        GLES20.glEnableVertexAttribArray(positionLoc4D);

        // Texture coordinate attribute
        if (vertexBuffer != null) vertexBuffer.position(texCoordOffset);
        GLES20.glVertexAttribPointer(
                texCoordLoc4D,
                2,
                GLES20.GL_FLOAT,
                false,
                strideBytes,
                vertexBuffer
        );
        GLES20.glEnableVertexAttribArray(texCoordLoc4D);

        // Apply per-layer parallax/zoom transforms
        applyLayerTransform(layerIndex, swayZ, animType);

        GLES20.glUniformMatrix4fv(
                mvpLoc4D,
                1,
                false,
                mvpMatrix,
                0
        );

        // Uniforms: orientation offsets
        float depthWeight = Math.abs(gyroBase[activeIndex][layerIndex]) / 2f;

        GLES20.glUniform2fv(
                gyroLoc,
                1,
                new float[]{
                        scaledY * depthWeight * parallaxStrength/ 1.5f,
                        -(scaledX * depthWeight* parallaxStrength / 1.5f)
                },
                0
        );

        // Six vertices, the two triangles of quadVertices.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
    }

    /**
     * Builds mvpMatrix = projection × view × model for one layer. rotateM and translateM
     * post-multiply, so a vertex is translated, then rotated, then scaled. The x/y shift is thus
     * multiplied by depthScale, while z, scaled by 1, is not.
     */
    public  void applyLayerTransform(
            int layerIndex,
            float swayZ,
            int animType
    ) {
        Matrix.setIdentityM(modelMatrix, 0);

        Matrix.scaleM(
                modelMatrix,
                0,
                depthScale[activeIndex][layerIndex],
                depthScale[activeIndex][layerIndex],
                1f
        );

        // Middle layer tilts with factor 4, every other with 11.
        if(layerIndex==1)
            depthFactor = 4f;
        else depthFactor = 11f;

        // Only parallax mode adds the animated gyroX and gyroY and clamps to ±38: orientation x 35
        // plus gyroX 8 gives 43, clamped to 38. Other modes use the raw sensor values unclamped.
        if (animType == modeParallax) {
            targetX = Math.max(-38f, Math.min(38f, orientation.getX() + gyroX));
            targetY = Math.max(-38f, Math.min(38f, orientation.getY() + gyroY));
        } else {
            targetX = orientation.getX();
            targetY = orientation.getY();
        }

        scaledX = targetX * 1.1f;
        scaledY = targetY * 1.1f;

        // Tilt in degrees: orientation x 20 × 0.012 × 11 ≈ 2.6° about the x axis for the back
        // layer, and 20 × 0.012 × 4 ≈ 0.96° for the middle.
        Matrix.rotateM(
                modelMatrix,
                0,
                targetX * parallaxStrength* depthFactor,
                1f,
                0f,
                0f
        );
        Matrix.rotateM(
                modelMatrix,
                0,
                -targetY * parallaxStrength * depthFactor,
                0f,
                1f,
                0f
        );

        // Sensor y shifts along x and sensor x along y, weighted by parallaxScale ×
        // parallaxStrength / 20: y 10, weight 0.30, strength 0.012 gives 10 × 0.30 × 0.0006 =
        // 0.0018. Parallax mode takes depth sway from the field this.swayZ × (layerIndex + 1), not
        // from the parameter.
        if (animType == modeParallax) {
            Matrix.translateM(
                    modelMatrix,
                    0,
                    (targetY * parallaxScale[activeIndex][layerIndex] * (parallaxStrength /20f)),
                    (targetX * parallaxScale[activeIndex][layerIndex] * (parallaxStrength / 20f)),
                    (depthOffset[activeIndex][layerIndex] +
                            this.swayZ * (layerIndex + 1))
            );
        }
        else if (animType == modeFront) {
            // Front mode adds the swayZ argument to the depth offset.
            Matrix.translateM(
                    modelMatrix,
                    0,
                    (targetY * parallaxScale[activeIndex][layerIndex] * (parallaxStrength /20f)),
                    (targetX * parallaxScale[activeIndex][layerIndex] * (parallaxStrength / 20f)),
                    (depthOffset[activeIndex][layerIndex] + swayZ)
            );
        }
        else if(animType == modeBlend) {
            // Blend mode moves the argument sway sideways, weighted by parallaxScale, and keeps
            // depth fixed.
            Matrix.translateM(
                    modelMatrix,
                    0,
                   ((targetY * parallaxScale[activeIndex][layerIndex] * (parallaxStrength /20f))
                            +(swayZ * parallaxScale[activeIndex][layerIndex])),
                    (targetX * parallaxScale[activeIndex][layerIndex] * (parallaxStrength / 20f)),
                    (depthOffset[activeIndex][layerIndex])
            );
        }
        else if(animType == modeBack) {
            // Back mode keeps only the sensor-driven shift.
            Matrix.translateM(
                    modelMatrix,
                    0,
                    (targetY * parallaxScale[activeIndex][layerIndex] * (parallaxStrength /20f)),
                    (targetX * parallaxScale[activeIndex][layerIndex] * (parallaxStrength / 20f)),
                    (depthOffset[activeIndex][layerIndex])
            );
        }

        Matrix.multiplyMM(
                mvpMatrix,
                0,
                viewMatrix,
                0,
                modelMatrix,
                0
        );
        Matrix.multiplyMM(
                mvpMatrix,
                0,
                projectionMatrix,
                0,
                mvpMatrix,
                0
        );
    }

    /**
     * Same vertex setup and transform as drawFourDLayer, but with simpleProgram, only the layer
     * texture and no mGyro offset.
     */
    public  void drawFlatLayer(
                int texIndex,
                int layerIndex,
                float swayZ,
                int animType
        )
        {
            GLES20.glUseProgram(simpleProgram);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(
                    GLES20.GL_TEXTURE_2D,
                    layerTextures[activeIndex][texIndex]
            );
            GLES20.glUniform1i(simpleTextureLoc, 0);

            // Position attribute
            if (vertexBuffer != null)
                vertexBuffer.position(vertexOffset);

            GLES20.glVertexAttribPointer(
                    simplePositionLoc,
                    3,
                    GLES20.GL_FLOAT,
                    false,
                    strideBytes,
                    vertexBuffer
            );
            GLES20.glEnableVertexAttribArray(simplePositionLoc);

            // Texture coordinate attribute
            if (vertexBuffer != null)
                vertexBuffer.position(texCoordOffset);

            GLES20.glVertexAttribPointer(
                    simpleTexCoordLoc,
                    2,
                    GLES20.GL_FLOAT,
                    false,
                    strideBytes,
                    vertexBuffer
            );
            GLES20.glEnableVertexAttribArray(simpleTexCoordLoc);

            applyLayerTransform(layerIndex, swayZ, animType);

            GLES20.glUniformMatrix4fv(
                    simpleMvpLoc,
                    1,
                    false,
                    mvpMatrix,
                    0
            );

            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);

        }


    /**
     * Returns 0 if either shader fails to compile or the link fails.
     */
    public  int createProgram(String vertexSrc, String fragSrc) {
        int vertex = compileShader(GLES20.GL_VERTEX_SHADER, vertexSrc);
        if (vertex == 0) return 0;

        int frag = compileShader(
                GLES20.GL_FRAGMENT_SHADER,
                fragSrc
        );
        if (frag == 0) return 0;

        int program = GLES20.glCreateProgram();
        if (program != 0) {
            GLES20.glAttachShader(program, vertex);
            GLES20.glAttachShader(program, frag);
            GLES20.glLinkProgram(program);

            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(
                    program,
                    GLES20.GL_LINK_STATUS,
                    linkStatus,
                    0
            );

            if (linkStatus[0] != GLES20.GL_TRUE) {
                GLES20.glDeleteProgram(program);
                program = 0;
            }
        }
        return program;
    }

    /**
     * Deletes both slots' layer and mask names and resets the arrays to zeros; glDeleteTextures
     * ignores zero names, so slots never generated need no check.
     */
    public   void deleteLayerTextures() {
        GLES20.glDeleteTextures(layerTextures[0].length, layerTextures[0], 0);
        GLES20.glDeleteTextures(layerTextures[1].length, layerTextures[1], 0);

        layerTextures = new int[][] {
                { 0, 0, 0 },
                { 0, 0, 0 }
        };

        GLES20.glDeleteTextures(maskTextures[0].length, maskTextures[0], 0);
        GLES20.glDeleteTextures(maskTextures[1].length, maskTextures[1], 0);

        maskTextures = new int[][] {
                { 0, 0, 0 },
                { 0, 0, 0 }
        };
    }

    /**
     * Largest power of two that keeps both decoded sides at or above the request. For 4000×3000
     * with 1024, the halves 2000×1500 pass at 1 and fail at 2 (1000), giving 2, so 2000×1500. For
     * 3000×800 only the width exceeds, the halves 1500×400 fail at once, and the result is 1.
     */
    public int calculateSampleSize(
            BitmapFactory.Options opts,
            int reqWidth,
            int reqHeight
    ) {
        int sampleSize = 1;
            int height = opts.outHeight;
            int width = opts.outWidth;

        if (height > reqHeight || width > reqWidth) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;

                while (halfHeight / sampleSize >= reqHeight
                        && halfWidth / sampleSize >= reqWidth) {
                    sampleSize *= 2;
                }
            }

        return sampleSize;
    }

    /**
     * Decodes, binds on texUnit, sets linear filtering with repeat wrapping, uploads level 0, then
     * recycles the bitmap.
     */
    public   void uploadTexture(
            int texUnit,
            int textureId,
            byte[] data
    ) {
        // Any exception from decoding or uploading is printed and swallowed, leaving that texture
        // without new image data while the load goes on.
        try {
            Bitmap bmp = decodeBitmap(data);
            GLES20.glActiveTexture(texUnit);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexParameterf(
                    GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_LINEAR
            );
            GLES20.glTexParameterf(
                    GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_MAG_FILTER,
                    GLES20.GL_LINEAR
            );
            GLES20.glTexParameteri(
                    GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_WRAP_S,
                    GLES20.GL_REPEAT
            );
            GLES20.glTexParameteri(
                    GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_WRAP_T,
                    GLES20.GL_REPEAT
            );
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,
                    0,
                    bmp,
                    0
            );

            if (bmp != null) bmp.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for null or empty data. The first decode reads only bounds; the quality setting
     * then picks the target: 0 → 512, 1 → 1024, 2 → 2048, anything else 1024. inScaled false turns
     * off density scaling.
     */
    public   Bitmap decodeBitmap(byte[] data) {
        if (data == null || data.length == 0) return null;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inScaled = false;
        // read the image size first so the sample size can be computed
        BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        switch (
        BootStarter.settings.getQuality()) {
            case 1:
                opts.inSampleSize = calculateSampleSize(opts, 1024, 1024);
                opts.inJustDecodeBounds = false;
                break;

            case 2:
                opts.inSampleSize = calculateSampleSize(opts, 2048, 2048);
                opts.inJustDecodeBounds = false;
                break;

            case 0:
                opts.inSampleSize = calculateSampleSize(opts, 512, 512);
                opts.inJustDecodeBounds = false;
                break;

            default:
                opts.inSampleSize = calculateSampleSize(opts, 1024, 1024);
                opts.inJustDecodeBounds = false;
                break;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
    }


    /**
     * Advances the sway one step per drawn frame. At angle 90 with getAnimStrengthF() 1, sineValue
     * is 1; animStrength 2 gives gyroX 2 × 8 × 1 = 16 and swayZ 0.12. When animation is off or
     * settings are missing, sineValue is 0 and angle and the gyro fields stay where they were.
     */
    public void updateAnimation() {
        if (!animEnabled[activeIndex]) {
            sineValue = 0.0f;
            return;
        }

        if (BootStarter.settings == null) {
            sineValue = 0.0f;
            return;
        }

        if (angle >= 360.0f)
            angle -= 360.0f;

        if (BootStarter.settings.getAnimStrength() == 0 && angle == 0.0f)
            sineValue = 0.0f;

        sineValue = BootStarter.settings.getAnimStrengthF() * (float) Math.sin(
                Math.toRadians(angle)
        );

        // sineValue uses angle before this step, while gyroX and swayZ use it after, so they are
        // one step apart.
        angle += speedScale;
        phase += speedScale;

        gyroX = BootStarter.settings.getAnimStrength() * 8.0f * (float) Math.sin(
                Math.toRadians(angle)
        );

        // phase starts at 145 and advances with angle, but onSurfaceChanged resets only angle, so
        // their difference stays fixed only between size changes. Any difference other than 0 or
        // 180 makes the offsets trace a loop rather than a line.
        gyroY = BootStarter.settings.getAnimStrength() * -8.0f * (float) Math.sin(
                Math.toRadians(phase)
        );

        swayZ = BootStarter.settings.getAnimStrength() * 0.06f * (float) Math.sin(
                Math.toRadians(angle)
        );
    }

    /**
     * Sets ready along with the reload flags so the next onDrawFrame passes its first check and
     * reloads on the GL thread; textures are not touched here.
     */
    public void setTheme(ThemesListObject cfg) {
        ready = true;
        needsReload = true;
        needsSetup = true;
        themeConfig = cfg;
    }

    /**
     * cacheDir ends with a separator; loadLayerTextures appends the image names to it.
     */
    public ParallaxRenderer2(
            Context context,
            ThemesListObject themeConfig
    ) {
        floatBytes = 4;
        strideBytes = 3 * floatBytes + 2 * floatBytes;
        this.context = context;
        texCoordOffset = 3;
        parallaxStrength = 0.012f;
        depthFactor = 12f;
        phase = 145f;
        scaleFactor = 1f;
        directionZ = -1.0f;
        this.themeConfig = themeConfig;
        cacheDir =
                WallpaperUtils.getAppFolderPath(context) +
                        File.separator;
    }
}
