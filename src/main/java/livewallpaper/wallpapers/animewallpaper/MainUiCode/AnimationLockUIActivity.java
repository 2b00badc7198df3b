/*
 * Shows a full-screen screen over the lock screen with the time, date and battery level, plus a
 * muted looping video loaded from a stored file path. onCreate reads the saved settings, fills the
 * text views, may start a one-shot sound, and registers a receiver for power disconnect. A task
 * posted 700 ms later loads the video, starts the auto-close timer and sets up the tap handler.
 * Every exit path goes through releasePlayer, so the sound and the ExoPlayer are freed before or
 * during onDestroy.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.ExoPlayer;

import ad.widget.show.ClickListener;
import ad.widget.show.DoubleTapListener;
import androidx.media3.common.MediaItem;
import ad.widget.show.PreferenceHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.databinding.AnimationLockUiActivityBinding;

public class AnimationLockUIActivity extends AppCompatActivity implements ClickListener {
    public MediaPlayer mediaPlayer;
    public boolean soundEnabled;
    /**
     * A value of 1 makes a single tap close the screen. Any other value, including the default 0,
     * closes only on a double tap through DoubleTapListener.
     */
    public int closingMode;
    public String downloadPath;
    /**
     * Stored category name. It decides where the battery text goes and which sound plays.
     */
    public String ch;
    /**
     * Static reference to subtitleText, assigned in onCreate.
     */
    public static TextView tx;
    public BroadcastReceiver powerReceiver;
    public ExoPlayer videoPlayer;
    /**
     * Defaults to -1, and the sound plays only while it is still -1.
     */
    public int customValue;
    public boolean per;
    /**
     * Auto-close delay in seconds, default 5. A value of -1 turns the timer off.
     */
    public int duration;

    public AnimationLockUiActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = AnimationLockUiActivityBinding.inflate(getLayoutInflater());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setSystemUiVisibility replaces the whole flag set, so the call two lines below overrides
        // these flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED); // show activity on locked screen
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // layoutInDisplayCutoutMode exists only from API 28. Any exception here is logged and
            // setup goes on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                this.getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("call_animation2", "call_animation2");
        setContentView(binding.getRoot());

        binding.hourText.setTypeface(Typeface.createFromAsset(getAssets(), "font/ostrich-sans.sans-medium.ttf"));
        Date currentTime = Calendar.getInstance().getTime();
        // "mm a" gives minutes plus the AM/PM marker, for example "07 PM". "h" gives a 1–12 hour
        // with no padding.
        String min = new SimpleDateFormat("mm a", Locale.getDefault()).format(new Date());
        String hr = new SimpleDateFormat("h", Locale.getDefault()).format(new Date());
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        // The day name always uses English, whatever the device locale, and gets a trailing comma,
        // for example "Monday,".
        String day = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(currentTime.getTime()) + ",";
        binding.titleText.setText(day);
        binding.timeText.setText("" + min);
        binding.dateText.setText(date);
        // A single-digit hour is zero-padded: "9" becomes "09", while "12" is shown as it is.
        if (1 < hr.length()) {
            binding.hourText.setText(hr);
        } else {
            String hrtext_normal = "0" + hr;
            binding.hourText.setText(hrtext_normal);
        }


        tx = binding.subtitleText;
        // Vertical gradient from y=0 to y=50. CLAMP repeats the edge colours past that range, so
        // taller glyphs end in the last colour.
        Shader textShader = new LinearGradient(0, 0, 0, 50,
                new int[]{Color.parseColor("#CFEDFF"), Color.parseColor("#FFBEF0"), Color.parseColor("#FFDEB7"),},
                null, Shader.TileMode.CLAMP);

        binding.hourText.getPaint().setShader(textShader);
        binding.timeText.getPaint().setShader(textShader);


        soundEnabled = PreferenceHelper.getBoolean(this, "sound");
        downloadPath = PreferenceHelper.getString(this, "download_path");
        closingMode = PreferenceHelper.getInt(this, "closing", 0);
        ch = PreferenceHelper.getString(this, "charging");
        PreferenceHelper.read(this, "lock");
        customValue = PreferenceHelper.getInt(this, "custom", -1);
        per = PreferenceHelper.getBoolean(this, "per");
        duration = PreferenceHelper.getInt(this, "duration", 5);

        // finish() only schedules the close, so the rest of onCreate still runs. The delayed task
        // checks isFinishing() before it loads anything.
        if (TextUtils.isEmpty(downloadPath) || !new File(downloadPath).exists()) {
            finish();
        }

        // Charging, Trending and any unlisted category show the battery level in subtitleText.
        // Animal & Cartoon and Heart show it in footerText instead.
        if (ch.equals("Charging") || ch.equals("Trending")) {

            binding.footerText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            MyApplication.getInstance();
            binding.subtitleText.setText(MyApplication.getBatteryLevel(this) + "%");
        } else {
            if (ch.equals("Animal & Cartoon") || ch.equals("Heart")) {
                binding.footerText.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.GONE);
                MyApplication.getInstance();
                binding.footerText.setText(MyApplication.getBatteryLevel(this) + "%");
            } else {
                binding.footerText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                MyApplication.getInstance();
                binding.subtitleText.setText(MyApplication.getBatteryLevel(this) + "%");
            }
        }


        // The per setting alone decides whether linearContainer is shown.
        if (!per) {
            binding.linearContainer.setVisibility(View.GONE);
        } else {
            binding.linearContainer.setVisibility(View.VISIBLE);
        }
        // Each category maps to its own clip, and unknown ones fall back to heartsound. The sound
        // plays once because looping is off.
        if (soundEnabled && customValue == -1) {

            if (ch.equals("Charging")) {
                mediaPlayer = MediaPlayer.create(this, R.raw.charging_sound);
            } else if (ch.equals("Trending") ) {
                mediaPlayer = MediaPlayer.create(this, R.raw.emoji);
            } else if (ch.equals("Heart")) {
                mediaPlayer = MediaPlayer.create(this, R.raw.heartsound);
            } else if (ch.equals("Animal & Cartoon")) {
                mediaPlayer = MediaPlayer.create(this, R.raw.cutie_sound);
            } else {
                mediaPlayer = MediaPlayer.create(this, R.raw.heartsound);
            }
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }
        MyApplication.getInstance();
        // Waits 700 ms before the video loads and the close triggers are set. If the activity is
        // already finishing by then, none of this happens.
        MyApplication.handler.postDelayed(new Runnable() {
            public void run() {

                try {

                    if (AnimationLockUIActivity.this.isFinishing()) {
                        return;
                    }
                    loadVideo("" + downloadPath);


                    // The timer starts after the video loads. With the default 5 it fires 5000 ms
                    // later, about 5.7 s after onCreate.
                    if (duration != -1) {
                        MyApplication.getInstance();
                        MyApplication.handler.postDelayed(new Runnable() {
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }
                                releaseAndFinish(AnimationLockUIActivity.this);
                            }
                        }, duration * 1000);
                    }


                    if (closingMode == 1) {
                        // The listener goes on relativeContainer. Taps only close the screen once
                        // this delayed task has run.
                        binding.relativeContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (isFinishing()) {
                                    return;
                                }
                                releaseAndFinish(AnimationLockUIActivity.this);
                            }
                        });
                    } else {
                        binding.relativeContainer.setOnClickListener(new DoubleTapListener(AnimationLockUIActivity.this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }, 700);


        // Unplugging the charger closes the screen through the same release path as the timer and
        // taps.
        powerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                releaseAndFinish(AnimationLockUIActivity.this);

            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // On API 33 and later the receiver is registered with the not-exported flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(powerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(powerReceiver, filter);
        }

    }

    @Override
    public void onDestroy() {
        // Releases the sound and unregisters the receiver registered in onCreate. releasePlayer
        // handles the ExoPlayer.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (powerReceiver != null) {
            unregisterReceiver(powerReceiver);
        }
        releasePlayer();
        super.onDestroy();

    }

    @Override
    public void onDoubleClick(View v) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releasePlayer();
        finish();
    }

    @Override
    public void onSingleClick(View v) {


        binding.secondImage.setVisibility(View.GONE);
        MyApplication.getInstance();
        MyApplication.handler.postDelayed(new Runnable() {
            public void run() {
                binding.secondImage.setVisibility(View.GONE);
            }
        }, 1000);


    }

    /**
     * Builds a new ExoPlayer on each call and binds it to playerView with no on-screen controls.
     * Any failure is logged, which can leave the video absent while the rest of the screen still
     * works.
     */
    public  void loadVideo(String uri) {

        try {
            videoPlayer = new ExoPlayer.Builder(this).build();
            binding.playerView.setUseController(false);
            binding.playerView.setPlayer(videoPlayer);

            MediaItem mediaSource = MediaItem.fromUri( Uri.parse(uri));
            videoPlayer.setMediaItem(mediaSource);
            // 2 = repeat all
            videoPlayer.setRepeatMode(2);
            videoPlayer.prepare();
            videoPlayer.play();
            // The video stays muted, so only the MediaPlayer clip can be heard.
            videoPlayer.setVolume(0f);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Shared exit for the auto-close timer, the single-tap mode and the power receiver. It frees
     * the sound and the video before finishing.
     */
    public void releaseAndFinish(Activity homeScreen) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releasePlayer();
        finish();
    }

    /**
     * Nulling videoPlayer makes later calls do nothing, so it can run from both releaseAndFinish
     * and onDestroy. Detaching the view keeps playerView from holding the released player.
     */
    public  void releasePlayer() {
        if (videoPlayer != null) {
            videoPlayer.stop();
            videoPlayer.release();
            videoPlayer = null;
            binding.playerView.setPlayer(null);

        }
    }
}
