/*
 * Calls AlarmReceiver.onReceive directly with a notification-data JSON in the "MyModel" extra,
 * without going through AlarmManager. It then opens the full-screen intent's saved Intent as
 * LockscreenWidgetActivity through AppStart and reads its view binding. setUp grants posting
 * permission for both tests, so the second test's empty result comes from the screen state, not
 * from the permission.
 */
package livewallpaper.wallpapers.animewallpaper.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SplashActivity;

/**
 * The reminder's full-screen screen: it shows the alarm's texts in the app language (English when
 * that language has none), removes the reminder notification, and opens the app on a tap. With the
 * screen on and unlocked the alarm posts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockscreenWidgetActivityTest {
    /**
     * The title has "en" and "fr" texts while the message has only "en", so one screen shows both
     * the language choice and the English fallback.
     */
    private static final String MODEL = "{\"id\":1,\"type\":\"1\",\"btn_text\":{\"en\":\"Open\"},"
            + "\"title\":{\"en\":\"New wallpapers\",\"fr\":\"Nouveaux fonds\"},\"message\":{\"en\":\"Come and see\"},"
            + "\"image\":{\"en\":\"\"}}";
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The preference key "language" set to "fr" is the app language the screen reads.
        SharedPreferenceManager.saveString(app, "language", "fr");
    }

    @After
    public void closeScreens() {
        AppStart.closeScreens();
    }

    private void alarmFires() {
        // onReceive runs synchronously on an explicit Intent, so no looper idling is needed before
        // the notification is read.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class).putExtra("MyModel", MODEL));
    }

    @Test
    public void reminderScreen_showsTheTextsInTheAppLanguage_andOpensTheApp() {
        // The alarm fires with the screen off and locked.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        alarmFires();
        Notification notification = shadowOf(notifications).getNotification(20000);
        assertNotNull(notification);

        Intent screenIntent = shadowOf(notification.fullScreenIntent).getSavedIntent();
        LockscreenWidgetActivity screen = AppStart.open(LockscreenWidgetActivity.class, screenIntent);

        assertEquals("Nouveaux fonds", screen.binding.tvPre.getText().toString());
        assertEquals("Come and see", screen.binding.tvNext.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.llNext.getVisibility());
        // Opening the screen removes notification 20000, so nothing is left behind after the
        // reminder is shown.
        assertNull(shadowOf(notifications).getNotification(20000));

        // Tapping ct1 starts SplashActivity and finishes the reminder screen.
        screen.binding.ct1.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void alarm_withTheScreenOnAndUnlocked_postsNothing() {
        // The keyguard is left in the shadow's default unlocked state, so only the interactive
        // flag is set here.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(true);
        alarmFires();
        assertNull(shadowOf(notifications).getNotification(20000));
    }
}
