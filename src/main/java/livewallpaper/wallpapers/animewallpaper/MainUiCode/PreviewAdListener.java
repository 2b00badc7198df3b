/*
 * Finishes a completed download once the interstitial started from the preview button ends. Every
 * callback reaches the activity through the PreviewClickListener it holds. That listener's path
 * picks between renaming the .temp file and showing an error toast, and its DownloadTask supplies
 * the toolbar view, the context and the completion callback. Dismissal and failure run the same
 * finishing steps and differ only in what they write to the stored interstitial counter.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.view.View;
import android.widget.Toast;

import ad.widget.show.AdShowListener;
import kotlin.Pair;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.File;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;

/**
 * Finishes the preview step whether the interstitial is dismissed or fails to show. Dismissal
 * resets the ad counter to 0, failure adds one. A timeout is handled the same way as a
 * failure.
 */
public class PreviewAdListener implements AdShowListener {
    /**
     * Source of the temp path and of the DownloadTask whose activity, context and callback both
     * finishing branches use.
     */
    public final PreviewClickListener clickListener;

    public PreviewAdListener(PreviewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdsDismiss() {
        SharedPreferenceManager.saveInt(
                MyApplication.getInstance(),
                SharedPreferenceManager.INTER_AD_COUNT,
                0
        );
        // Hides the download toolbar before either outcome, so the progress UI does not stay on
        // screen after the ad.
        clickListener.downloadTask.activity.binding.toolbarLayout.setVisibility(View.GONE);
        if (clickListener.path != null) {
            MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "click"), new Pair<>("action_name", "Downloadscr_Successful"));
            File fromFile = new File(clickListener.path);
            // Dropping ".temp" from the absolute path gives the final archive name. For example,
            // /dir/pack.zip.temp becomes /dir/pack.zip, which is the file setupWallpaperView looks
            // for next time.
            File toFile = new File(fromFile.getAbsolutePath().replace(".temp", ""));
            fromFile.renameTo(toFile);
            clickListener.downloadTask.callback.onDownloadComplete();
        } else {
            // A null path means the download was cancelled or failed, so only the toast is shown
            // and onDownloadComplete is not called.
            Toast.makeText(clickListener.downloadTask.context, R.string.T, Toast.LENGTH_SHORT).show();
        }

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
        clickListener.downloadTask.activity.binding.toolbarLayout.setVisibility(View.GONE);
        if (clickListener.path != null) {
            MyApplication.getInstance().trackEvent("screen_active", new Pair<>("action_type", "click"), new Pair<>("action_name", "Downloadscr_Successful"));
            File fromFile = new File(clickListener.path);
            File toFile = new File(fromFile.getAbsolutePath().replace(".temp", ""));
            fromFile.renameTo(toFile);
            clickListener.downloadTask.callback.onDownloadComplete();
        } else {
            Toast.makeText(clickListener.downloadTask.context, R.string.T, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdsShowTimeout() {
        onAdsShowFail(null);
    }
}
