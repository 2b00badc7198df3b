/*
 * Shared helpers for the AdMob full-screen loader tests. load and show call an AdLoader2 on a
 * main-dispatcher coroutine scope, with listeners that append one string per callback to events.
 * runUntil then drives Robolectric's main looper until the expected number of entries has arrived.
 * setUp must run first, because it initialises AppContextHolder and builds the resumed activity
 * that every show uses. adapter builds the one-unit AdMob config that the loads take.
 */
package com.google.ik_sdk.admob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import ad.widget.show.AppContextHolder;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.google.ik_sdk.listener.AdLoadListener2;
import com.google.ik_sdk.listener.AdShowEventListener;
import com.google.ik_sdk.loader2.AdLoader2;

import org.junit.Before;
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
 * The start of the AdMob full-screen loader tests (app-open, interstitial, rewarded): a resumed
 * activity, the AdMob adapter config of one unit, and the load and show listeners of the SDK, whose
 * calls are recorded in [events] in order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class AdMobFullScreenTestBase {
    /**
     * A copy-on-write list, so the test thread can read its size while callbacks append to it from
     * any thread.
     */
    protected final List<String> events = new CopyOnWriteArrayList<>();
    protected ComponentActivity activity;

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /**
     * Only the unit id changes; the other arguments are the same for every test.
     */
    protected static IKAdapterDto adapter(String unitId) {
        return new IKAdapterDto(AdNetwork.AD_MOB.getValue(), "inapp", true, false, 1, null,
                new ArrayList<>(Arrays.asList(new IKAdUnitDto(unitId, 1, 1, "inapp"))), null);
    }

    /** Loads the adapter of [unitId] into [loader] and waits for the load's outcome. */
    protected void load(AdLoader2 loader, String unitId) throws InterruptedException {
        // The wait is for one entry beyond the current size, so events recorded earlier don't end
        // it early.
        int before = events.size();
        // On Android, Dispatchers.Main runs its work through the main looper, so the load advances
        // as runUntil idles that looper.
        loader.load(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), adapter(unitId), new AdLoadListener2() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdLoadFail(IKAdError error) {
                events.add("loadfail:" + error.getCode());
            }
        });
        // One new entry ends the wait, whether it is "loaded" or "loadfail:<code>".
        runUntil(before + 1);
    }

    /** Shows [loader]'s ad on the activity for [screen] and waits for [count] more show events. */
    protected void show(AdLoader2 loader, String screen, String scriptName, int count) throws InterruptedException {
        // count is how many new entries the show must add, for example 3 for shown, impression and
        // dismissed.
        int before = events.size();
        loader.show(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), activity, screen, scriptName,
                new AdShowEventListener() {
                    @Override
                    public void onAdClicked(String adNetworkName, String screen, String scriptName, String adId) {
                        events.add("clicked");
                    }

                    @Override
                    public void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError error) {
                        events.add("showfail:" + error.getCode());
                    }

                    @Override
                    public void onAdShowed(String adNetworkName, String screen, String scriptName, int providerId,
                            String adId) {
                        // The entry keeps the network name and the screen, so tests check both.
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
                        // The entry keeps scriptName, so a test can see which show paid the
                        // reward.
                        events.add("rewarded:" + scriptName);
                    }
                });
        runUntil(before + count);
    }

    /**
     * count is the total size events must reach, not an increment. Each of at most 400 turns moves
     * the looper clock 10 ms and sleeps 10 ms, which is about 4 s of real time. Running out of
     * turns throws nothing; the caller's assertions fail instead.
     */
    protected void runUntil(int count) throws InterruptedException {
        for (int i = 0; i < 400 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // A last idle delivers callbacks that were queued just after the counted ones, before the
        // assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
