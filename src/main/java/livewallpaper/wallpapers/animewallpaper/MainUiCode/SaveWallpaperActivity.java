/*
 * Previews one image from the "imageurl" extra and offers two actions, each backed by its own
 * WallpaperDownloadTask. Download runs the task with true and reports the result with a toast. Set
 * runs it with false, then applies the returned local path to both home and lock and opens
 * CongratulationActivity with that path. setLoadingIndicator disables the action controls while a
 * task runs, and both callbacks of each task enable them again. A bottom banner ad is loaded in
 * onCreate and destroyed in onDestroy.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ad.widget.show.AdShowListener2;
import kotlin.Pair;
import ad.widget.show.WallpaperDownloadTask;
import ad.widget.show.WallpaperSaveCallback;
import ad.widget.show.WallpaperUtils;

import com.bumptech.glide.Glide;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.databinding.SavewallpaperActivityBinding;

/**
 * Preview of one image of the AI community feed ("imageurl", from the inspiration dialog and
 * MoreFeedActivity). The download icon saves it to the gallery; the set button downloads it, sets it
 * on home and lock through WallpaperUtils and opens CongratulationActivity.
 */
public class SaveWallpaperActivity extends AppCompatActivity {

    public SavewallpaperActivityBinding binding;
    /**
     * Read once from the intent in onCreate, and passed as-is to every download task.
     */
    public String imageUrl;

    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            SaveWallpaperActivity.this.finish();
        }
    };

    /**
     * Despite its name, this toggles only the enabled state of the controls. Disabling them while
     * a task runs stops a second tap from starting another download, and every success and failure
     * callback turns them back on.
     */
    public void setLoadingIndicator(boolean visible) {
        binding.footerLayout.setEnabled(!visible);
        binding.richText.setEnabled(!visible);
        binding.downloadIcon.setEnabled(!visible);
    }

    /**
     * Saves the image into the gallery folder (the task's second argument).
     */
    public void downloadImage() {
        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "SaveWallpaperScr_Click_Download"));
        setLoadingIndicator(true);
        new WallpaperDownloadTask(this, true, new WallpaperSaveCallback() {
            @Override
            public void onSuccess(String imgPath) {
                // Controls are enabled again before the toast, so the user can download again or
                // set the image right away.
                setLoadingIndicator(false);
                Toast.makeText(SaveWallpaperActivity.this, R.string.w1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String error) {
                setLoadingIndicator(false);
                Toast.makeText(SaveWallpaperActivity.this, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
            }
        }).execute(imageUrl);
    }

    public void setWallpaper() {
        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "SaveWallpaperScr_Click_Set"));
        setLoadingIndicator(true);
        // The path this task returns in onSuccess is the file that gets applied and later shown by
        // CongratulationActivity.
        new WallpaperDownloadTask(this, false, new WallpaperSaveCallback() {
            @Override
            public void onSuccess(String imgPath) {
                setLoadingIndicator(false);
                // Applies the downloaded file to both home and lock; the success toast and
                // CongratulationActivity follow right after this call in every successful case.
                new WallpaperUtils().setBothWallpaper(SaveWallpaperActivity.this, imgPath);
                Intent intent = new Intent(SaveWallpaperActivity.this, CongratulationActivity.class);
                intent.putExtra("imgpath", imgPath);
                intent.putExtra("type", "Wallpaper");
                startActivity(intent);
                Toast.makeText(SaveWallpaperActivity.this, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String error) {
                // On failure nothing is applied, the controls come back and the user stays on the
                // preview.
                setLoadingIndicator(false);
                Toast.makeText(SaveWallpaperActivity.this, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
            }
        }).execute(imageUrl);
    }

    private void setupAds() {
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("savewallpaperscr_bottom", new AdShowListener2() {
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
        binding = SavewallpaperActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            getWindow().setFlags(8192, 8192);
        }
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "SaveWallpaperScr_View"));
        imageUrl = getIntent().getStringExtra("imageurl");
        // The preview loads only when the extra is present; Glide fetches the URL asynchronously
        // into previewImage.
        if (imageUrl != null) {
            Glide.with(this).load(imageUrl).into(binding.previewImage);
        }
        binding.iconImage.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());
        binding.downloadIcon.setOnClickListener(v -> downloadImage());
        // richText is the set action; downloadIcon only saves the image.
        binding.richText.setOnClickListener(v -> setWallpaper());
        setupAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner when the activity is destroyed; the null check guards a layout
        // without an adView.
        if (binding.adView != null) binding.adView.destroyAd();
    }
}
