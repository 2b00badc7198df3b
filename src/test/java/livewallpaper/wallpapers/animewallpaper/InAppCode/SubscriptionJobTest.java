/*
 * Drives the remove-ads job end to end: the rule opens the main screen, a drawer item press opens
 * SubscriptionActivity, the test waits until Continue is wired and clicks it, then inspects the
 * next started activity, the stored purchase preference and the ad switch. All state comes from
 * the shared MainScreenJobs rule, so run.app is the one application object that both the screens
 * and the assertions read.
 */
package livewallpaper.wallpapers.animewallpaper.InAppCode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.widget.show.WallpaperUtils;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainActivity;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.MainScreenJobs;
import livewallpaper.wallpapers.animewallpaper.MainUiCode.SplashActivity;

/**
 * Job "remove ads": the drawer's subscription screen; Continue with the billing stand-in (which
 * answers unpaid) leaves the user without the plan: ads stay on and the app does not restart.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobTest {
    @Rule
    public final MainScreenJobs run = new MainScreenJobs();

    @Test
    public void unpaidContinueKeepsAdsAndTheScreen() throws Exception {
        MainActivity main = run.mainScreen();
        SubscriptionActivity subscription = run.press(main.binding.menuItems.navItem6, MainActivity.class, SubscriptionActivity.class);
        // A click on Continue before it has a listener would do nothing, and the checks below
        // would then pass without the purchase path ever running.
        MainScreenJobs.waitFor("the plans shown", () -> subscription.binding.btnCon.hasOnClickListeners());

        subscription.binding.btnCon.performClick();
        Intent next = AppStart.nextStarted(run.app, SubscriptionActivity.class);
        // A null intent also passes, since only a started SplashActivity counts as a restart.
        assertFalse("no restart after an unpaid purchase",
                next != null && SplashActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue(SharedPreferenceManager.getBoolean2(run.app, SharedPreferenceManager.purchasedKey));
        assertTrue(WallpaperUtils.canShowAds());
    }
}
