/*
 * Creates AnimationService through Robolectric, then broadcasts ACTION_POWER_CONNECTED and idles
 * the main looper so the service's battery receiver runs. Started activities are read from the
 * application's shadow. A file path stored under "download_path" decides whether the charging
 * screen opens. A second plug-in straight after the first opens nothing until the clock moves on
 * by 2 s.
 */
package livewallpaper.wallpapers.animewallpaper.UtilCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import ad.widget.show.PreferenceHelper;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.AnimationLockUIActivity;

/**
 * AnimationService (foreground) keeps the battery receiver registered; plugging the charger in
 * opens the charging animation screen once an animation has been downloaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargingAnimationTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The main looper is idled so that the broadcast reaches its receivers before the caller looks
     * for a started activity.
     */
    private void plugIn() {
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void powerConnected_opensTheChargingAnimationScreen() throws Exception {
        // The three-byte file gives "download_path" an existing file to point at.
        File clip = new File(app.getFilesDir(), "charging.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{1, 2, 3});
        }
        PreferenceHelper.putString(app, "download_path", clip.getAbsolutePath());
        AnimationService service = Robolectric.buildService(AnimationService.class).create().get();
        // A foreground notification is already posted once create() returns.
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        plugIn();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AnimationLockUIActivity.class.getName(), started.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_NEW_TASK checks that this flag is set, whatever other flags
        // the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void secondPowerConnectedWithinASecond_opensTheScreenOnce() throws Exception {
        File clip = new File(app.getFilesDir(), "charging.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{1, 2, 3});
        }
        PreferenceHelper.putString(app, "download_path", clip.getAbsolutePath());
        Robolectric.buildService(AnimationService.class).create();

        plugIn();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        // The second broadcast comes without the clock moving, so it starts nothing.
        plugIn();
        assertNull(shadowOf(app).getNextStartedActivity());

        // Moving the clock 2 s, past the one-second window in the test's name, lets the next
        // plug-in open the screen again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        plugIn();
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void powerConnected_withoutDownloadedAnimation_opensNothing() {
        // No "download_path" is stored in this test, so plugging in opens nothing.
        Robolectric.buildService(AnimationService.class).create();
        plugIn();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRestartedService_keepsTheStoredAnimationSettings() {
        PreferenceHelper.putInt(app, "duration", 10);
        PreferenceHelper.putInt(app, "custom", 2);
        // startCommand(0, 1) passes flags 0 and start id 1. The defaults 5 and -1 in the reads
        // below would show up if the stored values had been lost.
        Robolectric.buildService(AnimationService.class).create().startCommand(0, 1);
        assertEquals(10, PreferenceHelper.getInt(app, "duration", 5));
        assertEquals(2, PreferenceHelper.getInt(app, "custom", -1));
    }
}
