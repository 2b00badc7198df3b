package com.google.ik_sdk.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import ad.widget.show.AppContextHolder;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.google.ik_sdk.listener.AdLoadListener2;
import com.google.ik_sdk.listener.AdShowEventListener;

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

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The AdMob rewarded adapter through the Google Mobile Ads stand-in: a unit of the reward config
 * loads into the cache, the ad is shown over the activity, the reward is reported between the
 * impression and the dismissal, and the cache is empty afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdMobRewardedLoaderTest {
    private final List<String> events = new CopyOnWriteArrayList<>();
    private ComponentActivity activity;

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    private static IKAdapterDto adapter(IKAdUnitDto... units) {
        return new IKAdapterDto(AdNetwork.AD_MOB.getValue(), "inapp", true, false, 1, null,
                new ArrayList<>(Arrays.asList(units)), null);
    }

    private AdLoadListener2 loadRecorder() {
        return new AdLoadListener2() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdLoadFail(IKAdError error) {
                events.add("loadfail:" + error.getCode());
            }
        };
    }

    private AdShowEventListener showRecorder() {
        return new AdShowEventListener() {
            @Override
            public void onAdClicked(String adNetworkName, String screen, String scriptName, String adId) {
                events.add("clicked");
            }

            @Override
            public void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError error) {
                events.add("showfail:" + error.getCode());
            }

            @Override
            public void onAdShowed(String adNetworkName, String screen, String scriptName, int providerId, String adId) {
                events.add("showed:" + adNetworkName + ":" + screen);
            }

            @Override
            public void onAdDismissed(String adNetworkName, String screen, String scriptName, String adId) {
                events.add("dismissed");
            }

            @Override
            public void onAdImpression(String adNetworkName, String screen, String scriptName, String adId) {
                events.add("impression");
            }

            @Override
            public void onAdRewarded(String adNetwork, String screen, String scriptName, String adUUID) {
                events.add("rewarded:" + scriptName);
            }
        };
    }

    private void runUntil(int count) throws InterruptedException {
        for (int i = 0; i < 400 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedAdLoadsShowsRewardsAndDismisses() throws Exception {
        AdMobRewardedLoader loader = new AdMobRewardedLoader();
        loader.load(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                adapter(new IKAdUnitDto("ca-app-pub-reward/1", 1, 1, "inapp")), loadRecorder());
        runUntil(1);
        assertEquals(Arrays.asList("loaded"), events);
        assertTrue(loader.isAdReady(false, 8));

        events.clear();
        loader.show(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), activity,
                "mainscr_text2image_click_gen", "show_", showRecorder());
        runUntil(4);
        assertEquals(Arrays.asList("showed:" + AdNetwork.AD_MOB.getValue() + ":mainscr_text2image_click_gen",
                "impression", "rewarded:show_", "dismissed"), events);
        assertFalse(loader.isAdReady(false, 8));
    }

    @Test
    public void showWithNothingCachedFailsWithoutShowing() throws Exception {
        AdMobRewardedLoader loader = new AdMobRewardedLoader();
        loader.show(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), activity, "rewardscr_clickbutton",
                "show_", showRecorder());
        runUntil(1);
        assertEquals(Arrays.asList("showfail:" + IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.getCode()), events);
    }

    @Test
    public void unitWithAnAdReadyIsNotRequestedAgain() throws Exception {
        AdMobRewardedLoader loader = new AdMobRewardedLoader();
        IKAdapterDto config = adapter(new IKAdUnitDto("ca-app-pub-reward/1", 1, 1, "inapp"));
        loader.load(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), config, loadRecorder());
        runUntil(1);
        // The second load finds the unit's ad pooled: with no unit left to load it fails with
        // NO_SCREEN_ID_AD, without a request.
        loader.load(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), config, loadRecorder());
        runUntil(2);
        assertEquals(Arrays.asList("loaded", "loadfail:" + IKSdkErrorCode.NO_SCREEN_ID_AD.getCode()), events);
        assertEquals(1, loader.getLoadedAds(0, false).size());
    }
}
