/*
 * Starts the app's background service through BootStarter on every broadcast this receiver gets,
 * whatever the action.
 */
package livewallpaper.wallpapers.animewallpaper.UtilCode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ad.widget.show.BootStarter;

public class AutoStartBootCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BootStarter.startService(context);
    }
}
