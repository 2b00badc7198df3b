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
 * The AdMob interstitial adapter through the Google Mobile Ads stand-in: a unit of the interstitial
 * config loads into the cache, the ad is shown over the activity and dismissed, and the SDK's show
 * listener hears shown, impression, then dismissed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdMobInterstitialLoaderTest {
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
    public void interstitialLoadsShowsAndDismisses() throws Exception {
        InterstitialAdLoader loader = new InterstitialAdLoader();
        loader.load(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                adapter(new IKAdUnitDto("ca-app-pub-inter/1", 1, 1, "inapp")), loadRecorder());
        runUntil(1);
        assertEquals(Arrays.asList("loaded"), events);
        assertTrue(loader.hasValidAd());

        events.clear();
        loader.show(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), activity,
                "mainscr_click_item", "inter_normal", showRecorder());
        runUntil(3);
        assertEquals(Arrays.asList("showed:" + AdNetwork.AD_MOB.getValue() + ":mainscr_click_item",
                "impression", "dismissed"), events);
        assertFalse(loader.hasValidAd());
    }

    @Test
    public void appScreenShowsAnAdMobInterstitialThroughTheSdk() throws Exception {
        com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto dto =
                new com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto(1);
        dto.setAdapters(new ArrayList<>(Arrays.asList(adapter(new IKAdUnitDto("ca-app-pub-inter/1", 1, 1, "inapp")))));
        com.google.ik_sdk.load.AdManager.controller.setAdConfig(dto);
        try {
            new ad.widget.show.AdDisplayHelper(activity.getLifecycle()).showAd(activity, "mainscr_click_item",
                    new ad.widget.show.AdShowListener() {
                        @Override
                        public void onAdsShowed() {
                            events.add("app:showed");
                        }

                        @Override
                        public void onAdsShowFail(IKAdError error) {
                            events.add("app:fail:" + error.getCode());
                        }

                        @Override
                        public void onAdsDismiss() {
                            events.add("app:dismiss");
                        }
                    });
            runUntil(2);
            // The SDK loaded the screen's AdMob unit, showed it, and the app heard shown, then dismissed.
            assertEquals(Arrays.asList("app:showed", "app:dismiss"), events);
        } finally {
            com.google.ik_sdk.load.AdManager.controller.setAdConfig(null);
            com.google.ik_sdk.load.AdManager.INSTANCE.setAdShowing(false);
        }
    }

    @Test
    public void noFillFailsTheLoadWithTheNetworksError() throws Exception {
        InterstitialAdLoader loader = new InterstitialAdLoader();
        System.setProperty("gma.standin.noFill", "true");
        try {
            loader.load(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    adapter(new IKAdUnitDto("ca-app-pub-inter/1", 1, 1, "inapp")), loadRecorder());
            runUntil(1);
        } finally {
            System.clearProperty("gma.standin.noFill");
        }
        // The sequential waterfall ends with LOAD_ADS_ERROR once its one unit had no fill; nothing is cached.
        assertEquals(Arrays.asList("loadfail:" + IKSdkErrorCode.LOAD_ADS_ERROR.getCode()), events);
        assertFalse(loader.hasValidAd());
    }

    @Test
    public void showWithNothingCachedFailsWithoutShowing() throws Exception {
        InterstitialAdLoader loader = new InterstitialAdLoader();
        loader.show(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), activity, "rewardscr_clickbutton",
                "inter_normal", showRecorder());
        runUntil(1);
        assertEquals(Arrays.asList("showfail:" + IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.getCode()), events);
    }
}
