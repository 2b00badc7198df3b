package livewallpaper.wallpapers.animewallpaper.UtilCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.AnimationLockUIActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.ShowCAnimationActivity;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;
import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ChargingAnimModel.Datum;

/**
 * The charging-animation job from its screen: Apply on ShowCAnimationActivity (clip already
 * downloaded) starts AnimationService in the foreground; plugging the charger in then opens the
 * charging animation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingAnimationJobTest {

    @After
    public void tearDown() {
        AppStart.closeScreens();
        SdkStartResetKt.forgetTheSdkStart();
    }

    @Test
    public void apply_thenPowerConnected_opensTheChargingAnimation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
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

        screen.binding.textView2.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(AnimationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(AnimationService.class, service).create().startCommand(0, 1);
        shadowOf(app).clearNextStartedActivities();

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AnimationLockUIActivity.class.getName(), started.getComponent().getClassName());
    }
}
