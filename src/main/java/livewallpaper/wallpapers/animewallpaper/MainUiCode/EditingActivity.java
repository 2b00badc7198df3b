/*
 * Shows one wallpaper in a GPUImageView and lets the user pick filters, crop it, hand it to a
 * set-wallpaper sheet, and apply, share or download a saved copy. onCreate inflates the binding,
 * registers the back callback and calls initViews. initViews picks the source from the intent
 * extras and loads it either on a single-thread executor (URL) or through a post to the main
 * looper (file). Cropping goes through UCrop and comes back in onActivityResult, which stores
 * croppedUri; showBottomSheet then passes the cropped file, the local path or the URL, in that
 * order of preference. The back callback and the panel handlers share isPanelExpanded, which only
 * animatePanel changes.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import ad.widget.show.WallpaperUtils;
import ad.widget.show.ViewTypes;
import ad.widget.show.AdShowListener2;
import ad.widget.show.FilterAdapter;
import ad.widget.show.LoadingDialog;
import androidx.activity.OnBackPressedCallback;
import ad.widget.show.SetWallpaperDialog2;
import ad.widget.show.RewardAdManager;
import kotlin.Pair;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.databinding.ActivityEditingBinding;
import livewallpaper.wallpapers.animewallpaper.databinding.DialogConfirmSetwallBinding;

/**
 * Editor screen for one wallpaper. Exactly one source is used: a local file path when the intent
 * carries one, otherwise a remote URL. Static fields keep the last bitmap and view after this
 * activity is gone.
 */
public class EditingActivity extends AppCompatActivity {
    /**
     * Set by loadRemoteImage on the executor thread and by loadLocalImage on the main thread;
     * showLoadedBitmap reads it only after the post, so the write happens before the read.
     */
    public static Bitmap currentBitmap;
    public ActivityEditingBinding binding;
    /**
     * Assigned from the binding in each initViews call, so it points at the view of the editor
     * created last.
     */
    public static GPUImageView gpuImageView;
    /**
     * Written only by animatePanel; the back callback, the toggle and the image click read it to
     * decide whether to collapse.
     */
    public boolean isPanelExpanded = false;

    /**
     * Stays null when the intent carries WallPaperFile; onCropClick relies on that null to choose
     * the local-file crop path.
     */
    public String wallpaperUrl;
    /**
     * This field and category are read only in the URL branch of initViews, so for a local file
     * they reach the bottom sheet as null.
     */
    public String wallpaperName;
    public String category;
    public String wallpaperFilePath;
    /**
     * Set from each crop result; once non-null it takes precedence in showBottomSheet over both
     * the file path and the URL.
     */
    public Uri croppedUri;
    /**
     * Destination for every crop, whether the source is local or downloaded, so each crop writes
     * to this same file.
     */
    public File croppedFile;
    /**
     * Created with this activity's lifecycle in onCreate and destroyed in onDestroy.
     */
    public RewardAdManager lifecycleHelper;
    public Dialog dialog = null;


    /**
     * Only delegates to animatePanel, which also updates isPanelExpanded.
     */
    private void setPanelExpanded(boolean expanded){
        animatePanel(expanded);
    };

    /**
     * Enabled from construction (true), so once onCreate registers it, every back press comes
     * here. With the panel open, a back press only collapses it; otherwise a confirm dialog
     * decides whether to finish.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        public static void onCancelClick(AlertDialog alertDialog, View view) {
            alertDialog.dismiss();
        }

        // finish only schedules teardown, so the event logging after it still runs.
        public final void onConfirmExitClick(View view) {
            EditingActivity.this.finish();
            MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Sytem_BackButton_Click"));
        }
        @Override
        public void handleOnBackPressed() {

            if (isPanelExpanded) {
                setPanelExpanded(false);
                return;
            }

            // Cancelable, so pressing back dismisses the dialog and stays on the editor.
            AlertDialog.Builder builder = new AlertDialog.Builder(EditingActivity.this, R.style.DialogTheme);
            builder.setCancelable(true);
            // This local binding shadows the activity's field and holds only the dialog's views.
            DialogConfirmSetwallBinding binding = DialogConfirmSetwallBinding.inflate(LayoutInflater.from(EditingActivity.this));
            builder.setView(binding.getRoot());
            AlertDialog alertDialog = builder.create();
            binding.confirmMessage.setText(R.string.exit_editing_message);
            binding.confirmSetWallpaper.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View view) {
                    onConfirmExitClick(view);
                }
            });
            binding.cancelSetWallpaper.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View view) {
                    onCancelClick(alertDialog, view);
                }
            });
            // Replaces the default dialog window background with the app drawable; the null check
            // covers a dialog that has no window.
            Drawable d = ContextCompat.getDrawable(EditingActivity.this, R.drawable.dialog_background);
            Window window = alertDialog.getWindow();
            if (window != null) window.setBackgroundDrawable(d);
            alertDialog.show();

        }
    };

    /**
     * Returns true only when a fragment with the given tag is already in the support fragment
     * manager. Any exception is logged and treated as absent, which lets showBottomSheet open a
     * sheet.
     */
    private boolean hasFragment(String tabName) {
        boolean linkValue = false;
        try {
            FragmentManager fragmentManager;
            if (getSupportFragmentManager() != null && ((fragmentManager = getSupportFragmentManager()) != null && fragmentManager.findFragmentByTag(tabName) != null)) {
                linkValue = true;
            }
            return linkValue;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Loads the bottom banner for this placement and ties it to the activity lifecycle; the view
     * is hidden on failure and shown only once an ad has displayed.
     */
    private void setupAds() {
        binding.adView.attachLifecycle(getLifecycle());
        binding.adView.loadAd("fullviewregularscr_bottom", new AdShowListener2() {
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

    /**
     * Called from onActivityResult after a successful crop. Storing croppedUri here is what makes
     * later showBottomSheet calls send the cropped file, and the editor view is reloaded from that
     * URI.
     */
    private void handleCropResult(Intent result) {
        croppedUri = UCrop.getOutput(result);
        if (croppedUri == null) {
            Toast.makeText(EditingActivity.this, "Couldn't crop Image. ", Toast.LENGTH_SHORT).show();
        } else {
            if (croppedUri != null) {
                Toast.makeText(EditingActivity.this, "crop Image. ", Toast.LENGTH_SHORT).show();
                binding.gpuImageView.setImage(croppedUri);
            }
        }
    }

    /**
     * Posted to the main thread after loadRemoteImage has filled currentBitmap; it sets the image,
     * wires the horizontal filter list and hides the loading layout.
     */
    private void showLoadedBitmap() {

        binding.gpuImageView.setImage(currentBitmap);
        FilterAdapter filterRVAdapter = new FilterAdapter(EditingActivity.this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(filterRVAdapter);

        setLoadingVisible(false);

    }

    /**
     * Runs on a background thread. Network access here would throw on the main thread, while the
     * view update has to be posted back to it. On an IOException the loading layout is hidden and
     * a message is shown.
     */
    private void loadRemoteImage() {
        try {
            InputStream inputStream = (new URL(wallpaperUrl)).openStream();
            currentBitmap = BitmapFactory.decodeStream(inputStream);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(this::showLoadedBitmap);
        } catch (IOException e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(() -> {
                setLoadingVisible(false);
                Toast.makeText(EditingActivity.this, R.string.image_not_found, Toast.LENGTH_SHORT).show();
            });
        }
    }

    /**
     * Runs on the main thread through the post in initViews. It keeps a decoded copy in
     * currentBitmap, while the view itself loads from the File.
     */
    private void loadLocalImage() {
        File file = new File(wallpaperFilePath);
        currentBitmap = BitmapFactory.decodeFile(wallpaperFilePath);
        binding.gpuImageView.setImage(file);
        FilterAdapter filterRVAdapter = new FilterAdapter(EditingActivity.this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.recyclerView.setAdapter(filterRVAdapter);

        setLoadingVisible(false);

    }

    private void onPanelToggleClick(View view) {
        if (isPanelExpanded) {
            animatePanel(false);
        } else {
            animatePanel(true);
        }
    }

    private void onPanelCloseClick(View view) {
        animatePanel(false);
    }

    /**
     * Taps on the image only collapse the panel; they never open it.
     */
    private void onImageClickCollapse(View view) {
        if (isPanelExpanded) animatePanel(false);
    }

    /**
     * Shows the loading layout and starts a crop whose result returns through onActivityResult. A
     * URL source is downloaded first by DownloadImageTask. A local file is cropped directly if it
     * exists; otherwise only a toast appears and loading is not shown.
     */
    private void onCropClick(View view) {
        if (wallpaperUrl != null) {
            setLoadingVisible(true);
            downloadAndCrop(wallpaperUrl);
        } else {
            File imgFile = new File(wallpaperFilePath);
            if (imgFile.exists()) {
                setLoadingVisible(true);
                Uri destinationUri = Uri.fromFile(croppedFile);

                // Same options as DownloadImageTask.onPostExecute (lossless PNG at quality 100,
                // app toolbar colors); keep the two in step.
                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                options.setCompressionQuality(100);
                options.setToolbarColor(getResources().getColor(R.color.toolbar_background));
                options.setActiveControlsWidgetColor(getResources().getColor(R.color.active_controls));
                options.setToolbarWidgetColor(getResources().getColor(R.color.toolbar_widget));
                options.setStatusBarColor(getResources().getColor(R.color.toolbar_background));

                // Fixed 9:16 ratio; for example, a crop 1080 pixels wide is 1920 pixels tall.
                UCrop.of(Uri.fromFile(imgFile), destinationUri)
                        .withAspectRatio(9, 16)

                        .withOptions(options)
                        .start(EditingActivity.this);
            } else {
                Toast.makeText(EditingActivity.this, R.string.image_not_found, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens at most one SetWallpaperDialog2, tagged BottomSheet, so repeated taps while it is
     * shown do nothing. The arguments carry exactly one of WallPaperFile or WallPaperUrl.
     */
    private void showBottomSheet(View view) {
        if (!hasFragment("BottomSheet")) {
            Bundle bundle;
            SetWallpaperDialog2 filterSheet = new SetWallpaperDialog2();
            bundle = new Bundle();
            bundle.putString("wallpaper_name", wallpaperName);
            bundle.putString("category", category);
            if (croppedUri != null) {
                // croppedUri is the file URI built from croppedFile, so its path is the cropped
                // file's path.
                File file = new File(croppedUri.getPath());
                String ImageFilePath = file.getPath();
                bundle.putString("WallPaperFile", ImageFilePath);
            } else if (wallpaperFilePath != null) {
                bundle.putString("WallPaperFile", wallpaperFilePath);
            } else {
                bundle.putString("WallPaperUrl", wallpaperUrl);
            }
            filterSheet.setArguments(bundle);
            filterSheet.show(getSupportFragmentManager(), "BottomSheet");
        }
    }

    private void onBackClick(View view) {
        backPressedCallback.handleOnBackPressed();
    }

    /**
     * The operation code is interpreted by handleAction. The millisecond timestamp gives each save
     * its own name, for example MyWall12345.png.
     */
    public void saveAndApply(int operationType) {
        File dir = new File(WallpaperUtils.tempDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String filename = "MyWall" + System.currentTimeMillis() + ".png";
        // handleAction looks for the file under WallpaperUtils.tempDir, so that directory must be
        // where tempRelativePath saves to; if the file isn't there yet, handleAction keeps
        // re-checking.
        binding.gpuImageView.saveToPictures(WallpaperUtils.tempRelativePath, filename, null);
        File imgFile = new File(WallpaperUtils.tempDir, filename);

        handleAction(imgFile.getPath(), operationType);
    }

    /**
     * Offers the image through a chooser to apps that accept attached data, with read permission
     * on the file URI; the loading layout is hidden in both branches.
     */
    private void shareFile(File imgFile) {
        if (imgFile.exists()) {
            Intent share = new Intent(Intent.ACTION_ATTACH_DATA);
            Uri imageUri = UriUtils.file2Uri(imgFile);
            share.setDataAndType(imageUri, "image/*");
            share.putExtra("mimeType", imageUri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            binding.bottomLayout.setVisibility(View.GONE);
            startActivity(Intent.createChooser(share, "Share using"));
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
            Toast.makeText(EditingActivity.this, "File is not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expanding applies the new layout at once, placing the panel above linearLayout at its
     * content height. Collapsing waits for the animation to end before placing the panel below
     * constraintLayout at full height, so it keeps its expanded position while the collapse plays.
     */
    private void animatePanel(boolean isExpand) {
        if (isExpand) {
            isPanelExpanded = true;

            Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.panel_expand);
            binding.linearLayoutCompat.startAnimation(animation);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ABOVE, binding.linearLayout.getId());
            binding.linearLayoutCompat.setLayoutParams(layoutParams);
        } else {
            // The flag flips at once, before the collapse animation finishes.
            isPanelExpanded = false;

            Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.panel_collapse);
            binding.linearLayoutCompat.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.addRule(RelativeLayout.BELOW, binding.constraintLayout.getId());
                    binding.linearLayoutCompat.setLayoutParams(layoutParams);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    private void initViews() {
        // Built by plain string concatenation, so the temp-dir string must end with a separator
        // for the file to land inside that directory.
        croppedFile = new File(WallpaperUtils.getWallpaperTempDir(this) + "CropedImg.png");
        // Loading stays visible until loadLocalImage, showLoadedBitmap or the remote error path
        // hides it.
        setLoadingVisible(true);
        gpuImageView = binding.gpuImageView;
        // A WallPaperFile extra selects the local source; without it, the URL, name and category
        // extras are used.
        if (getIntent().getStringExtra("WallPaperFile") == null) {

            wallpaperUrl = getIntent().getStringExtra("WallPaperUrl");
            wallpaperName = getIntent().getStringExtra("wallpaper_name");
            category = getIntent().getStringExtra("category");
            // Network reads can't run on the main thread, so the remote load goes to a single
            // background thread.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    loadRemoteImage();
                }
            });

        } else {

            wallpaperFilePath = getIntent().getStringExtra("WallPaperFile");

            // Posting defers the local load until initViews and the rest of onCreate have finished
            // on the main thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadLocalImage();
                }
            });
        }
        binding.thumbImage.setOnClickListener(this::onPanelToggleClick);
        binding.iconImage.setOnClickListener(this::onPanelCloseClick);
        binding.gpuImageView.setOnClickListener(this::onImageClickCollapse);
        binding.rightImage.setOnClickListener(this::onCropClick);
        binding.overlayImage.setOnClickListener(this::showBottomSheet);
        binding.leftImage.setOnClickListener(this::onBackClick);

    }

    /**
     * Acts on the saved image by code: 1 sets the home screen, 2 the lock screen, 3 both, 4 shares
     * it and 5 copies it under the same name to the download folder. Any other code does nothing
     * once the file exists.
     */
    private void handleAction(String string, int operationType) {
        final File imgFile = new File(string);
        if (imgFile.exists()) {
            if (operationType == 1) {
                Toast.makeText(this, R.string.applying_wallpaper, Toast.LENGTH_SHORT).show();
                new WallpaperUtils().setHomeWallpaper(this, imgFile.getPath());
            } else if (operationType == 2) {
                Toast.makeText(this, R.string.applying_wallpaper, Toast.LENGTH_SHORT).show();
                new WallpaperUtils().setLockWallpaper(this, imgFile.getPath());
            } else if (operationType == 3) {
                Toast.makeText(this, R.string.applying_wallpaper, Toast.LENGTH_SHORT).show();
                new WallpaperUtils().setBothWallpaper(this, imgFile.getPath());
            } else if (operationType == 5) {
                Toast.makeText(this, R.string.downloading_wallpaper, Toast.LENGTH_SHORT).show();
                FileUtils.copy(imgFile, new File(WallpaperUtils.wallpaperDownloadDir, imgFile.getName()));
            } else if (operationType == 4) {
                shareFile(imgFile);
            }
        } else {
            // Retry until the saved image file exists.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    retryHandleAction(string, operationType);
                }
            }, 3000);
        }
    }

    void retryHandleAction(String string, int operationType) {
        handleAction(string, operationType);
    }

    /**
     * bottomLayout serves as the loading indicator: true shows it, false removes it from the
     * layout (GONE).
     */
    public void setLoadingVisible(boolean state) {
        if (state) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * DownloadImageTask fetches url in the background and launches the crop from onPostExecute on
     * the main thread.
     */
    public void downloadAndCrop(String url) {
        new DownloadImageTask().execute(url);
    }

    @SuppressLint("StaticFieldLeak")
    public class DownloadImageTask extends AsyncTask<String, Integer, File> {


        @Override
        protected File doInBackground(String... url) {
            return downloadToTempFile(url);
        }

        /**
         * Runs on the main thread with the File from downloadToTempFile; whether that file exists
         * decides between starting the crop and showing a toast.
         */
        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            if (file.exists()) {
                setLoadingVisible(true);
                Uri destinationUri = Uri.fromFile(croppedFile);
                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                options.setCompressionQuality(100);
                options.setToolbarColor(getResources().getColor(R.color.toolbar_background));
                options.setActiveControlsWidgetColor(getResources().getColor(R.color.active_controls));
                options.setToolbarWidgetColor(getResources().getColor(R.color.toolbar_widget));
                options.setStatusBarColor(getResources().getColor(R.color.toolbar_background));

                UCrop.of(Uri.fromFile(file), destinationUri)
                        .withAspectRatio(9, 16)

                        .withOptions(options)
                        .start(EditingActivity.this);

            } else {
                Toast.makeText(EditingActivity.this, R.string.image_not_found, Toast.LENGTH_SHORT).show();

            }
        }

        /**
         * Downloads only url[0] through a Firebase Performance instrumented connection, decodes it
         * and writes it as PNG to TempImg.png in the temp dir. Failures are logged rather than
         * thrown, and the TempImg.png File is returned in every case, leaving onPostExecute to
         * check whether it exists.
         */
        File downloadToTempFile(String... url) {
            Bitmap bitmap = null;
            URL imageUrl;
            try {
                imageUrl = new URL(url[0]);
            } catch (MalformedURLException e) {
                imageUrl = null;
                e.printStackTrace();
            }

            if (imageUrl != null) {
                try {
                    bitmap = BitmapFactory.decodeStream(((URLConnection) FirebasePerfUrlConnection.instrument(imageUrl.openConnection())).getInputStream());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            File imgFile = new File(WallpaperUtils.getWallpaperTempDir(EditingActivity.this));
            if (!imgFile.exists()) {
                imgFile.mkdirs();
            }
            // Deleting first means that, if writing fails below, onPostExecute can't find an older
            // download under the same name.
            if (new File(imgFile, "TempImg.png").exists())

                new File(imgFile, "TempImg.png").delete();


            File tempfile = new File(imgFile, "TempImg.png");
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(tempfile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                if (out != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return tempfile;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        setLoadingVisible(false);
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(result);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(result);
            if (cropError != null) {
                Toast.makeText(EditingActivity.this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
                backPressedCallback.handleOnBackPressed();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        lifecycleHelper = new RewardAdManager(getLifecycle());
        dialog = new LoadingDialog(EditingActivity.this);
        // setFlags with the same value as the mask turns that one flag on and leaves the other
        // window flags untouched.
        if (SharedPreferenceManager.getBoolean2(this, SharedPreferenceManager.screenshotKey)) {
            getWindow().setFlags(8192, 8192);
        }
        // Stable fullscreen layout plus a transparent status bar let the content draw behind the
        // status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ViewTypes.setWindowFlag(this, 67108864, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        initViews();
        setupAds();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the reward manager and the banner ad along with the activity.
        if (lifecycleHelper != null) lifecycleHelper.destroy();
        if (binding.adView != null) binding.adView.destroyAd();

    }
}
