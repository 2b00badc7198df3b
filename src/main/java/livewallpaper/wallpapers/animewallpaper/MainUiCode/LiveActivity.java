/*
 * Shows one live wallpaper passed in the launching intent, downloads its video into a local cache
 * folder when it is not cached yet, then plays it muted in a loop and lets the user save it, mark
 * it as a favorite or set it as the live wallpaper. setupViews wires the controls and either
 * starts DownloadTask or goes straight to showPreview; DownloadTask drives the download screen and
 * hands the local path to showPreview, which replaces downloadUrl with that path. Setting copies
 * the video to a fixed file and then either opens the system chooser or broadcasts a reload, with
 * ads, a purchase dialog and rating prompts switched by stored preferences.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.request.target.CustomTarget;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import ad.widget.show.AdDisplayHelper;
import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener;
import ad.widget.show.AdShowListener2;
import ad.widget.show.AdsCallback;
import androidx.activity.OnBackPressedCallback;
import ad.widget.show.BillingHelper;
import ad.widget.show.PurchaseListener;
import ad.widget.show.CountdownTimer;
import kotlin.Pair;
import ad.widget.show.InterstitialHelper;
import ad.widget.show.LoadingDialog;
import androidx.media3.common.MediaItem;
import ad.widget.show.PriceListener;
import com.codemybrainsout.ratingdialog.RatingDialog;
import ad.widget.show.RewardAdManager;
import com.bumptech.glide.request.transition.Transition;
import ad.widget.show.ViewTypes;
import ad.widget.show.WallpaperUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteData;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteRepository;
import livewallpaper.wallpapers.animewallpaper.InAppCode.SubscriptionActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.VideoWallpaperService.GLWallpaperService;
import livewallpaper.wallpapers.animewallpaper.VideoWallpaperService.VideoLiveWallpaper;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.LiveModel.Datum;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityLiveBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.BrandShoppingPremiumDialogBinding;

/**
 * Fields are shared by the click handlers, the ad and billing callbacks and the inner
 * DownloadTask. All of these run on the main thread except DownloadTask.doInBackground, which
 * reads downloadUrl.
 */
public class LiveActivity extends AppCompatActivity {


    /**
     * Kept in a field so openPremiumDialog can return early while this dialog is on screen, and so
     * dismissPremiumDialog can close it from a click handler.
     */
    public Dialog premiumDialog;
    /**
     * Stays null when the video was already cached when setupViews ran; the back handler and
     * onDestroy use that null to tell whether a download may still be running.
     */
    public DownloadTask downloadTask;
    public WallpaperFavoriteRepository repository;
    /**
     * Built with the activity lifecycle in onCreate and released explicitly in onDestroy, like
     * interstitialAds below.
     */
    public RewardAdManager rewardAds;
    public AdDisplayHelper interstitialAds;
    /**
     * Used only as the source of the blurred background image in setupViews; playback uses
     * downloadUrl instead.
     */
    public String videoUrl;
    /**
     * Kept so showDownloadDialog can return early while the dialog is on screen and so its own
     * buttons can dismiss it.
     */
    public Dialog downloadDialog;
    /**
     * Starts as the remote download address from the Datum and is replaced by the local file path
     * in showPreview. Because the cached file is named after the URL's last path segment,
     * Uri.parse(downloadUrl).getLastPathSegment() gives the same file name before and after the
     * swap. For example, a URL ending in /clips/abc.mp4 and the path liveDir + "abc.mp4" both give
     * "abc.mp4". Checks such as new File(downloadUrl).exists() only pass after the swap.
     */
    public String downloadUrl;
    /**
     * Set by onAdsRewarded and then read and cleared in onAdsDismiss, which the ad SDK calls after
     * the reward. A dismiss with this still false means the ad was closed before the reward, and
     * the not-rewarded toast is shown.
     */
    public boolean isRewardAdWatch = false;
    /**
     * Created only in the googleRate branch of promptRating, just before requestReview;
     * requestReview and launchReviewFlow dereference it, so they must not run before that branch.
     */
    public ReviewManager reviewManager;
    public ActivityLiveBinding binding;
    /**
     * The wallpaper record read from the ItemLiveWall extra; nearly every handler dereferences it,
     * so the launching intent must carry it.
     */
    public Datum sWallpaperLiveImage;
    /**
     * Created in startVideoPlayback and released and nulled in releasePlayer.
     */
    public ExoPlayer player;
    /**
     * Loading overlay shown while an ad is being fetched; CountdownTimer callbacks show and hide
     * it through showAdDialog and dismissAdDialog.
     */
    public Dialog adDialog = null;
    /**
     * Purchase dialog built in showIapDialog; its close image dismisses it through this field.
     */
    public Dialog iapDialog = null;

    /**
     * Registered as enabled, so it replaces the default back action; the close button calls
     * handleOnBackPressed directly, so both leave the screen the same way.
     */
    public OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            AdLoader2.setAdsEnabled(true);
            // A visible download screen means the video is not ready yet. Leaving from here
            // finishes at once and skips the interstitial.
            if (binding.loadingProgressView.getVisibility() == View.VISIBLE) {
                MyApplication.getInstance().trackEvent("action_inapp",new Pair<>("action_type","click"),
                        new Pair<>("action_name","Downloadscr_Backbutton_click"));
                // Cancelling makes doInBackground see isCancelled() on its next chunk, delete the
                // partial file and return null.
                if (downloadTask != null) {
                    downloadTask.cancel(true);
                    finish();
                } else {
                    // With no task, the video was already cached when the screen opened. That
                    // cached file is deleted before finishing.
                    String destinationPath = WallpaperUtils.liveDir + Uri.parse(downloadUrl).getLastPathSegment();
                    if (new File(destinationPath).exists()) {
                        new File(destinationPath).delete();
                    }
                    finish();
                }
            }
            else{
            // The ad path shows an interstitial and finishes only from the dismiss or failure
            // callback, so the activity stays open while the ad is up.
            if (WallpaperUtils.shouldShowInterstitial()) {
                interstitialAds.showInterstitial(LiveActivity.this, "previewlivescr_click_back", new AdShowListener() {
                    @Override
                    public void onAdsShowed() {

                    }

                    @Override
                    public void onAdsDismiss() {
                        // A dismissed ad resets the shared interstitial counter to 0; skipped or
                        // failed ads in this class add 1 to the same key instead.
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                        MyApplication.getInstance().trackEvent("action_inapp",new Pair<>("action_type","click"),
                                new Pair<>("action_name","SetLiveWallScr_BackBt_Click"));
                        // System Back event
                        MyApplication.getInstance().trackEvent("action_inapp",new Pair<>("action_type","click"),
                                new Pair<>("action_name","Sytem_BackButton_Click"));
                        finish();
                    }

                    @Override
                    public void onAdsShowFail(IKAdError error) {
                        // The ad did not show, so the counter grows by one, for example from 2 to
                        // 3, and the screen closes just as after a dismiss.
                        int  adCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                        adCounter = adCounter + 1;
                        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, adCounter);
                        MyApplication.getInstance().trackEvent("action_inapp",new Pair<>("action_type","click"),
                                new Pair<>("action_name","SetLiveWallScr_BackBt_Click"));
                        // System Back event
                        MyApplication.getInstance().trackEvent("action_inapp",new Pair<>("action_type","click"),
                                new Pair<>("action_name","Sytem_BackButton_Click"));
                        finish();
                    }

                    @Override
                    public void onAdsShowTimeout() {

                    }
                }, new CountdownTimer(1500) {
                    @Override
                    public void onStart() {
                        // The timer's start and finish bracket the ad fetch with the loading
                        // overlay; the same pattern is used for every ad request in this class.
                        showAdDialog();
                    }

                    @Override
                    public void onFinish() {
                        dismissAdDialog();
                    }
                });
            } else {
                // No ad this time: count the skipped opportunity and leave directly.
                int  adCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                adCounter = adCounter +1;
                SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, adCounter);
                MyApplication.getInstance().trackEvent("action_inapp",new Pair<>("action_type","click"),
                        new Pair<>("action_name","SetLiveWallScr_BackBt_Click"));
                // System Back event
                MyApplication.getInstance().trackEvent("action_inapp",new Pair<>("action_type","click"),
                        new Pair<>("action_name","Sytem_BackButton_Click"));
                finish();
            }
            }
        }
    };


    /**
     * Receives the result of the system live wallpaper chooser launched from
     * openLiveWallpaperChooser.
     */
    @Override
    public void onActivityResult(int requestCode, int i, Intent data) {
        super.onActivityResult(requestCode, i, data);
        // Request code 1 is the one passed to startActivityForResult in openLiveWallpaperChooser.
        if (requestCode == 1) {
            if (i == RESULT_OK) {
                // Ads were turned off before the chooser opened unless appOpenWallpaperSetKey was
                // true. They are turned back on here so the return from the chooser matches that.
                if (!SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.appOpenWallpaperSetKey)) {
                    AdLoader2.setAdsEnabled(true);
                }
                MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "SetLiveWallScr_SuccessToast_Click"));
                Toast.makeText(getApplicationContext(), R.string.o0, Toast.LENGTH_LONG).show();
                boolean iapDialogShown = SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.liveIapDialogShownKey);

                // The sale dialog is offered only when saleDialogKey is "1", it has not been shown
                // on this screen before, and purchasedKey reads true.
                if (SharedPreferenceManager.getString2(this, SharedPreferenceManager.saleDialogKey).equals("1") && !iapDialogShown) {
                    if (SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
                        showIapDialog(this);
                    }
                }
            } else if (i == 0) {
                // A result of 0 is RESULT_CANCELED, meaning the chooser was left without setting.
                // Ads are re-enabled on the same rule as on success.
                if (!SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.appOpenWallpaperSetKey)) {
                    AdLoader2.setAdsEnabled(true);
                }

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before anything else here, because the back callback, setupViews
        // and every click handler reach views through it.
        binding = ActivityLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered with this activity as owner, so the callback is removed automatically when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        rewardAds = new RewardAdManager(getLifecycle());
        interstitialAds = new AdDisplayHelper(getLifecycle());
        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"),
                new Pair<>("action_name", "SetLiveWallScr_View"));

       // FLAG_SECURE blocks screenshots and screen recording of this window, and the platform also
       // hides its content in the recent apps view.
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Lets the layout extend under the status bar, which is then cleared of its translucent
        // flag and made fully transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ViewTypes.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Built once up front; showAdDialog also recreates it if it is ever null.
        adDialog = new LoadingDialog(LiveActivity.this);
        // The repository must exist before setupViews, which queries it to pick the initial
        // favorite icon.
        repository = new WallpaperFavoriteRepository(LiveActivity.this);
        setupViews();

        binding.closeButton.setOnClickListener(v -> backPressCallback.handleOnBackPressed());
        binding.titleContainer.setOnClickListener(this::onSubscribeClick);

        // Save button with three outcomes: the file is already in the public download folder, the
        // download dialog gates it, or the cached video is copied there directly.
        binding.badgeBottom.setOnClickListener(new InterstitialHelper() {
            @Override
            public void onClicked(View view) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "SetLiveWallScr_SaveBt_Click"));
                // The target is liveDownloadDir plus the URL's last path segment; if that file
                // exists, only the already-saved toast is shown.
                if (new File(WallpaperUtils.liveDownloadDir + Uri.parse(downloadUrl).getLastPathSegment()).exists()) {
                    InterstitialHelper.reset();
                    Toast.makeText(LiveActivity.this, LiveActivity.this.getResources().getString(R.string.s1), 0).show();
                } else if (SharedPreferenceManager.getBoolean2(LiveActivity.this, SharedPreferenceManager.liveDownloadAdKey)
                        && SharedPreferenceManager.getBoolean2(LiveActivity.this, SharedPreferenceManager.purchasedKey)) {
                    // Both flags true means saving is gated behind the download dialog's ad or
                    // subscription options.
                    InterstitialHelper.reset();
                    showDownloadDialog();
                } else {
                    InterstitialHelper.reset();
                    // The copy needs the cached file in liveDir. The saved toast below appears
                    // even when no cached file existed and nothing was copied.
                    if (new File(WallpaperUtils.liveDir + Uri.parse(downloadUrl).getLastPathSegment()).exists()) {
                        FileUtils.copy( WallpaperUtils.liveDir + Uri.parse(downloadUrl).getLastPathSegment(), WallpaperUtils.liveDownloadDir + Uri.parse(downloadUrl).getLastPathSegment());
                        // Scanning the new path makes it visible to media apps; null MIME types
                        // let the scanner infer the type from the file extension, and the
                        // completion callback does nothing.
                        MediaScannerConnection.scanFile(LiveActivity.this, new String[]{WallpaperUtils.liveDownloadDir + Uri.parse(downloadUrl).getLastPathSegment()}
                                , null, (path, uri) -> {
                                });
                    }
                    Toast.makeText(LiveActivity.this, R.string.t1, 0).show();
                }
            }
        });



    }



    /**
     * Builds and shows the dialog that gates saving to the public folder. Which buttons are
     * visible depends on premiumDialogTypeKey, and each button either opens the subscription
     * screen or runs a rewarded ad that copies the cached video on success.
     */
    public void showDownloadDialog() {
        try {
            // Returning early keeps repeated taps from stacking several copies of the dialog.
            if (downloadDialog != null && downloadDialog.isShowing()) {
                return;
            }
            downloadDialog = new Dialog(this, R.style.d);
            downloadDialog.setContentView(R.layout.R);
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            downloadDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            TextView dialogTitle = downloadDialog.findViewById(R.id.n7);
            TextView btnText = downloadDialog.findViewById(R.id.f7);
            TextView btnText24 = downloadDialog.findViewById(R.id.j0);
            btnText24.setText("Download (Watch Ads)");
            dialogTitle.setText(R.string.z1);
            btnText.setText(R.string.p);
            RelativeLayout subscribe = downloadDialog.findViewById(R.id.R4);
            RelativeLayout watchads = downloadDialog.findViewById(R.id.Q4);
            ImageView cancel = downloadDialog.findViewById(R.id.c7);
            // "1" shows only the R4 container, "2" only the Q4 container, and any other value
            // shows both.
            String dialogValue = SharedPreferenceManager.getString2(this, SharedPreferenceManager.premiumDialogTypeKey);
            if (dialogValue.equals("1")) {
                subscribe.setVisibility(View.VISIBLE);
            } else if (dialogValue.equals("2")) {
                watchads.setVisibility(View.VISIBLE);
            } else {
                watchads.setVisibility(View.VISIBLE);
                subscribe.setVisibility(View.VISIBLE);
            }
            // dismissDownloadDialog takes a View, so it can be passed directly as the click
            // listener.
            cancel.setOnClickListener(this::dismissDownloadDialog);
            // The Q4 container closes this dialog and opens SubscriptionActivity.
            downloadDialog.findViewById(R.id.Q4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (downloadDialog != null && downloadDialog.isShowing()) {
                            downloadDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(LiveActivity.this, SubscriptionActivity.class);
                    startActivity(intent);
                }
            });
            // The container held in subscribe (R4) runs the rewarded-ad path; InterstitialHelper
            // handles the click and calls onClicked.
            subscribe.setOnClickListener(new InterstitialHelper() {
                @Override
                public void onClicked(View view) {
                    try {
                        if (downloadDialog != null && downloadDialog.isShowing()) {
                            downloadDialog.dismiss();
                            InterstitialHelper.reset();
                        }
                        // The rewarded ad is requested under the watchadsdlg_clickwatchads
                        // placement, with the loading overlay shown while it loads.
                        rewardAds.showRewardedAdWithOptions(LiveActivity.this, "watchadsdlg_clickwatchads", new AdsCallback() {
                            @Override
                            public void onAdsShowed() {

                            }

                            @Override
                            public void onAdsDismiss() {
                                InterstitialHelper.reset();
                                // The reward arrived before dismiss, so the flag is consumed and
                                // reset here; otherwise the next ad would count as rewarded
                                // without a reward.
                                if (isRewardAdWatch) {
                                    isRewardAdWatch = false;
                                    InterstitialHelper.reset();
                                    // Copies the cached video to the public download folder only
                                    // if the cache file exists; the saved toast appears either
                                    // way.
                                    if (new File(WallpaperUtils.liveDir + Uri.parse(downloadUrl).getLastPathSegment()).exists()) {
                                        FileUtils.copy( WallpaperUtils.liveDir + Uri.parse(downloadUrl).getLastPathSegment(), WallpaperUtils.liveDownloadDir + Uri.parse(downloadUrl).getLastPathSegment());
                                    }
                                    Toast.makeText(LiveActivity.this, R.string.t1, 0).show();

                                } else {
                                    Toast.makeText(LiveActivity.this, R.string.M0, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAdsRewarded() {
                                isRewardAdWatch = true;
                            }

                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                InterstitialHelper.reset();
                                // When the ad cannot show and purchasedKey reads false, the save
                                // is granted anyway; with purchasedKey true, only the failure
                                // toast appears.
                                if (!SharedPreferenceManager.getBoolean2(LiveActivity.this, SharedPreferenceManager.purchasedKey)) {
                                    if (new File(WallpaperUtils.liveDir + Uri.parse(downloadUrl).getLastPathSegment()).exists()) {
                                        FileUtils.copy( WallpaperUtils.liveDir + Uri.parse(downloadUrl).getLastPathSegment(), WallpaperUtils.liveDownloadDir + Uri.parse(downloadUrl).getLastPathSegment());
                                    }
                                    Toast.makeText(LiveActivity.this, R.string.t1, 0).show();
                                } else {
                                    Toast.makeText(LiveActivity.this, R.string.A, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAdsShowTimeout() {

                            }
                        }, new CountdownTimer(1500) {
                            @Override
                            public void onStart() {
                                showAdDialog();
                            }

                            @Override
                            public void onFinish() {
                                dismissAdDialog();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Everything is wrapped in a try block, so a failure while building or showing the
            // dialog is printed and the click simply does nothing.
            downloadDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has a View parameter so it fits as a method reference for click listeners; the view itself
     * is ignored.
     */
    public final void dismissDownloadDialog(View view) {
        try {
            if (downloadDialog != null && downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the wallpaper from the intent, loads the blurred background, sets the favorite state,
     * wires the favorite and set buttons, then either previews the cached video or starts the
     * download, and finally locks or unlocks the set buttons by content type.
     */
    private void setupViews() {
        // Precondition: the intent carries a Datum under ItemLiveWall. Without extras the fields
        // stay null, and the steps below dereference sWallpaperLiveImage.
        if (getIntent().getExtras() != null) {
            sWallpaperLiveImage = (Datum) getIntent().getSerializableExtra("ItemLiveWall");
            downloadUrl = sWallpaperLiveImage.getDownload();
            videoUrl = sWallpaperLiveImage.getVideo();
        }

        // Glide decodes a bitmap from videoUrl, blurs it with radius 30 and sampling 30, and
        // places it in badgeTop when ready. Clearing needs no work because the bitmap is only set
        // on the ImageView.
        Glide.with(LiveActivity.this).asBitmap().load(videoUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(30, 30)))
                .into(new CustomTarget<Bitmap>() {
                          @Override
                          public void onLoadCleared(@Nullable Drawable placeholder) {
                          }

                          @Override
                          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                              binding.badgeTop.setImageBitmap(resource);
                          }
                      }
                );


        // The initial icon reflects whether the repository already holds this id under the live
        // type.
        if (repository.getSavedWallByid(sWallpaperLiveImage.getLivevideo_id(), ViewTypes.liveType) != null) {
            updateFavoriteIcon(true);
        } else {
            updateFavoriteIcon(false);
        }

        binding.badgeMid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "SetLiveWallScr_FavoriteBt_Click"));
                // Re-reading the record on each tap makes the button toggle against the stored
                // state, not a flag kept in memory.
                WallpaperFavoriteData data = repository.getSavedWallByid(sWallpaperLiveImage.getLivevideo_id(), ViewTypes.liveType);
                if (data == null) {
                    // Item not in favorites, add it
                    WallpaperFavoriteData favItem = new WallpaperFavoriteData();
                    favItem.setWallPaperId(sWallpaperLiveImage.getLivevideo_id());

                    // When status_url is "0", only the last path segments are stored as names;
                    // otherwise the full video and download values are stored as given.
                    if (sWallpaperLiveImage.getStatus_url().equals("0")) {
                        favItem.setWallPaperName(Uri.parse(sWallpaperLiveImage.getLivevideo()).getLastPathSegment());
                        favItem.setWallDownloadName(Uri.parse(sWallpaperLiveImage.getDownload()).getLastPathSegment());
                    } else {
                        favItem.setWallPaperName(sWallpaperLiveImage.getVideo());
                        favItem.setWallDownloadName(sWallpaperLiveImage.getDownload());
                    }

                    favItem.setWallRegDate(sWallpaperLiveImage.getReg_date());
                    favItem.setWallCount(sWallpaperLiveImage.getCount());
                    favItem.setContent_type(sWallpaperLiveImage.getContent_type());
                    favItem.setStatus_url(sWallpaperLiveImage.getStatus_url());
                    // Category and subcategory are both the live type, which is also the type used
                    // by the lookups above.
                    favItem.setWallCat(ViewTypes.liveType);
                    favItem.setWallSubCat(ViewTypes.liveType);
                    repository.insert(favItem);
                    updateFavoriteIcon(true);

                } else {
                    // Item already in favorites, remove it
                    repository.deleteFavWallById(data.getWallPaperId());
                    updateFavoriteIcon(false);
                }
            }
        });

        // The second set button delegates to brandingBottom, so both layouts run the same counting
        // and setting code.
        binding.actionButtons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.brandingBottom.callOnClick();
            }
        });

        binding.brandingBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server-side use counter is reported before the local checks, so it is
                // reported even when the file check below fails.
                recordWallpaperCount();
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "SetLiveWallScr_SetBt_Click"));
                // Get typewallpaper count: LiveWallpaper
                MyApplication.getInstance().trackEvent("typewallpaper_used", new Pair<>("action_type", "action"),
                        new Pair<>("typewallpaper", "LiveWallpaper"));

                // downloadUrl is a local path only after showPreview ran, so a tap before the
                // video is cached does nothing beyond the tracking calls.
                if (new File(downloadUrl).exists()) {
                    // A liveWallpaperKey value of "opengl" selects GLWallpaperService; any other
                    // value selects VideoLiveWallpaper.
                    if (SharedPreferenceManager.getString2(LiveActivity.this, SharedPreferenceManager.liveWallpaperKey).equals("opengl")) {
                        setGlLiveWallpaper();
                    } else {
                        setVideoLiveWallpaper();
                    }
                }
            }
        });

        // The cache path is liveDir plus the URL's last path segment; when it exists, the download
        // screen, its ad and the task are all skipped.
        String destinationPath = WallpaperUtils.liveDir + Uri.parse(downloadUrl).getLastPathSegment();
        if (new File(destinationPath).exists()) {
            showPreview(destinationPath);
        } else {
            // The native ad loads first so it can fill the download screen while DownloadTask
            // runs.
            loadDownloadNativeAd();
            MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"),
                    new Pair<>("action_name", "Downloadscr_View"));
            downloadTask = new DownloadTask(LiveActivity.this);
            // AsyncTask.execute runs tasks one at a time on the shared serial executor, so another
            // AsyncTask in the app can delay this download.
            downloadTask.execute(downloadUrl);
        }


        // Apply UI elements for subscription model
        if (sWallpaperLiveImage.getContent_type().equals("private") && SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.purchasedKey)) {
            // Private content with purchasedKey true hides both set buttons behind loadingLayout,
            // which opens the premium dialog when tapped.
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.brandingBottom.setVisibility(View.GONE);
            binding.actionButtons.setVisibility(View.GONE);
        } else {
            binding.loadingLayout.setVisibility(View.GONE);
            // A uiSetLiveWallpaperButtonKey value of "0" shows brandingBottom; any other value
            // shows actionButtons. Both run the same set flow.
            if (SharedPreferenceManager.getString2(this, SharedPreferenceManager.uiSetLiveWallpaperButtonKey).equals("0")) {
                binding.brandingBottom.setVisibility(View.VISIBLE);
            } else {
                binding.actionButtons.setVisibility(View.VISIBLE);
            }
        }

        binding.loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPremiumDialog();
            }
        });

    }

    /**
     * The finishing and destroyed checks keep dismiss from running on a window that is going away,
     * since ad callbacks can arrive late.
     */
    public void dismissAdDialog() {
        if (!isFinishing() && !isDestroyed()) {
            if (adDialog != null && adDialog.isShowing()) {
                adDialog.dismiss();
            }
        }
    }
    /**
     * Inflates a separate native ad layout, registers its title, body, action, icon and media
     * views with the ad layout, and loads the downloadscr_native ad into adViewTop. The view is
     * shown or hidden by the result.
     */
    private void loadDownloadNativeAd() {
        // Attaching the lifecycle ties the ad view to this activity; onDestroy also calls
        // destroyAd explicitly.
        binding.adViewTop.attachLifecycle(getLifecycle());
        // Create a separate layout for downloadscr_native ad
        IkmWidgetAdLayout downloadscrAdLayout = (IkmWidgetAdLayout) LayoutInflater.from(this)
                .inflate(R.layout.K0, null, false);
        // Two layouts are passed: the resource id L0 and the prebuilt K0 layout whose child views
        // were registered above.
        int downloadscrLayoutRes = R.layout.L0;
        TextView titleView = downloadscrAdLayout.findViewById(R.id.M0);
        downloadscrAdLayout.setTitleView(titleView);
        TextView bodyView = downloadscrAdLayout.findViewById(R.id.K0);
        downloadscrAdLayout.setBodyView(bodyView);
        TextView callToActionView = downloadscrAdLayout.findViewById(R.id.L0);
        downloadscrAdLayout.setCallToActionView(callToActionView);
        ImageView iconView = downloadscrAdLayout.findViewById(R.id.J0);
        downloadscrAdLayout.setIconView(iconView);
        IkmWidgetMediaView mediaView = downloadscrAdLayout.findViewById(R.id.N0);
        downloadscrAdLayout.setMediaView(mediaView);
        binding.adViewTop.loadNativeAd(downloadscrLayoutRes, downloadscrAdLayout, "downloadscr_native", new AdShowListener2() {
            @Override
            public void onAdShowed() {
                binding.adViewTop.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShowFail(IKAdError error) {
                binding.adViewTop.setVisibility(View.GONE);
            }
        });
    }


    /**
     * The shared counter in WallpaperUtils is increased before the subscription screen opens.
     */
    private void onSubscribeClick(View view) {
        WallpaperUtils.incrementCounter();
        Intent intent = new Intent(this, SubscriptionActivity.class);
        startActivity(intent);
    }

    /**
     * Static helper used by the price callback so it writes only to the dialog binding it
     * receives.
     */
    public static void setPremiumTexts(BrandShoppingPremiumDialogBinding dialogBinding, String price, String oldPrice) {
        dialogBinding.priceText.setText(price);
        dialogBinding.oldPriceText.setText(oldPrice);
    }

    //purchasing code
    private void showIapDialog(Activity context) {
        // Builds the purchase dialog for one product. The choice follows iapDialogKey: "0" is
        // weekly, "1" monthly, "2" yearly and "3" a one-time product; other values keep the weekly
        // product. It loads prices when billing is connected, then shows the dialog at most once
        // per install.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        BrandShoppingPremiumDialogBinding dialogBinding = BrandShoppingPremiumDialogBinding.inflate(inflater);
        iapDialog = new Dialog(context);
        // Not cancelable, so back and outside taps do nothing; only firstImage closes it.
        iapDialog.setCancelable(false);
        iapDialog.setContentView(dialogBinding.getRoot());

        // Set dialog width to 90% of screen width
        Window window = iapDialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The width is 90% of the screen, truncated; for example 1080 px gives 972 px.
            int width = (int) (metrics.widthPixels * 0.9);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Set dialog texts based on type
        String typeOfDialog = SharedPreferenceManager.getString2(this, SharedPreferenceManager.iapDialogKey);
        String inappKey = "weekly_premium_wallpaper_s4";
        if (typeOfDialog.equals("0")) {
            dialogBinding.titleText.setText(R.string.F0);
            dialogBinding.bodyText1.setText(R.string.G);
            dialogBinding.bodyText2.setText(R.string.j1);
        } else if (typeOfDialog.equals("1")) {
            dialogBinding.titleText.setText(R.string.D0);
            dialogBinding.bodyText1.setText(R.string.F);
            dialogBinding.bodyText2.setText(R.string.j1);
            inappKey = "monthly_premium_wallpaper_s4";
        } else if (typeOfDialog.equals("2")) {
            dialogBinding.titleText.setText(R.string.n1);
            dialogBinding.bodyText1.setText(R.string.H);
            dialogBinding.bodyText2.setText(R.string.j1);
            inappKey = "yearly_premium_wallpaper_s4";
        } else if (typeOfDialog.equals("3")) {
            // For "3" no texts are set, so the title and body keep whatever the layout defines.
            inappKey = "life_time_remove_ads_01";
        }

        BillingHelper billingHelper = BillingHelper.INSTANCE;
        // isConnected is checked right after initBilling. If the connection is not ready yet,
        // prices are not queried and the price views keep their layout text.
        billingHelper.initBilling(this);
        if (billingHelper.isConnected()) {
            if (typeOfDialog.equals("3")) {
                billingHelper.purchaseProduct(inappKey, 100, new PriceListener() {
                    @Override
                    public void onPriceLoaded(@NonNull String formattedPrice, @NonNull String oldPrice) {
                        dialogBinding.priceText.setText(formattedPrice);
                        dialogBinding.oldPriceText.setText(oldPrice);
                    }
                });
            } else {
                billingHelper.queryProductByIndex(inappKey, 100, (price, oldPrice) -> {
                    setPremiumTexts(dialogBinding, price, oldPrice);
                });
            }
        }

        // Set strikethrough for original price
        dialogBinding.oldPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Lambdas and anonymous classes need an effectively final copy, because inappKey is
        // reassigned above.
        final String finalInappKey = inappKey;
        // Set click listeners
        dialogBinding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "IAPdialog_1stLivewall_Click"));
                // The purchase starts only when purchasedKey reads true; otherwise the tap is
                // tracked and nothing else happens.
                if (SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
                    if (typeOfDialog.equals("3")) {
                        billingHelper.purchase(LiveActivity.this, finalInappKey, new PurchaseListener() {
                            @Override
                            public void onBillingSuccess(@NonNull String productId) {
                                // On success, purchasedKey is stored as false and the product id
                                // is saved. The app then starts SplashActivity, finishes every
                                // activity in this task and ends the process.
                                SharedPreferenceManager.saveBoolean(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey, false);
                                SharedPreferenceManager.saveString(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey, productId);
                                Toast.makeText(LiveActivity.this, R.string.C0, Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(LiveActivity.this, SplashActivity.class));
                                finish();
                                finishAffinity();
                                System.exit(0);
                            }

                            @Override
                            public void onBillingCancel(@NonNull String productId) {

                            }

                            @Override
                            public void onBillingError(@NonNull String productId,@NonNull IKBillingError error) {
                                // On a billing error, purchasedKey is stored back as true; on
                                // cancel, nothing changes.
                                SharedPreferenceManager.saveBoolean(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey, true);
                            }
                        });
                    } else {
                        billingHelper.subscribe(LiveActivity.this, finalInappKey, new PurchaseListener() {
                            @Override
                            public void onBillingSuccess(@NonNull String productId) {
                                // Same success handling as the one-time purchase above, for the
                                // subscription products.
                                SharedPreferenceManager.saveBoolean(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey, false);
                                SharedPreferenceManager.saveString(MyApplication.getInstance(), SharedPreferenceManager.inappIdKey, productId);
                                Toast.makeText(LiveActivity.this, R.string.C0, Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(LiveActivity.this, SplashActivity.class));
                                finish();
                                finishAffinity();
                                System.exit(0);
                            }

                            @Override
                            public void onBillingCancel(@NonNull String productId) {

                            }

                            @Override
                            public void onBillingError(@NonNull String productId,@NonNull IKBillingError error) {
                                SharedPreferenceManager.saveBoolean(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey, true);
                            }
                        });
                    }
                }
            }
        });
        dialogBinding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"),
                        new Pair<>("action_name", "IAPdialog_1stRegularWall_X_Click"));
                // The activity checks keep dismiss from touching a window whose activity is
                // finishing.
                if (context != null && !context.isFinishing() && !context.isDestroyed()) {
                    if (iapDialog != null && iapDialog.isShowing()) {
                        iapDialog.dismiss();
                    }
                }
            }
        });
        // Check if context is active before showing dialog
        if (!context.isFinishing() && !context.isDestroyed() && iapDialog != null) {
            // The shown flag is saved before show, so onActivityResult and the set flows never
            // offer this dialog a second time.
            SharedPreferenceManager.saveBoolean(this, SharedPreferenceManager.liveIapDialogShownKey, true);
            MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "layout"),
                    new Pair<>("action_name", "IAPdialog_1stLivewall_View"));
            iapDialog.show();

        }
    }

    /**
     * Builds a custom rating dialog whose close and later buttons dismiss it and whose rate button
     * opens the store page.
     */
    public void showRatingDialog(Activity activity) {
        Dialog ratingDialog = new Dialog(activity);
        ratingDialog.setContentView(R.layout.N0);


        WindowManager.LayoutParams params = ratingDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.x = 0;    // x offset
        params.y = 0;   // y offset


        ratingDialog.show();
        // Size and background are applied after show, once the dialog window is in use.
        ratingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView closeButton = ratingDialog.findViewById(R.id.F4);
        ImageView rateButton = ratingDialog.findViewById(R.id.G4);
        ImageView laterButton = ratingDialog.findViewById(R.id.E4);

        // dismissDialog ignores its View argument, so the lambda only adapts it to the click
        // listener signature.
        closeButton.setOnClickListener(view -> dismissDialog(ratingDialog, view));
        rateButton.setOnClickListener(this::openMarket);
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
            }
        });
        ratingDialog.setCancelable(true);
        ratingDialog.show();
    }

    /**
     * Chooses the rating UI from ratingPromptKey. "true" uses the RatingDialog library while the
     * stored show count is at most 4, "truenew" uses the custom dialog and "googleRate" the in-app
     * review flow, both while the count is at most 3.
     */
    public void promptRating() {
        String promptingValue = SharedPreferenceManager.getString2(this, SharedPreferenceManager.ratingPromptKey);
        String averageRating = SharedPreferenceManager.getString2(this, SharedPreferenceManager.ratingThresholdKey);
        int showTime = SharedPreferenceManager.getInt2(this, SharedPreferenceManager.ratingShowCountKey);

        if (promptingValue.equals("true") && showTime <= 4) {
            // Only this branch increments the count; for example, a count of 4 still shows and is
            // saved as 5, after which this branch is skipped.
            SharedPreferenceManager.saveInt(this, SharedPreferenceManager.ratingShowCountKey, SharedPreferenceManager.getInt2(this, SharedPreferenceManager.ratingShowCountKey) + 1);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && !isDestroyed()) {
                        // ratingThresholdKey must hold text that Float.parseFloat accepts,
                        // otherwise the call throws inside this Runnable.
                        RatingDialog rateNow = new RatingDialog.Builder(LiveActivity.this)
                                .session(1)
                                .threshold(Float.parseFloat(averageRating)) // Rating threshold to Send feedback
                                .titleTextColor(R.color.f) // Primary color
                                .negativeButtonText("Maybe Later") // Set later Text
                                .ratingBarColor(R.color.i) // Star background Tint
                                .positiveButtonBackgroundColor(R.color.i) // Button background tint
                                .formTitle("Submit Feedback") // Set title
                                .formHint("Tell us where we can improve") // Set message text
                                .formSubmitText("Submit") // Set submit button text
                                .formCancelText("Cancel") // Set cancel button text
                                .playstoreUrl("https://play.google.com/store/apps/details?id=" + getPackageName()) // Set app store url to open
                                .onRatingBarFormSumbit(feedBack -> {
                                    Toast.makeText(LiveActivity.this, "Thanks For Feedback", Toast.LENGTH_LONG).show();
                                })
                                .build();
                        rateNow.show();
                    }
                }
            });

        } else if (promptingValue.equals("truenew") && showTime <= 3) {
            // This branch does not increase the show count, so its limit holds only if something
            // else updates the count.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showRatingDialog(LiveActivity.this);
                }
            });

        } else if (promptingValue.equals("googleRate") && showTime <= 3) {
            // The manager is created here because requestReview and launchReviewFlow read the
            // field.
            reviewManager = ReviewManagerFactory.create(LiveActivity.this);
            requestReview();

        }
    }

    /**
     * Builds the dialog that unlocks private content. The Q4 container opens the subscription
     * screen; the R4 container runs a rewarded ad that marks the wallpaper as unlocked and then
     * starts the set flow.
     */
    private void openPremiumDialog() {
        try {
            if (premiumDialog != null && premiumDialog.isShowing()) {
                return;
            }
            premiumDialog = new Dialog(this, R.style.d);
            premiumDialog.setContentView(R.layout.W);
            premiumDialog.setCanceledOnTouchOutside(false);
            premiumDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            premiumDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            RelativeLayout subscribe = premiumDialog.findViewById(R.id.R4);
            RelativeLayout watchads = premiumDialog.findViewById(R.id.Q4);
            TextView txtWatchads = premiumDialog.findViewById(R.id.H6);
            // Same type mapping as the download dialog, except that the mixed case also shows the
            // H6 watch-ads text.
            String dialogValue = SharedPreferenceManager.getString2(this, SharedPreferenceManager.premiumDialogTypeKey);
            if (dialogValue.equals("1")) {
                subscribe.setVisibility(View.VISIBLE);
            } else if (dialogValue.equals("2")) {
                watchads.setVisibility(View.VISIBLE);
            } else {
                watchads.setVisibility(View.VISIBLE);
                subscribe.setVisibility(View.VISIBLE);
                txtWatchads.setVisibility(View.VISIBLE);
            }
            // The L view only closes the dialog.
            premiumDialog.findViewById(R.id.L).setOnClickListener(v -> dismissPremiumDialog(v));
            premiumDialog.findViewById(R.id.Q4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (premiumDialog != null && premiumDialog.isShowing()) {
                            premiumDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(LiveActivity.this, SubscriptionActivity.class);
                    startActivity(intent);
                }
            });
            subscribe.setOnClickListener(new InterstitialHelper() {
                @Override
                public void onClicked(View view) {
                    try {
                        if (premiumDialog != null && premiumDialog.isShowing()) {
                            premiumDialog.dismiss();
                            InterstitialHelper.reset();
                        }
                        rewardAds.showRewardedAdWithOptions(LiveActivity.this, "watchadsdlg_clickwatchads", new AdsCallback() {
                            @Override
                            public void onAdsShowed() {

                            }

                            @Override
                            public void onAdsDismiss() {
                                InterstitialHelper.reset();
                                if (isRewardAdWatch) {
                                    isRewardAdWatch = false;
                                    // Marks this wallpaper as unlocked by reward, which
                                    // applyLiveWallpaper checks to apply without the confirmation
                                    // dialog.
                                    sWallpaperLiveImage.setIsrewardadshow(true);
                                    if (sWallpaperLiveImage.getContent_type().equals("private")
                                            && SharedPreferenceManager.getBoolean2(LiveActivity.this, SharedPreferenceManager.purchasedKey)
                                            && !sWallpaperLiveImage.isIsrewardadshow()) {
                                        binding.loadingLayout.setVisibility(View.VISIBLE);
                                        binding.brandingBottom.setVisibility(View.GONE);
                                        binding.actionButtons.setVisibility(View.GONE);
                                    }else{
                                        // The unlocked layout follows uiSetLiveWallpaperButtonKey,
                                        // as in setupViews.
                                        binding.loadingLayout.setVisibility(View.GONE);
                                        if (SharedPreferenceManager.getString2(LiveActivity.this, SharedPreferenceManager.uiSetLiveWallpaperButtonKey).equals("0")) {
                                            binding.brandingBottom.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.actionButtons.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // Starts the set flow at once after the reward, as if the user
                                    // had tapped the set button.
                                    binding.brandingBottom.callOnClick();
                                } else {
                                    Toast.makeText(LiveActivity.this, R.string.M0, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAdsRewarded() {
                                isRewardAdWatch = true;
                            }

                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                InterstitialHelper.reset();
                                // When the ad cannot show and purchasedKey reads false,
                                // isRewardAdWatch is set to true and the set flow starts anyway;
                                // with purchasedKey true, only the failure toast appears.
                                if (!SharedPreferenceManager.getBoolean2(LiveActivity.this, SharedPreferenceManager.purchasedKey)) {
                                    isRewardAdWatch = true;
                                    binding.brandingBottom.callOnClick();
                                } else {
                                    Toast.makeText(LiveActivity.this, R.string.A, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAdsShowTimeout() {

                            }
                        }, new CountdownTimer(1500) {
                            @Override
                            public void onStart() {
                                showAdDialog();
                            }

                            @Override
                            public void onFinish() {
                                dismissAdDialog();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            premiumDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissPremiumDialog(View view) {
        try {
            if (premiumDialog != null && premiumDialog.isShowing()) {
                premiumDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The View parameter is unused; it exists so the method matches a click-listener lambda.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public final Intent buildMarketIntent(String baseUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    /**
     * The market: scheme needs an installed store app; without one, ActivityNotFoundException
     * switches to the https store page, which a browser can open.
     */
    public final void openMarket(View view) {
        try {
            startActivity(buildMarketIntent("market://details"));
        } catch (ActivityNotFoundException e) {
            startActivity(buildMarketIntent("https://play.google.com/store/apps/details"));
        }
    }

    /**
     * Launches the review sheet from the ReviewInfo that requestReview obtained. The success
     * listener is empty because the review API does not report whether a review was left; failures
     * are only printed.
     */
    public final void launchReviewFlow(ReviewInfo reviewInfo) {
        Task<Void> launchReviewFlow = reviewManager.launchReviewFlow(this, reviewInfo);
        launchReviewFlow.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {

            }
        });
        launchReviewFlow.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Asynchronously asks for a ReviewInfo and passes it to launchReviewFlow on success; a failed
     * request only prints the stack trace.
     */
    public final void requestReview() {
        Task<ReviewInfo> requestReviewFlow = reviewManager.requestReviewFlow();
        requestReviewFlow.addOnSuccessListener(new OnSuccessListener<ReviewInfo>() {
            @Override
            public void onSuccess(ReviewInfo reviewInfo) {
                launchReviewFlow(reviewInfo);
            }
        });
        requestReviewFlow.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Downloads the video to liveDir. doInBackground returns the local path on success, a message
     * string on failure and null when cancelled; onPostExecute treats a result ending in ".mp4" as
     * success.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> {

        public Context context;
        /**
         * Partial wake lock, created in onPreExecute and released in onPostExecute or onCancelled,
         * so the CPU keeps running while the screen is off.
         */
        public PowerManager.WakeLock mWakeLock;
        /**
         * Set in onCancelled; the download loop checks AsyncTask's own isCancelled() method, not
         * this field.
         */
        public boolean isCancelled = false;


        public DownloadTask(Context context) {
            this.context = context;
        }

        /**
         * Streams the first URL to the cache path. The path is built from the downloadUrl field,
         * which matches the argument because setupViews passes downloadUrl to execute.
         */
        @Override
        public String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            String destinationPath = WallpaperUtils.liveDir + Uri.parse(downloadUrl).getLastPathSegment();
            try {
                // mkdirs creates any missing parent folders of the cache directory before the file
                // is opened.
                File file = new File(WallpaperUtils.liveDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                URL url = new URL(sUrl[0]);
                // The connection is wrapped for network performance tracing before it connects;
                // the cast assumes an http or https URL.
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.connect();
                // Any status other than 200 returns a message, for example "Server returned HTTP
                // 404 Not Found", and writes no file.
                if (connection.getResponseCode() != 200) {
                    return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
                } else {
                    // getContentLength returns -1 when the server sends no length; progress is
                    // then never published, but the download continues.
                    int fileLength = connection.getContentLength();
                    input = new BufferedInputStream(connection.getInputStream());
                    output = new BufferedOutputStream(new FileOutputStream(destinationPath));
                    byte[] data = new byte[8192];
                    long total = 0;
                    int count = 0;

                    // The outer loop runs a single pass: the inner loop reads to end of stream,
                    // then the code after it flushes, closes and returns.
                    while (true) {
                        int count2;
                        while ((count2 = input.read(data)) != -1) {
                            // Cancellation is checked before each 8192-byte chunk is written. On
                            // cancel, the streams are closed and the partial file is deleted, so
                            // no truncated video stays in the cache.
                            if (isCancelled()) {
                                input.close();
                                output.close();
                                if (new File(destinationPath).exists()) {
                                    new File(destinationPath).delete();
                                }

                                return null;
                            }

                            total += count2;
                            if (fileLength > 0) {
                                // total is a long, so total * 100 cannot overflow for large files.
                                // For example, 24576 bytes of 1000000 gives 2458400 / 1000000 = 2
                                // percent, since integer division truncates.
                                publishProgress((int) (total * 100 / fileLength));
                            }

                            output.write(data, 0, count2);
                            count++;
                            // Every 100 chunks the cancel check runs once more and the chunk
                            // counter restarts from 0.
                            if (count >= 100) {
                                if (isCancelled()) {
                                    input.close();
                                    output.close();
                                    if (new File(destinationPath).exists()) {
                                        new File(destinationPath).delete();
                                    }
                                    return null;
                                }

                                count = 0;
                            }
                        }

                        output.flush();
                        try {
                            output.close();
                            input.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        if (connection != null) {
                            connection.disconnect();
                        }

                        // Returning the path signals success; the finally block still runs and
                        // closes the streams and connection again.
                        return destinationPath;
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a malformed URL or an I/O error, deletes the partial
                // file. The message always begins "File not found: ", whatever the cause.
                e.printStackTrace();
                new File(destinationPath).delete();
                return "File not found: " + e.getMessage();
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }

                    if (input != null) {
                        input.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (connection != null) {
                    connection.disconnect();
                }
            }

        }


        /**
         * Runs on the main thread before the download. It takes the wake lock without a timeout
         * and shows the download screen that the back handler checks.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
            binding.loadingProgressView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            binding.progressViewNative.setProgress(progress[0]);
            binding.infoText.setText(progress[0] + "% / 100%");
        }

        /**
         * Releases the wake lock, then either waits for a tap on the preview button when
         * dialogCloseKey is true, or hides the download screen and shows the result at once.
         */
        @Override
        public void onPostExecute(String result) {
            mWakeLock.release();
            if (SharedPreferenceManager.getBoolean2(LiveActivity.this, SharedPreferenceManager.dialogCloseKey)) {
                binding.brandingImageView.setVisibility(View.VISIBLE);
                binding.brandingImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"),
                                new Pair<>("action_name", "Downloadscr_Previewbt_click"));

                        // A tap may show the downloadscr_inter interstitial. The dismiss and fail
                        // callbacks, and the no-ad branch, each hide the download screen and then
                        // handle the result the same way.
                        if (WallpaperUtils.shouldShowInterstitial()) {
                            interstitialAds.showInterstitial(LiveActivity.this, "downloadscr_inter", new AdShowListener() {
                                @Override
                                public void onAdsShowed() {

                                }

                                @Override
                                public void onAdsDismiss() {
                                    SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                                    binding.loadingProgressView.setVisibility(View.GONE);

                                    // Success means a non-null result ending in ".mp4" that names
                                    // an existing file. An error message such as "Server returned
                                    // HTTP 404 Not Found" goes into the U toast instead.
                                    if (result != null && result.endsWith(".mp4")) {
                                        File file = new File(result);
                                        if (file.exists() && file.isFile()) {
                                            MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "click"),
                                                    new Pair<>("action_name", "Downloadscr_Successful"));
                                            showPreview(result);
                                        } else {
                                            Toast.makeText(context, R.string.V, Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(context, context.getString(R.string.U) + result, Toast.LENGTH_LONG).show();
                                    }

                                }

                                @Override
                                public void onAdsShowFail(IKAdError error) {
                                    int  adCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                                    adCounter = adCounter + 1;
                                    SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, adCounter);
                                    binding.loadingProgressView.setVisibility(View.GONE);

                                    if (result != null && result.endsWith(".mp4")) {
                                        File file = new File(result);
                                        if (file.exists() && file.isFile()) {
                                            showPreview(result);
                                            MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "click"),
                                                    new Pair<>("action_name", "Downloadscr_Successful"));
                                        } else {
                                            Toast.makeText(context, R.string.V, Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(context, context.getString(R.string.U) + result, Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onAdsShowTimeout() {

                                }
                            }, new CountdownTimer(1500) {
                                @Override
                                public void onStart() {
                                    showAdDialog();
                                }

                                @Override
                                public void onFinish() {
                                    dismissAdDialog();
                                }
                            });
                        } else {
                            // With no ad this time, the skipped opportunity is counted, as in the
                            // back handler.
                            int  adCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                            adCounter = adCounter + 1;
                            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, adCounter);
                            binding.loadingProgressView.setVisibility(View.GONE);

                            if (result != null && result.endsWith(".mp4")) {
                                File file = new File(result);
                                if (file.exists() && file.isFile()) {
                                    MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "click"),
                                            new Pair<>("action_name", "Downloadscr_Successful"));
                                    showPreview(result);
                                } else {
                                    Toast.makeText(context, R.string.V, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(context, context.getString(R.string.U) + result, Toast.LENGTH_LONG).show();
                            }

                        }

                    }
                });
            } else {
                // Without dialogCloseKey, the result is handled as soon as the task ends.
                binding.loadingProgressView.setVisibility(View.GONE);

                if (result != null && result.endsWith(".mp4")) {
                    File file = new File(result);
                    if (file.exists() && file.isFile()) {
                        showPreview(result);
                        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "click"),
                                new Pair<>("action_name", "Downloadscr_Successful"));
                    } else {
                        Toast.makeText(context, R.string.V, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.U) + result, Toast.LENGTH_LONG).show();
                }
            }

        }

        /**
         * Runs instead of onPostExecute after cancel. It records the cancel and releases the wake
         * lock only if it is still held, so a second release cannot throw.
         */
        @Override
        public void onCancelled(String s) {
            super.onCancelled(s);
            isCancelled = true;
            // onPostExecute is skipped for a cancelled task, so the wake lock is released here
            if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        }
    }

    /**
     * Loads the bottom ad and starts playback. downloadUrl becomes the local path when the file
     * exists and otherwise keeps its value, so playback can also stream from the remote address.
     */
    public final void showPreview(String destinationPath) {

        loadBottomAd();
        String path = (new File(destinationPath).exists()) ?
                destinationPath : downloadUrl;
        downloadUrl = path;
        startVideoPlayback(path);

    }

    /**
     * Loads the previewlivescr_bottom ad into adViewBottom and shows the view only when the ad
     * displays.
     */
    private void loadBottomAd() {
        binding.adViewBottom.attachLifecycle(getLifecycle());
        binding.adViewBottom.loadAd("previewlivescr_bottom", new AdShowListener2() {
            @Override
            public void onAdShowed() {
                binding.adViewBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShowFail(IKAdError error) {
                binding.adViewBottom.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a new player for each call and plays the item muted in an endless loop without
     * controls. Errors are printed, and the preview stays empty.
     */
    public void startVideoPlayback(String url) {
        try {
            player = new ExoPlayer.Builder(this).build();
            binding.exoPlayer.setUseController(false);
            binding.exoPlayer.setPlayer(player);
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
            player.setMediaItem(mediaItem);
            player.setRepeatMode(ExoPlayer.REPEAT_MODE_ALL);
            player.prepare();
            player.play();
            player.setVolume(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops and releases the player, then detaches it from the view so the view holds no released
     * player. A second call does nothing because the field is null.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            binding.exoPlayer.setPlayer(null);
        }
    }

    /**
     * Releases the player and the ad helpers, and removes a partial download.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
        // cancel(true) returns true only if the task had not finished yet, so a fully downloaded
        // video is never deleted here.
        if (downloadTask != null && downloadTask.cancel(true)) {
            new File(WallpaperUtils.liveDir + Uri.parse(downloadUrl).getLastPathSegment()).delete();
        }
        if (binding.adViewBottom != null) binding.adViewBottom.destroyAd();
        if (binding.adViewTop != null) binding.adViewTop.destroyAd();
        if (interstitialAds != null) interstitialAds.destroy();
        if (rewardAds != null) rewardAds.destroy();
    }

    /**
     * Swaps the favorite button image between the k drawable for saved and the y drawable for not
     * saved.
     */
    public void updateFavoriteIcon(boolean isFavorite) {
        if (isFavorite) {
            binding.badgeMid.setImageResource(R.drawable.k);
        } else {
            binding.badgeMid.setImageResource(R.drawable.y);
        }
    }


    /**
     * Opens the system chooser preselecting this app's wallpaper service, or only shows a toast
     * when shouldShowLiveWallpaper returns false.
     */
    public void openLiveWallpaperChooser() {
        MyApplication myApplication2 = MyApplication.getInstance();
        if (!myApplication2.shouldShowLiveWallpaper()) {
            Toast.makeText(this, "Device does not support live wallpaper", Toast.LENGTH_SHORT).show();
        } else {
            if (!SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.appOpenWallpaperSetKey)) {
                // Ads stay off while the chooser is open; onActivityResult turns them back on on
                // the same appOpenWallpaperSetKey rule.
                AdLoader2.setAdsEnabled(false);
            }
            try {
                Intent Intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                // liveWallpaperKey "opengl" preselects GLWallpaperService; any other value
                // preselects VideoLiveWallpaper.
                if (SharedPreferenceManager.getString2(this, SharedPreferenceManager.liveWallpaperKey).equals("opengl")) {
                    Intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this, GLWallpaperService.class));
                } else {
                    Intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this, VideoLiveWallpaper.class));
                }
                Intent.putExtra("SET_LOCKSCREEN_WALLPAPER", true);
                Intent.putExtra("SET_LOCKSCREEN_WALLPAPER", true);
                // The result returns to onActivityResult under request code 1. The try block
                // prints any launch failure, and nothing else happens.
                startActivityForResult(Intent, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports one use of this wallpaper to the server with type livevideo and the wallpaper id.
     * The call is asynchronous, and both callbacks ignore the outcome.
     */
    public void recordWallpaperCount() {


        if (this.sWallpaperLiveImage == null) {
            return;
        }
        String wallpaperId = this.sWallpaperLiveImage.getLivevideo_id();

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "livevideo");
        params.put("imageId", wallpaperId);


        new RetrofitClientInstance();
        GetDataService apiService = RetrofitClientInstance.getRetrofitInstance();
        String packageName = MyApplication.getAppKey();

        String timeStamp = MyApplication.getTimestamp();
        // The launch timestamp is cleared after the timestamp for this request has been read.
        MyApplication.launchTimestamp = "";
        Call call = apiService.setWallCount(packageName, timeStamp, params);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call ikmCall, @NonNull Response ikmResponse) {

            }

            @Override
            public void onFailure(@NonNull Call ikmCall, @NonNull Throwable throwable) {

            }
        });
    }

    /**
     * Looks for the class name among running services. Since Android 8.0 getRunningServices lists
     * only the caller's own services, which covers the two wallpaper services here; any exception
     * counts as not running.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * If the video wallpaper service is already active, it only reloads; otherwise the video is
     * copied to filesDir/file.mp4 and the chooser opens. From Android 13 the service is detected
     * through running services, on older versions through WallpaperManager's current wallpaper
     * info.
     */
    public void setVideoLiveWallpaper() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isServiceRunning(VideoLiveWallpaper.class)) {
                FileUtils.copy(new File(downloadUrl), new File(getFilesDir() + "/file.mp4"));
                openLiveWallpaperChooser();
            } else {
                applyLiveWallpaper();
            }
        } else {
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(LiveActivity.this).getWallpaperInfo();
            // getWallpaperInfo returns null when a static image wallpaper is set, which leads to
            // the copy and chooser path.
            if (wallpaperInfo != null && wallpaperInfo.getServiceName().equals(VideoLiveWallpaper.class.getName())) {
                applyLiveWallpaper();
            } else {
                FileUtils.copy(new File(downloadUrl), new File(getFilesDir() + "/file.mp4"));
                openLiveWallpaperChooser();

            }
        }
    }

    /**
     * Same as setVideoLiveWallpaper, but checks for and preselects GLWallpaperService.
     */
    public final void setGlLiveWallpaper() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isServiceRunning(GLWallpaperService.class)) {
                FileUtils.copy(new File(downloadUrl), new File(getFilesDir() + "/file.mp4"));
                openLiveWallpaperChooser();
            } else {
                applyLiveWallpaper();
            }
        } else {
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(LiveActivity.this).getWallpaperInfo();
            if (wallpaperInfo != null && wallpaperInfo.getServiceName().equals(GLWallpaperService.class.getName())) {
                applyLiveWallpaper();
            } else {
                FileUtils.copy(new File(downloadUrl), new File(getFilesDir() + "/file.mp4"));
                openLiveWallpaperChooser();

            }
        }
    }

    /**
     * Shows the loading overlay, recreating it if the field is null; a finishing or destroyed
     * activity gets none.
     */
    public void showAdDialog() {
        if (!isFinishing() && !isDestroyed()) {
            if (adDialog != null) {
                adDialog.show();
            } else {
                adDialog = new LoadingDialog(LiveActivity.this);
                adDialog.show();
            }
        }

    }

    /**
     * Runs when the chosen wallpaper service is already active. A reward-unlocked wallpaper is
     * applied at once; any other wallpaper first asks for confirmation, and the confirmed path
     * goes through onSetWallpaperConfirmed.
     */
    public final void applyLiveWallpaper() {
        if (sWallpaperLiveImage.isIsrewardadshow()) {
            // The wallpaper is always applied from filesDir/file.mp4, so the current video must be
            // copied there before the reload broadcast.
            FileUtils.copy(new File(downloadUrl), new File(getFilesDir() + "/file.mp4"));
            if (SharedPreferenceManager.getString2(LiveActivity.this, SharedPreferenceManager.liveWallpaperKey).equals("opengl")) {
                Intent Intent = new Intent();
                // setPackage limits the broadcast to receivers in this app; the action chosen
                // depends on which wallpaper service is in use.
                Intent.setPackage(getPackageName());
                Intent.setAction("action_live_open_settings_changed");
                sendBroadcast(Intent);
                Toast.makeText(LiveActivity.this, R.string.o0, Toast.LENGTH_LONG).show();
            } else {

                Intent Intent = new Intent();
                Intent.setPackage(getPackageName());
                Intent.setAction("action_live_settings_changed");
                sendBroadcast(Intent);
                Toast.makeText(LiveActivity.this, R.string.o0, Toast.LENGTH_LONG).show();
            }

            Toast.makeText(LiveActivity.this, R.string.p0, Toast.LENGTH_SHORT).show();
            boolean iapDialogShown = SharedPreferenceManager.getBoolean2(LiveActivity.this, SharedPreferenceManager.liveIapDialogShownKey);

            // After setting, the sale dialog is offered under the same rule as in
            // onActivityResult; otherwise the rating prompt runs.
            if (SharedPreferenceManager.getString2(LiveActivity.this, SharedPreferenceManager.saleDialogKey).equals("1") && !iapDialogShown) {
                if (SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
                    showIapDialog(LiveActivity.this);
                } else {
                    promptRating();
                }

            } else {
                promptRating();
            }
        } else {
            // The confirmation is not cancelable, so the user must pick confirm or cancel.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(LiveActivity.this, R.style.a);
            dialogBuilder.setMessage(R.string.R)
                    .setCancelable(false)
                    .setPositiveButton(R.string.A1, (dialogInterface, i) -> onSetWallpaperConfirmed(dialogInterface, i))
                    .setNegativeButton(R.string.v0, (dialogInterface, i) -> cancelDialog(dialogInterface, i));

            AlertDialog downloadDialog = dialogBuilder.create();
            downloadDialog.setTitle(getString(R.string.i0));
            Drawable dialogDrawable = ContextCompat.getDrawable(LiveActivity.this, R.drawable.g);
            Window dialogWindow = downloadDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawable(dialogDrawable);
            }
            downloadDialog.show();
        }

    }

    /**
     * Static adapter so a lambda can cancel the confirmation dialog.
     */
    public static void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * Runs after the confirmation. It may show the viewwallpaperscreen_clicksetbutton
     * interstitial, and in the dismiss, fail and no-ad paths alike it copies the video, broadcasts
     * the reload and offers the sale dialog or a rating.
     */
    public final void onSetWallpaperConfirmed(DialogInterface dialogInterface, int i) {

        if (WallpaperUtils.shouldShowInterstitial()) {
            interstitialAds.showInterstitial(LiveActivity.this, "viewwallpaperscreen_clicksetbutton", new AdShowListener() {
                @Override
                public void onAdsShowed() {

                }

                @Override
                public void onAdsDismiss() {
                    // Reset after a dismissed ad; the fail and no-ad paths below increase the same
                    // counter by one.
                    SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);
                    // The copy runs only after the ad closes, so the wallpaper reloads with the
                    // new video once the user is back on this screen.
                    FileUtils.copy(new File(downloadUrl), new File(getFilesDir() + "/file.mp4"));
                    if (SharedPreferenceManager.getString2(LiveActivity.this, SharedPreferenceManager.liveWallpaperKey).equals("opengl")) {
                        Intent Intent = new Intent();
                        Intent.setPackage(getPackageName());
                        Intent.setAction("action_live_open_settings_changed");
                        sendBroadcast(Intent);
                        Toast.makeText(LiveActivity.this, R.string.o0, Toast.LENGTH_LONG).show();
                    } else {

                        Intent Intent = new Intent();
                        Intent.setPackage(getPackageName());
                        Intent.setAction("action_live_settings_changed");
                        sendBroadcast(Intent);
                        Toast.makeText(LiveActivity.this, R.string.o0, Toast.LENGTH_LONG).show();
                    }

                    Toast.makeText(LiveActivity.this, R.string.p0, Toast.LENGTH_SHORT).show();
                    boolean iapDialogShown = SharedPreferenceManager.getBoolean2(LiveActivity.this, SharedPreferenceManager.liveIapDialogShownKey);

                    if (SharedPreferenceManager.getString2(LiveActivity.this, SharedPreferenceManager.saleDialogKey).equals("1") && !iapDialogShown) {
                        if (SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
                            showIapDialog(LiveActivity.this);
                        } else {
                            promptRating();
                        }

                    } else {
                        promptRating();
                    }

                }

                @Override
                public void onAdsShowFail(IKAdError error) {
                    int  adCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
                    adCounter = adCounter + 1;
                    SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, adCounter);
                    // On a failed ad, the same copy, broadcast and follow-up run, so setting never
                    // depends on the ad showing.
                    FileUtils.copy(new File(downloadUrl), new File(getFilesDir() + "/file.mp4"));

                    if (SharedPreferenceManager.getString2(LiveActivity.this, SharedPreferenceManager.liveWallpaperKey).equals("opengl")) {
                        Intent Intent = new Intent();
                        Intent.setPackage(getPackageName());
                        Intent.setAction("action_live_open_settings_changed");
                        sendBroadcast(Intent);
                        Toast.makeText(LiveActivity.this, R.string.o0, Toast.LENGTH_LONG).show();
                    } else {

                        Intent Intent = new Intent();
                        Intent.setPackage(getPackageName());
                        Intent.setAction("action_live_settings_changed");
                        sendBroadcast(Intent);
                        Toast.makeText(LiveActivity.this, R.string.o0, Toast.LENGTH_LONG).show();
                    }

                    Toast.makeText(LiveActivity.this, R.string.p0, Toast.LENGTH_SHORT).show();
                    boolean iapDialogShown = SharedPreferenceManager.getBoolean2(LiveActivity.this, SharedPreferenceManager.liveIapDialogShownKey);

                    if (SharedPreferenceManager.getString2(LiveActivity.this, SharedPreferenceManager.saleDialogKey).equals("1") && !iapDialogShown) {
                        if (SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
                            showIapDialog(LiveActivity.this);
                        } else {
                            promptRating();
                        }

                    } else {
                        promptRating();
                    }

                }

                @Override
                public void onAdsShowTimeout() {

                }
            }, new CountdownTimer(1500) {
                @Override
                public void onStart() {
                    showAdDialog();
                }

                @Override
                public void onFinish() {
                    dismissAdDialog();
                }
            });
        } else {
            // With no ad this time, the skipped opportunity is counted before applying.
            int  adCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
            adCounter = adCounter +1;
            SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, adCounter);
            FileUtils.copy(new File(downloadUrl), new File(getFilesDir() + "/file.mp4"));
            if (SharedPreferenceManager.getString2(LiveActivity.this, SharedPreferenceManager.liveWallpaperKey).equals("opengl")) {
                Intent Intent = new Intent();
                Intent.setPackage(getPackageName());
                Intent.setAction("action_live_open_settings_changed");
                sendBroadcast(Intent);
                Toast.makeText(LiveActivity.this, R.string.o0, Toast.LENGTH_LONG).show();
            } else {

                Intent Intent = new Intent();
                Intent.setPackage(getPackageName());
                Intent.setAction("action_live_settings_changed");
                sendBroadcast(Intent);
                Toast.makeText(LiveActivity.this, R.string.o0, Toast.LENGTH_LONG).show();
            }

            Toast.makeText(LiveActivity.this, R.string.p0, Toast.LENGTH_SHORT).show();
            boolean iapDialogShown = SharedPreferenceManager.getBoolean2(LiveActivity.this, SharedPreferenceManager.liveIapDialogShownKey);

            if (SharedPreferenceManager.getString2(LiveActivity.this, SharedPreferenceManager.saleDialogKey).equals("1") && !iapDialogShown) {
                if (SharedPreferenceManager.getBoolean2(MyApplication.getInstance(), SharedPreferenceManager.purchasedKey)) {
                    showIapDialog(LiveActivity.this);
                } else {
                    promptRating();
                }

            } else {
                promptRating();
            }

        }

    }



}
