package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ad.widget.show.BootStarter;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;

/**
 * Job "settings": the drawer's settings item opens the 3D settings; the parallax strength the
 * user slides to is what the parallax wallpaper reads, and "set" closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @After
    public void stop() {
        AppStart.closeScreens();
        System.clearProperty("remote.config.file");
        SdkStartResetKt.forgetTheSdkStart();
    }

    @Test
    public void slidParallaxStrengthIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferenceManager.putBoolean(app, SharedPreferenceManager.START_FLOW_PENDING, false);
        MainActivity mainScreen = AppStart.open(MainActivity.class, AppStart.fromLauncher(app));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        mainScreen.binding.menuItems.navItem9.performClick();
        Intent settings = AppStart.nextStarted(app, MainActivity.class);
        assertNotNull("the settings screen opened", settings);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        SettingActivity settingsScreen = AppStart.open(SettingActivity.class, settings);

        settingsScreen.binding.seekBar2.setProgress(5);
        settingsScreen.binding.tvSet.performClick();

        assertEquals(15, BootStarter.settings.getParallaxStrenght());
        assertTrue(settingsScreen.isFinishing());
    }
}
