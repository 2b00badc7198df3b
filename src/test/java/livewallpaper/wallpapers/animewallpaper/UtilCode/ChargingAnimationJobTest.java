/*
 * Follows the charging-animation job end to end. It writes a clip file, applies it from
 * ShowCAnimationActivity and runs the service from the intent that Apply started. It then sends
 * the battery state and a power-connected broadcast, and opens the screen that broadcast started.
 * Each step takes its input from what the previous step recorded on the shadow application, so the
 * order matters. The screens and the ads SDK start are reset after the test.
 */
package livewallpaper.wallpapers.animewallpaper.UtilCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.AnimationLockUIActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.ShowCAnimationActivity;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ChargingAnimModel.Datum;

/**
 * The charging-animation job from its screen: Apply on ShowCAnimationActivity (clip already
 * downloaded) starts AnimationService in the foreground; plugging the charger in then opens the
 * charging animation screen, which plays the clip.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingAnimationJobTest {

    @After
    public void tearDown() {
        // Screens opened through AppStart stay open until closed, and the app's SDK start outlives
        // the test, so both are reset for the tests that follow.
        AppStart.closeScreens();
        SdkStartResetKt.forgetTheSdkStart();
    }

    @Test
    public void apply_thenPowerConnected_playsTheChargingAnimation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The file name carries the item's id 7, and its URI is also set as the item's video. The
        // three bytes are arbitrary: only the file's existence and path are checked.
        File clip = new File(app.getFilesDir(), "charging_7.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{1, 2, 3});
        }
        Datum item = new Datum();
        item.setCharginganimation_id("7");
        item.setName("Neon");
        item.setStatus_url("1");
        item.setVideo(Uri.fromFile(clip).toString());
        ShowCAnimationActivity screen = AppStart.open(ShowCAnimationActivity.class,
                new Intent(app, ShowCAnimationActivity.class).putExtra("ItemChargingAnim", item));

        // The textView2 view is the Apply action.
        screen.binding.textView2.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(AnimationService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records the service start. The test builds the service from that same
        // intent and delivers startCommand with flags 0 and startId 1, so it sets itself up as on
        // a real start.
        Robolectric.buildService(AnimationService.class, service).create().startCommand(0, 1);
        // Clears any activities recorded so far, so the next getNextStartedActivity returns only
        // what the power broadcast opened.
        shadowOf(app).clearNextStartedActivities();

        // The device's battery state, as the system keeps it, then the charger is plugged in.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Sent after the sticky battery broadcast, so the level 80 of scale 100 is already there
        // when the charging screen reads the battery state.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AnimationLockUIActivity.class.getName(), started.getComponent().getClassName());

        // The screen opens with its clock font, plays the charging sound (a raw resource, taken
        // here as a one-second sound: this host has no media decoder) and starts the clip 700 ms
        // later.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The media info provider is set before the screen is opened, so every source the screen
        // plays gets an empty MediaInfo.
        AnimationLockUIActivity lock = AppStart.open(AnimationLockUIActivity.class, started);
        // 700 ms covers the delay before the clip starts, so the player exists and has its item
        // when the assertions run.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        assertFalse(lock.isFinishing());
        // Level 80 of scale 100 is shown as "80%".
        assertEquals("80%", lock.binding.subtitleText.getText().toString());
        assertNotNull(lock.videoPlayer);
        assertEquals(Uri.parse(clip.getAbsolutePath()), lock.videoPlayer.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(lock.videoPlayer.getPlayWhenReady());
    }
}
