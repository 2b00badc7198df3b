/*
 * Feeds a muted, looping ExoPlayer into an OpenGL texture. The engine builds a GLSurfaceView that
 * renders onto the wallpaper surface. The renderer creates an external texture and a
 * SurfaceTexture on the GL thread and hands a Surface back to the main thread, and only then is
 * the player started on that Surface. Each decoded frame sets frameAvailable and requests a
 * render; onDrawFrame then latches the frame and draws a quad scaled by updateCrop. The player is
 * rebuilt whenever the surface is recreated or the change broadcast arrives, and it plays only
 * while the wallpaper is visible.
 */
package livewallpaper.wallpapers.animewallpaper.VideoWallpaperService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The "opengl" variant of the video live wallpaper (chosen when the LiveWallpaper setting is
 * "opengl"). ExoPlayer decodes filesDir/file.mp4 into a SurfaceTexture, and a GLSurfaceView bound
 * to the wallpaper surface draws each frame as a full-screen quad, cropped to the screen. When
 * this wallpaper is already set, the app broadcasts "action_live_open_settings_changed" after
 * copying a new file.mp4, and the engine reloads it.
 */
public class GLWallpaperService extends WallpaperService {
    /**
     * The sender has to use this exact action for the engine to reload the video.
     */
    public static final String ACTION_SETTINGS_CHANGED = "action_live_open_settings_changed";

    @Override
    public Engine onCreateEngine() {
        return new VideoGLEngine();
    }

    public class VideoGLEngine extends Engine {
        public WallpaperGLSurfaceView glSurfaceView;
        public VideoRenderer renderer;
        public ExoPlayer player;
        public Surface videoSurface;
        public BroadcastReceiver settingsReceiver;
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            glSurfaceView = new WallpaperGLSurfaceView(GLWallpaperService.this);
            // The client version must be set before setRenderer, and setRenderMode may only follow
            // setRenderer, which fixes the order of these calls.
            glSurfaceView.setEGLContextClientVersion(2);
            // Keeping the context while paused lets the texture and program survive hide and show
            // where the device allows it; otherwise onSurfaceCreated runs again and builds new
            // ones.
            glSurfaceView.setPreserveEGLContextOnPause(true);
            renderer = new VideoRenderer();
            glSurfaceView.setRenderer(renderer);
            // Frames are drawn only on requestRender, which onFrameAvailable calls for each
            // decoded video frame.
            glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

            settingsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Rebuilding the player makes it open the newly copied file. If the video
                    // surface isn't ready yet, startPlayer does nothing and the later
                    // onVideoSurfaceReady starts it.
                    releasePlayer();
                    startPlayer();
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_SETTINGS_CHANGED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and later the receiver is registered as not exported, so other
                // apps can't send to it.
                registerReceiver(settingsReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(settingsReceiver, filter);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                // Hiding pauses both the GL thread and playback; showing resumes both.
                glSurfaceView.onResume();
            } else {
                glSurfaceView.onPause();
            }
            if (player != null) {
                player.setPlayWhenReady(visible);
            }
        }

        @Override
        public void onDestroy() {
            releasePlayer();
            // Unregistering is wrapped because it throws if the receiver is no longer registered.
            if (settingsReceiver != null) {
                try {
                    unregisterReceiver(settingsReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                settingsReceiver = null;
            }
            glSurfaceView.onDestroy();
            super.onDestroy();
        }

        /**
         * Called on the main thread once the renderer has made the video surface.
         */
        public void onVideoSurfaceReady(Surface surface) {
            videoSurface = surface;
            // Any existing player still targets the previous surface, so it is replaced.
            releasePlayer();
            startPlayer();
        }

        public void startPlayer() {
            File video = new File(getFilesDir(), VideoLiveWallpaper.VIDEO_FILE_NAME);
            // Without the copied video, or before the renderer has produced a surface, nothing is
            // started and player stays null.
            if (!video.exists() || videoSurface == null) {
                return;
            }
            player = new ExoPlayer.Builder(GLWallpaperService.this).build();
            player.setVideoSurface(videoSurface);
            player.addListener(new Player.Listener() {
                @Override
                public void onVideoSizeChanged(VideoSize videoSize) {
                    // The renderer learns the video size from the player and recomputes the crop.
                    renderer.setVideoSize(videoSize.width, videoSize.height);
                }
            });
            player.setMediaItem(MediaItem.fromUri(Uri.fromFile(video)));
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            // Muted and looping. It starts playing only if the wallpaper is visible at this
            // moment, and onVisibilityChanged toggles it afterwards.
            player.setVolume(0f);
            player.prepare();
            player.setPlayWhenReady(isVisible());
        }

        public void releasePlayer() {
            // Does nothing when there is no player, so callers may call it unconditionally.
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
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
                // GLSurfaceView registers for surface callbacks through getHolder and draws on
                // that holder's surface, so returning the engine's holder makes it render onto the
                // wallpaper.
                return getSurfaceHolder();
            }

            public void onDestroy() {
                // The view is never added to a window, so this runs GLSurfaceView's detach
                // handling directly to stop its render thread.
                super.onDetachedFromWindow();
            }
        }

        /**
         * Draws the external video texture on a quad; the texture transform of the
         * SurfaceTexture and a crop scale keep the video's aspect ratio while filling the screen.
         */
        public class VideoRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
            public final String vertexShader =
                    "uniform mat4 uMvp;\n" +
                    "uniform mat4 uTex;\n" +
                    "attribute vec4 aPosition;\n" +
                    "attribute vec4 aTexCoord;\n" +
                    "varying vec2 vTexCoord;\n" +
                    "void main() {\n" +
                    "  gl_Position = uMvp * aPosition;\n" +
                    "  vTexCoord = (uTex * aTexCoord).xy;\n" +
                    "}\n";
            public final String fragmentShader =
                    "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "varying vec2 vTexCoord;\n" +
                    "uniform samplerExternalOES sTexture;\n" +
                    "void main() {\n" +
                    "  gl_FragColor = texture2D(sTexture, vTexCoord);\n" +
                    "}\n";
            /**
             * Interleaved per vertex: clip-space x and y, then texture u and v, in triangle-strip
             * order bottom-left, bottom-right, top-left, top-right.
             */
            public final float[] quad = {
                    -1f, -1f, 0f, 0f,
                    1f, -1f, 1f, 0f,
                    -1f, 1f, 0f, 1f,
                    1f, 1f, 1f, 1f
            };
            public final FloatBuffer quadBuffer;
            public final float[] mvpMatrix = new float[16];
            public final float[] texMatrix = new float[16];
            public SurfaceTexture surfaceTexture;
            public int textureId;
            public int program;
            public int positionLoc, texCoordLoc, mvpLoc, texLoc;
            public int surfaceWidth, surfaceHeight;
            /**
             * Written from player callbacks on the main thread and read on the GL thread.
             */
            public volatile int videoWidth, videoHeight;
            public volatile boolean frameAvailable;

            public VideoRenderer() {
                // GL reads the vertices from native memory, so the buffer is direct and in native
                // byte order, with 4 bytes per float.
                quadBuffer = ByteBuffer.allocateDirect(quad.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                quadBuffer.put(quad).position(0);
                Matrix.setIdentityM(mvpMatrix, 0);
                Matrix.setIdentityM(texMatrix, 0);
            }

            public void setVideoSize(int width, int height) {
                videoWidth = width;
                videoHeight = height;
                updateCrop();
            }

            /**
             * Scales the quad so that the video covers the surface: the side that would leave a
             * gap is stretched past the screen edge.
             */
            public void updateCrop() {
                // Resetting first stops repeated calls from compounding the scale; until both
                // sizes are known the quad stays unscaled.
                Matrix.setIdentityM(mvpMatrix, 0);
                if (videoWidth <= 0 || videoHeight <= 0 || surfaceWidth <= 0 || surfaceHeight <= 0) {
                    return;
                }
                float videoRatio = (float) videoWidth / videoHeight;
                float screenRatio = (float) surfaceWidth / surfaceHeight;
                // A 1920x1080 video (ratio 1.78) on a 1080x2400 screen (ratio 0.45) is wider, so x
                // is scaled by about 3.95 and only the middle quarter of its width shows.
                if (videoRatio > screenRatio) {
                    Matrix.scaleM(mvpMatrix, 0, videoRatio / screenRatio, 1f, 1f);
                } else {
                    Matrix.scaleM(mvpMatrix, 0, 1f, screenRatio / videoRatio, 1f);
                }
            }

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                // Runs on the GL thread when the context is created, and again whenever it has to
                // be recreated.
                int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                textureId = textures[0];
                // Decoder output has to be sampled as an external OES texture; clamping keeps the
                // quad edges from wrapping round to the opposite side.
                GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
                GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

                program = createProgram(vertexShader, fragmentShader);
                positionLoc = GLES20.glGetAttribLocation(program, "aPosition");
                texCoordLoc = GLES20.glGetAttribLocation(program, "aTexCoord");
                mvpLoc = GLES20.glGetUniformLocation(program, "uMvp");
                texLoc = GLES20.glGetUniformLocation(program, "uTex");

                // A SurfaceTexture from an earlier context is released before the new one replaces
                // it.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setOnFrameAvailableListener(this);
                final Surface surface = new Surface(surfaceTexture);
                // The player and engine fields belong to the main thread, so the Surface is handed
                // over by posting there.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onVideoSurfaceReady(surface);
                    }
                });
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                GLES20.glViewport(0, 0, width, height);
                surfaceWidth = width;
                surfaceHeight = height;
                updateCrop();
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                if (frameAvailable && surfaceTexture != null) {
                    frameAvailable = false;
                    // updateTexImage has to run on the GL thread with this context current. It
                    // latches the newest frame, and the transform read next maps texture
                    // coordinates for that frame.
                    surfaceTexture.updateTexImage();
                    surfaceTexture.getTransformMatrix(texMatrix);
                }
                GLES20.glClearColor(0f, 0f, 0f, 1f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                // If shader setup failed, the screen is only cleared to black.
                if (program == 0) {
                    return;
                }
                GLES20.glUseProgram(program);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

                quadBuffer.position(0);
                // A stride of 16 bytes is one vertex of four floats; position 2 skips x and y to
                // reach u and v.
                GLES20.glVertexAttribPointer(positionLoc, 2, GLES20.GL_FLOAT, false, 16, quadBuffer);
                GLES20.glEnableVertexAttribArray(positionLoc);
                quadBuffer.position(2);
                GLES20.glVertexAttribPointer(texCoordLoc, 2, GLES20.GL_FLOAT, false, 16, quadBuffer);
                GLES20.glEnableVertexAttribArray(texCoordLoc);

                GLES20.glUniformMatrix4fv(mvpLoc, 1, false, mvpMatrix, 0);
                // The two-component texture coordinates are widened to vec4 with z 0 and w 1, so
                // uTex can transform them.
                GLES20.glUniformMatrix4fv(texLoc, 1, false, texMatrix, 0);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            }

            @Override
            public void onFrameAvailable(SurfaceTexture texture) {
                // May be called on any thread, so it only sets the flag; the actual latch happens
                // in onDrawFrame.
                frameAvailable = true;
                glSurfaceView.requestRender();
            }

            public int compileShader(int type, String source) {
                int shader = GLES20.glCreateShader(type);
                GLES20.glShaderSource(shader, source);
                GLES20.glCompileShader(shader);
                int[] status = new int[1];
                GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
                // A failed compile returns 0, and createProgram turns any 0 shader into a 0
                // program.
                if (status[0] == 0) {
                    GLES20.glDeleteShader(shader);
                    return 0;
                }
                return shader;
            }

            public int createProgram(String vertexSource, String fragmentSource) {
                int vertex = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
                int fragment = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
                if (vertex == 0 || fragment == 0) {
                    return 0;
                }
                int prog = GLES20.glCreateProgram();
                GLES20.glAttachShader(prog, vertex);
                GLES20.glAttachShader(prog, fragment);
                GLES20.glLinkProgram(prog);
                int[] status = new int[1];
                GLES20.glGetProgramiv(prog, GLES20.GL_LINK_STATUS, status, 0);
                // A failed link also yields 0, which onDrawFrame treats as having no program.
                if (status[0] != GLES20.GL_TRUE) {
                    GLES20.glDeleteProgram(prog);
                    return 0;
                }
                return prog;
            }
        }
    }
}
