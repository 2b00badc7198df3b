/*
 * Builds a list of picked wallpaper files in the changer database and fires the changer alarm's
 * broadcast by hand. It then checks which wallpaper slot WallpaperManager received and where the
 * stored position moved. The option key chooses home, lock or both. The current key is the list
 * position of the next file.
 */
package livewallpaper.wallpapers.animewallpaper.UtilCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import ad.widget.show.AppContextHolder;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallPaperDatabase;
import livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallpaperChangerData;

/**
 * The changer alarm ("SomeAction", request 100) sets the next picked file through WallpaperManager
 * and moves the position on, wrapping at the end of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperChangerAlarmTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppContextHolder is set up before any database access. The database instance is then
        // forgotten, so rows inserted by an earlier test never reach this one.
        AppContextHolder.init(app);
        livewallpaper.wallpapers.animewallpaper.SdkStartResetKt.forgetTheAppDatabase();
    }

    /**
     * Writes a 30x60 PNG filled with one colour, inserts it as a selected row and returns its
     * path. Rows come back in insertion order, so the first call is position 0.
     */
    private String picture(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WallpaperChangerData row = new WallpaperChangerData();
        row.setFilePath(file.getAbsolutePath());
        row.setSelected(true);
        WallPaperDatabase.getWallCDataInstance(app).Dao().insert(row);
        return file.getAbsolutePath();
    }

    private void fireAlarm() throws Exception {
        Intent intent = new Intent(app, AlarmReceiver.class);
        intent.setAction("SomeAction");
        // The PendingIntent is built with the same request code 100 and the "SomeAction" action
        // the alarm uses. send() delivers the broadcast to AlarmReceiver, and idling lets it
        // finish.
        PendingIntent.getBroadcast(app, 100, intent, PendingIntent.FLAG_IMMUTABLE).send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alarm_setsTheNextPickedWallpaperOnTheHomeScreen() throws Exception {
        picture("first.png", Color.RED);
        picture("second.png", Color.BLUE);
        // Option 1 with position 1 picks the second row, the blue picture.
        SharedPreferenceManager.saveInt(app, SharedPreferenceManager.wallChangerOptionKey, 1);
        SharedPreferenceManager.saveInt(app, SharedPreferenceManager.wallChangerCurrentKey, 1);

        fireAlarm();

        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        Bitmap home = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(home);
        // The pixel at (5,5) is blue, so the file at position 1 was set.
        assertEquals(Color.BLUE, home.getPixel(5, 5));
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        // The last picture was shown, so the next alarm starts again from the first.
        assertEquals(0, SharedPreferenceManager.getIntDefaultOne(app, SharedPreferenceManager.wallChangerCurrentKey));
    }

    @Test
    public void option2_setsTheLockScreenOnly_andOtherOptionsSetBoth() throws Exception {
        picture("lock.png", Color.GREEN);
        // Option 2 writes only the lock slot, so the home slot stays null.
        SharedPreferenceManager.saveInt(app, SharedPreferenceManager.wallChangerOptionKey, 2);
        // A position past the end of the list (the list shrank) starts again from the first.
        SharedPreferenceManager.saveInt(app, SharedPreferenceManager.wallChangerCurrentKey, 5);

        fireAlarm();

        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // Position 5 in a one-item list wrapped back to 0, so the only picture, green, was set.
        assertEquals(Color.GREEN, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK).getPixel(5, 5));

        // Option 3 writes both slots. The home slot, empty before, now holds the green picture,
        // and the lock slot still holds it from the first alarm.
        SharedPreferenceManager.saveInt(app, SharedPreferenceManager.wallChangerOptionKey, 3);
        fireAlarm();
        assertEquals(Color.GREEN, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));
    }

    @Test
    public void alarm_withNothingPicked_cancelsTheRotation() throws Exception {
        // The alarm is scheduled with a PendingIntent equal to the one fireAlarm sends, since both
        // share the request code and intent. The receiver can cancel it only because they match.
        Intent intent = new Intent(app, AlarmReceiver.class).setAction("SomeAction");
        PendingIntent operation = PendingIntent.getBroadcast(app, 100, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(AlarmManager.class);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, 60000, operation);

        fireAlarm();

        // No rows are in the database, so the alarm leaves no scheduled alarm behind.
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
    }
}
