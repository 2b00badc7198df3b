/*
 * Static hook for the moment the permissions are granted. It reads the cAnimationKey flag through
 * SharedPreferenceManager and starts the service through BootStarter only when that flag is true.
 * Otherwise it does nothing.
 */
package common.shared.lib;

import android.content.Context;

import ad.widget.show.BootStarter;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;

/**
 * Runs what waits on the app's permissions once the main screen has them: the charging animation
 * the user applied (ShowCAnimationActivity sets cAnimationKey) starts its service again.
 */
public final class PermissionGrantedHandler {
    private PermissionGrantedHandler() {
    }

    public static void onPermissionsGranted(Context context) {
        if (SharedPreferenceManager.getBoolean(context, SharedPreferenceManager.cAnimationKey)) {
            BootStarter.startService(context);
        }
    }
}
