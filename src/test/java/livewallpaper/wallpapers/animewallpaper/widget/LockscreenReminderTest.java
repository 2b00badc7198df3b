/*
 * Runs the whole reminder path in the app. A model with one active entry an hour ahead is stored,
 * MainActivity is opened through AppStart and its scheduleExactAlarm sets the alarm. The test then
 * sends the alarm's PendingIntent itself with the screen off and notification permission granted,
 * and reads notification 20000. @After closes the activities AppStart opened before the SDK start
 * is forgotten.
 */
package livewallpaper.wallpapers.animewallpaper.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;

/**
 * MainActivity's AppAlarmManager.scheduleAlarm sets an exact alarm from the Notification_Widget
 * model; when it fires on a locked screen the reminder notification, on its channel, opens
 * LockscreenWidgetActivity full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LockscreenReminderTest {

    /** This test runs in the app (MyApplication starts the ads SDK): leave no SDK start behind. */
    @After
    public void forgetTheSdkStart() {
        AppStart.closeScreens();
        SdkStartResetKt.forgetTheSdkStart();
    }

    @Test
    public void scheduledReminder_postsTheLockScreenNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The day offset is worked out as in a scheduler entry: at 23:30, an hour ahead is "12:30
        // AM" on the next day, so day is 1; otherwise it is 0.
        Calendar now = Calendar.getInstance();
        Calendar inAnHour = Calendar.getInstance();
        inAnHour.add(Calendar.HOUR_OF_DAY, 1);
        // Locale.US keeps the AM/PM markers in English, matching the "hh:mm aa" format of the
        // stored time.
        String time = new SimpleDateFormat("hh:mm aa", Locale.US).format(inAnHour.getTime());
        int day = inAnHour.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) ? 0 : 1;
        String model = "{\"is_active\":true,"
                + "\"notification_data\":[{\"id\":1,\"type\":\"0\",\"btn_text\":{\"en\":\"Open\"},"
                + "\"title\":{\"en\":\"New wallpapers\"},\"message\":{\"en\":\"Come and see\"},\"image\":{\"en\":\"\"}}],"
                + "\"notification_scheduler\":[{\"day\":" + day + ",\"is_active\":true,\"notification_data_id\":1,\"time\":\"" + time + "\"}]}";
        SharedPreferenceManager.saveString(app, SharedPreferenceManager.notificationWidgetKey, model);

        // MainActivity schedules the reminders once exact alarms are allowed.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        MainActivity main = AppStart.open(MainActivity.class, new Intent(app, MainActivity.class));
        // scheduleExactAlarm is called directly on the opened activity rather than waiting for a
        // user action.
        main.scheduleExactAlarm();

        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertNotNull(alarm);
        // Scheduling an active entry also enables BootReceiver, so the reminder survives a reboot.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, BootReceiver.class)));

        // The alarm fires while the screen is off.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        // Granted before the alarm runs, so the receiver is allowed to post on Android 13 and
        // later.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Sending the PendingIntent stands in for the system firing the alarm at its time; idling
        // the main looper then runs the receiver.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getNotification(20000);
        assertNotNull(notification);
        // Android 8 and later drop a notification whose channel doesn't exist.
        assertEquals("default", notification.getChannelId());
        assertNotNull(notifications.getNotificationChannel("default"));
        assertNotNull(notification.fullScreenIntent);
        assertEquals(LockscreenWidgetActivity.class.getName(),
                shadowOf(notification.fullScreenIntent).getSavedIntent().getComponent().getClassName());
    }
}
