/*
 * VideoEngine ties one ExoPlayer to the life of its surface. onSurfaceCreated builds the player
 * through startPlayer, and both onSurfaceDestroyed and onDestroy call releasePlayer, which nulls
 * the field so later releases do nothing. A visibility change only toggles playWhenReady on the
 * existing player and never rebuilds it. The receiver registered in onCreate releases the player
 * and restarts it on the current holder, so the file is opened again.
 */
package livewallpaper.wallpapers.animewallpaper.VideoWallpaperService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;

/**
 * Live wallpaper that loops filesDir/file.mp4 on the wallpaper surface with ExoPlayer, muted and
 * cropped to fill the screen. LiveActivity and LiveSavedActivity copy the chosen video to that
 * file; when this wallpaper is already set they broadcast "action_live_settings_changed" to the
 * app's package, and every running engine reloads the file.
 */
public class VideoLiveWallpaper extends WallpaperService {
    /**
     * The receiver filter matches this exact string; from API 33 it is registered as not exported.
     */
    public static final String ACTION_SETTINGS_CHANGED = "action_live_settings_changed";
    public static final String VIDEO_FILE_NAME = "file.mp4";

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public class VideoEngine extends Engine {
        /**
         * Null whenever nothing plays: before the first surface exists, after a release, or when
         * file.mp4 is absent.
         */
        public ExoPlayer player;
        public BroadcastReceiver settingsReceiver;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            settingsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A new file.mp4 was copied in: play it on the current surface.
                    releasePlayer();
                    startPlayer(getSurfaceHolder());
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_SETTINGS_CHANGED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(settingsReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(settingsReceiver, filter);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            startPlayer(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (player != null) {
                // Pausing rather than releasing keeps the playback position, so the video
                // continues where it stopped.
                player.setPlayWhenReady(visible);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Released before super so the player no longer renders to a surface that is going
            // away.
            releasePlayer();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            releasePlayer();
            if (settingsReceiver != null) {
                try {
                    unregisterReceiver(settingsReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                settingsReceiver = null;
            }
            super.onDestroy();
        }

        /**
         * Plays filesDir/file.mp4 on the holder's surface; with no file yet nothing plays.
         */
        public void startPlayer(SurfaceHolder holder) {
            File video = new File(getFilesDir(), VIDEO_FILE_NAME);
            // Returning leaves player null, so visibility changes and releases skip it until a
            // later surface or broadcast finds the file.
            if (!video.exists()) {
                return;
            }
            player = new ExoPlayer.Builder(VideoLiveWallpaper.this).build();
            player.setVideoSurface(holder.getSurface());
            // Cropping fills the surface and keeps the aspect ratio; for example, a 16:9 clip on a
            // tall portrait screen loses its sides.
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            player.setMediaItem(MediaItem.fromUri(Uri.fromFile(video)));
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.setVolume(0f);
            player.prepare();
            // Starts only when the engine is visible; otherwise it stays prepared until
            // onVisibilityChanged(true).
            player.setPlayWhenReady(isVisible());
        }

        public void releasePlayer() {
            if (player != null) {
                // The field is nulled after release so no call reaches a released player.
                player.stop();
                player.release();
                player = null;
            }
        }
    }
}
