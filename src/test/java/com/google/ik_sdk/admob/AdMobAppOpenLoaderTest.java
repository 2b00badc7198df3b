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
 * The AdMob app-open adapter through the Google Mobile Ads stand-in: a unit of the open config
 * loads into the open cache, the ad is shown over the resumed activity and dismissed, and the SDK's
 * show listener hears shown, impression, then dismissed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdMobAppOpenLoaderTest {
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
    public void appOpenAdLoadsShowsAndDismisses() throws Exception {
        AdMobAdapter2 loader = new AdMobAdapter2();
        loader.load(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                adapter(new IKAdUnitDto("ca-app-pub-open/1", 1, 1, "inapp")), loadRecorder());
        runUntil(1);
        assertEquals(Arrays.asList("loaded"), events);
        assertEquals("open_" + AdNetwork.AD_MOB.getValue(), loader.getCacheKey());

        events.clear();
        loader.show(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), activity,
                "resume_ad", "show_", showRecorder());
        runUntil(3);
        assertEquals(Arrays.asList("showed:" + AdNetwork.AD_MOB.getValue() + ":resume_ad",
                "impression", "dismissed"), events);
        assertFalse(loader.hasValidAd());
    }
}
