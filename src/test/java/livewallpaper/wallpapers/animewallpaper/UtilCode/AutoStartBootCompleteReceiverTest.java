/*
 * Sends the boot-completed broadcast to the app's own package and checks which service start the
 * shadow application recorded. AnimationService.instance is cleared before and after each test, so
 * a service created in one test does not count as running in the next.
 */
package livewallpaper.wallpapers.animewallpaper.UtilCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After boot the manifest's AutoStartBootCompleteReceiver starts the charging-animation service
 * again (through BootStarter), unless it is already running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoStartBootCompleteReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AnimationService.instance = null;
    }

    @After
    public void tearDown() {
        AnimationService.instance = null;
    }

    private void boot() {
        // setPackage limits the broadcast to this app's receivers. Idling the main looper delivers
        // it before the caller makes its assertions.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootCompleted_startsTheChargingAnimationService() {
        boot();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(AnimationService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bootCompleted_withTheServiceRunning_startsNothing() {
        // Creating the service without starting it is enough to count as running, so the broadcast
        // must queue no new service start.
        Robolectric.buildService(AnimationService.class).create();
        boot();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
