/*
 * Turns a fired alarm broadcast into a lockscreen reminder built from the JSON notification model
 * carried in the MyModel extra.
 */
package livewallpaper.wallpapers.animewallpaper.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ad.widget.show.NotificationHelper;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        String myModelJson = intent.getStringExtra("MyModel");

        // Intents built by AppAlarmManager.setAlarm carry this extra; without it only an error is
        // logged.
        if (myModelJson != null) {
            NotificationHelper.showLockscreenReminder(context, myModelJson);
        }else {
            Log.e("AlarmReceiver", "Notification data is null");
        }
    }
}
