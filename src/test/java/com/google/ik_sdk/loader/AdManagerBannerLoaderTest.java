/*
 * Exercises AdManagerProvider directly. loadAd puts a unit's banner into adList, and showAd takes
 * the cached banner out and attaches its AdManagerAdView to the widget's ad layout. Both calls run
 * in loader.loaderScope and report to recorders that append to one events list, so the load
 * outcome is at index 0 and the show outcome at index 1. setUp builds a fresh provider and a real
 * app layout for each test, so each test starts with its own loader instance.
 */
package com.google.ik_sdk.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import ad.widget.show.AppContextHolder;

import com.dortalor.android.sdk.data.dto.IKSdkViewSize;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.ik_sdk.banner.BannerEventForwarder;
import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.listener.AdShowListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import livewallpaper.wallpapers.animewallpaper.R;

/**
 * The Ad Manager banner loader (through the Google ads stand-in): a unit's banner is loaded into
 * the loader's cache and then placed into the widget of an app screen; a unit without an id and a
 * show with nothing cached fail with their codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerBannerLoaderTest {
    private final List<String> events = new CopyOnWriteArrayList<>();
    private AdManagerProvider loader;
    private IkmWidgetAdView adView;

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The activity_favorite layout supplies an IkmWidgetAdView with id ad_view, the widget a
        // real screen shows banners in.
        activity.setContentView(R.layout.activity_favorite);
        adView = activity.findViewById(R.id.ad_view);
        loader = new AdManagerProvider();
    }

    private AdLoadListener loadRecorder() {
        return new AdLoadListener() {
            @Override
            public void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
                // The entry keeps the network name the provider reports, which the test expects to
                // be "admanager".
                events.add("loaded:" + adNetwork);
            }

            @Override
            public void onAdLoadFail(String adNetwork, IKAdError error) {
                events.add("loadFail:" + error.getCode());
            }
        };
    }

    private AdShowListener showRecorder() {
        return new AdShowListener() {
            @Override
            public void onAdShowed(IKSdkBaseLoadedAd ad) {
                events.add("showed");
            }

            @Override
            public void onAdShowFail(IKAdError error) {
                events.add("showFail:" + error.getCode());
            }

            @Override
            public void onAdClick() {
                events.add("click");
            }
        };
    }

    /**
     * Up to 400 rounds of 10 ms advance about 4 s of looper time and 4 s of real time. On timeout
     * it returns silently, and events.get then fails or mismatches.
     */
    private void runUntil(int count) throws InterruptedException {
        for (int i = 0; i < 400 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsAUnitsBannerAndShowsItInTheScreensWidget() throws Exception {
        loader.loadAd(loader.loaderScope, "savedscr_bottom", new IKSdkViewSize(0, 0),
                new IKAdUnitDto("/banner/unit-1", 1, 1, "inapp"), loadRecorder());
        runUntil(1);
        assertEquals("loaded:admanager", events.get(0));
        // A successful load leaves exactly one ad cached for the unit.
        assertEquals(1, loader.adList.size());

        // The show is given the widget and a fresh forwarder; it draws from the cache filled above
        // rather than loading again.
        loader.showAd(loader.loaderScope, "savedscr_bottom", adView, new BannerEventForwarder(null), showRecorder());
        runUntil(2);
        assertEquals("showed", events.get(1));
        assertEquals(1, adView.getAdViewLayout().getChildCount());
        // The banner becomes the widget's only child, as the network's own AdManagerAdView.
        assertTrue(adView.getAdViewLayout().getChildAt(0) instanceof AdManagerAdView);
        // Showing consumes the cached ad, so the cache is empty again and a second show would find
        // nothing.
        assertEquals(0, loader.adList.size());
    }

    @Test
    public void aUnitWithoutIdFailsAndAnEmptyCacheShowsNothing() throws Exception {
        // A whitespace-only id is rejected with NO_DATA_TO_LOAD_AD, so nothing is cached.
        loader.loadAd(loader.loaderScope, "savedscr_bottom", new IKSdkViewSize(0, 0),
                new IKAdUnitDto("  ", 1, 1, "inapp"), loadRecorder());
        runUntil(1);
        assertEquals("loadFail:" + IKSdkErrorCode.NO_DATA_TO_LOAD_AD.getCode(), events.get(0));

        loader.showAd(loader.loaderScope, "savedscr_bottom", adView, new BannerEventForwarder(null), showRecorder());
        runUntil(2);
        // With nothing cached, the show fails with NOT_VALID_ADS_TO_SHOW and adds no view to the
        // widget.
        assertEquals("showFail:" + IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.getCode(), events.get(1));
        assertEquals(0, adView.getAdViewLayout().getChildCount());
    }
}
