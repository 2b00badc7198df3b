/*
 * Starts the charging-animation foreground service at most once while it runs, and keeps one
 * shared settings object for wallpaper drawing.
 */
package ad.widget.show;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import livewallpaper.wallpapers.animewallpaper.UtilCode.AnimationService;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.SettingsObject;

/**
 * Starts the charging-animation service after boot (AutoStartBootCompleteReceiver) and holds the
 * render settings the parallax wallpapers read while drawing.
 */
public abstract class BootStarter {
    /**
     * One static instance for the whole process, so every reader shares the same object and sees
     * each change at once.
     */
    public static SettingsObject settings = new SettingsObject();

    /**
     * Starts AnimationService in the foreground unless it is already running; the service then
     * keeps the battery receiver registered.
     */
    public static void startService(Context context) {
        // A non-null instance means the service is already running, so a second start is skipped.
        if (AnimationService.instance != null) {
            return;
        }
        // Any exception from the start, such as the system refusing a foreground start, is printed
        // and swallowed, so the caller is never told.
        try {
            ContextCompat.startForegroundService(context, new Intent(context, AnimationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
