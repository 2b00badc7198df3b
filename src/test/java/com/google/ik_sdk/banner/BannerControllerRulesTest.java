/*
 * Runs the banner widget's show against BannerController with configs built in the test. setUp
 * clears the stored SDK configs and the AdManager loader's cached ads, inflates a layout holding
 * an IkmWidgetAdView, and saves a widget config that enables a "favoritescr_bottom" banner. Each
 * test sets the controller's config and calls show, which loads the widget and pumps the main
 * looper until the listener records an event; the test then checks the events and the view.
 * tearDown cancels the controller's and loader's coroutines and clears the config and cached ads,
 * because BannerController is a shared object.
 */
package com.google.ik_sdk.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import ad.widget.show.AdShowListener2;
import ad.widget.show.AppContextHolder;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.ik_sdk.database.ConfigRepository;
import com.google.ik_sdk.database.ProdWidgetReplaceAction;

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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import livewallpaper.wallpapers.animewallpaper.R;
import livewallpaper.wallpapers.animewallpaper.SdkStartResetKt;

/**
 * The banner controller's rules: the config's units are tried by the adapters' show priority, a
 * unit that fails gives way to the next; a config without adapters and without backup fails the
 * widget's show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerControllerRulesTest {
    /**
     * A copy-on-write list lets the polling loop read events while listener callbacks add to it,
     * without a ConcurrentModificationException.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private IkmWidgetAdView adView;

    @Before
    public void setUp() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // The controller reads a stored banner config before the one it is handed: none is kept
        // from an earlier test's start of the app.
        SdkStartResetKt.forgetTheSdkConfigs();
        BannerController.INSTANCE.findAdManagerLoader().adList.clear();
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.setContentView(R.layout.activity_favorite);
        adView = activity.findViewById(R.id.ad_view);
        // The widget detail uses the same screen key that show passes to loadAd and marks it as a
        // banner.
        IKSdkProdWidgetDto widgets = new IKSdkProdWidgetDto(0, "widget", Arrays.asList(
                new IKSdkProdWidgetDetailDto("favoritescr_bottom", "banner", true, false, null, null)));
        // runBlocking on the IO dispatcher waits until the widget config is written, so it is in
        // place before any test calls show.
        BuildersKt.runBlocking(Dispatchers.getIO(), new ProdWidgetReplaceAction(widgets, ConfigRepository.getInstance(), null));
    }

    @After
    public void tearDown() {
        // Cancelling the children stops loads still running from this test, so they cannot deliver
        // into the next test's ad view or ad list.
        JobKt.cancelChildren(BannerController.INSTANCE.getScope().getCoroutineContext(), null);
        JobKt.cancelChildren(BannerController.INSTANCE.findAdManagerLoader().loaderScope.getCoroutineContext(), null);
        BannerController.INSTANCE.setAdConfig(null);
        BannerController.INSTANCE.findAdManagerLoader().adList.clear();
    }

    /**
     * Builds an AD_MANAGER adapter with the given show priority and one unit id. The unit's own
     * priority is fixed at 1, so only showPriority orders these adapters.
     */
    private static IKAdapterDto adManager(int showPriority, String unit) {
        return new IKAdapterDto(AdNetwork.AD_MANAGER.getValue(), "inapp", true, false, showPriority, null,
                new ArrayList<>(Arrays.asList(new IKAdUnitDto(unit, 1, 1, "inapp"))), null);
    }

    /**
     * With no arguments this yields a config whose adapter list is empty, which is the case the
     * second test needs.
     */
    private static void bannerConfig(IKAdapterDto... adapters) {
        IKSdkBannerDto dto = new IKSdkBannerDto(1);
        dto.setAdapters(new ArrayList<>(Arrays.asList(adapters)));
        BannerController.INSTANCE.setAdConfig(dto);
    }

    private void show() throws InterruptedException {
        adView.loadAd("favoritescr_bottom", new AdShowListener2() {
            @Override
            public void onAdShowed() {
                events.add("showed");
            }

            @Override
            public void onAdShowFail(IKAdError error) {
                events.add("fail:" + error.getCode());
            }

            @Override
            public void onAdClick() {
            }
        });
        // Runs at most 400 rounds, each advancing the looper clock by 10 ms and sleeping 10 ms,
        // for about 4 s of looper time. The loop ends at the first event.
        for (int i = 0; i < 400 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // A final idle runs any work posted alongside the first event, so it has run before the
        // assertions read the view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aUnitThatFailsGivesWayToTheNextByShowPriority() throws Exception {
        // Show priority 1 holds the blank unit id "  " and priority 2 holds the real one. The
        // expected outcome is one "showed" event and an AdManagerAdView with "/banner/second".
        // That outcome means the blank unit produced no show and the next adapter's unit did.
        bannerConfig(adManager(2, "/banner/second"), adManager(1, "  "));

        show();

        assertEquals(List.of("showed"), events);
        // The first child of the widget's layout is the AdManagerAdView placed by the show, and
        // its unit id tells which adapter's unit won.
        assertEquals("/banner/second", ((AdManagerAdView) adView.getAdViewLayout().getChildAt(0)).getAdUnitId());
    }

    @Test
    public void noAdaptersAndNoBackupFailsTheShow() throws Exception {
        bannerConfig();

        show();

        // Exactly one event is expected, the NOT_VALID_ADS_TO_SHOW failure, and the widget must
        // report that no ad is showing.
        assertEquals(List.of("fail:" + IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.getCode()), events);
        assertFalse(adView.isAdShowing());
    }
}
