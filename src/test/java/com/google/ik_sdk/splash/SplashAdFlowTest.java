package com.google.ik_sdk.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener;
import ad.widget.show.AppContextHolder;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;
import com.google.ik_sdk.load.AdManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The splash screen's ad as SplashActivity drives it (initialize, setSplashTimeout, showSplashAd):
 * the first interstitial is shown and dismissed; with no first ad the app hears a failure; when the
 * flow cannot go on, the splash timeout hands control back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdFlowTest {
    private final List<String> events = new CopyOnWriteArrayList<>();
    private ComponentActivity activity;

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        AdLoader2.setAdsEnabled(true);
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AdManager.controller.setAdConfig(null);
        AdManager.INSTANCE.setAdShowing(false);
        AdManager.INSTANCE.setEnabled(false);
        AdManager.INSTANCE.adManagerLoader().adList.clear();
    }

    private AdShowListener recorder() {
        return new AdShowListener() {
            @Override
            public void onAdsShowed() {
                events.add("showed");
            }

            @Override
            public void onAdsShowFail(IKAdError error) {
                events.add("fail:" + error.getCode());
            }

            @Override
            public void onAdsShowTimeout() {
                events.add("timeout");
            }

            @Override
            public void onAdsDismiss() {
                events.add("dismiss");
            }
        };
    }

    private void runUntil(int count, int maxSteps) throws InterruptedException {
        for (int i = 0; i < maxSteps && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstInterstitialIsShownThenDismissed() throws Exception {
        IKSdkFirstAdDto first = new IKSdkFirstAdDto();
        first.setAdsFormat("inter");
        Thread insert = new Thread(() -> IKSdkRoomDB.getDatabase(activity).commonAdsDao().insertSDKFirstAd(first));
        insert.start();
        insert.join();
        IKSdkInterDto inter = new IKSdkInterDto(1);
        inter.setAdapters(new ArrayList<>(Arrays.asList(new IKAdapterDto(AdNetwork.AD_MANAGER.getValue(), "inapp",
                true, false, 1, null, new ArrayList<>(Arrays.asList(new IKAdUnitDto("/inter/start", 1, 1, "inapp"))), null))));
        AdManager.controller.setAdConfig(inter);

        AdLoader2.initialize(activity, null);
        AdLoader2.setSplashTimeout(true, 30_000);
        AdLoader2.showSplashAd(activity, recorder());
        runUntil(2, 400);

        assertEquals(Arrays.asList("showed", "dismiss"), events);
    }

    @Test
    public void withoutFirstAdTheAppHearsAFailure() throws Exception {
        AdLoader2.initialize(activity, null);
        AdLoader2.setSplashTimeout(true, 30_000);
        AdLoader2.showSplashAd(activity, recorder());
        runUntil(1, 400);

        assertEquals(1, events.size());
        assertEquals(true, events.get(0).startsWith("fail:"));
    }

    @Test
    public void splashTimeoutHandsControlBack() throws Exception {
        // Without the SDK start (initialize) the flow waits; the splash timeout ends it.
        AdLoader2.setSplashTimeout(true, 1_000);
        AdLoader2.showSplashAd(activity, recorder());
        runUntil(1, 40);

        assertEquals(Arrays.asList("timeout"), events);
    }

    @Test
    public void adsSwitchedOffEndAtOnce() throws Exception {
        AdLoader2.setAdsEnabled(false);
        AdLoader2.showSplashAd(activity, recorder());
        runUntil(1, 20);

        assertEquals(Arrays.asList("fail:" + IKSdkErrorCode.DISABLE_SHOW.getCode()), events);
    }
}
