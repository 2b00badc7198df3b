/*
 * Shared fixture for single-network native tests. reset clears the native config and one loader's
 * pooled ads. show writes a widget config enabling languagescr2_bottom and a native config with
 * the given network's one unit. It then opens a bare activity holding the app's native layout,
 * calls loadNativeAd, and pumps the main looper until the first event or the wait limit. recorder
 * builds the show listener that NativeWidgetAdTest also uses, so event strings look alike in both.
 */
package com.google.ik_sdk.nativead;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;

import ad.widget.show.AdShowListener2;
import ad.widget.show.AppContextHolder;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.google.ik_sdk.database.ConfigRepository;
import com.google.ik_sdk.database.ProdWidgetReplaceAction;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import livewallpaper.wallpapers.animewallpaper.R;

/**
 * An app screen with a native widget, for the tests of one native network: the screen
 * "languagescr2_bottom" is a native widget in the SDK's widget config, the native config lists
 * the network's one unit, and the widget's K call loads the ad into the app's native layout; the
 * widget's show listener is recorded in [events].
 */
public final class NativeWidgetScreen {
    /**
     * Copy-on-write because callbacks add to it while show's loop reads isEmpty.
     */
    public final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Set by show, for the caller's assertions after it returns.
     */
    public IkmWidgetAdView adView;
    public IkmWidgetAdLayout adLayout;

    /** No native config and none of [loader]'s ads pooled (before and after each test). */
    public static void reset(NativeAdController2 loader) {
        // The context holder is set first, so the loader and config calls run against the
        // Robolectric application.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        AdLoaderManager.INSTANCE.setAdConfig(null);
        // Only the given loader's pool is cleared; callers pass the loader of the network under
        // test.
        loader.adList.clear();
    }

    /** Opens the screen with [network]'s [unitId] configured, calls K, and waits up to [waits] x 10 ms for the outcome. */
    public void show(String network, String unitId, int waits) throws Exception {
        // runBlocking waits until the widget config is stored, so the widget finds the screen when
        // it loads.
        BuildersKt.runBlocking(Dispatchers.getIO(), new ProdWidgetReplaceAction(new IKSdkProdWidgetDto(0, "widget",
                Arrays.asList(new IKSdkProdWidgetDetailDto("languagescr2_bottom", "native", true, false, null, null))),
                ConfigRepository.getInstance(), null));
        IKSdkNativeDto config = new IKSdkNativeDto(1);
        // The one adapter is enabled and has show priority 1. Its one unit, with ad priority 1, is
        // the given unitId.
        config.setAdapters(new ArrayList<>(Arrays.asList(new IKAdapterDto(network, "inapp", true,
                false, 1, null, new ArrayList<>(Arrays.asList(new IKAdUnitDto(unitId, 1, 1, "inapp"))), null))));
        AdLoaderManager.INSTANCE.setAdConfig(config);
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.setContentView(R.layout.activity_favorite);
        adView = activity.findViewById(R.id.ad_view);
        // Inflated with no parent so the widget can put it inside its NativeAdView. The registered
        // title and call-to-action views receive the ad's texts.
        adLayout = (IkmWidgetAdLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_content, null, false);
        adLayout.setTitleView(adLayout.findViewById(R.id.native_ad_title));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.native_ad_call_to_action));

        adView.loadNativeAd(R.layout.native_ad_loading, adLayout, "languagescr2_bottom", recorder(events));
        // Each round is 10 ms of looper time plus 10 ms of real sleep. For example, waits = 300
        // gives at most 3 s of looper time, and the loop ends on the first event.
        for (int i = 0; i < waits && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // idle() runs what is already due without moving the clock, so work posted with the first
        // callback is done before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A widget show listener that records "showed", "fail:<code>" and "click" in [events]. */
    public static AdShowListener2 recorder(List<String> events) {
        // Each callback appends one string, so a test can assert both the order and the count of
        // outcomes.
        return new AdShowListener2() {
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
                events.add("click");
            }
        };
    }
}
