/*
 * Receives the result of the share download started by onShareClicked. On success or failure it
 * hides the progress bar and makes the share button clickable again. On success it also hands a
 * file that exists to WallpaperUtils.shareImage and shows a toast.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import android.widget.Toast;

import ad.widget.show.WallpaperSaveCallback;
import ad.widget.show.WallpaperUtils;

import java.io.File;

import livewallpaper.wallpapers.animewallpaper.R;

public class ShareResultCallback
implements WallpaperSaveCallback {
    public final CategoryItemViewPagerActivity activity;

    public ShareResultCallback(CategoryItemViewPagerActivity categoryItemViewPagerActivity) {
        this.activity = categoryItemViewPagerActivity;
    }

    @Override
    public void onSuccess(String filePath) {
        this.activity.setLoadingIndicator(false);
        this.activity.binding.cancelButton.setClickable(true);
        File savedFile = new File(filePath);
        // A path whose file is missing skips sharing but still shows the success toast.
        if (savedFile.exists()) {
            new WallpaperUtils().shareImage(this.activity, savedFile);
        }
        Toast.makeText(this.activity, R.string.w1, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String errorMessage) {
        this.activity.setLoadingIndicator(false);
        this.activity.binding.cancelButton.setClickable(true);
        Toast.makeText(this.activity, R.string.V, Toast.LENGTH_SHORT).show();
    }
}
