/*
 * Posts a high-priority full-screen reminder that opens the lockscreen widget activity, but only
 * while the screen is off or the keyguard is locked. Before building the notification, it stores
 * the given package name in shared preferences. On API 26 and later it first ensures the "default"
 * channel exists. It then cancels notification id 20000 and reposts under the same id, so at most
 * one reminder is visible. Posting goes through notifySafely, which drops the notification when
 * notification permission is not granted.
 */
package ad.widget.show;

import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationManagerCompat;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.widget.LockscreenWidgetActivity;

public abstract class NotificationHelper {

    /**
     * Create the default notification channel
     */
    public static void createDefaultChannel(Context context) {
        // This id must match the one the builder uses below, or notifications would target a
        // channel that was never created.
        String CHANNEL_ID = "default";
        CharSequence CHANNEL_NAME = "Default";
        String CHANNEL_DESCRIPTION = "Default notification channel";

        // Android fixes a channel's importance when the channel is first created; calling this
        // again with the same id does not change it.
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel channel =
                new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
        channel.setDescription(CHANNEL_DESCRIPTION);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Show a lockscreen widget notification
     */
    public static void showLockscreenReminder(Context context, String packageName) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        // Only show reminder if screen is off or device is locked
        if (!pm.isInteractive() || (pm.isInteractive() && km.isKeyguardLocked())) {

            // Save the value in shared preferences under "MyModel"
            SharedPreferenceManager.putString(context, "MyModel", packageName);

            // Intent to open the lockscreen activity
            Intent intent = new Intent(context, LockscreenWidgetActivity.class);
            // The activity is launched from a context that may not be an activity, which requires
            // a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Request code 0 with an identical intent reuses the same PendingIntent each time.
            // Android 12 and later require the immutable flag.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
            );

            // Notification channels exist only from API 26; on older versions NotificationCompat
            // ignores the channel id.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) createDefaultChannel(context);
            String CHANNEL_ID = "default";
            // The full-screen intent with the high-priority flag lets the system launch the
            // activity directly while the device is locked. No title is set, only text.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setContentText(context.getString(R.string.reminder_text))
                    .setStyle(new NotificationCompat.BigTextStyle())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory("reminder")
                    .setFullScreenIntent(pendingIntent, true);

            // Cancel previous notification
            cancelNotification(context, 20000);

            // Show the new notification safely
            notifySafely(context, 20000, builder.build());
        }
    }

    /**
     * Safely show notification (checks the POST_NOTIFICATIONS permission first)
     */
    public static void notifySafely(Context context, int notificationId, Notification notification) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // When permission is missing, the method returns silently, so callers cannot tell whether
        // anything was shown.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
                != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return; // Permission not granted
        }

        // Posting with an existing id replaces that notification.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Cancel a notification
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Cancelling an id that is not showing has no effect.
        notificationManager.cancel(notificationId);
    }
}
