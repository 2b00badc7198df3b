/*
 * Sets purchasedKey before each test and resets the RewardAdManager singleton after it, so no
 * config, showing flag or loaded ad carries over to the next test. The first test starts the app
 * and waits for the SDK to store its rewarded config. It then walks ActivityIntro page by page
 * into RewardScreenActivity and checks that the card there earns the reward and opens
 * MainActivity. The other two tests open the wallpaper viewer through ViewerFromSearch and check
 * the lock button: one wallpaper is unlocked through the watch-ads dialog, and one checks the last
 * page's lock state after swiping.
 */
package livewallpaper.wallpapers.animewallpaper.MainUiCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.google.ik_sdk.reward.AdNetworkBase;
import com.google.ik_sdk.reward.RewardAdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ad.widget.show.InterstitialHelper;
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager;
import livewallpaper.wallpapers.animewallpaper.AppStart;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.ActivityIntro;

/**
 * Job "reward unlock", for a user without a subscription (what the Play Store's purchase check
 * leaves: IsPurchaged true, ads and locks apply; the billing stand-in can't answer it), with the
 * rewarded config the SDK start took from the app's Remote Config values (sdk_data_reward: AdMob,
 * served by the Google Mobile Ads stand-in). The onboarding's reward screen plays the ad and goes on
 * to the main screen; a private wallpaper in the viewer is unlocked by the ad and its set sheet opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardJobTest {
    @Rule
    public final MainScreenJobs jobs = new MainScreenJobs();

    /**
     * JUnit runs the rule's before() first, so this preference is written after the rule's
     * database and ad resets.
     */
    @Before
    public void start() throws Exception {
        SharedPreferenceManager.saveBoolean(jobs.app, SharedPreferenceManager.purchasedKey, true);
    }

    @After
    public void stop() {
        // RewardAdManager is a singleton that outlives the test, so its config and showing flag
        // are cleared here.
        RewardAdManager.INSTANCE.setAdConfig(null);
        RewardAdManager.INSTANCE.setShowing(false);
        for (AdNetwork network : AdNetwork.values()) {
            // rewardLoader returns null for networks without a loader; every other loader's list
            // of loaded ads is emptied.
            AdNetworkBase loader = RewardAdManager.INSTANCE.rewardLoader(network.getValue());
            if (loader != null) loader.adList.clear();
        }
    }

    @Test
    public void theRewardScreenPlaysTheAdThenOpensTheMainScreen() throws Exception {
        // Launches only so that the app and the SDK start run; the screen the splash routes to is
        // never opened.
        AppStart.fromLauncher(jobs.app);
        // The SDK start stores its rewarded config while the user goes through the onboarding.
        MainScreenJobs.storedSdkConfig("the rewarded config", IKSdkDbDAO::getSDKReward);
        // IAP_Reward_Screen_Order 1: the reward screen follows the intro.
        SharedPreferenceManager.saveString(jobs.app, SharedPreferenceManager.iapRewardScreenOrderKey, "1");
        // The intro is opened by hand with NextactivityKey set, rather than reached through the
        // splash.
        ActivityIntro intro = AppStart.open(ActivityIntro.class,
                new Intent(jobs.app, ActivityIntro.class).putExtra("NextactivityKey", "ThreeActivityOpen"));
        // Taps the title up to 5 times, giving each tap 300 ms of looper time, and stops as soon
        // as a screen has been started. peekNextStartedActivity looks without consuming, so
        // nextStarted can still take the intent.
        for (int page = 0; page < 5 && shadowOf(jobs.app).peekNextStartedActivity() == null; page++) {
            intro.binding.titleText.performClick();
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        Intent next = AppStart.nextStarted(jobs.app, ActivityIntro.class);
        // With the order preference at 1, the intro's next screen must be RewardScreenActivity.
        assertEquals(RewardScreenActivity.class.getName(), next.getComponent().getClassName());
        RewardScreenActivity reward = AppStart.open(RewardScreenActivity.class, next);

        // The card press plays the ad; the test then expects MainActivity to be started and
        // isRewarded to be set.
        reward.binding.cardView.performClick();
        next = AppStart.nextStarted(jobs.app, RewardScreenActivity.class);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the ad's reward was earned", reward.isRewarded);
        // The config the ad loaded with is the app's Remote Config value (sdk_data_reward).
        assertEquals("ca-app-pub-standin/rewarded",
                RewardAdManager.INSTANCE.getAdConfig().getAdapters().get(0).getAdData().get(0).getAdUnitId());
    }

    @Test
    public void aPrivateWallpaperIsUnlockedByTheRewardedAd() throws Exception {
        // The viewer is opened for a search keyword and an item id through ViewerFromSearch.
        CategoryItemViewPagerActivity viewer = ViewerFromSearch.open(jobs.app, "mountain", "105");
        MainScreenJobs.storedSdkConfig("the rewarded config", IKSdkDbDAO::getSDKReward);
        // Two seconds of looper time let the viewer bind its current page before the lock button
        // is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // animStart visible means the current wallpaper is locked.
        assertEquals("locked", View.VISIBLE, viewer.binding.animStart.getVisibility());

        viewer.binding.animStart.performClick();
        // Waits out the click cooldown, since the app's buttons take one press per COOLDOWN_MS and
        // the dialog's button comes right after the lock press.
        ShadowLooper.idleMainLooper(InterstitialHelper.COOLDOWN_MS, TimeUnit.MILLISECONDS);
        // Presses the R4 view in the watch-ads dialog that the lock button opened.
        viewer.watchAdsDialog.findViewById(R.id.R4).performClick();
        // Polls in real time because the ad result and the set sheet arrive through background
        // work and the main looper.
        MainScreenJobs.waitFor("the set sheet opened after the ad", () -> viewer.bottomSheetDialog != null
                && viewer.bottomSheetDialog.isShowing());
        // After the ad, the current item's isIsrewardadshow flag is set and headerText, which
        // opens the set sheet, is visible.
        assertTrue(CategoryItemViewPagerActivity.wallpaperItems.get(viewer.binding.viewPager.getCurrentItem()).isIsrewardadshow());
        assertEquals(View.VISIBLE, viewer.binding.headerText.getVisibility());
    }

    @Test
    public void theLastWallpaperShowsItsOwnLockState() throws Exception {
        CategoryItemViewPagerActivity viewer = ViewerFromSearch.open(jobs.app, "landscape", "106");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // wallpaperItems is a static list, read straight from the class.
        java.util.List<livewallpaper.wallpapers.animewallpaper.WallpaperModel.HomeFragModel.Item> items = CategoryItemViewPagerActivity.wallpaperItems;
        int last = items.size() - 1;
        // The assertions below treat a content_type of "private" as locked.
        boolean lastLocked = items.get(last).getContent_type().equals("private");
        int other = 0;
        // Finds the first index that is neither the current page nor in the same lock state as the
        // last. Example: current page 0 and a private last item give the first public item after
        // 0.
        while (other == viewer.binding.viewPager.getCurrentItem() || items.get(other).getContent_type().equals("private") == lastLocked) {
            other++;
        }
        // The user swipes to a wallpaper locked otherwise than the last one, then on to the last.
        viewer.binding.viewPager.setCurrentItem(other, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The last page must show its own state, not the state left by the differently locked page
        // before it.
        viewer.binding.viewPager.setCurrentItem(last, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Locked: animStart visible and headerText gone; unlocked: the reverse.
        assertEquals(lastLocked ? View.VISIBLE : View.GONE, viewer.binding.animStart.getVisibility());
        assertEquals(lastLocked ? View.GONE : View.VISIBLE, viewer.binding.headerText.getVisibility());
    }
}
