/*
 * Shows the freshly generated image from the shared MyApplication.outputImagePath and acts on that
 * same file. It can set the image as a wallpaper through WallpaperUtils and then open
 * CongratulationActivity, or share it through a chooser. It can also leave for MainActivity, with
 * the stack above it cleared, or simply finish. Every action reads the path when it runs rather
 * than keeping a copy, so it always uses whatever file the static field names at that moment. A
 * bottom banner ad is loaded in onCreate and destroyed in onDestroy.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import com.blankj.utilcode.util.UriUtils;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ad.widget.show.AdShowListener2;
import kotlin.Pair;
import ad.widget.show.WallpaperUtils;

import com.bumptech.glide.Glide;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.File;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivitySaveImgToImgBinding;

/**
 * Opened by ActivityResultGeneration once the generated image (MyApplication.outputImagePath) was
 * copied to the gallery. Shows it and offers: set on home, lock or both (then
 * CongratulationActivity), share, generate another (back to the prompt) and home.
 */
public class ActivitySaveImgToImg extends AppCompatActivity {

    public ActivitySaveImgToImgBinding binding;

    /**
     * The on-screen back icon calls this same callback, so both kinds of back log the same event
     * before the activity finishes.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            ActivitySaveImgToImg.this.finish();
        }
    };

    /**
     * 1 home, 2 lock, anything else both, as in the other set dialogs.
     */
    public void applyWallpaper(int option) {
        // Read from the static field at click time; if another generation has replaced it since
        // the screen opened, the newer file is the one that gets set.
        String path = MyApplication.outputImagePath;
        // Stops before any set call when the file is gone, showing the failure toast and keeping
        // the user on this screen.
        if (!new File(path).exists()) {
            Toast.makeText(this, R.string.wallpaper_set_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        WallpaperUtils wallpaperUtils = new WallpaperUtils();
        if (option == 1) {
            wallpaperUtils.setHomeWallpaper(this, path);
        } else if (option == 2) {
            wallpaperUtils.setLockWallpaper(this, path);
        } else {
            wallpaperUtils.setBothWallpaper(this, path);
        }
        // This activity is not finished, so backing out of CongratulationActivity returns here
        // with the same image still shown.
        Intent intent = new Intent(this, CongratulationActivity.class);
        intent.putExtra("imgpath", path);
        intent.putExtra("type", "Wallpaper");
        startActivity(intent);
        Toast.makeText(this, R.string.wallpaper_set_success, Toast.LENGTH_SHORT).show();
    }

    public void shareImage() {
        // The file is turned into a Uri another app can open, and FLAG_GRANT_READ_URI_PERMISSION
        // lets the chosen receiver read it without a storage permission of its own.
        Uri uri = UriUtils.file2Uri(new File(MyApplication.outputImagePath));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, getString(R.string.C)));
    }

    public void openHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and finishes every
        // screen above it instead of stacking a new copy; finish() then also ends this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * The banner is tied to this activity's lifecycle before it loads. A failed show collapses the
     * view to GONE so it leaves no empty slot, and a successful show makes it visible again.
     */
    private void setupAds() {
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("saveimgscr_bottom", new AdShowListener2() {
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
        binding = ActivitySaveImgToImgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        // The window flag is set only when the stored screenshotKey preference is true, before any
        // content is drawn.
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            getWindow().setFlags(8192, 8192);
        }
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "SaveImgScr_View"));
        // Glide decodes the file off the main thread and fills roundedImage once it is ready.
        Glide.with(this).load(new File(MyApplication.outputImagePath)).into(binding.roundedImage);

        binding.imageOne.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());
        binding.imageTwo.setOnClickListener(v -> openHome());
        // 1, 2 and 3 select home, lock and both, matching the branches in applyWallpaper.
        binding.imageThree.setOnClickListener(v -> applyWallpaper(1));
        binding.imageFour.setOnClickListener(v -> applyWallpaper(2));
        binding.imageFive.setOnClickListener(v -> applyWallpaper(3));
        binding.imageSix.setOnClickListener(v -> shareImage());
        // Generate another: back to the prompt screen that started the generation.
        binding.textOne.setOnClickListener(v -> openHome());
        setupAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.adView != null) binding.adView.destroyAd();
    }
}
