/*
 * Draws a layered parallax picture with OpenGL ES 2.0 and moves the layers with the device's
 * rotation. The sensor callback turns rotation-vector readings into a smoothed pitch and roll,
 * measured from the first reading after registration; onDrawFrame reads those tilts on the GL
 * thread and offsets each layer's quad by them. updateLayers hands in the bitmaps from the UI side
 * and only marks them dirty, and the GL thread turns them into textures at the start of the next
 * frame. The owner must forward onResume and onPause, and call release when done.
 */
package ad.widget.show;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import livewallpaper.wallpapers.animewallpaper.WallpaperEngine.parallax.ShadersNew;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel.LayerJson;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel.PowerJson;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel.ThreeDDetailJson;

/**
 * Renderer of the "3DONE" packs (ThreeDDetailJson): every layer bitmap is a quad drawn back to
 * front in layer-id order, shifted by the device tilt times the layer's power (x, y). A layer with
 * a mask is drawn with the 4D program, which moves its pixels by the mask depth times the layer's
 * power_mask. The quads are scaled to cover the surface with the pack's aspect ratio.
 */
public class ParallaxRenderer3 implements GLSurfaceView.Renderer, SensorEventListener {
    // the largest tilt, in radians, that still moves the layers
    public static final float MAX_TILT = 0.6f;
    // extra scale so that shifted layers never show their edges
    public static final float OVERSCAN = 1.12f;

    public final Context context;
    /**
     * Layer bitmaps keyed by layer id; updateLayers and release replace the whole map and never
     * edit it in place.
     */
    public Map<Integer, Bitmap> layers = new HashMap<>();
    /**
     * Mask bitmaps keyed by the id of the layer they belong to; a mask whose layer got no texture
     * is skipped.
     */
    public Map<Integer, Bitmap> masks = new HashMap<>();
    public ThreeDDetailJson detail;
    /**
     * Set whenever the bitmaps or the GL context change; the next onDrawFrame clears it by
     * uploading.
     */
    public volatile boolean texturesDirty = true;
    /**
     * Once true, onResume no longer registers the sensor.
     */
    public volatile boolean released;

    /**
     * Layer id to GL texture id; the sorted map makes drawing go in ascending id order, with the
     * lowest id at the back.
     */
    public final TreeMap<Integer, Integer> layerTextures = new TreeMap<>();
    /**
     * Mask texture ids keyed by layer id; only ids that also have a layer texture appear here.
     */
    public final TreeMap<Integer, Integer> maskTextures = new TreeMap<>();
    public int simpleProgram, program4D;
    public int simplePositionLoc, simpleTexCoordLoc, simpleMvpLoc, simpleTextureLoc;
    public int positionLoc4D, texCoordLoc4D, mvpLoc4D, textureLoc4D, maskLoc4D, gyroLoc4D;
    public FloatBuffer quadBuffer;
    /**
     * Interleaved vertices of a full-screen triangle strip: x, y, z then u, v, 20 bytes per
     * vertex; v is 0 at the top so row 0 of the bitmap appears at the top of the screen.
     */
    public final float[] quad = {
            -1f, 1f, 0f, 0f, 0f,
            -1f, -1f, 0f, 0f, 1f,
            1f, 1f, 0f, 1f, 0f,
            1f, -1f, 0f, 1f, 1f
    };
    public final float[] modelMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];
    /**
     * Start at 1 so the aspect ratio can be divided safely before the first onSurfaceChanged.
     */
    public int surfaceWidth = 1, surfaceHeight = 1;
    public float clearR, clearG, clearB;

    public final SensorManager sensorManager;
    public final Sensor rotationSensor;
    public final float[] rotationMatrix = new float[9];
    public final float[] orientation = new float[3];
    /**
     * Pitch and roll of the first reading after registration; null until then, so each resume
     * re-centres the picture on how the device is being held.
     */
    public float[] baseAngles;
    // smoothed tilt in radians, around the screen's x (pitch) and y (roll) axes
    public volatile float tiltX, tiltY;

    public ParallaxRenderer3(Context context, Map<Integer, Bitmap> layers, Map<Integer, Bitmap> masks, ThreeDDetailJson detail) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = null;
        if (sensorManager != null) {
            // The game rotation vector takes no magnetometer input, so compass jumps do not move
            // it; the plain rotation vector is the fallback, and with neither sensor the layers
            // never move.
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
            if (sensor == null) {
                sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            }
        }
        rotationSensor = sensor;
        // The constructor loads the bitmaps and starts listening at once, so no separate onResume
        // call is needed after it.
        updateLayers(layers, masks, detail);
        onResume();
    }

    /**
     * Replaces the layers; the textures are rebuilt on the GL thread before the next frame.
     */
    public synchronized void updateLayers(Map<Integer, Bitmap> layers, Map<Integer, Bitmap> masks, ThreeDDetailJson detail) {
        // Null maps become empty maps, so the GL thread can iterate them without null checks.
        this.layers = layers != null ? layers : new HashMap<Integer, Bitmap>();
        this.masks = masks != null ? masks : new HashMap<Integer, Bitmap>();
        this.detail = detail;
        // The colour goes back to black before each parse, so a missing or bad background never
        // keeps the previous pack's colour.
        clearR = clearG = clearB = 0f;
        if (detail != null && detail.getBackground() != null && !detail.getBackground().isEmpty()) {
            try {
                // parseColor takes forms such as #RRGGBB; anything it rejects throws, and the
                // colour stays black.
                int color = Color.parseColor(detail.getBackground());
                clearR = Color.red(color) / 255f;
                clearG = Color.green(color) / 255f;
                clearB = Color.blue(color) / 255f;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        texturesDirty = true;
    }

    public void onResume() {
        // Clearing baseAngles makes the first reading after resume the new neutral position.
        if (!released && sensorManager != null && rotationSensor != null) {
            baseAngles = null;
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void onPause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * Stops the sensor and drops the layers; the textures go with the GL context.
     */
    public synchronized void release() {
        // Set before onPause so a later onResume cannot register the listener again.
        released = true;
        onPause();
        layers = new HashMap<>();
        masks = new HashMap<>();
        // Marking empty maps as dirty makes the next frame delete every texture and draw only the
        // clear colour.
        texturesDirty = true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // getOrientation fills azimuth, pitch and roll in radians; only pitch and roll are used
        // here.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, orientation);
        if (baseAngles == null) {
            baseAngles = new float[]{orientation[1], orientation[2]};
        }
        // The angle from the neutral position is clamped to plus or minus 0.6 rad, so a 0.9 rad
        // forward tilt counts as 0.6.
        float pitch = clamp(orientation[1] - baseAngles[0], MAX_TILT);
        float roll = clamp(orientation[2] - baseAngles[1], MAX_TILT);
        // Low-pass filter, so sensor noise does not shake the picture.
        tiltX += 0.15f * (pitch - tiltX);
        // Each reading moves the tilt 15% of the way to its target: from 0 toward 0.6 it goes to
        // 0.09, then about 0.17, then about 0.23.
        tiltY += 0.15f * (roll - tiltY);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Limits value to [-limit, limit]; limit must not be negative.
     */
    public static float clamp(float value, float limit) {
        return Math.max(-limit, Math.min(limit, value));
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Layers are painted back to front in draw order, so no depth buffer is needed.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        // ONE and ONE_MINUS_SRC_ALPHA is the blend for premultiplied colour, the form in which
        // Android bitmaps hold their pixels.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // A failed compile or link leaves the id at 0; when program4D is 0, masked layers go
        // through the simple program.
        simpleProgram = createProgram(ShadersNew.INSTANCE.getSimpleVertexShader(), ShadersNew.INSTANCE.getSimpleFragmentShader());
        simplePositionLoc = GLES20.glGetAttribLocation(simpleProgram, "aPosition");
        simpleTexCoordLoc = GLES20.glGetAttribLocation(simpleProgram, "aTextureCoord");
        simpleMvpLoc = GLES20.glGetUniformLocation(simpleProgram, "uMVPMatrix");
        simpleTextureLoc = GLES20.glGetUniformLocation(simpleProgram, "sTexture");

        program4D = createProgram(ShadersNew.INSTANCE.getVertexShader4D(), ShadersNew.INSTANCE.getFragmentShader4D());
        positionLoc4D = GLES20.glGetAttribLocation(program4D, "aPosition");
        texCoordLoc4D = GLES20.glGetAttribLocation(program4D, "aTextureCoord");
        mvpLoc4D = GLES20.glGetUniformLocation(program4D, "uMVPMatrix");
        textureLoc4D = GLES20.glGetUniformLocation(program4D, "sTexture");
        maskLoc4D = GLES20.glGetUniformLocation(program4D, "fTexture");
        gyroLoc4D = GLES20.glGetUniformLocation(program4D, "mGyro");

        // glVertexAttribPointer needs a direct buffer in native byte order; its size is 20 floats
        // of 4 bytes.
        quadBuffer = ByteBuffer.allocateDirect(quad.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quadBuffer.put(quad).position(0);
        // A new context has no textures: the old ids are gone with the old context.
        layerTextures.clear();
        maskTextures.clear();
        texturesDirty = true;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // Clamped to at least 1 so coverScale never divides by zero.
        surfaceWidth = Math.max(1, width);
        surfaceHeight = Math.max(1, height);
        // The projection stays identity: the quad works in normalised device coordinates, and
        // coverScale makes the aspect correction.
        Matrix.setIdentityM(projectionMatrix, 0);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The lock is held only for the upload, so updateLayers cannot swap the maps while
        // textures are being built.
        synchronized (this) {
            if (texturesDirty) {
                uploadTextures();
            }
        }
        GLES20.glClearColor(clearR, clearG, clearB, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Until some layer texture exists, only the background colour is drawn.
        if (layerTextures.isEmpty()) {
            return;
        }
        float[] cover = coverScale();
        for (Map.Entry<Integer, Integer> entry : layerTextures.entrySet()) {
            int layerId = entry.getKey();
            // The layer's settings are looked up by id on every frame; a layer missing from the
            // pack gets zero power and stays still.
            LayerJson layerJson = detail != null && detail.getLayer() != null
                    ? ThreeDDetailJson.getLayerJsonById(detail.getLayer(), layerId) : null;
            float[] power = power(layerJson != null ? layerJson.getPower() : null);
            Matrix.setIdentityM(modelMatrix, 0);
            // The x offset comes from roll and the y offset from pitch, negated: a roll of 0.3 rad
            // with a power x of 0.1 shifts the layer 0.03 units, 1.5% of the screen width.
            Matrix.translateM(modelMatrix, 0, tiltY * power[0], -tiltX * power[1], 0f);
            // translateM before scaleM means the scale is applied to the vertices first, so the
            // shift in GL units is not enlarged by the cover or overscan factor.
            Matrix.scaleM(modelMatrix, 0, cover[0] * OVERSCAN, cover[1] * OVERSCAN, 1f);
            Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, modelMatrix, 0);

            Integer maskTexture = maskTextures.get(layerId);
            // A masked layer uses the depth program only when that program was built; otherwise it
            // is drawn flat.
            if (maskTexture != null && program4D != 0) {
                float[] maskPower = power(layerJson != null ? layerJson.getPower_mask() : null);
                GLES20.glUseProgram(program4D);
                bindQuad(positionLoc4D, texCoordLoc4D);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, entry.getValue());
                GLES20.glUniform1i(textureLoc4D, 0);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexture);
                GLES20.glUniform1i(maskLoc4D, 1);
                // The axes go in as roll then pitch, as for the quad offset, but pitch is not
                // negated here.
                GLES20.glUniform2f(gyroLoc4D, tiltY * maskPower[0], tiltX * maskPower[1]);
                GLES20.glUniformMatrix4fv(mvpLoc4D, 1, false, mvpMatrix, 0);
            } else {
                GLES20.glUseProgram(simpleProgram);
                bindQuad(simplePositionLoc, simpleTexCoordLoc);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, entry.getValue());
                GLES20.glUniform1i(simpleTextureLoc, 0);
                GLES20.glUniformMatrix4fv(simpleMvpLoc, 1, false, mvpMatrix, 0);
            }
            // Four vertices as a strip make the two triangles of the quad.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
    }

    /**
     * Scale of the quad on x and y so that the pack's picture covers the whole surface.
     */
    public float[] coverScale() {
        // The ratio comes from the pack's declared resolution, or else from the first usable
        // bitmap; 0 means unknown.
        float imageRatio = 0f;
        if (detail != null && detail.getResolution() != null
                && detail.getResolution().getWidth() != null && detail.getResolution().getHeight() != null
                && detail.getResolution().getHeight() > 0) {
            imageRatio = detail.getResolution().getWidth() / (float) detail.getResolution().getHeight();
        } else {
            // The first bitmap found in HashMap order is used, so if layers differ in size, which
            // one sets the ratio is not fixed.
            for (Bitmap bitmap : layers.values()) {
                if (bitmap != null && bitmap.getHeight() > 0) {
                    imageRatio = bitmap.getWidth() / (float) bitmap.getHeight();
                    break;
                }
            }
        }
        float screenRatio = surfaceWidth / (float) surfaceHeight;
        if (imageRatio <= 0f) {
            // With no known ratio the quad just fills the surface.
            return new float[]{1f, 1f};
        }
        // A picture wider than the screen stretches x: an image ratio of 1.0 on a 0.5 screen gives
        // {2, 1}, so the quad is twice the screen width and its sides are cut off.
        if (imageRatio > screenRatio) {
            return new float[]{imageRatio / screenRatio, 1f};
        }
        // A picture as tall as the screen or taller stretches y: an image ratio of 0.5 on a 1.0
        // screen gives {1, 2}.
        return new float[]{1f, screenRatio / imageRatio};
    }

    /**
     * A layer's power in GL units (the pack gives it in hundredths of the screen); none means the
     * layer stays still.
     */
    public static float[] power(PowerJson powerJson) {
        if (powerJson == null) {
            return new float[]{0f, 0f};
        }
        float x = powerJson.getX() != null ? powerJson.getX() : 0f;
        float y = powerJson.getY() != null ? powerJson.getY() : 0f;
        // A pack value of 10 becomes 0.1 GL units per radian of tilt; at MAX_TILT of 0.6 the
        // largest shift is 0.06 units, 3% of the screen width.
        return new float[]{x / 100f, y / 100f};
    }

    public void bindQuad(int positionLoc, int texCoordLoc) {
        // Positions start at float 0 and texture coordinates at float 3 of each 20-byte vertex;
        // the buffer position sets where GL starts reading.
        quadBuffer.position(0);
        GLES20.glVertexAttribPointer(positionLoc, 3, GLES20.GL_FLOAT, false, 20, quadBuffer);
        GLES20.glEnableVertexAttribArray(positionLoc);
        quadBuffer.position(3);
        GLES20.glVertexAttribPointer(texCoordLoc, 2, GLES20.GL_FLOAT, false, 20, quadBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLoc);
    }

    public void uploadTextures() {
        // Every upload deletes and recreates all textures, unchanged bitmaps included.
        deleteTextures(layerTextures);
        deleteTextures(maskTextures);
        for (Map.Entry<Integer, Bitmap> entry : layers.entrySet()) {
            int id = createTexture(entry.getValue());
            // A null or recycled bitmap gives id 0, and that layer is left out.
            if (id != 0) {
                layerTextures.put(entry.getKey(), id);
            }
        }
        for (Map.Entry<Integer, Bitmap> entry : masks.entrySet()) {
            // Masks are uploaded only for layers that got a texture, so drawing never finds a mask
            // without its layer.
            if (!layerTextures.containsKey(entry.getKey())) {
                continue;
            }
            int id = createTexture(entry.getValue());
            if (id != 0) {
                maskTextures.put(entry.getKey(), id);
            }
        }
        texturesDirty = false;
    }

    public void deleteTextures(TreeMap<Integer, Integer> textures) {
        if (textures.isEmpty()) {
            return;
        }
        // Copies the ids into the int array that glDeleteTextures takes, then empties the map.
        List<Integer> ids = new ArrayList<>(textures.values());
        int[] array = new int[ids.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = ids.get(i);
        }
        GLES20.glDeleteTextures(array.length, array, 0);
        textures.clear();
    }

    public int createTexture(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return 0;
        }
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // The bitmap is uploaded in its own size and format; the linear filters without mipmaps
        // and the clamp-to-edge wrap keep textures with non-power-of-two sizes usable in ES 2.0.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return ids[0];
    }

    public int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A failed compile returns 0 and deletes the shader; its info log is not read.
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    public int createProgram(String vertexSource, String fragmentSource) {
        int vertex = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // If either shader failed, there is no program and the result is 0.
        if (vertex == 0 || fragment == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // A failed link also returns 0, so callers test the id for 0 and catch nothing.
        if (status[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }
}
