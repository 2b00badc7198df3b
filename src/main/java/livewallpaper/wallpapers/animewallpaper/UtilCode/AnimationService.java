/*
 * Runs a foreground service that posts a low-importance notification and owns the battery
 * broadcast receiver used for the charging animation. The receiver is kept in the static field
 * ShowCAnimationActivity.batteryReceiver, so this service and that activity share one instance.
 * onCreate and onStartCommand both run notification setup, receiver registration and preference
 * defaults again. The unregister-first step keeps a single registered receiver, and onDestroy
 * unregisters it and clears the static instance.
 */
package livewallpaper.wallpapers.animewallpaper.UtilCode;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import ad.widget.show.BatteryReceiver;
import ad.widget.show.ClickListener;
import ad.widget.show.PreferenceHelper;

import livewallpaper.wallpapers.animewallpaper.MainUiCode.ShowCAnimationActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SplashActivity;
import livewallpaper.wallpapers.animewallpaper.R;

public class AnimationService extends Service implements ClickListener {
    /**
     * Points to the running service between onCreate and onDestroy, and is null otherwise.
     */
    public static AnimationService instance;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can't be bound and is used only in the started state.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startBatteryNotification();
        Log.i("auto_start_call", "auto_start_call_2");
        registerBatteryReceiver();
        initDefaultSettings();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startBatteryNotification();
        registerBatteryReceiver();
        initDefaultSettings();

        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {

        // Passing true also removes the foreground notification.
        stopForeground(true);
        try {
            BroadcastReceiver receiver = ShowCAnimationActivity.batteryReceiver;
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onSingleClick(View v) {
    }

    @Override

    public void onDoubleClick(View v) {
    }

    public final void startBatteryNotification() {
        try {

            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");

            Intent notificationIntent = new Intent(getApplicationContext(), SplashActivity.class);
            // Casting the current time in milliseconds to int gives a request code that usually
            // differs per call, so each notification gets its own PendingIntent.
            int someRequestId1 = (int) System.currentTimeMillis();

            int flag;
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_IMMUTABLE;
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), someRequestId1, notificationIntent, flag);
            } else {
                flag = PendingIntent.FLAG_IMMUTABLE;
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), someRequestId1, notificationIntent, flag);
            }

            // Creating RemoteView
            RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.small_notification_smoke);

            // Creating a channel with an existing id has no further effect, so this runs safely on
            // every start. NotificationChannel needs API 26 or higher. A failure anywhere in this
            // block is only printed, and startForeground is then skipped.
            NotificationChannel notificationChannel = new NotificationChannel("BatteryChargingAnimation", "Battery Charging Animation", NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "BatteryChargingAnimation");

            builder.setSmallIcon(R.drawable.battery_draw);
            builder.setColor(getResources().getColor(R.color.card_background));
            builder.setPriority(1);
            builder.setContentIntent(pendingIntent);
            builder.setCustomContentView(remoteViews);


            // Notification id 456 is fixed, so repeated calls replace the same notification
            // instead of adding new ones.
            startForeground(456, builder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void registerBatteryReceiver() {
        Log.i("anim_service", "anim_service addBroadcastReceiver");
        try {
            // Unregisters the receiver from any earlier call first. Unregistering one that isn't
            // registered throws, and that is caught here.
            BroadcastReceiver receiver = ShowCAnimationActivity.batteryReceiver;
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Resets the shared timestamp alongside the new receiver instance.
        ShowCAnimationActivity.lastEventTime = 0L;
        ShowCAnimationActivity.batteryReceiver = new BatteryReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // BATTERY_CHANGED is a sticky broadcast, so registering for it delivers the current
        // battery state at once.
        intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
        intentFilter.addAction("android.intent.action.BATTERY_LOW");
        intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        intentFilter.addAction("android.intent.action.PHONE_STATE");
        intentFilter.addAction("android.intent.action.BOOT_COMPLETED");
        // From API 33, a receiver registered at runtime must declare whether it is exported. It is
        // marked not exported here.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(ShowCAnimationActivity.batteryReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(ShowCAnimationActivity.batteryReceiver, intentFilter);
        }
    }

    /**
     * The read calls discard their results. The puts keep the stored values and write the defaults
     * only where none is stored: duration 5, closing 0, custom -1.
     */
    public final void initDefaultSettings() {
        PreferenceHelper.readValue(this, "sound");
        PreferenceHelper.readValue(this, "per");
        PreferenceHelper.readValue(this, "false");
        // audio_id follows the same keep-or-default rule, defaulting to the default_audio raw
        // resource id.
        PreferenceHelper.putInt(this, "audio_id", PreferenceHelper.getInt(this, "audio_id", R.raw.default_audio));
        PreferenceHelper.putInt(this, "duration", PreferenceHelper.getInt(this, "duration", 5));
        PreferenceHelper.putInt(this, "closing", PreferenceHelper.getInt(this, "closing", 0));
        PreferenceHelper.putInt(this, "custom", PreferenceHelper.getInt(this, "custom", -1));
        PreferenceHelper.readString(this, "custom_uri");

    }
}
