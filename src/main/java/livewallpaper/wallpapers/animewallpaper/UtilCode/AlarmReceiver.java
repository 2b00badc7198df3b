/*
 * Runs on each alarm broadcast and steps through the saved wallpapers, applying one per alarm. The
 * position is kept in SharedPreferenceManager under wallChangerCurrentKey. The
 * wallChangerOptionKey setting picks home, lock or both screens. When no wallpapers are saved, the
 * repeating alarm is cancelled.
 */
package livewallpaper.wallpapers.animewallpaper.UtilCode;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ad.widget.show.WallpaperUtils;

import java.util.List;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallPaperRepository;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperChangerData;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Set in onReceive. cancelAlarm() uses it, so it must only run after onReceive has stored a
     * context.
     */
    public Context context;
    /**
     * Builds a broadcast PendingIntent with action "SomeAction" and request code 100. It matches a
     * scheduled alarm only if that alarm was created with an equal intent and the same request
     * code.
     */
    public final void cancelAlarm() {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction("SomeAction");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        WallpaperUtils wallpaperUtils = new WallpaperUtils();

        WallPaperRepository wallPaperRepository = new WallPaperRepository(context);
        // The list is read with the argument true, and its order decides the rotation order.
        List<WallpaperChangerData> list = wallPaperRepository.getSavedWall(true);
        // Brings back into range an index left over from a longer list, for example one stored as
        // 4 after the list shrank to 3 items.
        if (SharedPreferenceManager.getIntDefaultOne(context, SharedPreferenceManager.wallChangerCurrentKey) >= list.size()) {

            SharedPreferenceManager.saveInt(context, SharedPreferenceManager.wallChangerCurrentKey, 0);
        }


        if (list.size() > 0) {
            WallpaperChangerData changerData = list.get(SharedPreferenceManager.getIntDefaultOne(context, SharedPreferenceManager.wallChangerCurrentKey));
            // Option 1 sets the home screen, option 2 the lock screen, and any other value sets
            // both.
            if (SharedPreferenceManager.getIntDefaultOne(context, SharedPreferenceManager.wallChangerOptionKey) == 1) {
                wallpaperUtils.setHomeWallpaper(context, changerData.getFilePath());
            } else if (SharedPreferenceManager.getIntDefaultOne(context, SharedPreferenceManager.wallChangerOptionKey) == 2) {
                wallpaperUtils.setLockWallpaper(context, changerData.getFilePath());
            } else {
                wallpaperUtils.setBothWallpaper(context, changerData.getFilePath());
            }

            // Advances the index with wrap-around. With 3 wallpapers, index 2 is at least 3 − 1,
            // so it resets to 0. Index 1 becomes 2.
            if (SharedPreferenceManager.getIntDefaultOne(context, SharedPreferenceManager.wallChangerCurrentKey) >= (list.size() - 1)) {
                SharedPreferenceManager.saveInt(context, SharedPreferenceManager.wallChangerCurrentKey, 0);
            } else {
                SharedPreferenceManager.saveInt(context, SharedPreferenceManager.wallChangerCurrentKey, SharedPreferenceManager.getIntDefaultOne(context, SharedPreferenceManager.wallChangerCurrentKey) + 1);
            }
        } else {
            cancelAlarm();
        }

    }
}
