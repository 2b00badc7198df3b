/*
 * Shows the most recently generated image and offers three ways on: regenerate behind a rewarded
 * ad, save a copy to external storage, or leave through a confirmation dialog. Both the preview
 * and the save step read the image from MyApplication.outputImagePath. Back presses and the close
 * icon both go through backPressedCallback to the exit dialog. The reward and native ad helpers
 * are tied to the activity lifecycle in onCreate and released in onDestroy. The rewarded ad's
 * countdown shows and hides the loading dialog.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ad.widget.show.AdShowListener2;
import ad.widget.show.AdsCallback;
import androidx.activity.OnBackPressedCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import ad.widget.show.CountdownTimer;
import kotlin.Pair;
import ad.widget.show.InterstitialHelper;
import ad.widget.show.LoadingDialog;
import ad.widget.show.RewardAdManager;
import ad.widget.show.WallpaperUtils;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import java.io.File;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityResultGenerationBinding;

public class ActivityResultGeneration extends AppCompatActivity {

  private ActivityResultGenerationBinding binding;
  private RewardAdManager adHelper;
  /**
   * Set by onAdsRewarded, or by a failed show for users without the purchase flag. Read on
   * dismissal to decide whether to open the generator.
   */
  private boolean rewardEarned = false;
  /**
   * Created in onCreate; showLoading recreates it if it is null.
   */
  Dialog loadingDialog = null;
  /**
   * Enabled from the start, so a system back press opens the exit dialog instead of finishing.
   */
  private OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
    @Override
    public void handleOnBackPressed() {
      showExitDialog(ActivityResultGeneration.this);

    }
  };

  private void loadNativeAd() {
    binding.adView.attachLifecycle(getLifecycle());
    View adLayoutView = LayoutInflater.from(this).inflate(R.layout.G0, null, false);
    int stringLayoutId =  R.layout.H0;

    // The root of layout G0 must be an IkmWidgetAdLayout or this cast throws. The four child views
    // are registered so the ad can fill title, body, action button and icon.
    IkmWidgetAdLayout ikmWidgetAdLayout = (IkmWidgetAdLayout) adLayoutView;
    ikmWidgetAdLayout.setTitleView(ikmWidgetAdLayout.findViewById(R.id.M0));
    ikmWidgetAdLayout.setBodyView(ikmWidgetAdLayout.findViewById(R.id.K0));
    ikmWidgetAdLayout.setCallToActionView(ikmWidgetAdLayout.findViewById(R.id.L0));
    ikmWidgetAdLayout.setIconView(ikmWidgetAdLayout.findViewById(R.id.J0));


    String keyId = "genresultscr_native_bottom";
    binding.adView.loadNativeAd(stringLayoutId,ikmWidgetAdLayout,keyId, new AdShowListener2() {
      @Override
      public void onAdClick() {

      }

      @Override
      public void onAdShowFail(IKAdError iKAdError) {
        // The ad view is hidden when showing fails and made visible only once an ad is displayed.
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
    binding = ActivityResultGenerationBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Registered with this activity as lifecycle owner, so the callback is active only while the
    // activity is started.
    getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    adHelper = new RewardAdManager(this.getLifecycle());
    // DiskCacheStrategy.NONE and skipMemoryCache keep Glide from reusing a cached image. The file at
    // outputImagePath is overwritten by each generation under the same path.
    Glide.with(this).load(MyApplication.outputImagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.imageView2);
    loadingDialog = new LoadingDialog(this);
    loadNativeAd();

    binding.imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        backPressedCallback.handleOnBackPressed();
      }
    });

    // Set up button click listeners
    binding.buttonAnime.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The 1500 ms CountdownTimer shows the loading dialog when it starts and hides it when it
        // finishes.
        adHelper.showRewardedAdWithOptions(ActivityResultGeneration.this, "genresultscr_click_regen", new AdsCallback() {
          @Override
          public void onAdsDismiss() {
            InterstitialHelper.reset();
            // Only a reward reported before dismissal opens the generator; otherwise a message is
            // shown.
            if (rewardEarned) {
              Intent intent = new Intent(ActivityResultGeneration.this, ActivityText2ImgGenerate.class);
              startActivity(intent);

            } else {
              Toast.makeText(ActivityResultGeneration.this, R.string.M0, Toast.LENGTH_SHORT).show();
            }
          }

          @Override
          public void onAdsRewarded() {
            rewardEarned = true;
          }

          @Override
          public void onAdsShowFail(IKAdError error) {
            InterstitialHelper.reset();
            // A failed ad still lets users without the purchase flag regenerate, while users with
            // it get a message instead.
            if (!SharedPreferenceManager.getBoolean2(ActivityResultGeneration.this, SharedPreferenceManager.purchasedKey)) {
              rewardEarned = true;
              Intent intent = new Intent(ActivityResultGeneration.this, ActivityText2ImgGenerate.class);
              startActivity(intent);

            } else {
              Toast.makeText(ActivityResultGeneration.this, R.string.A, Toast.LENGTH_SHORT).show();
            }
          }

          @Override
          public void onAdsShowTimeout() {

          }

          @Override
          public void onAdsShowed() {

          }
        }, new CountdownTimer(1500L) {
          @Override
          public void onFinish() {
            dismissLoading();
          }

          @Override
          public void onStart() {
            showLoading();
          }
        });
      }
    });

    binding.buttonSet.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Counted before the permission check, so attempts without permission are counted too.
        WallpaperUtils.incrementCounter();
        if (MyApplication.hasPermissions(ActivityResultGeneration.this, false)) {
          // Permissions granted, proceed with saving the image
          File re = new File(MyApplication.outputImagePath);
          // The copy goes to a folder named by R.string.C under external storage. The file name is
          // the current time in milliseconds, so each save gets a new file.
          File moveto = new File(PathUtils.getExternalStoragePath() + "/" + getResources().getString(R.string.C) + "/" + System.currentTimeMillis() + ".jpg");

          try {
            // FileUtils.copy reports failure by returning false, in which case nothing is shown;
            // exceptions are only logged.
            boolean het = FileUtils.copy(re, moveto);
            if (het) {
              // Scanning registers the new file with the media store so galleries can list it. The
              // completion callback does nothing.
              MediaScannerConnection.scanFile(ActivityResultGeneration.this, new String[]{moveto.toString()}, null, (path, uri) -> {
              });
                Intent intent = new Intent(ActivityResultGeneration.this, ActivitySaveImgToImg.class);
              startActivity(intent);

              Toast.makeText(ActivityResultGeneration.this, R.string.w1, Toast.LENGTH_SHORT).show();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          // No permissions, show an error message and request permissions
          Toast.makeText(ActivityResultGeneration.this, R.string.t0, Toast.LENGTH_SHORT).show();
          // Requests MyApplication's required permissions with request code 100. The save runs on
          // a later tap once hasPermissions passes.
          requestPermissions(MyApplication.getRequiredPermissions(), 100);
        }

      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the reward ad manager and the native ad along with the activity.
    if (adHelper != null) {
      adHelper.destroy();
    }

    if (binding.adView != null) {
      binding.adView.destroyAd();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * Builds a new dialog on each call from layout N, centred and full width, with a transparent
   * window background so only the layout draws.
   */
  public void showExitDialog(Activity activity) {
    final Dialog exitDialog = new Dialog(activity);
    exitDialog.setContentView(R.layout.N);
    WindowManager.LayoutParams wmlp = exitDialog.getWindow().getAttributes();

    wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
    wmlp.x = 0;
    wmlp.y = 0;
    exitDialog.show();
    // The window size is set after the first show, so the full-width layout applies to the
    // attached window.
    exitDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    final TextView txt_exit = (TextView) exitDialog.findViewById(R.id.e0);
    final TextView txt_cancel = (TextView) exitDialog.findViewById(R.id.c0);
    final ImageView img_close = (ImageView) exitDialog.findViewById(R.id.d0);
    img_close.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (exitDialog != null) {
          if (exitDialog.isShowing()) {
            exitDialog.dismiss();
          }
        }
      }
    });
    txt_cancel.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        exitDialog.dismiss();
      }
    });
    txt_exit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Logs an in-app action event before finishing the activity.
        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
        finish();
      }
    });
    // Not cancelable, so back and outside taps leave it open; only the close icon, cancel or exit
    // dismiss it.
    exitDialog.setCancelable(false);
    exitDialog.show();
  }

  public void dismissLoading() {
    // Skipped while the activity is finishing or destroyed, because the countdown can end after
    // its window is gone.
    if (!isFinishing() && !isDestroyed()) {
      if (loadingDialog != null && loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
    }
  }

  public void showLoading() {
    // Uses the same guard, and recreates the dialog if the field was cleared.
    if (!isFinishing() && !isDestroyed()) {

      if (loadingDialog != null) {
        loadingDialog.show();
      } else {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
      }
    }
  }
}
