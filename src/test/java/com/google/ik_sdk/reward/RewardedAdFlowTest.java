/*
 * Exercises the app's rewarded-ad facade, ad.widget.show.RewardAdManager, on top of the singleton
 * RewardAdManager.INSTANCE of this package. Tests set the singleton's reward config and showing
 * flag, then call showRewardAd or showRewardedAd on a facade bound to the activity's lifecycle.
 * Every callback, including the loading step's start and finish, is recorded into events, and the
 * tests assert the exact order. tearDown clears the config, the showing flag and every network's
 * pooled ads, because the singleton outlives each test.
 */
package com.google.ik_sdk.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import ad.widget.show.AdsCallback;
import ad.widget.show.AppContextHolder;
import ad.widget.show.CountdownTimer;
import ad.widget.show.RewardAdShowListener;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A screen's rewarded ad through the app's facade (ad.widget.show.RewardAdManager, as the wallpaper
 * screens use it): with none ready, the reward config's waterfall loads one (AdMob, through the
 * Google Mobile Ads stand-in), the app's loading step runs, the ad is shown over the activity, and
 * the app's listener hears shown, the reward, then the dismissal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardedAdFlowTest {
    /**
     * Copy-on-write so callbacks can append while runUntil reads its size.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private ComponentActivity activity;

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // A started activity, whose lifecycle the facade receives and over which the ad is shown.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RewardAdManager.INSTANCE.setAdConfig(null);
        // Reset so a test that set the flag does not make the next test's show fail with
        // OTHER_ADS_SHOWING.
        RewardAdManager.INSTANCE.setShowing(false);
        for (AdNetwork network : AdNetwork.values()) {
            // rewardLoader can return null for a network, so only existing loaders are cleared.
            AdNetworkBase loader = RewardAdManager.INSTANCE.rewardLoader(network.getValue());
            if (loader != null) loader.adList.clear();
        }
    }

    private static void config(IKAdapterDto... adapters) {
        IKSdkRewardDto dto = new IKSdkRewardDto(1);
        dto.setAdapters(new ArrayList<>(Arrays.asList(adapters)));
        RewardAdManager.INSTANCE.setAdConfig(dto);
    }

    private static IKAdapterDto admob(String unitId) {
        // Enabled, show priority 1, with one unit of ad priority 1.
        return new IKAdapterDto(AdNetwork.AD_MOB.getValue(), "inapp", true, true, 1, null,
                new ArrayList<>(Arrays.asList(new IKAdUnitDto(unitId, 1, 1, "inapp"))), null);
    }

    private static IKAdapterDto adManager(String unitId, int adPriority) {
        // Show priority 2. adPriority goes on the unit;
        // theReadyAdOfTheHighestPriorityIsTheOneShown passes 5 to outrank AdMob's 1.
        return new IKAdapterDto(AdNetwork.AD_MANAGER.getValue(), "inapp", true, true, 2, null,
                new ArrayList<>(Arrays.asList(new IKAdUnitDto(unitId, adPriority, 1, "inapp"))), null);
    }

    private RewardAdShowListener recorder() {
        return new RewardAdShowListener() {
            @Override
            public void onAdsShowed() {
                events.add("showed");
            }

            @Override
            public void onAdsRewarded() {
                events.add("rewarded");
            }

            @Override
            public void onAdsShowFail(IKAdError error) {
                events.add("showfail:" + error.getCode());
            }

            @Override
            public void onAdsDismiss() {
                events.add("dismissed");
            }
        };
    }

    private CountdownTimer loadingStep() {
        // The step's start and finish are recorded, so the test sees that the loading step runs
        // before the ad's own callbacks.
        return new CountdownTimer(300L) {
            @Override
            public void onStart() {
                events.add("loading");
            }

            @Override
            public void onFinish() {
                events.add("loaded-step-done");
            }
        };
    }

    private void runUntil(int count) throws InterruptedException {
        // Up to 800 rounds of 10 ms looper time plus 10 ms real sleep, stopping once count events
        // are recorded, then idle() for anything already due.
        for (int i = 0; i < 800 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardIsLoadedShownAndDeliveredToTheScreensListener() throws Exception {
        config(admob("ca-app-pub-reward/7"));
        ad.widget.show.RewardAdManager manager = new ad.widget.show.RewardAdManager(activity.getLifecycle());

        manager.showRewardAd(activity, "watchadsdlg_clickwatchads", recorder(), loadingStep());
        // Waits for all five events: loading start and finish, shown, reward, dismissal.
        runUntil(5);

        assertEquals(Arrays.asList("loading", "loaded-step-done", "showed", "rewarded", "dismissed"), events);
        // The dismissal must clear the singleton's showing flag, or the next show would be
        // refused.
        assertFalse(RewardAdManager.INSTANCE.isShowing());
    }

    @Test
    public void withNoRewardedConfigTheShowFailsAndNothingIsShown() throws Exception {
        // No config is set here, and tearDown leaves it null, so the screen has no rewarded
        // config.
        ad.widget.show.RewardAdManager manager = new ad.widget.show.RewardAdManager(activity.getLifecycle());

        manager.showRewardedAd(activity, "rewardscr_clickbutton", new AdsCallback() {
            @Override
            public void onAdsRewarded() {
                events.add("rewarded");
            }

            @Override
            public void onAdsShowFail(IKAdError error) {
                events.add("showfail:" + error.getCode());
            }

            @Override
            public void onAdsDismiss() {
                events.add("dismissed");
            }
        });
        runUntil(1);

        // NO_SCREEN_ID_AD is the one event; no reward or dismissal is reported.
        assertEquals(Arrays.asList("showfail:" + IKSdkErrorCode.NO_SCREEN_ID_AD.getCode()), events);
    }

    @Test
    public void aShowWhileAnotherRewardedAdIsOnScreenFails() throws Exception {
        config(admob("ca-app-pub-reward/7"));
        // Simulates a rewarded ad already on screen.
        RewardAdManager.INSTANCE.setShowing(true);
        ad.widget.show.RewardAdManager manager = new ad.widget.show.RewardAdManager(activity.getLifecycle());

        manager.showRewardAd(activity, "watchadsdlg_clickwatchads", recorder(), loadingStep());
        runUntil(1);

        // The one event is the failure, with no "loading", so the check comes before the loading
        // step starts.
        assertEquals(Arrays.asList("showfail:" + IKSdkErrorCode.OTHER_ADS_SHOWING.getCode()), events);
    }

    @Test
    public void theReadyAdOfTheHighestPriorityIsTheOneShown() throws Exception {
        // Both networks load. AdMob has show priority 1 and unit priority 1; Ad Manager has show
        // priority 2 and unit priority 5.
        config(admob("ca-app-pub-reward/7"), adManager("/6499/reward/9", 5));
        ad.widget.show.RewardAdManager manager = new ad.widget.show.RewardAdManager(activity.getLifecycle());

        manager.showRewardAd(activity, "watchadsdlg_clickwatchads", recorder(), loadingStep());
        runUntil(5);

        assertEquals(Arrays.asList("loading", "loaded-step-done", "showed", "rewarded", "dismissed"), events);
        // Both networks loaded; the Ad Manager ad (unit priority 5) was shown, the AdMob one waits.
        assertFalse(RewardAdManager.INSTANCE.rewardLoader(AdNetwork.AD_MANAGER.getValue()).hasValidAd());
        // The AdMob ad stays pooled and valid for a later show.
        assertTrue(RewardAdManager.INSTANCE.rewardLoader(AdNetwork.AD_MOB.getValue()).hasValidAd());
    }
}
