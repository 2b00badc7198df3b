/*
 * Previews a saved video clip on a muted, looping ExoPlayer and lets the user install it as a live
 * wallpaper. The clip path arrives in the "videourl" intent extra. Tapping the title either copies
 * the clip to file.mp4 in the app's files directory and opens the system live-wallpaper chooser,
 * or, when the matching wallpaper service already looks active, shows a confirm dialog. Confirming
 * either shows an interstitial through AdDisplayHelper, with SetWallpaperAdListener and a 1500 ms
 * LoadingDelayTimer, or copies the file and sends the settings-changed broadcast itself. The
 * stored liveWallpaperKey value "opengl" selects GLWallpaperService; any other value selects
 * VideoLiveWallpaper.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import com.blankj.utilcode.util.FileUtils;
import androidx.core.content.ContextCompat;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import ad.widget.show.AdDisplayHelper;
import ad.widget.show.AdShowListener2;
import kotlin.Pair;
import ad.widget.show.LoadingDialog;
import ad.widget.show.ViewTypes;
import ad.widget.show.WallpaperUtils;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.File;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.VideoWallpaperService.GLWallpaperService;
import livewallpaper.wallpapers.animewallpaper.VideoWallpaperService.VideoLiveWallpaper;
import livewallpaper.wallpapers.animewallpaper.databinding.SavelivewallpaperActivityBinding;

public class LiveSavedActivity extends AppCompatActivity {
    /**
     * Built by preparePlayer and cleared by releasePlayer, which onDestroy calls, so it is null
     * after release.
     */
    public ExoPlayer player;
    public SavelivewallpaperActivityBinding binding;
    public AdDisplayHelper interstitialAd;
    /**
     * Source for every file.mp4 copy, both here and in SetWallpaperAdListener, which reads this
     * public field directly.
     */
    public String videoPath;
    /**
     * Created in onCreate and reused by showLoading/hideLoading, which LoadingDelayTimer drives.
     */
    public Dialog loadingDialog = null;

   /**
    * Registered in onCreate; the preview image's click also calls this, so both exits log the same
    * back-button event before finishing.
    */
   public OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            Pair eventParam1 = new Pair<>("action_type","click");
            Pair eventParam2 = new Pair<>("action_name","Sytem_BackButton_Click");
            MyApplication.getInstance().trackEvent("action_inapp",eventParam1,eventParam2);
            finish();
        }
    };



    /**
     * On API 33 and later it decides by scanning running services for GLWallpaperService; earlier
     * versions compare the current wallpaper's service name. If the service is not active, the
     * clip is copied before the chooser opens; if it is active, the confirm dialog leads to
     * onConfirmSetWallpaper.
     */
    private void startGlWallpaper(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(! isServiceRunning(GLWallpaperService.class)){
                FileUtils.copy(new File(videoPath),new File(getFilesDir()+"/file.mp4"));
                openWallpaperChooser();
            }
            else{
                showConfirmDialog();
            }
        }
        else{
            WallpaperManager wm = WallpaperManager.getInstance(this);
            // getWallpaperInfo returns null when a static image wallpaper is set, so the null
            // check sends that case to the chooser branch.
            WallpaperInfo info = wm.getWallpaperInfo();
            if(info!=null && info.getServiceName().equals(GLWallpaperService.class.getName())){
                showConfirmDialog();

            }
            else{
                FileUtils.copy(new File(videoPath),new File(getFilesDir()+"/file.mp4"));
                openWallpaperChooser();
            }
        }

    }

    /**
     * The positive button routes to onConfirmSetWallpaper; with setCancelable(false), back and
     * outside taps do not dismiss it, so only the two buttons close it.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alert.setMessage(R.string.confirm_set_wallpaper_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_positive_button, LiveSavedActivity.this::onConfirmSetWallpaper);

        alert.setNegativeButton(R.string.dialog_negative_button, (dialog, which) -> {
            dialog.cancel();

        });

        AlertDialog alertDialog = alert.create();
        String mTitle = getString(R.string.confirm_set_wallpaper_title);
        alertDialog.setTitle(mTitle);


        // Set background before showing the dialog
        Drawable background = ContextCompat.getDrawable(this, R.drawable.dialog_background);
        Window window = alertDialog.getWindow();
        // getWindow can return null, so the custom background is applied only when a window
        // exists.
        if (window != null) {
            window.setBackgroundDrawable(background);
        }

        alertDialog.show();
    }



    /**
     * Loads the "previewlivescr_bottom" banner; the view is shown only once an ad displays and is
     * set to GONE on failure, so it takes no layout space.
     */
    private void setupBannerAd() {
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("previewlivescr_bottom", new AdShowListener2() {
            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShowFail(IKAdError error) {
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {
            }
        });
    }


    /**
     * If the file does not exist, videoPath keeps its earlier value, and the player is prepared
     * with that value either way.
     */
    private void setVideoPath(String uri) {
        File videoFile = new File(uri);
        if (videoFile.exists()) {
            this.videoPath = uri;
        }

        preparePlayer(videoPath);
    }

    /**
     * Order matters: the binding is inflated before the banner and listeners use it, and videoPath
     * is read from the extras before setVideoPath starts playback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SavelivewallpaperActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        interstitialAd = new AdDisplayHelper(getLifecycle());
        setupBannerAd();
        // When the screenshotKey flag is set, FLAG_SECURE blocks screenshots and screen recording
        // of this window.
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        // Lets content draw behind the status bar, which is then made transparent.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ViewTypes.setWindowFlag(this, 67108864, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        loadingDialog = new LoadingDialog(this);
        if (getIntent().getExtras() != null) {
            videoPath = getIntent().getExtras().getString("videourl");
        }

        binding.previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backCallback.handleOnBackPressed();
            }
        });
        setVideoPath(videoPath);
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when the clip file is missing.
                File file = new File(videoPath);
                if (file.exists()) {
                    String livewallpapertype = SharedPreferenceManager.getString2(LiveSavedActivity.this,SharedPreferenceManager.liveWallpaperKey);
                    // "opengl" takes the GLWallpaperService route; any other stored string goes
                    // through applyVideoWallpaper.
                    if(livewallpapertype.equals("opengl")){
                        startGlWallpaper();
                    }
                    else{
                        applyVideoWallpaper();
                    }
                }
            }
        });
        binding.playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the title tap, this hands the file to WallpaperUtils.processVideoFile
                // without checking that it exists.
                WallpaperUtils wallpaperUtils = new WallpaperUtils();
                wallpaperUtils.processVideoFile(LiveSavedActivity.this, new File(videoPath));
            }
        });
    }

    // on confirm setting wallpaper

    public final void onConfirmSetWallpaper(DialogInterface dialog, int id) {

        // When an interstitial is due, the copy and broadcast are left to SetWallpaperAdListener,
        // which runs them after the ad closes or fails, while the LoadingDelayTimer shows the
        // loading dialog for 1500 ms.
        if (WallpaperUtils.shouldShowInterstitial()) {
            interstitialAd.showAd(LiveSavedActivity.this, "viewwallpaperscreen_clicksetbutton", new SetWallpaperAdListener(this), new  LoadingDelayTimer(this,1500));
        }
        else {
            // With no ad, the local interstitial counter rises by one (for example 2 becomes 3);
            // SetWallpaperAdListener resets it to 0 after a shown ad.
            int localCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
            localCounter++;
            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, localCounter);
            // This path is reached from the confirm dialog, which appears only when the service
            // was found active, so the chooser is not reopened; the clip is overwritten in
            // file.mp4 and a broadcast announces the change.
            FileUtils.copy(new File(videoPath), new File(getFilesDir()+"/file.mp4"));
            String livewallpapertype = SharedPreferenceManager.getString2(LiveSavedActivity.this,SharedPreferenceManager.liveWallpaperKey);
            if(livewallpapertype.equals("opengl")){
                Intent intent = new Intent();
                // setPackage limits delivery to this app's receivers; "opengl" sends
                // action_live_open_settings_changed and other types send
                // action_live_settings_changed.
                intent.setPackage(getPackageName());
                intent.setAction("action_live_open_settings_changed");
                sendBroadcast(intent);
                Toast.makeText(LiveSavedActivity.this, R.string.wallpaper_set_success, Toast.LENGTH_LONG).show();
            }
            else{
                Intent intent = new Intent();
                intent.setPackage(getPackageName());
                intent.setAction("action_live_settings_changed");
                sendBroadcast(intent);
                Toast.makeText(LiveSavedActivity.this, R.string.wallpaper_set_success, Toast.LENGTH_LONG).show();
            }
            Toast.makeText(LiveSavedActivity.this,R.string.wallpaper_changed_notice,Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Matches the class name against getRunningServices. Since Android 8 that list holds only the
     * caller's own services, which covers both wallpaper services here. Any exception yields
     * false, so the callers open the chooser.
     */
    private boolean isServiceRunning(Class<?> serviceClass)
    {
        try
        {
            ActivityManager am=(ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo si : am.getRunningServices(Integer.MAX_VALUE))
            {
                if (serviceClass.getName().equals(si.service.getClassName()))
                    return true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public static void cancelDialog(DialogInterface dialg, int id){
        dialg.cancel();
    }



    /**
     * Builds a new player on each call, attaches it to the controller-less view, loops the single
     * item and mutes it; any failure is only printed.
     */
    public void preparePlayer(String videoPath){
        try {
            player = new ExoPlayer.Builder(this).build();
            binding.playerView.setUseController(false);
            binding.playerView.setPlayer(player);
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoPath));
            player.setMediaItem(mediaItem);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.prepare();
            player.play();
            player.setVolume(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field turns repeated calls into no-ops, and the view is detached from the
     * released player.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            binding.playerView.setPlayer(null);
        }
    }



    /**
     * Opens the system live-wallpaper preview with the chosen service preselected, using request
     * code 1 so onActivityResult can report success; when shouldShowLiveWallpaper is false, only a
     * toast is shown.
     */
    public void openWallpaperChooser(){
        MyApplication myApplication = MyApplication.getInstance();
        if(myApplication.shouldShowLiveWallpaper()){
            try {
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                String livewallpapertype = SharedPreferenceManager.getString2(this,SharedPreferenceManager.liveWallpaperKey);
                if(livewallpapertype.equals("opengl")){
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, GLWallpaperService.class));
                }
                else{
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, VideoLiveWallpaper.class));
                }
                intent.putExtra("SET_LOCKSCREEN_WALLPAPER", true);
                startActivityForResult(intent, 1);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else{
            Toast.makeText(this, R.string.live_wallpaper_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Makes the same decision as startGlWallpaper but checks VideoLiveWallpaper.
     */
    public void applyVideoWallpaper(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(! isServiceRunning(VideoLiveWallpaper.class)){
                FileUtils.copy(new File(videoPath),new File(getFilesDir()+"/file.mp4"));
                openWallpaperChooser();
            }
            else{
                showConfirmDialog();
            }
        }
        else{
            WallpaperManager wm = WallpaperManager.getInstance(this);
            WallpaperInfo info = wm.getWallpaperInfo();
            if(info!=null && (info.getServiceName().equals(VideoLiveWallpaper.class.getName()))){
                showConfirmDialog();
            }
            else{
                FileUtils.copy(new File(videoPath),new File(getFilesDir()+"/file.mp4"));
                openWallpaperChooser();
            }
        }

    }



    /**
     * Called from LoadingDelayTimer, so it checks that the activity is still alive before showing
     * a window, and it recreates the dialog if the field is null.
     */
    public void showLoading() {
        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog != null) {
                loadingDialog.show();
            } else {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
            }
        }
    }

    /**
     * Dismisses only a dialog that is currently showing, under the same liveness guard.
     */
    public void hideLoading() {
        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }


    /**
     * Request code 1 matches openWallpaperChooser; only RESULT_OK shows the success toast, so
     * backing out of the chooser shows nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), R.string.wallpaper_set_success,
                        Toast.LENGTH_LONG).show();
            }
        }
    }



    /**
     * Releases the player, then the interstitial helper and the banner ad.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (binding.adView != null) {
            binding.adView.destroyAd();
        }

    }
}
