/*
 * Schedules exact wake-up alarms that later deliver a serialized notification model to
 * AlarmReceiver, driven by a widget model stored as JSON in shared preferences.
 * scheduleFromPreferences first cancels the alarms whose request codes were saved last time. It
 * then turns each active NotificationScheduler into a time via parseTime and scheduleAlarm, and
 * setAlarm picks the notification, draws a request code and registers the PendingIntent. The codes
 * drawn collect in the static scheduledRequestCodes list and are saved back to preferences for the
 * next cancel.
 */
package livewallpaper.wallpapers.animewallpaper.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import kotlin.Triple;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.AlaramWidgetModel;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.NotificationData;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.NotificationScheduler;

public abstract class AppAlarmManager {
    /**
     * Offset added to the day of year when a scheduler has no fixed notification; setAlarm
     * advances it by one per such pick and nothing resets it, so alarms set in one run get
     * successive entries.
     */
    public static int rotationIndex = 0;
    /**
     * Request codes handed out in this process; setAlarm avoids reusing them, and
     * scheduleFromPreferences clears the list before each run and then saves it.
     */
    public static ArrayList<Integer> scheduledRequestCodes = new ArrayList<>();

    /**
     * Returns the entry at index when it is in range, else a random entry; an empty list makes
     * Random.nextInt(0) throw IllegalArgumentException.
     */
    public static NotificationData getNotificationDataAt(ArrayList<NotificationData> notificationDataList, int index) {
        if (index >= 0 && index < notificationDataList.size()) {
            return notificationDataList.get(index);
        }

        // For an index out of range, pick a random NotificationData
        Random random = new Random();
        return notificationDataList.get(random.nextInt(notificationDataList.size()));
    }

    /**
     * Linear search by getId; when no entry matches, a random entry is returned instead, and an
     * empty list throws as in getNotificationDataAt.
     */
    public static NotificationData findNotificationData(ArrayList<NotificationData> notificationDataList, int id) {
        for (NotificationData notificationData : notificationDataList) {
            if (notificationData.getId() == id) {
                return notificationData;
            }
        }
        // If not found, pick a random NotificationData
        Random random = new Random();
        return notificationDataList.get(random.nextInt(notificationDataList.size()));
    }

    /**
     * Parses a 12-hour time such as "07:30 PM" into (hour, minute, AM_PM) = (7, 30, 1);
     * Calendar.HOUR runs 0 to 11, so "12:15 AM" gives (0, 15, 0). Any parse failure is printed and
     * yields null, which scheduleAlarm treats as nothing to schedule.
     */
    public static Triple<Integer, Integer, Integer> parseTime(String timeString) {
        DateFormat timeFormat = new SimpleDateFormat("hh:mm aa", Locale.US);

        try {
            Date date = timeFormat.parse(timeString); // Parse time from input

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int hour = calendar.get(Calendar.HOUR);
            int minute = calendar.get(Calendar.MINUTE);
            int amPm = calendar.get(Calendar.AM_PM);

            return new Triple<>(hour, minute, amPm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With notificationDataId -1 the notification rotates by day, otherwise it is looked up by id;
     * the chosen entry travels as JSON inside the PendingIntent, whose request code is also
     * recorded.
     */
    public static void setAlarm(Context context, Calendar calendar,int notificationDataId, ArrayList<NotificationData> notificationData) {
        NotificationData notificationData1;

        // Select the appropriate notification data based on notificationDataId
        if (notificationDataId == -1) {
            // Example: day 45, rotationIndex 2 and five entries give (45 + 2) % 5 = 2; an empty
            // list makes the modulo throw ArithmeticException.
            int rotatedIndex = (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) + rotationIndex) % notificationData.size();
            notificationData1 = getNotificationDataAt(notificationData, rotatedIndex);
            rotationIndex++;
        } else {
            notificationData1 = findNotificationData(notificationData, notificationDataId);
        }

        // Build the request ID from the day of year and a random suffix
        Random random = new Random();
        // The code is the alarm day's number followed by a suffix from 0 to 99, joined as text:
        // day 45 with suffix 7 gives "457", and with suffix 17 gives "4517".
        String requestId = calendar.get(Calendar.DAY_OF_YEAR) + String.valueOf(random.nextInt(100));
        // Draw again while the code is already used by an alarm set in this run.
        while (scheduledRequestCodes.contains(Integer.parseInt(requestId))) {
            requestId = calendar.get(Calendar.DAY_OF_YEAR) + String.valueOf(random.nextInt(100));
        }

        // Serialize the notification data
        String modelJson = new Gson().toJson(notificationData1);

        // Create an Intent for the broadcast
        Intent intent = new Intent(context, AlarmReceiver.class).putExtra("MyModel", modelJson);

        // Create a PendingIntent for the broadcast
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(requestId), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Save the request ID
        scheduledRequestCodes.add(Integer.parseInt(requestId));

        // Set the alarm
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the calendar's wall-clock time and
        // may wake the device, even in idle mode.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Builds today's date at the parsed time, moves it scheduler.getDay() days ahead and calls
     * setAlarm only if that moment is still in the future; a past time or an unparsable string
     * schedules nothing.
     */
    public static void scheduleAlarm(Context context, NotificationScheduler scheduler, ArrayList<NotificationData> notificationData) {
        Triple<Integer, Integer, Integer> timeOfDay = parseTime(scheduler.getTime());
        Calendar calendar = Calendar.getInstance();
        if (timeOfDay != null) {
            int hour = (int)timeOfDay.getFirst();
            int minute = (int)timeOfDay.getSecond();
            int AmPm = (int)timeOfDay.getThird();

            calendar.set(Calendar.HOUR, hour); // Set the hour
            calendar.set(Calendar.MINUTE, minute);               // Set the minute
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.AM_PM, AmPm == 0 ? Calendar.AM : Calendar.PM);
            // Calendar is lenient by default, so a day of year past the year's end rolls into the
            // next year. Example: at 10:00 AM, "09:00 AM" with day 0 is past and skipped, while
            // day 1 gives tomorrow at 09:00.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + scheduler.getDay());

            Calendar todayNow = Calendar.getInstance();
            if (todayNow.before(calendar)) {

                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
                setAlarm(context, calendar, scheduler.getNotificationDataId(), notificationData);
            }
        }
    }

    /**
     * MainActivity's entry point once exact alarms are allowed: schedules the reminders of the
     * saved widget model.
     */
    public static void scheduleAlarm(Context context) {
        scheduleFromPreferences(context);
    }

    /**
     * Does nothing when no model is saved, the model is inactive or it has no schedulers; in those
     * cases alarms set earlier are left as they are.
     */
    public static void scheduleFromPreferences(Context context) {
        if (!SharedPreferenceManager.getStringOrEmpty(context, SharedPreferenceManager.notificationWidgetKey).equals("")) {
            String notificationDataJson = SharedPreferenceManager.getStringOrEmpty(context, SharedPreferenceManager.notificationWidgetKey);
            AlaramWidgetModel notificationData = new Gson().fromJson(notificationDataJson, AlaramWidgetModel.class);
            if (notificationData.getIsActive() != null && notificationData.getIsActive() && notificationData.getNotificationScheduler() != null && !notificationData.getNotificationScheduler().isEmpty()) {
                // Cancelling reads the saved request codes, so it has to run before the saved key
                // is emptied two steps later.
                cancelScheduledAlarms(context);
                scheduledRequestCodes.clear();
                SharedPreferenceManager.saveString(context, SharedPreferenceManager.notificationRequestIdKey, "");
                if (!notificationData.getNotificationScheduler().isEmpty()) {
                    boolean isAllInactive = true;
                    for (int i = 0; i < notificationData.getNotificationScheduler().size(); i++) {
                        NotificationScheduler data = notificationData.getNotificationScheduler().get(i);
                        // isAllInactive turns false for any active scheduler, even one that
                        // scheduleAlarm skipped because its time had passed.
                        if (data.getIsActive() != null && data.getIsActive()) {
                            scheduleAlarm(context, data, (ArrayList<NotificationData>) notificationData.getNotificationData());
                            isAllInactive = false;
                        }
                    }
                    if (!scheduledRequestCodes.isEmpty()) {
                        String requestCodesJson = new Gson().toJson(scheduledRequestCodes);
                        SharedPreferenceManager.saveString(context, SharedPreferenceManager.notificationRequestIdKey, requestCodesJson);
                    }
                    if (!isAllInactive) {
                        ComponentName receiver = new ComponentName(context, BootReceiver.class);
                        PackageManager pm = context.getPackageManager();

                        pm.setComponentEnabledSetting(receiver,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds a PendingIntent for AlarmReceiver with each saved request code and cancels it;
     * extras are not part of PendingIntent matching, so the missing MyModel extra still matches.
     * The saved list itself is cleared by scheduleFromPreferences.
     */
    public static void cancelScheduledAlarms(Context context) {
        Gson gson = new Gson();
        if (!SharedPreferenceManager.getStringOrEmpty(context, SharedPreferenceManager.notificationRequestIdKey).equals("")) {
            // The anonymous TypeToken subclass keeps ArrayList<Integer> at run time, so Gson
            // yields Integer values rather than doubles.
            Type type = new TypeToken<java.util.ArrayList<Integer>>() {
            }.getType();
            ArrayList<Integer> savedRequestIds = gson.fromJson(SharedPreferenceManager.getStringOrEmpty(context, SharedPreferenceManager.notificationRequestIdKey), type);
            for (int i = 0; i < savedRequestIds.size(); i++) {
                Intent intent = new Intent(context, AlarmReceiver.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, savedRequestIds.get(i), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
            }
        }
    }
}
