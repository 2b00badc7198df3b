/*
 * Reacts to two system broadcasts. A battery change rewrites the percentage in the lock-screen
 * activity's text view when that view exists. A power-connected event opens the animation screen
 * over the lock screen, but not twice within MIN_EVENT_INTERVAL and not when no downloaded
 * animation file exists. The last event time lives in a static field of ShowCAnimationActivity, so
 * throttling is shared with that class.
 */
package ad.widget.show;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;

import livewallpaper.wallpapers.animewallpaper.MainUiCode.AnimationLockUIActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.ShowCAnimationActivity;

/**
 * Registered at run time by AnimationService. When the charger is plugged in it opens the charging
 * animation screen (AnimationLockUIActivity) over the lock screen, provided a charging animation
 * has been downloaded ("download_path"). Battery level changes update the percentage that screen
 * shows.
 */
public class BatteryReceiver extends BroadcastReceiver {
    // Two power-connected events closer than this open the screen only once.
    public static final long MIN_EVENT_INTERVAL = 1000L;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            // A missing extra gives level -1, which the check below skips; a scale of 0 is skipped
            // too, so the division never divides by zero.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (level >= 0 && scale > 0 && AnimationLockUIActivity.tx != null) {
                // Integer arithmetic truncates: level 45 of scale 50 shows 90%, and level 2 of
                // scale 3 shows 66%.
                AnimationLockUIActivity.tx.setText((level * 100 / scale) + "%");
            }
        } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            long now = SystemClock.elapsedRealtime();
            // A stored time of 0 means no event yet. A second event 600 ms after the first is
            // dropped; one 1500 ms after it goes on.
            if (ShowCAnimationActivity.lastEventTime != 0L && now - ShowCAnimationActivity.lastEventTime < MIN_EVENT_INTERVAL) {
                return;
            }
            // The time is recorded before the file check, so a burst of events is throttled even
            // when no screen opens.
            ShowCAnimationActivity.lastEventTime = now;
            String downloadPath = PreferenceHelper.getString(context, "download_path");
            // Both an unset path and a path whose file was since deleted leave the screen closed.
            if (TextUtils.isEmpty(downloadPath) || !new File(downloadPath).exists()) {
                return;
            }
            Intent animation = new Intent(context, AnimationLockUIActivity.class);
            // NEW_TASK is needed because a receiver's context has no task of its own; CLEAR_TOP
            // closes activities above an existing instance of the screen.
            animation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(animation);
        }
    }
}
