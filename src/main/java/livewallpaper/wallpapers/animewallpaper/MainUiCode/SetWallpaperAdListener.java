/*
 * Completes setting the wallpaper after the interstitial started in onConfirmSetWallpaper. Whether
 * the ad is dismissed or fails to show, it copies the activity's videoPath to file.mp4, sends the
 * package-scoped settings-changed broadcast for the stored wallpaper type, and shows the success
 * and notice toasts. The two paths differ only in the local interstitial counter: a dismissed ad
 * resets it to 0, and a failed ad raises it by one. The showed and timeout callbacks do nothing.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import com.blankj.utilcode.util.FileUtils;
import android.content.Intent;
import android.widget.Toast;

import ad.widget.show.AdShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.io.File;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.MyApplication;
import livewallpaper.wallpapers.animewallpaper.R;

public class SetWallpaperAdListener implements AdShowListener {

    private final LiveSavedActivity activity;

    public SetWallpaperAdListener(LiveSavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdsShowed() {

    }

    @Override
    public void onAdsDismiss() {
        // Reset only after an ad was actually shown and closed.
        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, 0);

        // Reads the activity's public videoPath field, so the activity must still hold the clip
        // path when the ad closes.
        FileUtils.copy(new File(activity.videoPath), new File(activity.getFilesDir() + "/file.mp4"));

        String livewallpapertype = SharedPreferenceManager.getString2(activity, SharedPreferenceManager.liveWallpaperKey);
        // "opengl" maps to action_live_open_settings_changed and any other value to
        // action_live_settings_changed, the same as in onConfirmSetWallpaper.
        if (livewallpapertype.equals("opengl")) {
            Intent intent = new Intent();
            intent.setPackage(activity.getPackageName());
            intent.setAction("action_live_open_settings_changed");
            activity.sendBroadcast(intent);
            Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent();
            intent.setPackage(activity.getPackageName());
            intent.setAction("action_live_settings_changed");
            activity.sendBroadcast(intent);
            Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_LONG).show();
        }

        Toast.makeText(activity, R.string.wallpaper_changed_notice, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onAdsShowTimeout() {

    }

    @Override
    public void onAdsShowFail(IKAdError error) {

        // A failed ad counts like a skipped one: for example, a counter of 4 becomes 5, as in the
        // no-ad branch of onConfirmSetWallpaper.
        int localCounter = SharedPreferenceManager.getInt2(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey);
        localCounter++;
        SharedPreferenceManager.saveInt(MyApplication.getInstance(), SharedPreferenceManager.localInterstitialAdCounterKey, localCounter);
        FileUtils.copy(new File(activity.videoPath), new File(activity.getFilesDir() + "/file.mp4"));

        String livewallpapertype = SharedPreferenceManager.getString2(activity, SharedPreferenceManager.liveWallpaperKey);
        if (livewallpapertype.equals("opengl")) {
            Intent intent = new Intent();
            intent.setPackage(activity.getPackageName());
            intent.setAction("action_live_open_settings_changed");
            activity.sendBroadcast(intent);
            Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent();
            intent.setPackage(activity.getPackageName());
            intent.setAction("action_live_settings_changed");
            activity.sendBroadcast(intent);
            Toast.makeText(activity, R.string.wallpaper_set_success, Toast.LENGTH_LONG).show();
        }

        Toast.makeText(activity, R.string.wallpaper_changed_notice, Toast.LENGTH_SHORT).show();

    }
}
