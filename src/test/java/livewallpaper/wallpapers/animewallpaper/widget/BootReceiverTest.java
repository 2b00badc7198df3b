/*
 * Tests AppAlarmManager.scheduleAlarm and BootReceiver against Robolectric's AlarmManager shadow.
 * Each test stores a Notification_Widget JSON model under notificationWidgetKey, with scheduler
 * entries built relative to the current clock. It then schedules directly or by broadcasting
 * BOOT_COMPLETED, and reads the alarms and the stored request codes. AppAlarmManager keeps static
 * state (scheduledRequestCodes, rotationIndex), which setUp resets so no test sees another's
 * codes.
 */
package livewallpaper.wallpapers.animewallpaper.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;

/**
 * Alarms are lost on reboot: the boot receiver (declared disabled, enabled by AppAlarmManager)
 * sets the reminders again from the stored Notification_Widget model. The scheduling rules: only
 * active entries at a future time get an alarm, and their request codes are stored for the next
 * cancel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BootReceiverTest {
    private Application app;
    private AlarmManager alarmManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarmManager = app.getSystemService(AlarmManager.class);
        // Reset the static state by hand, because static state can outlive a single test.
        AppAlarmManager.scheduledRequestCodes.clear();
        AppAlarmManager.rotationIndex = 0;
    }

    /** A scheduler entry (day offset and "hh:mm aa" time) for now plus the given hours. */
    private static String entry(boolean active, int hoursFromNow) {
        // day is 0 when the target falls on today's calendar day and otherwise 1 or -1 by the sign
        // of the offset. At 23:00 with +2 hours, the entry is day 1 at "01:00 AM"; at 01:00 with
        // -2 hours, it is day -1 at "11:00 PM".
        Calendar now = Calendar.getInstance();
        Calendar when = Calendar.getInstance();
        when.add(Calendar.HOUR_OF_DAY, hoursFromNow);
        int day = when.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) ? 0 : (hoursFromNow > 0 ? 1 : -1);
        // Locale.US keeps the AM/PM markers in English whatever the device's default locale.
        String time = new SimpleDateFormat("hh:mm aa", Locale.US).format(when.getTime());
        return "{\"day\":" + day + ",\"is_active\":" + active + ",\"notification_data_id\":1,\"time\":\"" + time + "\"}";
    }

    /**
     * The single notification_data entry has id 1, which every scheduler entry points to through
     * notification_data_id; the model-level is_active is the switch the last test turns off.
     */
    private void storeModel(boolean active, String schedulers) {
        String model = "{\"is_active\":" + active + ","
                + "\"notification_data\":[{\"id\":1,\"type\":\"0\",\"btn_text\":{\"en\":\"Open\"},"
                + "\"title\":{\"en\":\"New wallpapers\"},\"message\":{\"en\":\"Come and see\"},\"image\":{\"en\":\"\"}}],"
                + "\"notification_scheduler\":[" + schedulers + "]}";
        SharedPreferenceManager.saveString(app, SharedPreferenceManager.notificationWidgetKey, model);
    }

    @Test
    public void bootCompleted_setsTheRemindersAgain() {
        storeModel(true, entry(true, 2));
        // Nothing has scheduled yet in this test, so the receiver is enabled by hand; the boot
        // broadcast would not reach it otherwise.
        app.getPackageManager().setComponentEnabledSetting(new ComponentName(app, BootReceiver.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(shadowOf(alarmManager).getNextScheduledAlarm());
        assertEquals(1, AppAlarmManager.scheduledRequestCodes.size());
        // The stored request codes are the list written as a JSON-style array, "[code]" for one
        // alarm.
        assertEquals("[" + AppAlarmManager.scheduledRequestCodes.get(0) + "]",
                SharedPreferenceManager.getStringOrEmpty(app, SharedPreferenceManager.notificationRequestIdKey));
    }

    @Test
    public void onlyActiveFutureEntriesGetAnAlarm_butAnyActiveEntryEnablesTheBootReceiver() {
        // An active entry two hours in the past and an inactive one three hours ahead: neither
        // gets an alarm, nothing is stored, yet the active entry alone enables the receiver.
        storeModel(true, entry(true, -2) + "," + entry(false, 3));

        AppAlarmManager.scheduleAlarm(app);

        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
        assertEquals("", SharedPreferenceManager.getStringOrEmpty(app, SharedPreferenceManager.notificationRequestIdKey));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, BootReceiver.class)));
    }

    @Test
    public void rescheduling_cancelsTheAlarmsSetBefore() {
        storeModel(true, entry(true, 2));
        AppAlarmManager.scheduleAlarm(app);
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());

        // The second call cancels the alarm set by the first through the stored codes, so the
        // count stays at 1 rather than growing to 2.
        AppAlarmManager.scheduleAlarm(app);

        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    @Test
    public void inactiveModel_schedulesNothing() {
        // The model is switched off even though its entry is active and in the future.
        storeModel(false, entry(true, 2));
        AppAlarmManager.scheduleAlarm(app);
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
    }
}
