/*
 * Shows one wallpaper under a mock lock-screen clock and date, with a bottom banner ad and actions
 * to set, edit or share it. onCreate inflates the main layout and reads the serialized Item from
 * the "ItemWallpaer" extra. It then applies window flags chosen by stored preferences and calls
 * setupPreview, which loads the image from the separate "WallPaperUrl" extra. Tapping the image
 * swaps the whole content view for a fullscreen preview whose button forwards to the main layout's
 * set listener. The set, edit and share paths all read wallpaperItem, return early when it is
 * null, and copy its download URL into wallpaperUrl first.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import com.blankj.utilcode.util.UriUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ad.widget.show.ViewTypes;
import ad.widget.show.WallpaperSaveCallback;
import ad.widget.show.AdShowListener2;
import ad.widget.show.LoadingDialog;
import androidx.activity.OnBackPressedCallback;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import ad.widget.show.WallpaperDownloadTask;
import ad.widget.show.InterstitialHelper;
import ad.widget.show.SetWallpaperDialog;
import kotlin.Pair;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityPreviewUpBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityWallViewBinding;

public class WallpaperViewActivity extends AppCompatActivity {

    /**
     * Bound to the main layout; the fullscreen preview inflates its own local binding, so this
     * field keeps pointing at the original views after the content view is replaced.
     */
    public ActivityWallViewBinding binding;
    /**
     * Refreshed from the item's download URL at the start of each set, edit or share action rather
     * than once in onCreate.
     */
    public String wallpaperUrl;
    public SetWallpaperDialog wallpaperDialog;
    /**
     * Stays null when the intent carries no extras or no such extra; every action checks for null
     * before using it.
     */
    public Item wallpaperItem;
    /**
     * Created in onCreate; showLoading also creates it if it is still null.
     */
    public Dialog loadingDialog = null;

    /**
     * Registered in onCreate; logs the system back press and finishes the activity, so back never
     * returns from the fullscreen preview to the main layout.
     */
    public OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
            finish();
        }
    };

    /**
     * The banner starts hidden in effect only by its layout state; it becomes visible once the ad
     * shows and is removed on failure so no empty slot is left.
     */
    private void setupAd() {
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("fullviewregularscr_bottom", new AdShowListener2() {

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShowFail(IKAdError e1) {
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdShowed() {
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The layout flags let content extend under both status and navigation bars, and clearing
     * translucency is what lets the transparent bar colors apply; onCreate applies only the
     * status-bar half of this.
     */
    public static void makeFullscreen(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Clear the translucent bars so the transparent colors below take effect
        ViewTypes.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);

        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    public static Item getWallpaperItem(WallpaperViewActivity activity) {
        return activity.wallpaperItem;
    }

    /**
     * layoutTop is shown before a share download starts and hidden again in both download
     * callbacks.
     */
    public void setProgressVisible(boolean visible) {
        if (visible) {

            binding.layoutTop.setVisibility(View.VISIBLE);
        } else {

            binding.layoutTop.setVisibility(View.GONE);
        }
    }

    /**
     * Skipped while the activity is finishing or destroyed, since a dialog cannot be shown for a
     * window that is going away.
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
     * Dismisses only a dialog that is currently showing; a null or hidden dialog is left alone.
     */
    public void hideLoading() {
        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registering with this activity as owner removes the callback automatically when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this,backPressCallback);


        // The key must match the sender's extra name exactly; otherwise the item stays null and
        // the set, edit and share actions do nothing.
        if (getIntent().getExtras() != null) {
            wallpaperItem = (Item) getIntent().getSerializableExtra("ItemWallpaer");
        }
        loadingDialog = new LoadingDialog(this);
        setupAd();
        // The bottom set button keeps its layout visibility unless the stored flag equals the
        // string "1".
        if (SharedPreferenceManager.getString2(WallpaperViewActivity.this, SharedPreferenceManager.addSetButtonFullViewKey).equals("1")) {
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }
        // Only the status bar is made transparent here; the navigation bar keeps its default until
        // the preview calls makeFullscreen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        ViewTypes.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // When the stored flag is true, FLAG_SECURE blocks screenshots and screen recording of
        // this window.
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Must run after binding is assigned, since it writes to the main layout's views.
        setupPreview();

        binding.layoutBottom.setOnClickListener(new InterstitialHelper() {
            @Override
            public void onClicked(View view) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "ViewListWallScr_Set_Click"));
                InterstitialHelper.markClicked();
                if (getWallpaperItem(WallpaperViewActivity.this) == null) {
                    return;
                }
                wallpaperUrl = getWallpaperItem(WallpaperViewActivity.this).getDownload();

                // Arguments for SetWallpaperDialog: the download URL, the image id as its name,
                // the reward-ad flag and the fixed category "WallpaperView".
                Bundle bundle = new Bundle();
                bundle.putString("WallPaperUrl", wallpaperUrl);
                bundle.putString("wallpaper_name", getWallpaperItem(WallpaperViewActivity.this).getImages_id());
                bundle.putBoolean("isIsrewardadshow", getWallpaperItem(WallpaperViewActivity.this).isIsrewardadshow());
                bundle.putString("category", "WallpaperView");

                // A new dialog is built on every tap, so the isShowing check applies to that fresh
                // instance; the finishing check keeps it off a closing activity.
                wallpaperDialog = new SetWallpaperDialog(WallpaperViewActivity.this, bundle);
                if (wallpaperDialog != null && !wallpaperDialog.isShowing() && !WallpaperViewActivity.this.isFinishing()) {
                    wallpaperDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    wallpaperDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    wallpaperDialog.setCancelable(true);
                    wallpaperDialog.show();
                }

            }
        });


    }

    /**
     * Sends EditingActivity the same three keys the set dialog receives, with the same values, so
     * both screens see one wallpaper identity.
     */
    public void openEditor() {
        if (getWallpaperItem(WallpaperViewActivity.this) == null) {
            return;
        }
        wallpaperUrl = getWallpaperItem(WallpaperViewActivity.this).getDownload();
        startActivity(new Intent(WallpaperViewActivity.this, EditingActivity.class).putExtra("category", "WallpaperView").putExtra("wallpaper_name", getWallpaperItem(WallpaperViewActivity.this).getImages_id()).putExtra("WallPaperUrl", wallpaperUrl));
    }

    /**
     * Downloads the item's file with WallpaperDownloadTask, then offers it through an
     * ACTION_ATTACH_DATA chooser; the progress layout stays visible for the whole download.
     */
    public void shareWallpaper(String category) {
        if (getWallpaperItem(WallpaperViewActivity.this) == null) {
            return;
        }
        wallpaperUrl = getWallpaperItem(WallpaperViewActivity.this).getDownload();

        setProgressVisible(true);
        new WallpaperDownloadTask(WallpaperViewActivity.this, false, new WallpaperSaveCallback() {
            @Override
            public void onSuccess(String filePath) {
                setProgressVisible(false);
                File file = new File(filePath);
                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                // The chooser opens only when the downloaded file exists, but the downloaded toast
                // below is shown either way.
                if (file.exists()) {
                    // Converts the file into a Uri the chosen app can open, and the
                    // read-permission flag grants that app access to it.
                    Uri fileUri = UriUtils.file2Uri(file);
                    intent.setDataAndType(fileUri, "image/*");
                    intent.putExtra("mimeType", fileUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Share using"));
                }
                Toast.makeText(WallpaperViewActivity.this, R.string.wallpaper_downloaded, Toast.LENGTH_SHORT).show();


            }

            // The error text is not shown; the user sees only the generic failure toast.
            @Override
            public void onFailure(String error) {
                setProgressVisible(false);
                Toast.makeText(WallpaperViewActivity.this, R.string.download_failed, Toast.LENGTH_SHORT).show();

            }
        }).execute(wallpaperUrl);
    }

    /**
     * Fills the mock lock screen: labelText gets the time as HH:mm, such as "09:05", and titleText
     * gets the full weekday name, a space, then the date as day, full month name and year joined
     * by dashes.
     */
    public final void setupPreview() {
        String url = getIntent().getStringExtra("WallPaperUrl");

        DateFormat time_format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        DateFormat date_format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
        // No locale is passed, so the default locale still applies; current_month receives the
        // weekday name produced by the EEEE pattern.
        DateFormat calendar_format = new SimpleDateFormat("EEEE");

        String current_time = time_format.format(new Date());
        String current_date = date_format.format(new Date());
        String current_month = calendar_format.format(new Date());

        binding.labelText.setText("" + current_time);
        binding.titleText.setText(current_month + " " + current_date);

        com.bumptech.glide.Glide.with(this).load(url).placeholder(R.color.image_placeholder).transition(DrawableTransitionOptions.withCrossFade()).into(binding.imageRight);

        // Tapping the image replaces the entire content view with the fullscreen preview layout,
        // after which the main layout's views are no longer on screen.
        binding.imageRight.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.adView.setVisibility(View.GONE);
                binding.layoutMiddle.startAnimation(AnimationUtils.loadAnimation(WallpaperViewActivity.this, R.anim.preview_enter));
                makeFullscreen(WallpaperViewActivity.this);
                // This local binding shadows the field, so every plain binding reference below
                // targets the preview layout while the field still holds the main layout.
                ActivityPreviewUpBinding binding = ActivityPreviewUpBinding.inflate(getLayoutInflater());
                setContentView(binding.getRoot());

                // Time and date are recomputed here, so the preview shows the moment of the tap
                // rather than when the activity opened.
                DateFormat time_format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                DateFormat date_format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
                DateFormat calendar_format = new SimpleDateFormat("EEEE");

                String current_time = time_format.format(new Date());
                String current_date = date_format.format(new Date());
                String current_month = calendar_format.format(new Date());

                binding.subText.setText("" + current_time);
                binding.text.setText(current_month + " " + current_date);

                com.bumptech.glide.Glide.with(WallpaperViewActivity.this).load(url).placeholder(R.color.image_placeholder).transition(DrawableTransitionOptions.withCrossFade()).into(binding.img);

                // Same placement and show or hide handling as setupAd, applied to the preview
                // layout's own ad view.
                binding.adView.attachLifecycle(getLifecycle());
                binding.adView.loadAd("fullviewregularscr_bottom", new AdShowListener2() {
                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onAdShowFail(IKAdError e1) {
                        binding.adView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdShowed() {
                        binding.adView.setVisibility(View.VISIBLE);
                    }
                });
                // imgBack acts as the preview's set button, gated by the same stored flag as
                // layoutBottom.
                if (SharedPreferenceManager.getString2(WallpaperViewActivity.this, SharedPreferenceManager.addSetButtonFullViewKey).equals("1")) {
                    binding.imgBack.setVisibility(View.VISIBLE);
                }
                binding.imgBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // callOnClick invokes the main layout's set listener directly even though
                        // that view is off screen, reusing its logging, null check and dialog.
                        WallpaperViewActivity.this.binding.layoutBottom.callOnClick();
                    }
                });
            }
        });

    }


}
