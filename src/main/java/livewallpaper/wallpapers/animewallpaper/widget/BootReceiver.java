/*
 * Reacts to the standard boot broadcast and the QUICKBOOT_POWERON action alike, handing both to
 * AppAlarmManager to rebuild the reminders.
 */
package livewallpaper.wallpapers.animewallpaper.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Alarms do not survive a reboot. AppAlarmManager enables this receiver while any reminder is
 * active (it is declared disabled), and after boot it schedules the reminders again from the
 * saved widget model.
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The constants are the receivers of equals, so a null action fails the test instead of
        // throwing.
        if (Intent.ACTION_BOOT_COMPLETED.equals(action) || "android.intent.action.QUICKBOOT_POWERON".equals(action)) {
            AppAlarmManager.scheduleFromPreferences(context);
        }
    }
}
