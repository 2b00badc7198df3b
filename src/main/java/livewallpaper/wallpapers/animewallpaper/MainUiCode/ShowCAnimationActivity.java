/*
 * Previews one charging clip and, on apply, makes sure a local copy exists before handing it to
 * the service. onCreate reads the item, builds a muted, looping preview player, and wires the
 * sound toggle and the two apply views. downloadAndApply either reuses a non-empty file under the
 * clip's name, or streams the clip to a ".part" file on a new thread. That thread posts progress
 * and the final result through the main-thread handler. Only after a successful rename does
 * applyAnimation write the preferences and start the service. The downloading flag is changed only
 * on the main thread and blocks a second download while one runs.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import ad.widget.show.AdShowListener2;
import kotlin.Pair;
import ad.widget.show.PreferenceHelper;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.UtilCode.AnimationService;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ChargingAnimModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityShowCanimationBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.DialogAnimationSetSuccessfullyBinding;

/**
 * Preview of one charging animation ("ItemChargingAnim", from ChargingAnimAdapter). Apply downloads
 * the clip into the app's files, stores its path as "download_path" (with the "sound" choice) and
 * starts AnimationService, whose battery receiver (the static batteryReceiver below) shows the clip
 * on the lock screen when the charger is plugged in.
 */
public class ShowCAnimationActivity extends AppCompatActivity {

    /**
     * Shared with AnimationService and BatteryReceiver: the registered receiver and the time of the
     * last power event it handled.
     */
    public static BroadcastReceiver batteryReceiver;
    public static long lastEventTime = 0L;

    public ActivityShowCanimationBinding binding;
    public Datum item;
    public ExoPlayer player;
    /**
     * Defaults to true. It only decides the "sound" preference written on apply; the preview
     * player stays muted either way.
     */
    public boolean soundOn = true;
    public boolean downloading = false;
    /**
     * Bound to the main looper, so the worker thread's posts update views on the UI thread.
     * onDestroy clears every pending post.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            ShowCAnimationActivity.this.finish();
        }
    };

    public void setupPlayer() {
        player = new ExoPlayer.Builder(this).build();
        binding.ivAnimeClip.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(item.getVideo()));
        // REPEAT_MODE_ALL loops the single item endlessly.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        // Volume 0 keeps the preview silent, whatever the sound choice.
        player.setVolume(0f);
        player.prepare();
        player.play();
    }

    public void showSound() {
        // The sound icon is dimmed to 0.4 alpha when sound is off and shown at full alpha when on.
        binding.imageView2.setAlpha(soundOn ? 1f : 0.4f);
    }

    public File targetFile() {
        // One file per animation id, so a later apply of the same clip finds it again. For
        // example, id 7 gives charging_7.mp4 in the app's files directory.
        return new File(getFilesDir(), "charging_" + item.getCharginganimation_id() + ".mp4");
    }

    /**
     * Downloads on a worker thread (an existing file is reused), then applies on the main thread.
     */
    public void downloadAndApply() {
        // A tap during a running download is ignored, without logging an event.
        if (downloading) return;
        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "ChargingScr_Click_Apply"));
        File target = targetFile();
        // A zero-length file counts as missing. The target name is produced only by the rename
        // after the copy loop ends without an exception.
        if (target.exists() && target.length() > 0) {
            applyAnimation(target);
            return;
        }
        downloading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.seekbarprogress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            // Data goes to a side file first, so an interrupted download never leaves a file under
            // the target name.
            File part = new File(target.getPath() + ".part");
            boolean ok = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(item.getDownload()).openConnection();
                // getContentLength returns -1 when the size is unknown. In that case no progress
                // is posted and the bar stays at its last value.
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // done is a long, so done * 100 cannot overflow int for large clips.
                            // For example, 4,096 of 8,192 bytes gives 50.
                            int percent = (int) (done * 100 / total);
                            // Posts one update per chunk read. percent is a fresh local each time,
                            // so the lambda can capture it.
                            handler.post(() -> binding.seekbarprogress.setProgress(percent));
                        }
                    }
                }
                // renameTo reports failure by returning false, which leaves ok false and leads to
                // the failure toast.
                ok = part.renameTo(target);
            } catch (Exception e) {
                e.printStackTrace();
                // Removes the partial file, so the next tap starts a fresh download.
                part.delete();
            }
            // ok is reassigned above, so it cannot be captured by the lambda; this final copy can.
            boolean success = ok;
            handler.post(() -> {
                // The flag is cleared before the finishing check, so it is reset even when the
                // screen is closing.
                downloading = false;
                // Once the screen is finishing or destroyed, the views are not touched and the
                // clip is not applied.
                if (isFinishing() || isDestroyed()) return;
                binding.progressBar.setVisibility(View.GONE);
                binding.seekbarprogress.setVisibility(View.GONE);
                if (success) {
                    applyAnimation(target);
                } else {
                    Toast.makeText(ShowCAnimationActivity.this, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    public void applyAnimation(File file) {
        // Both preferences are written before the service starts, so they are in place when it
        // runs.
        PreferenceHelper.putString(this, "download_path", file.getAbsolutePath());
        PreferenceHelper.putBoolean(this, "sound", soundOn);
        SharedPreferenceManager.saveBoolean(this, SharedPreferenceManager.cAnimationKey, true);
        // Started as a foreground service through ContextCompat, which picks the right start call
        // for the platform level.
        ContextCompat.startForegroundService(this, new Intent(this, AnimationService.class));
        showSuccessDialog();
    }

    public void showSuccessDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogAnimationSetSuccessfullyBinding dialogBinding = DialogAnimationSetSuccessfullyBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // Only the button container dismisses the dialog.
        dialogBinding.buttonContainer.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void setupAds() {
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("chargingscr_bottom", new AdShowListener2() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShowFail(IKAdError ikAdError) {
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowCanimationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            getWindow().setFlags(8192, 8192);
        }
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "ChargingScr_View"));
        item = (Datum) getIntent().getSerializableExtra("ItemChargingAnim");
        // Without an item the screen closes right away. The early return keeps the player and ads
        // from being set up; onDestroy's null checks cover that case.
        if (item == null) {
            finish();
            return;
        }
        binding.textView1.setText(item.getName());
        binding.progressBar.setVisibility(View.GONE);
        binding.seekbarprogress.setVisibility(View.GONE);
        // 100 matches the percent values posted by the download thread.
        binding.seekbarprogress.setMax(100);
        binding.ivBack.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());
        binding.imageView2.setOnClickListener(v -> {
            soundOn = !soundOn;
            showSound();
        });
        showSound();
        // Both views start the same download-and-apply flow, and the downloading flag protects it
        // from double taps.
        binding.linearLayout3.setOnClickListener(v -> downloadAndApply());
        binding.textView2.setOnClickListener(v -> downloadAndApply());
        setupPlayer();
        setupAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending progress update and the result callback.
        handler.removeCallbacksAndMessages(null);
        if (player != null) player.release();
        if (binding != null && binding.adView != null) binding.adView.destroyAd();
    }
}
