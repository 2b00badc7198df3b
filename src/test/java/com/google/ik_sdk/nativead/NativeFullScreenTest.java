package com.google.ik_sdk.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import ad.widget.show.AppContextHolder;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.ik_sdk.database.ConfigRepository;
import com.google.ik_sdk.database.ProdWidgetReplaceAction;
import com.google.ik_sdk.database.SaveNativeFullScreenAction;
import com.google.ik_sdk.listener.AdShowListener;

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
import livewallpaper.wallpapers.animewallpaper.R;

/**
 * Native full-screen: a screen whose widget config has the native_full format (the intro's full
 * native page) gets the native full-screen config's AdMob unit loaded and bound into the widget's
 * native layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeFullScreenTest {
    private static final String SCREEN = "onboardingscr_full_native";
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    @After
    public void reset() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        NativeAdController.INSTANCE.setAdConfig(null);
        NativeAdController.INSTANCE.getAdMobController().adList.clear();
        NativeAdController.INSTANCE.getAdMobController().getBackupList().clear();
        for (NativeAdController2 loader : Arrays.asList(AdLoaderManager.INSTANCE.adMobLoader(), AdLoaderManager.INSTANCE.adManagerLoader())) {
            loader.adList.clear();
            loader.getBackupList().clear();
        }
    }

    @Test
    public void nativeFullConfigShowsItsAdMobUnitInTheWidget() throws Exception {
        IkmWidgetAdView adView = show(true);
        assertEquals(List.of("showed:" + AdNetwork.AD_MOB.getValue()), events);
        NativeAdView shown = (NativeAdView) adView.getAdViewLayout().getChildAt(0);
        assertTrue(adLayout.getParent() == shown);
        assertEquals("Ad", ((TextView) adLayout.getTitleView()).getText().toString());
        assertEquals("Open", ((TextView) adLayout.getCallToActionView()).getText().toString());
    }

    /** With no enabled adapter and no ready native ad for the fallback, the screen hears one failure. */
    @Test
    public void noEnabledAdapterAndNoReadyAdFailsOnce() throws Exception {
        show(false);
        assertEquals(List.of("fail:" + IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.getCode()), events);
    }

    private IkmWidgetAdLayout adLayout;

    private IkmWidgetAdView show(boolean adapterEnabled) throws Exception {
        IKSdkProdWidgetDetailDto detail = new IKSdkProdWidgetDetailDto(SCREEN, "native_full", true, false, null, null);
        BuildersKt.runBlocking(Dispatchers.getIO(), new ProdWidgetReplaceAction(
                new IKSdkProdWidgetDto(0, "widget", Arrays.asList(detail)), ConfigRepository.getInstance(), null));
        IKSdkNativeFullScreenDto config = new IKSdkNativeFullScreenDto(1);
        config.setAdapters(new ArrayList<>(Arrays.asList(new IKAdapterDto(AdNetwork.AD_MOB.getValue(), "inapp", adapterEnabled,
                false, 1, null, null, new IKAdUnitDto("ca-app-pub-0/native_full", 1, 1, "inapp")))));
        BuildersKt.runBlocking(Dispatchers.getIO(), new SaveNativeFullScreenAction(config, ConfigRepository.getInstance(), null));
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.setContentView(R.layout.activity_favorite);
        IkmWidgetAdView adView = activity.findViewById(R.id.ad_view);
        adLayout = (IkmWidgetAdLayout) LayoutInflater.from(activity)
                .inflate(R.layout.native_ad_content, null, false);
        adLayout.setTitleView(adLayout.findViewById(R.id.native_ad_title));
        adLayout.setCallToActionView(adLayout.findViewById(R.id.native_ad_call_to_action));

        NativeAdController.INSTANCE.showNativeFull(SCREEN, adView, adLayout, detail, new AdShowListener() {
            @Override
            public void onAdShowed(IKSdkBaseLoadedAd ad) {
                events.add("showed:" + ad.getAdNetwork());
            }

            @Override
            public void onAdShowFail(IKAdError error) {
                events.add("fail:" + error.getCode());
            }

            @Override
            public void onAdClick() {
                events.add("click");
            }
        });
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return adView;
    }
}
