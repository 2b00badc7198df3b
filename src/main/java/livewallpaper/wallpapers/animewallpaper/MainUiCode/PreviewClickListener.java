/*
 * Handles a click on the preview button, which onDownloadResult reveals when SHOW_PREVIEW_BUTTON
 * is on. The click logs an event and then chooses one of two paths. If an interstitial is due, it
 * hands off to PreviewAdListener with a 1.5 s PreviewAdTimer, and they finish the download later.
 * Otherwise it finishes the download at once.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.view.View;
import android.widget.Toast;

import kotlin.Pair;
import ad.widget.show.WallpaperUtils;

import java.io.File;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;

public class PreviewClickListener implements View.OnClickListener {
    public final ThreeDDownloadActivity.DownloadTask downloadTask;
    /**
     * Temp file path returned by DownloadTask, or null when the download was cancelled or failed.
     */
    public final String path;

    public PreviewClickListener(ThreeDDownloadActivity.DownloadTask downloadTask, String path) {
        this.downloadTask = downloadTask;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        MyApplication.getInstance().trackEvent("action_inapp", new Pair<>("action_type", "click"), new Pair<>("action_name", "Downloadscr_Previewbt_click"));
        // With no interstitial due, this branch matches PreviewAdListener's failure path: it adds
        // one to the stored counter, then does the same rename and callback, or the same toast on
        // a null path.
        if (WallpaperUtils.shouldShowInterstitial()) {
            downloadTask.activity.interstitialAdManager.showAd(
                    downloadTask.activity,
                    "downloadscr_inter",
                    new PreviewAdListener(this),
                    new PreviewAdTimer(this, 1500L)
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
            downloadTask.activity.binding.toolbarLayout.setVisibility(View.GONE);
            if (path != null) {
                MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "click"), new Pair<>("action_name", "Downloadscr_Successful"));
                File fromFile = new File(path);
                File toFile = new File(fromFile.getAbsolutePath().replace(".temp", ""));
                fromFile.renameTo(toFile);
                downloadTask.callback.onDownloadComplete();
            } else {
                Toast.makeText(downloadTask.context, R.string.T, Toast.LENGTH_SHORT).show();
            }

        }
    }
}
