/*
 * Shows one 3D or parallax pack taken from the "Item3dWall" extra, downloads its archive if it is
 * absent, and lets the user favourite it or apply it as a live wallpaper. setupWallpaperView
 * either runs a DownloadTask or calls onThreeDDownloaded or onParallaxDownloaded directly. Those
 * hand the archive to WallpaperUtils.copyFile for the item subfolder, parse the item JSON into
 * MyApplication and build the GL preview. Applying copies that subfolder into the app folder, then
 * opens the system live-wallpaper picker or, if this app's service already runs, broadcasts a
 * change. Ads and a stored interstitial counter, shared with the preview listeners, gate these
 * steps.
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
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener;
import ad.widget.show.AdShowListener2;
import ad.widget.show.AdDisplayHelper;
import ad.widget.show.AdsCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.activity.OnBackPressedCallback;
import ad.widget.show.CountdownTimer;
import kotlin.Pair;
import ad.widget.show.InterstitialHelper;
import ad.widget.show.LayerSource;
import ad.widget.show.LoadingDialog;
import ad.widget.show.ParallaxRenderer3;
import ad.widget.show.WallpaperGlView;
import com.codemybrainsout.ratingdialog.RatingDialog;
import ad.widget.show.RewardAdManager;
import com.bumptech.glide.request.transition.Transition;
import ad.widget.show.ViewTypes;
import ad.widget.show.WallpaperUtils;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.common.reflect.TypeToken;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import livewallpaper.wallpapers.animewallpaper.APICallCode.GetDataService;
import livewallpaper.wallpapers.animewallpaper.APICallCode.RetrofitClientInstance;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteData;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperFavoriteRepository;
import livewallpaper.wallpapers.animewallpaper.InAppCode.SubscriptionActivity;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.VideoWallpaperService.LiveWallpaperOne;
import livewallpaper.wallpapers.animewallpaper.VideoWallpaperService.Pixel4DWallpaper;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThemesListObject;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDFragModel.Datum;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel.LayerJson;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel.MaskSizeJson;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThreeDModel.ThreeDDetailJson;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityThreeDdownloadBinding;

public class ThreeDDownloadActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate. DownloadTask, PreviewClickListener and PreviewAdListener
     * all reach the screen's views through this field, so it must be set before any download
     * starts.
     */
    public ActivityThreeDdownloadBinding binding;

    public WallpaperFavoriteRepository favoriteRepository;

    /**
     * Item read from the "Item3dWall" extra. The last path segment of its download URL names the
     * archive, the temp file and the per-item subfolder.
     */
    public Datum wallpaperItem;
    /**
     * Mirrors whether a favourites row exists for this item. It is set from the repository during
     * setup and flipped by each favourite-icon click, which uses it to choose between delete and
     * insert.
     */
    public boolean isFavorite = false;

    /**
     * GL renderer used only for "3DONE" items. setupWallpaperView attaches it with empty layer
     * maps, setupWallpaperView2 later fills it, and the activity pauses, resumes and releases it.
     */
    public ParallaxRenderer3 renderer;
    public Dialog loadingDialog = null;
    /**
     * Rebuilt on each showWatchAdsDialog call unless the current dialog is still showing. The
     * close and subscription handlers dismiss it through this field.
     */
    public Dialog watchAdsDialog;
    /**
     * Null until showRatingPrompt takes the "googleRate" branch; requestReview depends on it being
     * set.
     */
    public ReviewManager reviewManager;
    /**
     * Current parallax GL view in previewFrame. showParallaxView replaces it on each load, and the
     * activity's pause and resume are forwarded to it.
     */
    public WallpaperGlView parallaxView;
    /**
     * Built in onCreate with the activity lifecycle and destroyed in onDestroy. Only the watch-ads
     * dialog's rewarded button uses it.
     */
    public RewardAdManager rewardAdManager;
    /**
     * Set by the reward callback, or by the failure path when locking is off. onAdsDismiss
     * consumes it and clears it, and unlocks the item only when it was true.
     */
    public boolean rewardPending = false;
    /**
     * Interstitial helper shared by the preview button and both set-wallpaper confirm dialogs; it
     * is destroyed in onDestroy.
     */
    public AdDisplayHelper interstitialAdManager;


    /**
     * Non-null only when setupWallpaperView started a download. The back handler cancels it
     * instead of deleting the temp file itself.
     */
    public DownloadTask downloadTask;

    /**
     * Back handling branches on whether the download toolbar is visible. While it is visible, a
     * started task is cancelled, or a leftover temp file is deleted when no task was created.
     * Otherwise the handler logs two events and closes the screen.
     */
    public OnBackPressedCallback backPressedCallback =
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Re-enables interstitials on every back press, undoing the switch-off done
                    // before opening the live-wallpaper picker.
                    AdLoader2.setInterstitialEnabled(true);
                    if (binding.toolbarLayout.getVisibility() == View.VISIBLE) {
                        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Downloadscr_Backbutton_click"));


                        if (downloadTask != null) {
                            // cancel(true) makes isCancelled() true. A loop still reading then
                            // closes its streams and deletes the partial temp file on its next
                            // chunk.
                            downloadTask.cancel(true);

                            finish();
                        } else {
                            // Rebuilds the name DownloadTask writes: parallax dir + last URL
                            // segment + ".temp". It matches that file only when getParallaxDir
                            // returns a path ending in a separator, since none is added here.
                            String tempPath = WallpaperUtils.getParallaxDir(ThreeDDownloadActivity.this) + Uri.parse(wallpaperItem.getDownload()).getLastPathSegment() + ".temp";
                            if (new File(tempPath).exists()) {
                                new File(tempPath).delete();
                            }
                            finish();
                        }
                    } else {
                        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
                        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "3DPreviewScr_Back_Click"));
                        finish();
                    }
                }
            };

    /**
     * Builds and shows the unlock dialog for locked private items, opened from the unlock panel.
     * If a previous dialog is still showing it returns at once; otherwise a new Dialog replaces
     * the field and its buttons are wired below.
     */
    private void showWatchAdsDialog() {
        // Any exception while building or showing the dialog is only printed, so in that case no
        // dialog appears.
        try {
            if (watchAdsDialog != null && watchAdsDialog.isShowing()) {
                return;
            }

            watchAdsDialog = new Dialog(this, R.style.d);
            watchAdsDialog.setContentView(R.layout.W);
            watchAdsDialog.setCanceledOnTouchOutside(false);

            // Set transparent background and full width
            watchAdsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width and wrap-content height; the transparent background lets the layout's own
            // shape show.
            watchAdsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // Initialize dialog components
            RelativeLayout btnGetPremium = watchAdsDialog.findViewById(R.id.R4);
            RelativeLayout advertisementbtn = watchAdsDialog.findViewById(R.id.Q4);
            TextView tv_send = watchAdsDialog.findViewById(R.id.H6);




            // Mode "1" shows only btnGetPremium, which runs the rewarded ad. Mode "2" shows only
            // advertisementbtn, which opens SubscriptionActivity. Any other value shows both
            // buttons plus tv_send.
            String vl = SharedPreferenceManager.getString2(this, SharedPreferenceManager.WATCH_ADS_DIALOG_MODE);
            if(vl.equals("1"))
            {
                btnGetPremium.setVisibility(View.VISIBLE);

            }else if(vl.equals("2"))
            {
                advertisementbtn.setVisibility(View.VISIBLE);
            }else
            {
                advertisementbtn.setVisibility(View.VISIBLE);
                btnGetPremium.setVisibility(View.VISIBLE);
                tv_send.setVisibility(View.VISIBLE);
            }
            // The close view only dismisses the dialog, through dismissWatchAdsDialog.
            watchAdsDialog.findViewById(R.id.L)
                    .setOnClickListener(this::dismissWatchAdsDialog);



            // This button closes the dialog, guarded against a dismissed or broken window, and
            // opens SubscriptionActivity. It is the button mode "2" shows.
            watchAdsDialog.findViewById(R.id.Q4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (watchAdsDialog != null && watchAdsDialog.isShowing()) {
                            watchAdsDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent getpre = new Intent(ThreeDDownloadActivity.this, SubscriptionActivity.class);
                    startActivity(getpre);
                }
            });


            // Set click listeners


            btnGetPremium.setOnClickListener(new InterstitialHelper() {
                // Closes the dialog, then shows the rewarded ad with a 1.5 s countdown that drives
                // the loading dialog. The AdsCallback below decides whether the item is unlocked.
                @Override
                public void onClicked(View v) {
                    try {
                        if (watchAdsDialog != null && watchAdsDialog.isShowing()) {
                            watchAdsDialog.dismiss();
                            // InterstitialHelper.reset runs here only when the dialog was still
                            // showing; onAdsDismiss and onAdsShowFail reset it again.
                            InterstitialHelper.reset();
                        }
                        rewardAdManager.showRewardedAdWithOptions(ThreeDDownloadActivity.this, "watchadsdlg_clickwatchads", new AdsCallback() {
                            @Override
                            public void onAdsRewarded() {
                                rewardPending = true; // just mark reward done
                            }

                            @Override
                            public void onAdsShowed() {
                            }

                            // The reward is acted on at dismissal, not when it is granted. With
                            // rewardPending set, the item is marked reward-shown, which makes
                            // showSetThreeDDialog and showParallaxSettingsDialog apply without
                            // their confirm dialog. The buttons are then re-laid out and the set
                            // handler runs.
                            @Override
                            public void onAdsDismiss() {
                                // Reset on every dismissal, whether or not the reward was earned.
                                InterstitialHelper.reset();
                                if (rewardPending) {
                                    rewardPending = false; // reset

                                    // Ad dismissed with the reward granted: unlock, update the UI and apply
                                    wallpaperItem.setIsrewardadshow(true);

                                    // Uses the same visibility rule as the end of
                                    // setupWallpaperView. A locked private item shows the unlock
                                    // panel; otherwise SET_BUTTON_STYLE "0" shows favoriteImage
                                    // and any other value shows surfaceContainer.
                                    if (wallpaperItem.getContent_type().equals("private") && SharedPreferenceManager.getBoolean2(ThreeDDownloadActivity.this, SharedPreferenceManager.LOCK_PRIVATE_CONTENT) && !wallpaperItem.isIsrewardadshow()) {
                                        binding.progressLayout.setVisibility(View.VISIBLE);
                                        binding.favoriteImage.setVisibility(View.GONE);
                                        binding.surfaceContainer.setVisibility(View.GONE);
                                    } else {
                                        binding.progressLayout.setVisibility(View.GONE);
                                        String vl = SharedPreferenceManager.getString2(ThreeDDownloadActivity.this, SharedPreferenceManager.SET_BUTTON_STYLE);
                                        if (vl.equals("0")) {
                                            binding.favoriteImage.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.surfaceContainer.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // Runs the set-wallpaper handler as if the user had tapped it,
                                    // so the unlocked item is applied at once.
                                    binding.favoriteImage.callOnClick();
                                } else {
                                    // Ad closed before the reward: only show a toast
                                    Toast.makeText(ThreeDDownloadActivity.this, R.string.M0, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAdsShowFail(IKAdError error) {
                                InterstitialHelper.reset();
                                // Failure handling depends on LOCK_PRIVATE_CONTENT. When it is
                                // off, the set handler runs. When it is on, only a toast is shown
                                // and the item stays locked. The rewardPending set here is
                                // consumed by a later dismissal.
                                boolean com = SharedPreferenceManager.getBoolean2(ThreeDDownloadActivity.this, SharedPreferenceManager.LOCK_PRIVATE_CONTENT);
                                if (!com) {
                                    rewardPending = true;
                                    // Reward granted when the ad fails to show
                                    binding.favoriteImage.callOnClick();
                                } else {
                                    Toast.makeText(ThreeDDownloadActivity.this, R.string.A, Toast.LENGTH_SHORT).show();

                                }

                            }

                            @Override
                            public void onAdsShowTimeout() {
                            }
                        }, new CountdownTimer(1500L) {
                            @Override
                            public void onStart() {
                                // The countdown's start and finish callbacks drive the shared
                                // loading dialog, through methods that skip a finishing or
                                // destroyed activity.
                                showLoadingDialog();
                            }

                            @Override
                            public void onFinish() {
                                dismissLoadingDialog();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            watchAdsDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when a running service reported by ActivityManager has serviceClass's name. The
     * set methods use it on Android 13 and above to detect that this app's wallpaper service is
     * already live. Any exception gives false, which sends callers down the full apply path.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Integer.MAX_VALUE asks for as many entries as the system returns, so the match is
            // not cut short by the list limit.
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
     * Static adapter for the rating dialog's later button; the view argument is not used.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Tries the market: scheme first. When no activity handles it, it falls back to the https
     * store page, which opens in a browser.
     */
    private void openPlayStore(View v) {
        try {
            startActivity(buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException e) {
            startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
        }
    }

    /**
     * Dismiss used by the close view. It checks for null and for a showing dialog, and only prints
     * exceptions.
     */
    private void dismissWatchAdsDialog(View v) {
        try {
            if (watchAdsDialog != null && watchAdsDialog.isShowing()) {
                watchAdsDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Downloads the pack to "<name>.temp" inside savePath and holds a partial wake lock while it
     * runs. The result is the temp file path on success, or null on cancel or error.
     */
    public static class DownloadTask extends AsyncTask {
        public final Context context;
        /**
         * The cast means the context passed in must be a ThreeDDownloadActivity; any other Context
         * throws ClassCastException in the constructor.
         */
        public final ThreeDDownloadActivity activity;
        public PowerManager.WakeLock wakeLock;
        /**
         * Set in onCancelled. The download loop checks isCancelled() itself rather than this
         * field.
         */
        public boolean cancelled = false;

        /**
         * Runs after the temp file is renamed. setupWallpaperView passes onThreeDDownloaded or
         * onParallaxDownloaded.
         */
        public DownloadCallback callback;

        public String savePath;

        public DownloadTask(Context context, String savePath, Boolean mListener, DownloadCallback callback) {
            this.context = context;
            this.activity = (ThreeDDownloadActivity) context;
            this.savePath = savePath;
            this.callback = callback;
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // The raw AsyncTask hands over Object[]. The cast works because setupWallpaperView
            // executes with a String[] holding the one download URL.
            return downloadFile((String[]) objects);
        }

        /**
         * Streams sUrl[0] in 1024-byte reads into savePath, creating the folder if needed, and
         * publishes a percentage after each write. The file name is built only from the URL's last
         * segment.
         */
        public String downloadFile(String... sUrl) {
            String location = null;
            final String file = sUrl[0];
            File docs = null;
            Uri uri = Uri.parse(file);
            try {
                URL url = new URL(file);

                URLConnection connection = url.openConnection();
                // Wraps the connection with Firebase Performance monitoring so the request is
                // recorded.
                connection = (URLConnection) FirebasePerfUrlConnection.instrument(connection);
                connection.connect();

                // The declared body size is used as the progress denominator; URLConnection gives
                // -1 when the server sends no length.
                int fileLength = connection.getContentLength();

                // download the file
                File wallpaperDirectory = new File(savePath);

                if (!wallpaperDirectory.exists()) {
                    wallpaperDirectory.mkdirs();
                }
                docs = new File(wallpaperDirectory, uri.getLastPathSegment() + ".temp");
                // createNewFile leaves an existing file in place, but FileOutputStream below opens
                // without append, so a rerun starts from an empty file.
                docs.createNewFile();

                FileOutputStream output = new FileOutputStream(docs);
                // The body is read through FirebasePerfUrlConnection.openStream on the
                // connection's URL, buffered at 8192 bytes.
                InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(connection.getURL()), 8192);
                byte[] data = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // Cancellation is checked once per chunk. On cancel both streams close, the
                    // partial file is deleted and null is returned, so no half-written temp file
                    // stays behind.
                    if (isCancelled()) {
                        input.close();
                        output.close();
                        if (docs.exists()) {
                            docs.delete();
                        }
                        return null;
                    }
                    // Progress is total*100/fileLength truncated to int; for example, 512000 of
                    // 2048000 bytes gives 25. total is a long, so the product does not overflow
                    // for files over about 21 MB.
                    total += count;
                    output.write(data, 0, count);
                    // publishing the progress....
                    publishProgress(new Integer[]{(int) (total * 100 / fileLength)});
                }

                input.close();
                output.close();

                // Reached only after the stream reports end of data, so a non-null result names a
                // fully written temp file.
                location = String.valueOf(docs);
            } catch (Exception e) {
                e.printStackTrace();
                // An error returns null, so callers show the failure message instead of
                // treating the result as a path.
                location = null;
            }

            return location;
        }

        /**
         * Runs on the UI thread before doInBackground. It takes the partial wake lock with no
         * timeout and shows the download toolbar, whose visibility the back handler reads.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user presses the power button during download
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            // Released in onCancelled if held, or at the start of onDownloadResult.
            wakeLock.acquire();
            activity.binding.toolbarLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            updateProgress((Integer[]) values);
        }

        /**
         * Writes the percentage to the progress bar and the label; for example, 25 becomes "25% /
         * 100%".
         */
        public void updateProgress(Integer... values) {
            super.onProgressUpdate();
            int progress = values[0];
            activity.binding.downloadProgress.setProgress(progress);
            activity.binding.sizeText.setText((values[0]) + "% / 100%");
        }

        /**
         * After cancel, AsyncTask calls this instead of onPostExecute, so this is where a
         * cancelled download gives up its wake lock; onDownloadResult does not run.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            cancelled = true;
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }

        @Override
        public void onPostExecute(Object o) {
            // Result cast back to String; null stands for cancel or error.
            onDownloadResult((String) o);
        }

        /**
         * Runs on the UI thread with the temp path or null. With SHOW_PREVIEW_BUTTON on, it only
         * reveals the preview button and leaves the finishing step to PreviewClickListener.
         * Otherwise it finishes here: the rename and callback, or a toast on null.
         */
        public void onDownloadResult(String path) {
            wakeLock.release();
            boolean preret = SharedPreferenceManager.getBoolean2(activity, SharedPreferenceManager.SHOW_PREVIEW_BUTTON);
            if (preret) {
                // In preview mode the download toolbar stays visible until the preview click
                // finishes the step, so back still takes the download branch until then.
                activity.binding.durationText.setVisibility(View.VISIBLE);
                // The listener keeps this task and the path so it can rename and call back later,
                // possibly after an interstitial.
                activity.binding.durationText.setOnClickListener(new PreviewClickListener(this, path));


            } else {
                activity.binding.toolbarLayout.setVisibility(View.GONE);
                // Same finishing step as the preview listeners: log success, strip ".temp"
                // (pack.zip.temp becomes pack.zip), then run the callback.
                if (path != null) {
                    MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "click"), new Pair<>("action_name", "Downloadscr_Successful"));
                    File fromFile = new File(path);
                    File toFile = new File(fromFile.getAbsolutePath().replace(".temp", ""));
                    fromFile.renameTo(toFile);
                    callback.onDownloadComplete();
                } else {
                    Toast.makeText(context, R.string.T, Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Static adapters used as the negative buttons of the 3D and parallax confirm dialogs; both
     * just cancel the dialog.
     */
    public static void cancelDialog(DialogInterface di, int which) {
        di.cancel();
    }

    public static void cancelDialogNegative(DialogInterface di, int which) {
        di.cancel();
    }

    /**
     * Starts the Play in-app review flow with the ReviewInfo from requestReview. Success needs no
     * action, and failure is only printed.
     */
    private void launchReview(ReviewInfo reviewInfo) {
        Task task = reviewManager.launchReviewFlow(this, reviewInfo);
        task.addOnSuccessListener(new OnSuccessListener() {
            public void handleSuccess(Void result) {
            }

            @Override
            public void onSuccess(Object obj) {
                handleSuccess((Void) obj);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    private Intent buildStoreIntent(String baseUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName())));
        // NO_HISTORY with MULTIPLE_TASK and NEW_DOCUMENT opens the store in its own task, outside
        // this activity's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }

    /**
     * Asks reviewManager for a ReviewInfo and passes it to launchReview on success. reviewManager
     * must already be created, which showRatingPrompt does first.
     */
    private void requestReview() {
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnSuccessListener(new OnSuccessListener() {
            public void handleSuccess(ReviewInfo reviewInfo) {
                launchReview(reviewInfo);
            }

            @Override
            public void onSuccess(Object obj) {
                handleSuccess((ReviewInfo) obj);
            }
        });
        request.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Sets up the screen from the intent item in this order: thumbnail, set and favourite buttons,
     * then the download or the already-downloaded path, then the lock state of the set buttons. It
     * runs once from onCreate, after favoriteRepository exists, because it queries favourites.
     */
    private void setupWallpaperView() {
        if (getIntent().getExtras() != null) {
            wallpaperItem = (Datum) getIntent().getSerializableExtra("Item3dWall");
            // Stores the item's subfolder path in MyApplication's text field. clearTempFiles,
            // moveFilesToWallpaperDir and setupWallpaperView2 read files from it, so it is set
            // before the folder is cleared.
            MyApplication.getInstance().text = WallpaperUtils.getParallaxSubDir(this, Uri.parse(wallpaperItem.getDownload()).getLastPathSegment());
            // Clear existing temp files
            clearTempFiles();
        }

        // Load preview thumbnail
        Glide.with(this)
                .asBitmap()
                .load(wallpaperItem.getStickerphotos_name())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(30, 30)))
                .into(new CustomTarget() {
                    // Glide loads the preview image as a bitmap blurred with radius 30 and
                    // sampling 30, and shows it in thumbnailImage behind the preview.
                    public void setThumbnail(Bitmap bitmap, Transition transition) {
                        binding.thumbnailImage.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        setThumbnail((Bitmap) resource, transition);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });

        // The second set-button style forwards to favoriteImage's handler, so both styles behave
        // the same.
        binding.surfaceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.favoriteImage.callOnClick();
            }
        });

        // Handle "Set Wallpaper" button
        binding.favoriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each set tap logs two events and reports a use to the server. It then picks the
                // 3D path when the item name is "3DONE" and the parallax path otherwise.
                MyApplication.getInstance().trackEvent("typewallpaper_used", new Pair<>("action_type", "action"), new Pair<>("typewallpaper", "ParallaxWallpaper"));

                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "3DPreviewScr_Set_Click"));
                postWallCount();
                if (wallpaperItem.getName().equals("3DONE")) {
                    setThreeDWallpaper();
                } else {
                    setParallaxWallpaper();
                }
            }
        });

        WallpaperFavoriteData data = null;
        // A saved row under the default category marks the item as favourite and swaps in the
        // filled icon.
        data = favoriteRepository.getSavedWallByid(wallpaperItem.getStickerphotos_id(), ViewTypes.defaultCategory);
        if (data != null) {
            isFavorite = true;
            binding.shareImage.setImageDrawable(getResources().getDrawable(R.drawable.k));

        }

        // Handle favorite icon click
        binding.shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "3DPreviewScr_Favorite_Click"));

                // Toggles the favourite. Removing deletes by id only, while adding builds a full
                // row from the item.
                if (isFavorite) {
                    isFavorite = false;
                    favoriteRepository.deleteFavWallById(wallpaperItem.getStickerphotos_id());
                    binding.shareImage.setImageDrawable(getResources().getDrawable(R.drawable.y));
                } else {
                    isFavorite = true;
                    WallpaperFavoriteData favoriteData = new WallpaperFavoriteData();
                    favoriteData.setWallPaperId(wallpaperItem.getStickerphotos_id());
                    if (wallpaperItem.getStatus_url().equals("0")) {
                        String name = Uri.parse(wallpaperItem.getStickerphotos_name()).getLastPathSegment();
                        String downloadName = Uri.parse(wallpaperItem.getDownload()).getLastPathSegment();
                        favoriteData.setWallPaperName(name);
                        favoriteData.setWallDownloadName(downloadName);
                    } else {
                        favoriteData.setWallPaperName(wallpaperItem.getStickerphotos_name());
                        favoriteData.setWallDownloadName(wallpaperItem.getDownload());
                    }
                    favoriteData.setWallCat(ViewTypes.defaultCategory);
                    favoriteData.setWallSubCat(ViewTypes.defaultCategory);
                    favoriteData.setStatus_url(wallpaperItem.getStatus_url());
                    favoriteData.setContent_type(wallpaperItem.getContent_type());

                    // Stores the item name, which decides between 3D and parallax handling,
                    // together with the raw JSON the preview is parsed from.
                    favoriteData.setParallaxtype(wallpaperItem.getName());
                    favoriteData.setJSon(wallpaperItem.getJson());

                    favoriteRepository.insert(favoriteData);
                    binding.shareImage.setImageDrawable(getResources().getDrawable(R.drawable.k));
                }

            }
        });

        // Handle parallax/3D rendering and download
        if (wallpaperItem.getName().equals("3DONE")) {
            // The 3D renderer is attached with empty layer maps at once. setupWallpaperView2 later
            // supplies the bitmaps through updateLayers.
            Map<Integer, Bitmap> initialLayers = new HashMap<>();
            Map<Integer, Bitmap> maskLayers = new HashMap<>();
            binding.parallaxSurface.setVisibility(View.VISIBLE);
            renderer = new ParallaxRenderer3(this, initialLayers, maskLayers, MyApplication.getInstance().threeDDetail);
            binding.parallaxSurface.setRenderer(renderer);
            String fileName = Uri.parse(wallpaperItem.getDownload()).getLastPathSegment();
            File downloadedFile = new File(WallpaperUtils.getParallaxFilePath(this, fileName));
            // An archive already at the parallax file path skips the download, the native ad and
            // the download-screen event.
            if (downloadedFile.exists()) {
                // Already downloaded
                onThreeDDownloaded();
            } else {
                loadNativeAd();
                MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "Downloadscr_View"));

                // Start download
                downloadTask = new DownloadTask(this, WallpaperUtils.getParallaxDir(this), true, () -> onThreeDDownloaded());
                // The URL goes in as the single element of the String[] that doInBackground casts
                // back; onThreeDDownloaded runs after the rename.
                downloadTask.execute(new String[]{wallpaperItem.getDownload()});
            }
        } else {

            String fileName = Uri.parse(wallpaperItem.getDownload()).getLastPathSegment();
            File downloadedFile = new File(WallpaperUtils.getParallaxFilePath(this, fileName));
            // Same choice for parallax packs, with onParallaxDownloaded as both the direct call
            // and the download callback.
            if (downloadedFile.exists()) {
                // Already downloaded
                onParallaxDownloaded();

            } else {
                loadNativeAd();
                MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "Downloadscr_View"));
                // Start download
                downloadTask = new DownloadTask(this, WallpaperUtils.getParallaxDir(this), true, () -> onParallaxDownloaded());
                downloadTask.execute(new String[]{wallpaperItem.getDownload()});
            }

        }

        // Locked private content shows the unlock button instead of the set button
        if (wallpaperItem.getContent_type().equals("private") && SharedPreferenceManager.getBoolean2(ThreeDDownloadActivity.this, SharedPreferenceManager.LOCK_PRIVATE_CONTENT)) {

            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.favoriteImage.setVisibility(View.GONE);
            binding.surfaceContainer.setVisibility(View.GONE);
        } else {
            binding.progressLayout.setVisibility(View.GONE);

            // SET_BUTTON_STYLE "0" shows favoriteImage; any other value shows surfaceContainer,
            // which forwards to the same handler.
            String vl = SharedPreferenceManager.getString2(this, SharedPreferenceManager.SET_BUTTON_STYLE);
            if (vl.equals("0")) {
                binding.favoriteImage.setVisibility(View.VISIBLE);
            } else {

                binding.surfaceContainer.setVisibility(View.VISIBLE);
            }
        }
        // The unlock panel, visible only while the item is locked, opens the watch-ads dialog.
        binding.progressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWatchAdsDialog();
            }
        });
    }

    /**
     * Completion hook run after a successful download's temp file is renamed. The finishing steps
     * do not call it when the result path is null.
     */
    public interface DownloadCallback {
        void onDownloadComplete();
    }


    /**
     * Loaded only on the download branch, so the top slot carries an ad while the archive
     * downloads. The native layout's child views are registered as title, body, call-to-action,
     * icon and media before the load. The slot is shown when the ad appears and hidden on failure.
     */
    private void loadNativeAd() {
        binding.adViewTop.attachLifecycle(getLifecycle());

        // Inflated with no parent, so layout params come from the ad view that receives it.
        IkmWidgetAdLayout nativeAdView = (IkmWidgetAdLayout) LayoutInflater.from(ThreeDDownloadActivity.this).inflate(R.layout.K0, null, false);

        int layoutId = R.layout.L0;
        nativeAdView.setTitleView(nativeAdView.findViewById(R.id.M0));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.K0));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.L0));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.J0));
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.N0));


        binding.adViewTop.loadNativeAd(layoutId, nativeAdView, "downloadscr_native", new AdShowListener2() {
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
     * Used when this app's 3D service is already active, so no picker is needed. It saves the
     * detail JSON, empties the app folder, copies the item's files in and broadcasts
     * "action_parallax_one_open_settings_changed". Reward-unlocked items apply at once without a
     * rating prompt. Others first confirm in a dialog whose positive button may show an
     * interstitial.
     */
    private void showSetThreeDDialog() {
        if (wallpaperItem.isIsrewardadshow()) {

            SharedPreferenceManager.getInstance(this).setThreeDDetailJson(MyApplication.getInstance().threeDDetail);
            // The folder is emptied before copying, so files from a previously applied pack do not
            // remain next to the new ones.
            clearWallpaperFiles();
            moveFilesToWallpaperDir();
            Intent intent = new Intent();
            // setPackage limits the broadcast to receivers inside this app.
            intent.setPackage(getPackageName());
            intent.setAction("action_parallax_one_open_settings_changed");
            sendBroadcast(intent);
            Toast.makeText(getApplicationContext(), R.string.x, Toast.LENGTH_SHORT).show();
        } else {

            // Skips building the dialog while the activity is finishing, because the window would
            // then be gone.
            if (isFinishing()) return;
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.a);
            builder.setMessage(R.string.Q);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.A1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // All three branches apply the pack and then offer the rating prompt; they
                    // differ only in the stored counter. A dismissed ad resets it to 0, while a
                    // failed ad or no ad due adds one. A timeout does nothing here.
                    if (WallpaperUtils.shouldShowInterstitial()) {
                        interstitialAdManager.showAd(
                                ThreeDDownloadActivity.this,
                                "viewwallpaperscreen_clicksetbutton",
                                new AdShowListener() {
                                    @Override
                                    public void onAdsDismiss() {
                                        SharedPreferenceManager.saveInt(
                                                MyApplication.getInstance(),
                                                SharedPreferenceManager.INTER_AD_COUNT,
                                                0
                                        );
                                        SharedPreferenceManager.getInstance(ThreeDDownloadActivity.this).setThreeDDetailJson(MyApplication.getInstance().threeDDetail);

                                        clearWallpaperFiles();

                                        moveFilesToWallpaperDir();
                                        Intent intent = new Intent();
                                        intent.setPackage(getPackageName());
                                        intent.setAction("action_parallax_one_open_settings_changed");
                                        sendBroadcast(intent);
                                        Toast.makeText(getApplicationContext(), R.string.x, Toast.LENGTH_SHORT).show();
                                        showRatingPrompt();
                                    }

                                    @Override
                                    public void onAdsShowed() {
                                    }

                                    @Override
                                    public void onAdsShowFail(IKAdError error) {
                                        // Increment counter even when ad fails
                                        int currentCount = SharedPreferenceManager.getInt2(
                                                MyApplication.getInstance(),
                                                SharedPreferenceManager.INTER_AD_COUNT
                                        );
                                        SharedPreferenceManager.saveInt(
                                                MyApplication.getInstance(),
                                                SharedPreferenceManager.INTER_AD_COUNT,
                                                currentCount + 1
                                        );
                                        SharedPreferenceManager.getInstance(ThreeDDownloadActivity.this).setThreeDDetailJson(MyApplication.getInstance().threeDDetail);
                                        clearWallpaperFiles();
                                        moveFilesToWallpaperDir();
                                        Intent intent = new Intent();
                                        intent.setPackage(getPackageName());
                                        intent.setAction("action_parallax_one_open_settings_changed");
                                        sendBroadcast(intent);
                                        Toast.makeText(getApplicationContext(), R.string.x, Toast.LENGTH_SHORT).show();
                                        showRatingPrompt();
                                    }

                                    @Override
                                    public void onAdsShowTimeout() {
                                    }
                                },
                                new CountdownTimer(1500L) {
                                    @Override
                                    public void onStart() {
                                        showLoadingDialog();
                                    }

                                    @Override
                                    public void onFinish() {
                                        dismissLoadingDialog();
                                    }
                                }
                        );
                    } else {
                        int currentCount = SharedPreferenceManager.getInt2(
                                MyApplication.getInstance(),
                                SharedPreferenceManager.INTER_AD_COUNT
                        );
                        SharedPreferenceManager.saveInt(
                                MyApplication.getInstance(),
                                SharedPreferenceManager.INTER_AD_COUNT,
                                currentCount + 1
                        );

                        SharedPreferenceManager.getInstance(ThreeDDownloadActivity.this).setThreeDDetailJson(MyApplication.getInstance().threeDDetail);
                        clearWallpaperFiles();
                        moveFilesToWallpaperDir();
                        Intent intent = new Intent();
                        intent.setPackage(getPackageName());
                        intent.setAction("action_parallax_one_open_settings_changed");
                        sendBroadcast(intent);
                        Toast.makeText(getApplicationContext(), R.string.x, Toast.LENGTH_SHORT).show();
                        showRatingPrompt();
                    }
                }
            });
            builder.setNegativeButton(R.string.v0, (dialog, which) -> cancelDialog(dialog, which));
            AlertDialog alert = builder.create();
            alert.setTitle(getString(R.string.i0));
            Drawable backgroundTheme = ContextCompat.getDrawable(this, R.drawable.g);
            if (alert.getWindow() != null) {
                alert.getWindow().setBackgroundDrawable(backgroundTheme);
            }
            alert.show();
        }
    }


    /**
     * Loads the bottom banner once the pack is ready, from both completion paths. The slot is
     * shown when the ad appears and hidden on failure.
     */
    private void loadBannerAd() {
        binding.adViewBottom.attachLifecycle(getLifecycle());


        binding.adViewBottom.loadAd("preview3dscr_bottom", new AdShowListener2() {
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
     * Custom rating dialog used for RATE_MODE "truenew". It is centred, full width and
     * transparent. The later and cancel buttons close it, and the rate button opens the store
     * through openPlayStore.
     */
    public void showRatingDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.N0);

        // Center dialog
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.x = 0;
        params.y = 0;
        // Shown once before the window layout is set and again after the listeners are attached at
        // the end.
        dialog.show();

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView laterButton = dialog.findViewById(R.id.F4);
        ImageView rateButton = dialog.findViewById(R.id.G4);
        ImageView cancelButton = dialog.findViewById(R.id.E4);


        laterButton.setOnClickListener(v -> dismissDialog(dialog, v));

        (rateButton).setOnClickListener(v -> openPlayStore(v));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Chooses a rating flow from RATE_MODE. "true" shows the library RatingDialog and counts the
     * showing. "truenew" shows the custom dialog without counting. "googleRate" runs the in-app
     * review, and any other value does nothing. Both dialog modes need RATE_SHOW_COUNT at most 3,
     * and only "true" raises it, so counts 0 to 3 allow four showings.
     */
    public void showRatingPrompt() {
        String isShowRate =
                SharedPreferenceManager.getString2(this, SharedPreferenceManager.RATE_MODE);
        String rateThreshold =
                SharedPreferenceManager.getString2(this, SharedPreferenceManager.RATE_THRESHOLD);
        int rateShowCount =
                SharedPreferenceManager.getInt2(this, SharedPreferenceManager.RATE_SHOW_COUNT);

        if (isShowRate.equals("true") && rateShowCount <= 3) {
            SharedPreferenceManager.saveInt(
                    this,
                    SharedPreferenceManager.RATE_SHOW_COUNT,
                    SharedPreferenceManager.getInt2(this, SharedPreferenceManager.RATE_SHOW_COUNT) + 1
            );
            // Posted to the UI thread so the prompt also works when this method runs from an ad
            // callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The threshold comes from Float.parseFloat, so RATE_THRESHOLD must hold a
                    // number such as "4"; any other text throws NumberFormatException.
                    new RatingDialog.Builder(ThreeDDownloadActivity.this)
                            .session(1)
                            .threshold(Float.parseFloat(rateThreshold))
                            .titleTextColor(R.color.f)
                            .negativeButtonText("Maybe Later")
                            .negativeButtonTextColor(R.color.i)
                            .positiveButtonTextColor(R.color.i)
                            .formTitle("Submit Feedback")
                            .formHint("Tell us where we can improve")
                            .formSubmitText("Submit")
                            .formCancelText("Cancel")
                            .playstoreUrl("https://play.google.com/store/apps/details?id=" + getPackageName())
                            .onRatingBarFormSumbit(feedback -> {
                                Toast.makeText(ThreeDDownloadActivity.this, R.string.k1, Toast.LENGTH_LONG).show();
                            })
                            .build()
                            .show();
                }
            });

        } else if (isShowRate.equals("truenew") && rateShowCount <= 3) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showRatingDialog(ThreeDDownloadActivity.this);
                }
            });


        } else if (isShowRate.equals("googleRate")) {
            // reviewManager is created here, just before requestReview uses it.
            reviewManager = ReviewManagerFactory.create(this);
            requestReview();
        }
    }

    /**
     * Deletes the direct entries of the app folder from getAppFolderPath; File.delete leaves
     * non-empty subfolders in place. A missing folder lists as null and nothing happens.
     * Exceptions are only printed.
     */
    public final void clearWallpaperFiles() {
        try {
            String wallpaperDirPath = WallpaperUtils.getAppFolderPath(ThreeDDownloadActivity.this);
            File wallpaperDir = new File(wallpaperDirPath);
            File[] files = wallpaperDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each entry of the item subfolder named by MyApplication's text field into the app
     * folder under the same name, using FileUtils.copy. The source files stay until clearTempFiles
     * runs.
     */
    public final void moveFilesToWallpaperDir() {
        try {
            String wallpaperFolderPath = WallpaperUtils.getAppFolderPath(ThreeDDownloadActivity.this);
            File folder = new File(MyApplication.getInstance().text);
            File[] allFiles = folder.listFiles();
            if (allFiles != null) {
                for (File file : allFiles) {
                    // The destination is the app folder, a separator and the file name; for
                    // example, layer1.png lands as <app folder>/layer1.png.
                    File dest = new File(wallpaperFolderPath + File.separator + file.getName());
                    if (file.exists()) {
                        FileUtils.copy(file, dest);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reached either directly, when the archive exists, or through DownloadTask after the rename.
     * If copyFile returns false, neither the parse nor the preview runs.
     */
    public final void onThreeDDownloaded() {
        // Load the bottom banner, then extract the download and parse the 3D detail JSON.
        loadBannerAd();
        String fileName = Uri.parse(wallpaperItem.getDownload()).getLastPathSegment();
        String filePath = WallpaperUtils.getParallaxFilePath(this, fileName);
        String savePath = WallpaperUtils.getParallaxSubDir(this, Uri.parse(wallpaperItem.getDownload()).getLastPathSegment());
        // loadThreeDDetail must run first, because setupWallpaperView2 reads the layers from
        // MyApplication.threeDDetail.
        if (WallpaperUtils.copyFile(filePath, savePath)) {
            loadThreeDDetail();
            setupWallpaperView2();
        }
    }

    public final void onParallaxDownloaded() {
        // Load the bottom banner, then extract the download and parse the themes JSON.
        loadBannerAd();
        String fileName = Uri.parse(wallpaperItem.getDownload()).getLastPathSegment();
        String filePath = WallpaperUtils.getParallaxFilePath(this, fileName);
        String savePath = WallpaperUtils.getParallaxSubDir(this, Uri.parse(wallpaperItem.getDownload()).getLastPathSegment());
        // loadThemesList fills MyApplication.themesList before showParallaxView, which does
        // nothing while it is null.
        if (WallpaperUtils.copyFile(filePath, savePath)) {
            loadThemesList();
            showParallaxView();
        }
    }


    /**
     * Returns early when the activity is finishing or destroyed, so a countdown finishing after
     * the screen closes does not touch a dead window.
     */
    public void dismissLoadingDialog() {
        if (isFinishing()) return;
        if (isDestroyed()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds layer and mask bitmaps keyed by each layer's numeric id from files in the item
     * subfolder, then hands them to the renderer. Any exception is printed, and the renderer keeps
     * its previous layers.
     */
    public final void setupWallpaperView2() {
        try {
            Map<Integer, Bitmap> updatedLayers = new HashMap<>();
            Map<Integer, Bitmap> updatedMasks = new HashMap<>();
            // Every layer is visited. A missing layer image is skipped, leaving no entry for that
            // id.
            for (LayerJson l : MyApplication.getInstance().threeDDetail.getLayer()) {
                String layerFilePath = MyApplication.getInstance().text + File.separator + l.getImg();
                File layerFile = new File(layerFilePath);
                if (layerFile.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bitmap = BitmapFactory.decodeFile(layerFilePath, options);
                    // Integer.parseInt means a non-numeric id throws, and the outer catch drops
                    // the whole update.
                    updatedLayers.put(Integer.parseInt(l.getId()), bitmap);
                }
                // Masks are looked up only when has_masks is set. A missing mask file is replaced
                // by a solid bitmap from the layer's mask size, or left out when that size is
                // null.
                if (MyApplication.getInstance().threeDDetail.isHas_masks()) {
                    String maskPath = MyApplication.getInstance().text + File.separator + l.getMask();
                    File maskFile = new File(maskPath);
                    if (maskFile.exists()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(maskPath, options);
                        updatedMasks.put(Integer.parseInt(l.getId()), bitmap);
                    } else {
                        MaskSizeJson maskSize = l.getMaskSizeJson();
                        if (maskSize != null) {
                            // For example, width 1080, height 1920 and colour "#000000" give a
                            // 1080x1920 ARGB_8888 bitmap filled black.
                            Bitmap tempBitmap = Bitmap.createBitmap(maskSize.getWidth().intValue(), maskSize.getHeight().intValue(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(tempBitmap);
                            int color = Color.parseColor(maskSize.getColor());
                            canvas.drawColor(color);
                            canvas.save();
                            updatedMasks.put(Integer.parseInt(l.getId()), tempBitmap);
                        }
                    }
                }
            }
            // A renderer that already exists is updated in place through updateLayers; only a null
            // renderer gets a new one attached to the surface.
            if (renderer == null) {
                renderer = new ParallaxRenderer3(this, updatedLayers, updatedMasks, MyApplication.getInstance().threeDDetail);
                binding.parallaxSurface.setRenderer(renderer);
            } else {
                renderer.updateLayers(updatedLayers, updatedMasks, MyApplication.getInstance().threeDDetail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the item's JSON string with Gson into a ThemesListObject and publishes it in
     * MyApplication.themesList. showParallaxView and the parallax apply paths read it from there.
     */
    public final void loadThemesList() {
        Gson gson = new Gson();
        Type type = new TypeToken<ThemesListObject>() {
        }.getType();

        ThemesListObject themesListObject = gson.fromJson(wallpaperItem.getJson(), type);
        MyApplication.getInstance().themesList = themesListObject;
    }

    /**
     * 3D counterpart of loadThemesList. The result replaces MyApplication.threeDDetail, which
     * setupWallpaperView2 reads and the 3D apply paths save.
     */
    public final void loadThreeDDetail() {
        Gson gson = new Gson();
        Type type = new TypeToken<ThreeDDetailJson>() {
        }.getType();
        ThreeDDetailJson threeDDetail = gson.fromJson(wallpaperItem.getJson(), type);
        MyApplication.getInstance().threeDDetail = threeDDetail;
    }

    /**
     * Loads the layer set through LayerSource for the shared themes list. The callback is moved to
     * the UI thread, where a new WallpaperGlView goes in at index 0 of previewFrame so views above
     * it stay on top.
     */
    public final void showParallaxView() {
        if (MyApplication.getInstance().themesList != null) {

            binding.previewFrame.setVisibility(View.VISIBLE);

            new LayerSource(this, new LayerSource.LayerCallback() {
                @Override
                public void onLayersLoaded(LayerSource.LayerSet layerSet) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Removes the previous GL view first, so repeated loads do not stack
                            // views.
                            if (parallaxView != null && binding.previewFrame != null) {
                                binding.previewFrame.removeView(parallaxView);
                            }
                            parallaxView = new WallpaperGlView(ThreeDDownloadActivity.this, MyApplication.getInstance().themesList, layerSet);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT
                            );
                            if (binding.previewFrame != null) {
                                binding.previewFrame.addView(parallaxView, 0, layoutParams);
                            }
                        }
                    });
                }
            }, MyApplication.getInstance().themesList).execute(new String[]{""});
        }
    }

    /**
     * Reports one use of this item as a POST with type "parallax" and the item id; the response
     * and any failure are ignored.
     */
    public void postWallCount() {
        String id = wallpaperItem.getStickerphotos_id();

        HashMap<String, String> body = new HashMap<String, String>();
        body.put("type", "parallax");
        body.put("imageId", id);

        new RetrofitClientInstance();
        GetDataService service = RetrofitClientInstance.getRetrofitInstance();
        String access_key = MyApplication.getAppKey();
        String time_stamp = MyApplication.getTimestamp();


        // Clears MyApplication.launchTimestamp after the key and timestamp have been read for this
        // request.
        MyApplication.launchTimestamp = "";
        Call call = service.setWallCount(access_key, time_stamp, body);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {


            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    /**
     * Applies a 3D pack. If this app's 3D service is already active, it goes to
     * showSetThreeDDialog. Otherwise it saves the detail, refreshes the app folder and opens the
     * system picker for LiveWallpaperOne with request code 2. Android 13 and above checks running
     * services; older versions check the current WallpaperInfo.
     */
    public void setThreeDWallpaper() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isServiceRunning(LiveWallpaperOne.class)) {
                showSetThreeDDialog();

                return;
            }

            SharedPreferenceManager.getInstance(this).setThreeDDetailJson(
                    MyApplication.getInstance().threeDDetail
            );
            clearWallpaperFiles();
            moveFilesToWallpaperDir();
            // When shouldShowLiveWallpaper is false, the files are still saved and copied, but the
            // picker is not opened and a toast is shown instead.
            boolean isShowLive =
                    MyApplication.getInstance().shouldShowLiveWallpaper();
            if (isShowLive) {
                boolean preret =
                        SharedPreferenceManager.getBoolean2(
                                this,
                                SharedPreferenceManager.IS_PURCHASED
                        );
                // Users without a purchase get interstitials switched off while the picker is
                // open. onActivityResult and the back handler switch them on again.
                if (!preret) {
                    AdLoader2.setInterstitialEnabled(false);
                }

                try {
                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(
                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(this, LiveWallpaperOne.class)
                    );
                    // Request code 2 is the value onActivityResult checks; if the launch throws,
                    // the exception is only printed.
                    startActivityForResult(intent, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, R.string.P, Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            WallpaperManager wallpaperManager =
                    WallpaperManager.getInstance(this);
            WallpaperInfo cur = wallpaperManager.getWallpaperInfo();
            // getWallpaperInfo returns null for a static wallpaper, so that case and any other
            // service lead to the picker path.
            if (cur != null &&
                    cur.getServiceName().equals(LiveWallpaperOne.class.getName())) {
                showSetThreeDDialog();
            } else {
                SharedPreferenceManager.getInstance(this).setThreeDDetailJson(
                        MyApplication.getInstance().threeDDetail
                );
                clearWallpaperFiles();
                moveFilesToWallpaperDir();
                boolean isShowLive =
                        MyApplication.getInstance().shouldShowLiveWallpaper();
                if (isShowLive) {
                    boolean preret =
                            SharedPreferenceManager.getBoolean2(
                                    this,
                                    SharedPreferenceManager.IS_PURCHASED
                            );
                    if (!preret) {
                        AdLoader2.setInterstitialEnabled(false);
                    }

                    try {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(
                                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(this, LiveWallpaperOne.class)
                        );
                        // Only the path below Android 13 adds this extra to the picker intent.
                        intent.putExtra(
                                "SET_LOCKSCREEN_WALLPAPER",
                                true
                        );
                        startActivityForResult(intent, 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, R.string.P, Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }


    /**
     * For request code 2, both OK and cancel re-enable interstitials for users without a purchase,
     * undoing the switch-off made before the picker; only OK shows the success toast. Other result
     * codes leave the setting alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                boolean preret =
                        SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.IS_PURCHASED);
                if (!preret) {
                    AdLoader2.setInterstitialEnabled(true);
                }
                Toast.makeText(this, R.string.w, Toast.LENGTH_LONG).show();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                boolean preret =
                        SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.IS_PURCHASED);
                if (!preret) {
                    AdLoader2.setInterstitialEnabled(true);
                }

            }
        }
    }

    /**
     * The order of setup matters. binding must exist before the back callback or
     * setupWallpaperView touch views, and favoriteRepository before setupWallpaperView queries
     * favourites. The loading dialog and ad managers are built before any click can use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThreeDdownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered with this activity as lifecycle owner, so it is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // Created up front; showLoadingDialog builds a new one only if this field is null.
        loadingDialog = new LoadingDialog(this);
        rewardAdManager = new RewardAdManager(getLifecycle());
        interstitialAdManager = new AdDisplayHelper(getLifecycle());

        MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "screen"), new Pair<>("action_name", "3DPreviewScr_View"));

        // Set the window flags for full-screen display
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        ViewTypes.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Block screenshots and screen recording
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        // Zero enter and exit animations replace the default activity transition.
        overridePendingTransition(0, 0);
        favoriteRepository = new WallpaperFavoriteRepository(this);
        setupWallpaperView();

        // The overlay frame behaves as a back button by running the same handler.
        binding.overlayFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPressedCallback.handleOnBackPressed();
            }
        });

        // The settings button raises the WallpaperUtils counter, resets InterstitialHelper and
        // opens SettingActivity with ISFrom3D set to true.
        binding.downloadIcon.setOnClickListener(new InterstitialHelper() {
            @Override
            public void onClicked(View v) {

                WallpaperUtils.incrementCounter();
                MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "3DPreviewScr_Setting_Click"));
                InterstitialHelper.reset();
                Intent intent = new Intent(ThreeDDownloadActivity.this, SettingActivity.class);
                intent.putExtra("ISFrom3D", true);
                startActivity(intent);
            }

        });

    }

    /**
     * Deletes the direct entries of the item subfolder named by MyApplication's text field. It
     * runs during setup, before the new files arrive, and again in onDestroy. A folder that cannot
     * be listed returns early.
     */
    public final void clearTempFiles() {
        try {
            File folder = new File(MyApplication.getInstance().text);
            File[] allFiles = folder.listFiles();
            if (allFiles == null) return;

            for (File file : allFiles) {
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parallax counterpart of showSetThreeDDialog, used when Pixel4DWallpaper is already active.
     * It saves the themes list, copies the item files and broadcasts
     * "action_parallax_settings_changed". Unlike the 3D version, it does not empty the app folder
     * first and offers no rating prompt.
     */
    public final void showParallaxSettingsDialog() {
        if (wallpaperItem.isIsrewardadshow()) {
            SharedPreferenceManager.getInstance(this).setThemesList(MyApplication.getInstance().themesList);
            moveFilesToWallpaperDir();

            Intent pref5 = new Intent();
            pref5.setPackage(getPackageName());
            pref5.setAction("action_parallax_settings_changed");
            sendBroadcast(pref5);
            Toast.makeText(this, R.string.w, Toast.LENGTH_LONG).show();
        } else {
            if (isFinishing()) return;
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.a);
            builder.setMessage(R.string.Q);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.A1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Same counter rule as the 3D confirm dialog: reset to 0 on dismissal, plus
                    // one on failure or when no ad is due. A timeout does nothing.
                    if (WallpaperUtils.shouldShowInterstitial()) {
                        interstitialAdManager.showAd(
                                ThreeDDownloadActivity.this,
                                "viewwallpaperscreen_clicksetbutton",
                                new AdShowListener() {
                                    @Override
                                    public void onAdsDismiss() {
                                        SharedPreferenceManager.saveInt(
                                                MyApplication.getInstance(),
                                                SharedPreferenceManager.INTER_AD_COUNT,
                                                0
                                        );
                                        SharedPreferenceManager.getInstance(ThreeDDownloadActivity.this).setThemesList(MyApplication.getInstance().themesList);

                                        moveFilesToWallpaperDir();
                                        Intent pref5 = new Intent();
                                        pref5.setPackage(getPackageName());
                                        pref5.setAction("action_parallax_settings_changed");
                                        sendBroadcast(pref5);
                                        Toast.makeText(ThreeDDownloadActivity.this, R.string.w, Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onAdsShowed() {
                                    }

                                    @Override
                                    public void onAdsShowFail(IKAdError error) {
                                        // Increment counter even when ad fails
                                        int currentCount = SharedPreferenceManager.getInt2(
                                                MyApplication.getInstance(),
                                                SharedPreferenceManager.INTER_AD_COUNT
                                        );
                                        SharedPreferenceManager.saveInt(
                                                MyApplication.getInstance(),
                                                SharedPreferenceManager.INTER_AD_COUNT,
                                                currentCount + 1
                                        );
                                        SharedPreferenceManager.getInstance(ThreeDDownloadActivity.this).setThemesList(MyApplication.getInstance().themesList);
                                        moveFilesToWallpaperDir();
                                        Intent pref5 = new Intent();
                                        pref5.setPackage(getPackageName());
                                        pref5.setAction("action_parallax_settings_changed");
                                        sendBroadcast(pref5);
                                        Toast.makeText(ThreeDDownloadActivity.this, R.string.w, Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onAdsShowTimeout() {
                                    }
                                },
                                new CountdownTimer(1500L) {
                                    @Override
                                    public void onStart() {
                                        showLoadingDialog();
                                    }

                                    @Override
                                    public void onFinish() {
                                        dismissLoadingDialog();
                                    }
                                }
                        );
                    } else {
                        int currentCount = SharedPreferenceManager.getInt2(
                                MyApplication.getInstance(),
                                SharedPreferenceManager.INTER_AD_COUNT
                        );
                        SharedPreferenceManager.saveInt(
                                MyApplication.getInstance(),
                                SharedPreferenceManager.INTER_AD_COUNT,
                                currentCount + 1
                        );

                        SharedPreferenceManager.getInstance(ThreeDDownloadActivity.this).setThemesList(MyApplication.getInstance().themesList);
                        moveFilesToWallpaperDir();
                        Intent pref5 = new Intent();
                        pref5.setPackage(getPackageName());
                        pref5.setAction("action_parallax_settings_changed");
                        sendBroadcast(pref5);
                    }
                }
            });
            builder.setNegativeButton(R.string.v0, (dialog, which) -> cancelDialogNegative(dialog, which));
            AlertDialog alert = builder.create();
            alert.setTitle(getString(R.string.i0));
            Drawable backgroundTheme = ContextCompat.getDrawable(this, R.drawable.g);
            if (alert.getWindow() != null) {
                alert.getWindow().setBackgroundDrawable(backgroundTheme);
            }
            alert.show();
        }
    }


    /**
     * Same structure as setThreeDWallpaper, but for Pixel4DWallpaper and the themes list. Below
     * Android 13 the condition is inverted, so the picker branch comes first.
     */
    public final void setParallaxWallpaper() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isServiceRunning(Pixel4DWallpaper.class)) {
                showParallaxSettingsDialog();
                return;
            }


            SharedPreferenceManager.getInstance(this).setThemesList(
                    MyApplication.getInstance().themesList
            );
            clearWallpaperFiles();
            moveFilesToWallpaperDir();
            boolean isShowLive = MyApplication.getInstance().shouldShowLiveWallpaper();
            if (isShowLive) {
                boolean preret = SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.IS_PURCHASED);
                if (!preret) {
                    AdLoader2.setInterstitialEnabled(false);
                }
                try {
                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(this, Pixel4DWallpaper.class));
                    startActivityForResult(intent, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, R.string.P, Toast.LENGTH_SHORT).show();
            }
        } else {
            WallpaperManager manager = WallpaperManager.getInstance(this);
            WallpaperInfo info = manager.getWallpaperInfo();
            // A null WallpaperInfo, meaning a static wallpaper, or another active service leads to
            // the picker. Only an active Pixel4DWallpaper goes to the settings dialog.
            if (info == null || !info.getServiceName().equals(Pixel4DWallpaper.class.getName())) {
                SharedPreferenceManager.getInstance(this).setThemesList(
                        MyApplication.getInstance().themesList
                );
                clearWallpaperFiles();
                moveFilesToWallpaperDir();
                boolean isShowLive = MyApplication.getInstance().shouldShowLiveWallpaper();
                if (isShowLive) {
                    boolean preret = SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.IS_PURCHASED);
                    if (!preret) {
                        AdLoader2.setInterstitialEnabled(false);
                    }
                    try {
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(this, Pixel4DWallpaper.class));

                        intent.putExtra("SET_LOCKSCREEN_WALLPAPER", true);

                        startActivityForResult(intent, 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, R.string.P, Toast.LENGTH_SHORT).show();
                }
            } else {
                showParallaxSettingsDialog();
            }
        }
    }


    /**
     * Uses the same finishing and destroyed guard as dismissLoadingDialog, and rebuilds the dialog
     * if the field is null.
     */
    public void showLoadingDialog() {
        if (isFinishing()) return;
        if (isDestroyed()) return;
        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        }
    }


    /**
     * Removes the item's subfolder files and releases the renderer before super.onDestroy, then
     * destroys both ad views and both ad managers.
     */
    @Override
    public void onDestroy() {
        clearTempFiles();
        if (renderer != null) {
            renderer.release();
        }

        super.onDestroy();
        if (binding.adViewBottom != null) {
            binding.adViewBottom.destroyAd();
        }
        if (binding.adViewTop != null) {
            binding.adViewTop.destroyAd();
        }

        if (interstitialAdManager != null) {
            interstitialAdManager.destroy();
        }
        if (rewardAdManager != null) {
            rewardAdManager.destroy();
        }
    }

    /**
     * renderer exists only for "3DONE" items and parallaxView only after showParallaxView, so each
     * is null-checked before it is paused.
     */
    @Override
    public void onPause() {
        if (renderer != null) {
            renderer.onPause();
        }
        if (parallaxView != null) {
            parallaxView.onPause();
        }
        super.onPause();
    }

    /**
     * Mirror of onPause, resuming whichever GL views exist before super.onResume.
     */
    @Override
    public void onResume() {
        if (renderer != null) {
            renderer.onResume();
        }
        if (parallaxView != null) {
            parallaxView.onResume();
        }
        super.onResume();
    }
}
